/*
 * Writes an INTEGER value, using its name from the type's named-number list when one matches and
 * the plain decimal number otherwise. Failures go to printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintInteger extends DataPrinterPrimitive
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
	    INTEGER i = (INTEGER)value;
	    IntegerInfo info = (IntegerInfo)typeInfo;
	    
	    // The value is read as a long, so both the name lookup and the numeric output use the
	    // 64-bit value.
	    long ival = i.longValue();
	    // With named numbers {one(1)}, the value 1 prints "one"; 2 has no name, so getMemberName
	    // returns null and "2" is printed.
	    if (info.hasMemberList()) {
		String enumName = info.getMemberList().getMemberName(ival);
		if (enumName != null) {
                    writer.print(enumName);
		    return;
		}
	    }
	    writer.print(ival);
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintInteger();

}
