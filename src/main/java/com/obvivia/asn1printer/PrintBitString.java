/*
 * Writes a BIT STRING value. When the type has named bits and every set bit has a name, it prints
 * the set of names, such as {a, c}. Otherwise it prints the bits as a '...'B literal, with a space
 * after every 8 bits, cut to the printer's truncation limit when that limit is positive.
 * Exceptions go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

class PrintBitString extends DataPrinterPrimitive
{
    static DataPrinterPrimitive getInstance()
    {
        return c_primitive;
    }
    
    void print(DataPrinter printer, AbstractData value, 
            TypeInfo typeInfo, PrintWriter writer)
	throws DataPrinterException
    {
	int i;
	
	try {
	    BitString bstr = (BitString)value;
	    BitStringInfo info = (BitStringInfo)typeInfo;
	
	    int bsize = bstr.getSize();
	    
	    // Checks every set bit; one set bit without a name (getIndex returns -1) forces the
	    // literal form. A string with no set bits passes and prints as {}.
	    if (info.hasNamedBits()) {
		boolean namedBits = true;
		MemberList namedBitList = info.getNamedBits();
		
		for (i = 0; i < bsize; i++) {
		    if (bstr.getBit(i)) {
			if (namedBitList.getIndex(i) == -1) {
			    namedBits = false;
			    break;
			}
		    }
		}
		if (namedBits) {
		    boolean firstPrinted = true;
                    writer.print("{");
		    try {
			for (i = 0; i < bsize; i++) {
			    if (bstr.getBit(i)) {
				String name = namedBitList.getMemberName(i);
				if (firstPrinted)
				    firstPrinted = false;
				else
                                    writer.print(", ");
                                writer.print(name);
			    }
			}
		    }
		    finally {
                        writer.print('}');
		    }
		    // Return here so the literal form below is skipped.
		    return;
		}
	    }
	    
	    boolean truncated = false;
	    int limit = printer.getTruncationLimit();
	    // A limit of 0 or less means no truncation. With limit 16 and 20 bits, only bits 0 to 15
	    // are printed, followed by a truncation comment.
	    if (limit > 0 && bsize > limit) {
		truncated = true;
		bsize = limit;
	    }
            writer.print("'");
	    try {
		for (i = 0; i < bsize; i++) {
		    // Groups the output in octets: bits 1010110011 print as '10101100 11'B.
		    if (i > 0 && (i % 8) == 0) {
                        writer.print(' ');
		    }
		    if (bstr.getBit(i)) {
                        writer.print('1');
		    }
		    else {
                        writer.print('0');
		    }
                }
            }
	    finally {
                // The finally block closes the literal even when reading a bit throws.
                writer.print("'B");
            }
	    
	    if (truncated) {
                writer.print(" -- truncated --");
	    }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintBitString();

}
