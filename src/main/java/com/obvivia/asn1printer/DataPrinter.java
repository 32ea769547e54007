/*
 * Turns a value into ASN.1 value notation text. print resets the indentation and may write a
 * value-assignment prefix, then printType asks the value to select its primitive. The primitive
 * arrives through one of the getPrimitive overloads as a shared instance and prints the value;
 * primitives of constructed values call printType again for each component and use indent, undent
 * and newLine for layout. mIndentLevel and mOptions belong to the printer instance and every
 * nested call reads them. A failure either becomes an inline comment or travels out as a
 * DataPrinterException that gathers the context of each enclosing printType call.
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractDataVisitor;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.External;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.HugeBMPString;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeDeferredComponent;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.HugeRelaySafeChoice;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeSequenceOf;
import com.obvivia.asn1.HugeSetOf;
import com.obvivia.asn1.HugeString;
import com.obvivia.asn1.HugeUTF8String16;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.InstanceOf;
import com.obvivia.asn1.MixedReal;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.NumericString;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.ObjectIdentifierIri;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.PrintableString;
import com.obvivia.asn1.Real;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifierIri;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.Set;
import com.obvivia.asn1.SetOf;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.asn1.UniversalString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VideotexString;
import com.obvivia.asn1.VisibleString;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ValueFormat;
import com.obvivia.util.ExceptionDescriptor;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Prints values in ASN.1 value notation. The printer is the visitor that picks the print primitive
 * of each value; the primitives print the components back through printType.
 *
 * <p>Options (bits of setOption/clearOption/getOption):
 * <ul>
 * <li>1: debugging off (no error comments in the output)
 * <li>2: single line output (multiline when clear)
 * <li>4: print the value as a value assignment ("value Type ::= ...")
 * <li>8: report a value that cannot be printed as a comment in the output and go on (set by
 * default); when clear, printing stops with a DataPrinterException
 * <li>16: print the DEFAULT values of absent components
 * </ul>
 */
public class DataPrinter extends AbstractDataVisitor
{
    /** Truncation limit of new printers; zero or less means no limit. */
    private static int cDefaultTruncationLimit = 0;

    /**
     * Option bits as listed above; the default 8 keeps printing past errors, with debugging on,
     * multiline output, no assignment prefix and no implied values.
     */
    protected int mOptions = 8;
    /**
     * Spaces per indentation level; newLine writes mIndentLevel times this many.
     */
    protected int mIndentWidth = 2;
    /**
     * Only a positive value caps how many characters a string primitive prints (see
     * PrintString32); zero or less prints everything.
     */
    protected int mTruncationLimit;
    /**
     * Nesting depth of the value being printed; print sets it to zero and indent and undent change
     * it.
     */
    protected int mIndentLevel = 0;

    public DataPrinter()
    {
	mTruncationLimit = cDefaultTruncationLimit;
    }

    /**
     * Sets the truncation limit of the printers created after the call.
     */
    public static void setDefaultTruncationLimit(int limit)
    {
	cDefaultTruncationLimit = limit;
    }

    /**
     * Takes the settings of format.
     */
    public void configure(ASN1ValueFormat format)
    {
	if (format == null)
	    return;
	// Bits 1 and 2 mean debugging off and single-line output, so the format's enabled flags are
	// inverted here; bit 8 is left as it is.
	setOptionValue(1, !format.isDebuggingEnabled());
	setOptionValue(2, !format.isMultilineEnabled());
	setOptionValue(4, format.isValueAssignmentIncluded());
	setOptionValue(16, format.isPrintingOfImpliedValuesEnabled());
	// The width is stored as given, without the sign handling of setIndentWidth.
	mIndentWidth = format.getIndentWidth();
	mTruncationLimit = format.getTruncationLimit();
    }

    private void setOptionValue(int option, boolean on)
    {
	if (on)
	    setOption(option);
	else
	    clearOption(option);
    }

    public void setOption(int option)
    {
	// Several bits can be set in one call, for example setOption(2 | 4).
	mOptions |= option;
    }

    public void clearOption(int option)
    {
	mOptions &= ~option;
    }

    /**
     * True if any bit of option is set.
     */
    public boolean getOption(int option)
    {
	// For example getOption(3) is true when either debugging is off or output is single-line.
	return (mOptions & option) != 0;
    }

    public int getTruncationLimit()
    {
	return mTruncationLimit;
    }

    public void setTruncationLimit(int limit)
    {
	mTruncationLimit = limit;
    }

    public int getIndentWidth()
    {
	return mIndentWidth;
    }

    public void setIndentWidth(int width)
    {
	// A negative width is taken as its magnitude: -4 gives 4.
	mIndentWidth = width < 0 ? -width : width;
    }

    public boolean isPrintingOfImpliedValuesEnabled()
    {
	return getOption(16);
    }

    /**
     * The value in ASN.1 value notation.
     */
    public String print(AbstractData data) throws DataPrinterException
    {
	// Collects the output of the stream version in memory and returns it as a string.
	StringWriter sw = new StringWriter();
	PrintWriter out = new PrintWriter(sw);
	print(data, out);
	out.flush();
	return sw.toString();
    }

    /**
     * Prints the value in ASN.1 value notation to out.
     */
    public void print(AbstractData data, PrintWriter out) throws DataPrinterException
    {
	// A null top-level value is an argument error and is thrown whatever option 8 says, unlike a
	// null component.
	if (data == null)
	    throw new DataPrinterException(ExceptionDescriptor._bad_argument, null);
	// Set to zero so that an earlier print stopped by an exception deep inside a value does not
	// shift this output.
	mIndentLevel = 0;
	TypeInfo ti;
	try {
	    // Fetched before printing for the assignment prefix; any failure here is thrown as a
	    // DataPrinterException whatever option 8 says.
	    ti = data.getTypeInfo();
	}
	catch (Exception e) {
	    throw DataPrinterException.wrapException(e);
	}
	if (getOption(4)) {
	    out.print("value ");
	    out.print(ti.getASN1TypeName());
	    out.print(" ::= ");
	}
	// No field and index -1 mark the top-level value in the context of any error.
	printType(data, ti, null, -1, out);
	out.flush();
    }

    /**
     * Prints a value, or a component of a value (fieldInfo is the field and index the alternative
     * or element number, or -1; see VisitorException.constructContext), with its primitive.
     */
    void printType(AbstractData data, TypeInfo ti, FieldInfo fieldInfo, int index, PrintWriter out)
	throws DataPrinterException
    {
	if (data == null) {
	    // Null without a field is an element of a container; with a field it is a component.
	    // Either is handled like any other failure, so with option 8 set it leaves an error
	    // comment in place of the value.
	    reportError(new DataPrinterException(fieldInfo == null ?
		ExceptionDescriptor._null_container_element : ExceptionDescriptor._null_component_element,
		null), DataPrinterException.constructContext(ti, fieldInfo, index), out);
	    return;
	}
	try {
	    // Callers may pass a null ti, and then the value's own type info is used; the error
	    // context still uses the ti that was passed in.
	    TypeInfo info = (ti != null) ? ti : data.getTypeInfo();
	    // The value passes itself to the getPrimitive overload for its type; a result that is not
	    // a DataPrinterPrimitive fails the cast and is reported below.
	    DataPrinterPrimitive primitive = (DataPrinterPrimitive)data.selectPrimitive(this);
	    primitive.print(this, data, info, out);
	}
	catch (DataPrinterException e) {
	    // Each enclosing printType appends its own context as the exception travels out, so the
	    // trace lists the innermost component first.
	    String context = DataPrinterException.constructContext(ti, fieldInfo, index);
	    if (context != null)
		e.appendToContextTrace(context);
	    throw e;
	}
	catch (Exception e) {
	    // If reportError throws here, that exception is not caught by the catch above but by the
	    // caller's printType, so this level's context, already added by reportError, is not added
	    // twice.
	    reportError(e, DataPrinterException.constructContext(ti, fieldInfo, index), out);
	}
    }

    /**
     * Reports a value that cannot be printed: with option 8 as a comment in the output (none if
     * debugging is off), otherwise by throwing the exception.
     */
    void reportError(Exception e, String context, PrintWriter out) throws DataPrinterException
    {
	// Option 8 clear: printing stops, and the exception carries this context.
	if (!getOption(8)) {
	    DataPrinterException dpe = DataPrinterException.wrapException(e);
	    if (context != null)
		dpe.appendToContextTrace(context);
	    throw dpe;
	}
	// With option 8 set and debugging off nothing is written, so the failed value just disappears
	// from the output.
	if (!getOption(1)) {
	    out.print("-- error: ");
	    // DataPrinterException messages are shown as they are, and other exceptions through
	    // toString, which includes their class name.
	    out.print(e instanceof DataPrinterException ? e.getMessage() : e.toString());
	    if (context != null) {
		out.print("; check ");
		out.print(context);
	    }
	    out.print(" --");
	}
    }

    void indent()
    {
	mIndentLevel++;
    }

    void undent()
    {
	// Never goes below zero, so an extra undent cannot give newLine a negative count.
	if (mIndentLevel > 0)
	    mIndentLevel--;
    }

    /**
     * Starts a new line at the current indentation, or prints a space on a single line.
     */
    void newLine(PrintWriter out)
    {
	// Single-line mode turns every line break into one space and ignores indentation.
	if (getOption(2)) {
	    out.print(' ');
	    return;
	}
	out.println();
	// For example, level 3 with width 2 starts the line with 6 spaces.
	int n = mIndentLevel * mIndentWidth;
	for (int i = 0; i < n; i++)
	    out.print(' ');
    }

    //
    // The primitive of each kind of value
    //

    protected Object getPrimitive(BOOLEAN data) { return PrintBoolean.getInstance(); }
    protected Object getPrimitive(INTEGER data) { return PrintInteger.getInstance(); }
    protected Object getPrimitive(HugeInteger data) { return PrintHugeInteger.getInstance(); }
    protected Object getPrimitive(BitString data) { return PrintBitString.getInstance(); }
    protected Object getPrimitive(OctetString data) { return PrintOctetString.getInstance(); }
    protected Object getPrimitive(Null data) { return PrintNull.getInstance(); }
    protected Object getPrimitive(ObjectIdentifier data) { return PrintObjectIdentifier.getInstance(); }
    /**
     * Relative object identifiers share the primitive of absolute ones.
     */
    protected Object getPrimitive(RelativeObjectIdentifier data) { return PrintObjectIdentifier.getInstance(); }
    /**
     * Both IRI forms print through the UTF-8 string primitive.
     */
    protected Object getPrimitive(ObjectIdentifierIri data) { return PrintUTF8String.getInstance(); }
    protected Object getPrimitive(RelativeObjectIdentifierIri data) { return PrintUTF8String.getInstance(); }
    protected Object getPrimitive(ObjectDescriptor data) { return PrintString16.getInstance(); }
    /**
     * Several types share one primitive: EXTERNAL, SET, EMBEDDED PDV, unrestricted CHARACTER
     * STRING and INSTANCE OF all print through the sequence primitive.
     */
    protected Object getPrimitive(External data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(Real data) { return PrintBinaryReal.getInstance(); }
    protected Object getPrimitive(DecimalReal data) { return PrintDecimalReal.getInstance(); }
    protected Object getPrimitive(MixedReal data) { return PrintMixedReal.getInstance(); }
    protected Object getPrimitive(Enumerated data) { return PrintEnumerated.getInstance(); }
    protected Object getPrimitive(Sequence data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(SequenceOf data) { return PrintSequenceOf.getInstance(); }
    protected Object getPrimitive(Set data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(SetOf data) { return PrintSequenceOf.getInstance(); }
    protected Object getPrimitive(NumericString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(PrintableString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(TeletexString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(VideotexString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(IA5String data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(UTCTime data) { return PrintUTCTime.getInstance(); }
    protected Object getPrimitive(GeneralizedTime data) { return PrintGeneralizedTime.getInstance(); }
    protected Object getPrimitive(GraphicString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(VisibleString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(GeneralString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(UTF8String data) { return PrintUTF8String.getInstance(); }
    protected Object getPrimitive(UTF8String16 data) { return PrintUTF8String.getInstance(); }
    /**
     * UTF8String32 and UniversalString use the 32-bit primitive, while the other UTF-8 forms use
     * PrintUTF8String.
     */
    protected Object getPrimitive(UTF8String32 data) { return PrintString32.getInstance(); }
    protected Object getPrimitive(BMPString data) { return PrintString16.getInstance(); }
    protected Object getPrimitive(UniversalString data) { return PrintString32.getInstance(); }
    protected Object getPrimitive(Choice data) { return PrintChoice.getInstance(); }
    protected Object getPrimitive(OpenType data) { return PrintOpenType.getInstance(); }
    protected Object getPrimitive(EmbeddedPDV data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(UnrestrCharacterString data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(InstanceOf data) { return PrintSequence.getInstance(); }
    /**
     * Deferred components print like open types, in both the plain and the huge form.
     */
    protected Object getPrimitive(DeferredComponent data) { return PrintOpenType.getInstance(); }
    protected Object getPrimitive(HugeBitString data) { return PrintHugeBinary.getInstance(); }
    protected Object getPrimitive(HugeOctetString data) { return PrintHugeBinary.getInstance(); }
    protected Object getPrimitive(HugeString data) { return PrintHugeString.getInstance(); }
    protected Object getPrimitive(HugeBMPString data) { return PrintHugeString.getInstance(); }
    protected Object getPrimitive(HugeUTF8String16 data) { return PrintHugeString.getInstance(); }
    protected Object getPrimitive(HugeOpenType data) { return PrintHugeOpenType.getInstance(); }
    protected Object getPrimitive(HugeDeferredComponent data) { return PrintHugeOpenType.getInstance(); }
    /**
     * Huge SEQUENCE OF and SET OF share the huge container primitive, while the huge relay-safe
     * SEQUENCE, SET and CHOICE use the ordinary ones.
     */
    protected Object getPrimitive(HugeSequenceOf data) { return PrintHugeContainer.getInstance(); }
    protected Object getPrimitive(HugeSetOf data) { return PrintHugeContainer.getInstance(); }
    protected Object getPrimitive(HugeRelaySafeSequence data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(HugeRelaySafeSet data) { return PrintSequence.getInstance(); }
    protected Object getPrimitive(HugeRelaySafeChoice data) { return PrintChoice.getInstance(); }
    protected Object getPrimitive(ContainingBitString data) { return PrintContainingBitString.getInstance(); }
    protected Object getPrimitive(ContainingOctetString data) { return PrintContainingOctetString.getInstance(); }
    protected Object getPrimitive(HugeContainingBitString data) { return PrintHugeContainingBitString.getInstance(); }
    protected Object getPrimitive(HugeContainingOctetString data) { return PrintHugeContainingOctetString.getInstance(); }
    protected Object getPrimitive(AbstractISO8601Time data) { return PrintISO8601Time.getInstance(); }
    protected Object getPrimitive(ISO8601String data) { return PrintISO8601String.getInstance(); }
}
