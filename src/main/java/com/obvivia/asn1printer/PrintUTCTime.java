package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.UTCTime;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;

import java.io.PrintWriter;

final class PrintUTCTime extends DataPrinterPrimitive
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
	    // Formatting happens before the opening quote, so a formatting failure leaves no stray
	    // quote in the output.
	    String text = ASN1TimeFormat.formatUTCTime((UTCTime)data);
	    out.print('"');
	    out.print(text);
	    out.print('"');
	}
	catch(Exception ex)
	{
	    // Any failure, including a non-UTCTime value, is reported through the printer.
	    printer.reportError(ex, null, out);
	}	
    }

    //
    // Shared instance
    //

    static DataPrinterPrimitive c_primitive = new PrintUTCTime();
}
