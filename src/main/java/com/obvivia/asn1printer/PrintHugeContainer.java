/*
 * Writes a large container value as braces around an ASN.1 comment holding the storage's toString,
 * giving "{ -- ... -- }". A null storage leaves the comment empty. Failures go to
 * printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.ObjectStorage;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintHugeContainer extends DataPrinterPrimitive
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
	    // The value must be a HugeContainer; typeInfo is not read.
	    ObjectStorage o =
		((HugeContainer)value).objectStorageValue();
	    writer.print("{ -- ");
	    try {
		// A null storage yields "{ --  -- }".
		if (o != null) {
                    writer.print(o.toString());
		}
		else {
                    writer.print("");
		}
	    }
	    finally {
                // The finally block closes both the comment and the brace even when toString
                // throws.
                writer.print(" -- }");
            }
        }
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintHugeContainer();

}
