package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.TypeInfo;

import java.io.PrintWriter;

/**
 * Base of the primitives that print one kind of value in ASN.1 value notation. The DataPrinter
 * picks the primitive of each value and calls print; a primitive prints the components of a
 * value through DataPrinter.printType.
 */
abstract class DataPrinterPrimitive
{
    /**
     * Prints data, whose type is ti, to out.
     */
    abstract void print(DataPrinter printer, AbstractData data, TypeInfo ti, PrintWriter out)
	throws DataPrinterException;
}
