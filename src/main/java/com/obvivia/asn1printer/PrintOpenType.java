package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.OpenType;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

class PrintOpenType extends DataPrinterPrimitive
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
	    AbstractOpenType ot = (AbstractOpenType)data;
	    // When there is no decoded value, the raw encoding is printed as hex instead.
	    AbstractData decoded = ot.getDecodedValue();

	    if(decoded != null)
	    {
		//
		// For a DeferredComponent, don't show the ASN.1 type name
		// of the decoded value; only the value itself is printed.
		//
		
		TypeInfo ti = decoded.getTypeInfo();
		
		if(isDeferredComponent(ot) == false)
		{
		    out.print(ti.getASN1TypeName());
		    out.print(" : ");
		}
		
		// The decoded value is printed with its own type info, not the open type's.
		printer.printType(decoded, ti, null, -1, out);
	    }
	    else
	    {
		printEncoded(ot, printer, out);
	    }
	}
	catch(Exception ex)
	{
	    printer.reportError(ex, null, out);
	}	
    }

    /**
     * Protected so a subclass can change which open types omit the type name prefix.
     */
    protected boolean isDeferredComponent(AbstractOpenType ot)
    {
	return ot instanceof  DeferredComponent;
    }

    protected void printEncoded(AbstractOpenType ot, DataPrinter printer, PrintWriter out)
    {
	// Any AbstractOpenType that is not an OpenType fails here; the ClassCastException reaches the
	// catch in print.
	OpenType uot = (OpenType)ot;
	byte []bytes = uot.getEncodedValue();
	// A null encoding prints as an empty literal.
	int size = bytes == null ? 0 : bytes.length;
	int limit = printer.getTruncationLimit();
	boolean truncated = false;
	
	// A limit of zero or less means no truncation; otherwise at most limit bytes are shown.
	if(limit > 0 && size > limit)
	{
	    truncated = true;
	    size = limit;
	}
	
	// The hex is wrapped in an ASN.1 comment, e.g. "-- OCTET STRING : '0A1B'H --", so it is not
	// read as the value itself.
	out.print("-- OCTET STRING : '");

	try
	{
	    for(int i = 0; i < size; i++)
	    {
		byte b = bytes[i];
		char digit;
		
		digit = Character.forDigit(b >> 4 & 0x0f, 16);
		out.print(Character.toUpperCase(digit));
		digit = Character.forDigit(b & 0x0f, 16);
		out.print(Character.toUpperCase(digit));
	    }
	}
	finally
	{
	    out.print("'H --");
	}
	
	if(truncated)
	{
	    out.print(" -- truncated --");
	}
    }

    //
    // Shared instance
    //
    
    static DataPrinterPrimitive c_primitive = new PrintOpenType();
}
