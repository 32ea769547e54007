package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidFormat;

import java.io.PrintWriter;

/**
 * Print an ASN.1 ObjectIdentifier or RelativeObjectIdentifier.
 */

final class PrintObjectIdentifier extends DataPrinterPrimitive
{
    /**
     * Return an instance of this primitive.
     *
     * @return An instance of this primitive.
     */

    static DataPrinterPrimitive getInstance()
    {
	return c_primitive;
    }

    //
    // Package private method called by the DataPrinter to print the contents
    // of a type in walkable form.
    //
    
    void print(DataPrinter printer, AbstractData data, TypeInfo ti, PrintWriter out)
	throws DataPrinterException
    {
	try
	{
	    AbstractObjectIdentifier objid = (AbstractObjectIdentifier)data;	    
	    // Only a RelativeObjectIdentifier passes true, so its bytes are formatted as relative
	    // arcs; every other objid is formatted as absolute.
	    out.print(ASN1ObjidFormat.formatOID(objid.byteArrayValue(), objid instanceof RelativeObjectIdentifier));
	}
	catch(Exception ex)
	{
	    // Any failure, including a ClassCastException for a non-objid value, goes to the printer's
	    // error reporting instead of being thrown.
	    printer.reportError(ex, null, out);
	}
    }

    //
    // Shared instance
    //

    static DataPrinterPrimitive c_primitive = new PrintObjectIdentifier();
}
