/*
 * Writes a CHOICE value as "name : value". The chosen alternative's field metadata is looked up,
 * its name is printed, and printing then goes back to printer.printType for the nested value.
 * Unknown extensions print as a comment. Out-of-range or removed alternatives raise
 * DataPrinterException, which goes to printer.reportError like any other failure.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.PrintWriter;

final class PrintChoice extends DataPrinterPrimitive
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
	    Choice choice = (Choice)value;
	    ChoiceInfo info = (ChoiceInfo)typeInfo;
	    Fields fields = info.getFields();
	    int count = fields.count();
	    // The chosen flag is 1-based, while field lookup is 0-based, hence chosenIndex-1 below.
	    int chosenIndex = choice.getChosenFlag();
	    
	    if (choice.hasUnknownExtension()) {
                writer.print("-- unknown selection --");
	    }
	    else if (chosenIndex < 1 || chosenIndex > count) {
		throw new DataPrinterException(
		    ExceptionDescriptor._bad_choice, null, 
			"index = " + chosenIndex);
	    }
	    else {
		FieldInfo finfo = fields.getFieldInfo(chosenIndex-1);
		// A removed field is treated the same as a bad index.
		if (finfo.isRemoved()) {
		    throw new DataPrinterException(
			ExceptionDescriptor._bad_choice, null, 
			    "index = " + chosenIndex);
		}
		AbstractData dataValue = 
                    choice.getTrueChosenValue();
		
		TypeInfo finfoInfo = finfo.getTypeInfo();
		writer.print(finfo.getFieldName());
		writer.print(" : ");
		
		// Passes the field info and the 1-based index so the nested value is printed in the
		// context of its field.
		printer.printType(dataValue, finfoInfo, finfo, chosenIndex, writer);
	    }
	}
	catch (Exception e) {
	    printer.reportError(e, null, writer);
	}
    }

    static DataPrinterPrimitive c_primitive = new PrintChoice();

}
