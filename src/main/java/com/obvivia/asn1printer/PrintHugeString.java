/*
 * Writes a large restricted character string as an ASN.1 comment holding the character storage's
 * toString. A null storage gives an empty body. Failures go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintHugeString extends DataPrinterPrimitive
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
	    // The value must be a HugeRestrictedString; typeInfo is not read.
	    CharStorage c = 
		((HugeRestrictedString)value).charStorageValue();
	    writer.print("-- ");
	    try {
		// A null storage prints "--  --".
		if (c != null) {
		    writer.print(c.toString());
		}
		else {
                    writer.print("");
		}
	    }
	    finally {
		// The finally block closes the comment even when toString throws.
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
    static DataPrinterPrimitive c_primitive = new PrintHugeString();

}
