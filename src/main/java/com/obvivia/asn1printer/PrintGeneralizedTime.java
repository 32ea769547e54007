/*
 * Writes a GeneralizedTime value as a quoted string built by ASN1TimeFormat; failures in
 * formatting or casting go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;

import java.io.PrintWriter;

final class PrintGeneralizedTime extends DataPrinterPrimitive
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
	    // Formatting runs before any output, so a failure leaves no stray opening quote.
	    String str = ASN1TimeFormat.
		formatGeneralizedTime((GeneralizedTime)value);
            writer.print('"');
            writer.print(str);
            writer.print('"');
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintGeneralizedTime();

}
