/*
 * Writes a REAL value in base 10. The special values come from the AbstractReal flags. Any other
 * value is parsed from its decimal string by NRxReal, checked for digits, and printed as "0" or as
 * { mantissa M, base 10, exponent E }. Invalid digits raise DataPrinterException, which goes to
 * printer.reportError with any other failure.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.PrintWriter;

final class PrintDecimalReal extends DataPrinterPrimitive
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
	    AbstractReal real = (AbstractReal)value;
	    // The decimal string is read before the special-value checks, so a failure here is
	    // reported even for infinities.
	    String str = real.decimalValue();
	    
	    // special values 	    
	    if (real.isPositiveInfinity()) {
		writer.print("PLUS-INFINITY");		
		return;
	    }
	    else if (real.isNegativeInfinity()) {
		writer.print("MINUS-INFINITY");		
		return;
	    }
	    else if (real.isNegativeZero()) {
		writer.print("-0");		
		return;
	    }
	    else if (real.isNaN()) {
		writer.print("NOT-A-NUMBER");		
		return;
	    }
	    
	    NRxReal decReal = new NRxReal(str);

	    // make sure the input is valid
	    if (!decReal.hasDigits()) {
		throw new DataPrinterException(
		    ExceptionDescriptor._no_dec_dig, null, null);
	    }
	    if (decReal.hasExponent() && !decReal.hasExpDigits()) {
		throw new DataPrinterException(
		    ExceptionDescriptor._no_exp_dig, null, null);
	    }
	    
	    if (decReal.isZero()) {
		writer.print("0");		
		return;
	    }
	    
            writer.print("{");
	    try {
		writer.print(" mantissa ");
		writer.print(decReal.getMantissa());
		writer.print(", base 10, exponent ");
		// Uses the exponent after the mantissa has been scaled, as computed by NRxReal, together
		// with its mantissa.
		writer.print(decReal.getScaledExponent());
	    }
	    finally {
                // The finally block closes the brace even when a print throws.
                writer.print(" }");
	    }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintDecimalReal();

}
