/*
 * Writes an ENUMERATED value as the name of its enumerator, looked up by numeric value in the
 * type's enumeration list. Values marked unknown print as an ASN.1 comment. Failures go to
 * printer.reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintEnumerated extends DataPrinterPrimitive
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
	    Enumerated enumd = (Enumerated)value;
	    EnumeratedInfo info = (EnumeratedInfo)typeInfo;
	
	    // The list is fetched before the unknown check, so a bad typeInfo cast is reported even
	    // for unknown enumerators.
	    MemberList enumerationList = info.getEnumerationList();
	    // An enumerator flagged as unknown prints as a comment instead of being looked up.
	    if (enumd.isUnknownEnumerator()) {
                writer.print("-- unknown enumerator --");
	    }
	    else {
		// Looks up the name by the enumerator's numeric value, not by its position in the list.
		String enumName = enumerationList.getMemberName
                    (enumd.longValue());
                writer.print(enumName);
	    }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    /**
     * Shared instance returned by getInstance.
     */
    static DataPrinterPrimitive c_primitive = new PrintEnumerated();

}
