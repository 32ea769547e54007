/*
 * Shared helpers for string printers: a printable test, a four-byte numeric form and quoted
 * output.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractString;

import java.io.PrintWriter;

abstract class PrintString extends DataPrinterPrimitive
{
    final boolean isPrintable(int chx)
    {
	// Negative values, values above 0xffff and ISO control characters count as not printable.
	return  chx >= 0 && chx <= 0xffff && Character.isISOControl((char)chx) == false;
    }

    final void printQuadriple(int chx, PrintWriter out)
    {
	out.print('{');
	// The value is split into four bytes, high byte first; 0x00010041 prints {0, 1, 0, 65}.
	out.print(((chx >>> 24) & 0x0ff));
	out.print(", ");
	out.print(((chx >>> 16) & 0x0ff));
	out.print(", ");
	out.print(((chx >>> 8) & 0x0ff));
	out.print(", ");
	out.print(chx & 0x0ff);
	out.print('}');
    }

    final void printCstring(AbstractString string, PrintWriter out, int offset, int size)
    {
	out.print('"');

	try
	{
	    for(int i = 0; i < size; i++)
	    {
		printChar(string.getChar(offset + i), out);
	    }
	}
	finally
	{
	    out.print('"');
	}
    }

    final void printChar(int chx, PrintWriter out)
    {
	//
	// For the one character that looks like a '"' we'll print the duplicate-a-quote expected in quoted strings
	//

	if((char)chx == '"')
	{
	    // A double quote is written twice, so a"b prints as a""b.
	    out.print('"');
	}
	
	out.print((char)chx);
    }
}
