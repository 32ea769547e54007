package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.PrintWriter;

final class PrintUTF8String extends PrintString
{
    /**
     * Utility to read characters from a string, in a way that they can be re-read.
     */

    static final class StringUTF8Reader extends UTF8Reader
    {
        void open(String s)
        {
            mString = s;
            // A null string reads as empty, so readChar returns -1 at once.
            mLength = mString == null ? 0 : mString.length();
            mPos = 0;
        }

        public int read() throws IOException
        {
            if(mPos >= mLength)
                {
                    return -1;
                }
            else
                {
                    // Only the low 8 bits of each char are passed on as one input byte.
                    return mString.charAt(mPos++) & 0x0ff;
                }
        }

        private String mString = null;
        private int mLength = 0;
        private int mPos = 0;
    }

    /**
     * Return an instance of this primitive.
     *
     * @return An instance of this primitive.
     */

    static DataPrinterPrimitive getInstance()
    {
	return c_primitive;
    }

    //
    // Package private method called by the DataPrinter to print the contents
    // of a type in walkable form.
    //
    
    void print(DataPrinter printer, AbstractData data, TypeInfo ti, PrintWriter out)
	throws DataPrinterException
    {
	try
	{
	    AbstractString16 string = (AbstractString16)data;
	    boolean printable = true;	    
	    StringUTF8Reader reader = new StringUTF8Reader();
	    String text = string.stringValue();
	    int limit;
	    boolean truncated = false;
	    
	    reader.open(text);
	    int chx, count = 0;

	    // The first pass only decides whether every character is printable. It stops at the first
	    // one that is not.
	    for(;;)
	    {
		chx = reader.readChar();

		if(chx == -1)
		{
		    break;
		}
		else if(isPrintable(chx) == false)
		{
		    printable = false;		    
		    break;
		}
	    }

	    limit = printer.getTruncationLimit();
	    // Reopen so the second pass starts again from the first character.
	    reader.open(text);
	    
	    if(printable)
	    {
		out.print('"');

		try
		{
		    do
		    {
			chx = reader.readChar();

			if(chx != -1)
			{
			    // A limit of zero or less means no truncation.
			    if(limit > 0 && count > limit)
			    {
				truncated = true;
				break;
			    }
			    
			    count++;
			    printChar(chx, out);
			}
		    }
		    while(chx != -1);
		}
		finally
		{
		    out.print('"');
		}
	    }
	    else if(count == 1)
	    {
		printQuadriple(reader.readChar(), out);
	    }
	    else
	    {
		//
		// Print {}'s. At this point we could also get one of these changing from non-printable
		// characters to printable. This would force a comma (,) to separate the quoted string
		// and the quads.
		//

		boolean initial = true;
		// sequence is true while a quoted run is open. initial is true until something is written,
		// so ", " separates items. For example, "ab" then 0x7 prints {"ab", {0, 0, 0, 7}}.
		boolean sequence = false;	    

		out.print('{');
		    
		try
		{
		    do
		    {
			chx = reader.readChar();

			if(chx != -1)
			{
			    if(limit > 0 && count > limit)
			    {
				truncated = true;
				break;
			    }
			    
			    if(isPrintable(chx))
			    {
				if(sequence == false)
				{
				    if(initial)
				    {
					initial = false;
				    }
				    else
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
				
				if(initial)
				{
				    initial = false;
				}
				else
				{
				    out.print(", ");
				}
				
				printQuadriple(chx, out);
			    }
			    
			    count++;
			}
		    }
		    while(chx != -1);		    
		}
		finally
		{
		    // An open quoted run is closed before the brace, even on error.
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

    //
    // Shared instance
    //

    static DataPrinterPrimitive c_primitive = new PrintUTF8String();
}
