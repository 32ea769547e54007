/*
 * Prints an OCTET STRING value as an uppercase hex literal such as '0AFF'H. The byte count comes
 * from the value's size, capped by the printer's truncation limit. A marker follows when bytes
 * were dropped. Any failure is passed to the printer's reportError.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

class PrintOctetString extends DataPrinterPrimitive
{
    //
    // Static method to return an instance of this primitive
    //
    
    static DataPrinterPrimitive getInstance()
    {
	return c_primitive;
    }

    //
    // Package private method called by the DataPrinter to print the contents
    // of a type in walkable form.
    //
    
    void print(DataPrinter printer, AbstractData data, TypeInfo info, PrintWriter out)
	throws DataPrinterException
    {
	try
	{
	    OctetString oc = (OctetString)data;
	    byte []bytes = oc.byteArrayValue();	    
	    int size = oc.getSize();
	    int limit = printer.getTruncationLimit();
	    boolean truncated = false;

	    // A limit of zero or less turns truncation off; with limit 4 and 10 bytes, 4 bytes print,
	    // then the marker.
	    if(limit > 0 && size > limit)
	    {
		truncated = true;
		size = limit;
	    }

	    out.print("'");

	    try
	    {
		for(int i = 0; i < size; i++)
		{
		    byte b = bytes[i];
		    char digit;
		    
		    // The 0x0f mask drops sign-extended bits, so byte -1 gives nibble 15, then 'f', then
		    // 'F'.
		    digit = Character.forDigit(b >> 4 & 0x0f, 16);
		    out.print(Character.toUpperCase(digit));
		    digit = Character.forDigit(b & 0x0f, 16);
		    out.print(Character.toUpperCase(digit));
		}		    
	    }
	    finally
	    {
		// The closing quote is written even if the loop throws, before reportError runs.
		out.print("'H");
	    }

	    if(truncated)
	    {
		out.print(" -- truncated --");
	    }
	}
	catch(Exception ex)
	{
	    printer.reportError(ex, null, out);
	}
    }

    //
    // Shared instance
    //
    
    static DataPrinterPrimitive c_primitive = new PrintOctetString();
}
