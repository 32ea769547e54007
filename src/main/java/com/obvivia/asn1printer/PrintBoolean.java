/*
 * Writes a BOOLEAN value as TRUE or FALSE; a failed cast or read goes to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintBoolean extends DataPrinterPrimitive
{
    /**
     * Returns the one shared stateless instance.
     */
    static DataPrinterPrimitive getInstance()
    {
        return c_primitive;
    }
    
    void print(DataPrinter printer, AbstractData value, 
            TypeInfo typeInfo, PrintWriter writer)
	throws DataPrinterException
    {
	try {
	    // The value must be a BOOLEAN; typeInfo is not read.
	    boolean b = ((BOOLEAN)value).booleanValue();
	    if (b)
                writer.print("TRUE");
	    else
                writer.print("FALSE");
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintBoolean();

}
