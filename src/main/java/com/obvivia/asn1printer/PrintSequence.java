package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

final class PrintSequence extends DataPrinterPrimitive
{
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
	    AbstractCollection ac = (AbstractCollection)data;
	    Fields fields = ((CollectionInfo)ti).getFields();
	    int numFields = fields.count();
	    int printed = 0;
	    
	    out.print('{');
	    printer.indent();

	    try
	    {
		for(int f = 0; f < numFields; f++)
		{
		    boolean present = true;
		    SequenceFieldInfo sfi = (SequenceFieldInfo)fields.getFieldInfo(f);
		    int fid = -1;

		    // Mandatory root fields are always treated as present; only optional or extension
		    // fields are checked against the value.
		    if(sfi.isOptional() == false && sfi.isExtension() == false)
		    {
			fid = sfi.getFieldId();
		    }
		    else
		    {
			// A removed field is never looked up, so fid stays -1. It can still be printed from
			// its default below.
			if(sfi.isRemoved())
			{
			    present = false;
			}
			else
			{
			    fid = sfi.getFieldId();
			    present = ac.componentIsPresent(fid);
			}
		    }
		    
		    //
		    // Print the field if present, or if it has a default 
		    // value we could also print
		    //
		    
		    if(present || 
		       (sfi.hasDefault() && printer.isPrintingOfImpliedValuesEnabled()) )
		    {
			// The comma goes before each printed field after the first, so there is never a
			// trailing comma.
			if(printed > 0)
			{
			    out.print(',');
			}

			printer.newLine(out);
			out.print(sfi.getFieldName());
			out.print(' ');

			if(present)
			{
			    printer.printType(ac.getComponent(fid), sfi.getTypeInfo(), sfi, -1, out);
			}
			else
			{
			    // An absent field is shown with its default only when printing of implied values
			    // is enabled.
			    printer.printType(sfi.getDefaultValue(), sfi.getTypeInfo(), sfi, -1, out);
			}
		
			printed++;
		    }
		}
	    }
	    finally
	    {
		// Undent, newline and brace run in finally so indentation and braces stay balanced on
		// error; an empty sequence prints "{}".
		printer.undent();
		
		if(printed > 0)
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

    static DataPrinterPrimitive c_primitive = new PrintSequence();
}
