package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.PrintWriter;

/**
 * Prints an ISO 8601 time type (DATE, TIME-OF-DAY, DATE-TIME, DURATION) as its quoted ISO 8601
 * string.
 */
final class PrintISO8601Time extends DataPrinterPrimitive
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
	    // Formatted before any output, so a failure writes only the reported error.
	    String str = ISO8601TimeFormat.formatAbstractISO8601Time((AbstractISO8601Time)value, false);
            writer.print('"');
            writer.print(str);
            writer.print('"');
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintISO8601Time();
}
