/*
 * Writes a large binary value as an ASN.1 comment holding the storage's toString. A null storage
 * gives an empty comment body. Failures go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeBinaryString;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

class PrintHugeBinary extends DataPrinterPrimitive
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
	    // The value must be a HugeBinaryString; typeInfo is not read here.
	    ByteStorage b = 
		((HugeBinaryString)value).byteStorageValue();
	    writer.print("-- ");
	    try {
		// A null storage prints nothing between the comment marks, giving "--  --".
		if (b != null) {
		    writer.print(b.toString());
		}
		else {
                    writer.print("");
		}
	    }
	    finally {
		// The finally block closes the comment even if toString throws.
		writer.print(" --");
            }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintHugeBinary();

}
