/*
 * Prints 32-bit strings, first scanning the characters up to the truncation limit to choose
 * between one quoted string and the braced mixed form.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

/**
 * Print ASN.1 32-bit character string types: a quoted string when every character is printable,
 * otherwise a list of quoted runs and {group, plane, row, cell} quadruples.
 */
final class PrintString32 extends PrintString
{
    static DataPrinterPrimitive getInstance()
    {
	return c_primitive;
    }

    void print(DataPrinter printer, AbstractData data, TypeInfo ti, PrintWriter out)
	throws DataPrinterException
    {
	try
	{
	    AbstractString32 string = (AbstractString32)data;
	    int size = string.getSize();
	    int limit = printer.getTruncationLimit();
	    boolean truncated = false;
	    boolean printable = true;

	    // Only a positive limit truncates: 10 characters with limit 4 print the first 4 followed
	    // by the truncation note.
	    if(limit > 0 && size > limit)
	    {
		size = limit;
		truncated = true;
	    }

	    for(int i = 0; i < size && printable; i++)
	    {
		printable = isPrintable(string.getChar(i));
	    }

	    if(printable)
	    {
		printCstring(string, out, 0, size);
	    }
	    else
	    {
		boolean sequence = false;

		out.print('{');
		try
		{
		    for(int i = 0; i < size; i++)
		    {
			int chx = string.getChar(i);

			if(isPrintable(chx))
			{
			    if(sequence == false)
			    {
				// A separator goes before every item except the first: for a, b, X, c with X
				// unprintable this gives {"ab", then X's quadruple, then "c"}.
				if(i > 0)
				{
				    out.print(", ");
				}
				out.print('"');
				sequence = true;
			    }
			    printChar(chx, out);
			}
			else
			{
			    if(sequence)
			    {
				sequence = false;
				out.print('"');
			    }
			    if(i > 0)
			    {
				out.print(", ");
			    }
			    printQuadriple(chx, out);
			}
		    }
		}
		finally
		{
		    // Runs even when a read fails midway, so the open quote and the brace are closed
		    // before the error is reported.
		    if(sequence)
		    {
			out.print('"');
		    }
		    out.print('}');
		}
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

    static DataPrinterPrimitive c_primitive = new PrintString32();
}
