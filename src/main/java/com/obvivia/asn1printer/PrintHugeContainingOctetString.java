/*
 * Writes a large OCTET STRING that holds an encoded value. With a decoded value and a contained
 * type, it prints "CONTAINING " and then the decoded value through printer.printType. Otherwise it
 * uses the inherited PrintHugeBinary.print, which writes the raw storage as an ASN.1 comment.
 * Exceptions go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

class PrintHugeContainingOctetString extends PrintHugeBinary
{
    static DataPrinterPrimitive getInstance()
    {
        return c_primitive;
    }
    
    void print(DataPrinter printer, AbstractData value, 
            TypeInfo typeInfo, PrintWriter writer)
	throws DataPrinterException
    {
	try {
	    HugeContainingOctetString cbs = 
                (HugeContainingOctetString)value;
	    // When the decoded value is null, the raw storage goes to the inherited printer.
	    AbstractData decoded = cbs.getDecodedValue();
	    if (decoded != null) {
		ContainingOctetStringInfo cinfo = 
                    (ContainingOctetStringInfo)typeInfo;
		
		TypeInfo ctype = cinfo.getContainedType();
		if (ctype != null) {
                    writer.print("CONTAINING ");
		    // The contained value is printed without field context, as null field info and index
		    // -1.
		    printer.printType(decoded, ctype, null, -1, writer);
		}
		else {
		    // With no contained type, the decoded value is ignored and the storage is shown
		    // instead.
		    super.print(printer, value, typeInfo, writer);
		}
	    }
	    else {
		super.print(printer, value, typeInfo, writer);
	    }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintHugeContainingOctetString();

}
