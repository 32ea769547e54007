package com.obvivia.asn1printer;

import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown when the DataPrinter cannot print a value.
 */
public class DataPrinterException extends VisitorException
{
    public DataPrinterException(ExceptionDescriptor reason, String contextTrace)
    {
	this(reason, contextTrace, (String)null);
    }

    public DataPrinterException(ExceptionDescriptor reason, String contextTrace, String message)
    {
	super("P", reason, message);
	fillInContextTrace(contextTrace);
    }

    /**
     * An existing DataPrinterException is returned as is; any other exception becomes
     * _other_error with its toString as the message and itself as the back trace.
     */
    public static DataPrinterException wrapException(Exception ex)
    {
	if (ex instanceof DataPrinterException)
	    return (DataPrinterException)ex;
	DataPrinterException dpe =
	    new DataPrinterException(ExceptionDescriptor._other_error, null, ex.toString());
	dpe.fillInBackTrace(ex);
	return dpe;
    }
}
