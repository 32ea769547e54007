/*
 * Writes a large INTEGER value in decimal using BigInteger.toString, which handles any size;
 * failures go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;
import java.math.BigInteger;

final class PrintHugeInteger extends DataPrinterPrimitive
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
	    // The value must be a HugeInteger; typeInfo is not read. A negative value prints with a
	    // leading minus sign.
	    BigInteger i = 
		((HugeInteger)value).bigIntegerValue();
            writer.print(i.toString());
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintHugeInteger();

}
