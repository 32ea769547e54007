/*
 * Writes an ISO 8601 time value as a quoted string built by ISO8601TimeFormat; formatting or cast
 * failures go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.PrintWriter;

final class PrintISO8601String extends DataPrinterPrimitive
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
	    // The text is formatted before anything is written, so a failure leaves no unmatched
	    // quote.
	    String str = ISO8601TimeFormat.
		formatISO8601String((ISO8601String)value);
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
    static DataPrinterPrimitive c_primitive = new PrintISO8601String();

}
