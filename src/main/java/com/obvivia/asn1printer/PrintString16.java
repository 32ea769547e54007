package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

/**
 * Print ASN.1 16-bit character string types.
 */

final class PrintString16 extends PrintString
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
	    AbstractString16 string = (AbstractString16)data;
	    int size = string.getSize();
	    int limit = printer.getTruncationLimit();
	    boolean truncated = false;

	    // A limit of zero or less means no truncation. For example, 40 characters with limit 10
	    // prints the first 10 and then the marker.
	    if(limit > 0 && size > limit)
	    {
		size = limit;
		truncated = true;
	    }
	    
	    // Always printed as a quoted string; no printability check is made here.
	    printCstring(string, out, 0, size);

	    if(truncated)
	    {
		out.print(" -- truncated --");
	    }
	}
	catch(Exception ex)
	{
	    // A failed cast or read is reported through the printer, not thrown.
	    printer.reportError(ex, null, out);
	}
    }

    //
    // Shared instance
    //

    static DataPrinterPrimitive c_primitive = new PrintString16();
}
