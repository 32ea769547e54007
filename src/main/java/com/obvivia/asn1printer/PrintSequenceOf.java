/*
 * Prints a SEQUENCE OF style container in braces, one element per line with commas between. Each
 * element goes back through the printer's printType with its index. The printer's indent is raised
 * for the body and lowered when it ends.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintSequenceOf extends DataPrinterPrimitive
{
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
	    AbstractContainer container = (AbstractContainer)data;
	    ContainerInfo ci = (ContainerInfo)info;
	    TypeInfo ti = ci.getElementType();
	    String elemName = ci.getElementName();
	    int size = container.getSize();
	    int limit = printer.getTruncationLimit();

	    out.print('{');
	    printer.indent();

	    try
	    {
		for(int i = 0; i < size; i++)
		{
		    if(i > 0)
		    {
			out.print(',');
		    }
		    
		    printer.newLine(out);

		    // The element name is written only when the container metadata supplies one.
		    if(elemName != null)
		    {
			out.print(elemName + " ");
		    }


		    // The index i is passed where other printers pass -1.
		    printer.printType(container.getElement(i), ti, null, i, out);
		}

	    }
	    finally
	    {
		// The indent is lowered and the brace closed even on an exception, so later output stays
		// aligned. An empty container prints "{}".
		printer.undent();
		
		if(size > 0)
		{
		    printer.newLine(out);
		}
		
		out.print('}');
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

    static DataPrinterPrimitive c_primitive = new PrintSequenceOf();
}
