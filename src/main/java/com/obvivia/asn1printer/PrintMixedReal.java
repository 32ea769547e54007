package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.PrintWriter;

/**
 * Supports no value of its own: print always raises the invalid-mixed-real exception and passes it
 * to printer.reportError, so the only output is whatever reportError writes.
 */
final class PrintMixedReal extends DataPrinterPrimitive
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
	    // Raised inside the try so that it goes through the same reportError path as other
	    // printers' failures.
	    throw new DataPrinterException(
		ExceptionDescriptor._inval_mixed_real, null, null);
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintMixedReal();

}
