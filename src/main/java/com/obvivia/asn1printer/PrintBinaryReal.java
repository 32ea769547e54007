/*
 * Writes a REAL value as ASN.1 value notation in base 2. Special values such as zero, signed zero,
 * NaN and the infinities get their keywords. Any other finite double is broken into an odd integer
 * mantissa and a power-of-two exponent and printed as { mantissa M, base 2, exponent E }. Any
 * exception raised while printing goes to printer.reportError together with the writer.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.PrintWriter;

/**
 * Stateless, so one shared instance serves every call.
 */
final class PrintBinaryReal extends DataPrinterPrimitive
{
    static DataPrinterPrimitive getInstance()
    {
        return c_primitive;
    }
    
    /**
     * The value must be an AbstractReal; typeInfo is not read.
     */
    void print(DataPrinter printer, AbstractData value, 
            TypeInfo typeInfo, PrintWriter writer)
	throws DataPrinterException
    {
	try {
	    AbstractReal real = (AbstractReal)value;
	    // The double is compared through its bit pattern below, because 0.0 == -0.0 holds as
	    // numbers but their bit patterns differ.
	    double d = real.doubleValue();
	    
	    // binary base with base 2 scaling 
	    if (Double.doubleToLongBits(d) ==
		Double.doubleToLongBits(0.0)) {
		writer.print("0");		
	    }
	    else if (Double.doubleToLongBits(d) ==
		    Double.doubleToLongBits(-0.0)) {
		writer.print("-0");		
	    }
	    else if (Double.isNaN(d)) {
		writer.print("NOT-A-NUMBER");		
	    }
	    else if (d == Double.POSITIVE_INFINITY) {
		writer.print("PLUS-INFINITY");		
	    }
	    else if (d == Double.NEGATIVE_INFINITY) {
		writer.print("MINUS-INFINITY");		
	    }
	    else {
                // Splits the IEEE 754 double into its 11-bit biased exponent and 52-bit fraction;
                // the sign bit is read later from lbits.
                long lbits = Double.doubleToLongBits(d);
                long exponent = ((lbits & 0x7FF0000000000000L) >> 52);
                long mantissa = lbits & 0x000FFFFFFFFFFFFFL;
                if (exponent > 0) {
                    // Normal numbers carry an implicit leading 1 bit. The bias 1023 and the 52
                    // fraction bits both come off the exponent, so the value equals mantissa *
                    // 2^exponent; for 1.0 this gives mantissa 2^52 and exponent -52.
                    mantissa |= 0x0010000000000000L;
                    exponent = exponent - 1023 - 52;
                }
                else if (mantissa == 0) {
                    throw new DataPrinterException(                    
                        ExceptionDescriptor._internal_error, null, null);
                }
                else {
                    // Subnormals have a stored exponent of 0 and no implicit bit, so the exponent
                    // becomes 0 - 1022 - 52 = -1074.
                    exponent = exponent - 1022 - 52;
                }
                
                // Removes trailing zero bits so the mantissa ends up odd. Whole zero bytes go
                // first, then single bits, and the exponent rises by each shift. 1.0 goes from
                // 2^52, -52 through six byte shifts to 16, -4, then four bit shifts to 1, 0. The
                // mantissa is nonzero here, so both loops end.
                while ((mantissa & 0xFFL) == 0) {
                    mantissa = mantissa >> 8;
                    exponent = exponent + 8;
                }
                while ((mantissa & 0x01L) == 0) {
                    mantissa = mantissa >> 1;
                    exponent++;
                }

                writer.print("{");
                try {
                    writer.print(" mantissa ");
                    // A negative double has its sign bit set, so lbits < 0; the mantissa itself is
                    // the magnitude.
                    if (lbits < 0)
                        writer.print("-");
                    writer.print(mantissa);
                    writer.print(", base 2, exponent ");
                    writer.print(exponent);
                }
                finally {
                    // The finally block writes the closing brace even if an earlier print throws.
                    writer.print(" }");
                }
            }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintBinaryReal();

}
