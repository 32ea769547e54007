package com.obvivia.util;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1printer.DataPrinter;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * ASN1PrintWriter class prints ASN.1 data values to a character output
 * stream.
 * <p>
 * The ASN1PrintWriter class accepts any AbstractData object (including
 * classes derived from AbstractData) and uses the DataPrinter class to
 * print them. The ASN1PrintWriter is very similar to the
 * java.io.PrintWriter class, with the only difference that an
 * ASN1PrintWriter can print (in addition to values of any other type)
 * values of classes derived from AbstractData.
 * </p>
 * <p>
 * The easiest way to create an ASN1PrintWriter is to write something
 * similar to the following.
 * </p>
 * <pre>
 * ASN1PrintWriter ecout = new ASN1PrintWriter(sampleOutputStream,true);
 * </pre>
 * <p>
 * ASN.1-specific options can be set after the ASN1PrintWriter object
 * is constructed, for instance:<br>
 * ecout = new ASN1PrintWriter(writer).
 * Then ecout.enableDebugging().
 * </p>
 * <pre>
 * ASN1PrintWriter ecout = new ASN1PrintWriter(sampleOutputStream, true);
 * ecout.print(my_asn1_object);
 * ecout.println(my_other_asn1_object);
 * ecout.close();
 * </pre>
 * <p>
 * The ASN1PrintWriter may also be subclassed in order to print data objects
 * differently from the way they are normally printed. The <b>print</b>
 * method in the ASN1PrintWriter class is small so it can be easily
 * overridden.
 */
public class ASN1PrintWriter extends PrintWriter {

    /**
     * DataPrinter instance
     */
    protected DataPrinter mPrinter = null;

    /**
     * Holds the text for error messages
     */
    protected String mLastError = null;


    /*******************************************************************/
    /** Constructors ***************************************************/
    /*******************************************************************/

    /**
     * Constructs a ASN1PrintWriter object printing to System.out with
     * automatic flushing.
     */
    public ASN1PrintWriter() {
        // The default target is System.out, flushed on every println.
        super(System.out,  true);
        mPrinter = new DataPrinter();
        // Every constructor applies this same option change to its own new DataPrinter, so all
        // instances start with identical settings.
        mPrinter.clearOption(8);
    }


    /**
     * Constructs a ASN1PrintWriter object with OutputStream instance.
     *
     * @param out   output stream.
     */
    public ASN1PrintWriter(OutputStream out) {
        super(out);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);
    }


    /**
     * Constructs a ASN1PrintWriter object with OutputStream and
     * autoflush option.
     *
     * @param out       OutputStream instance
     * @param autoFlush specifies whether the output buffer is flushed
     *                  automatically.
     */
    public ASN1PrintWriter(OutputStream out, boolean autoFlush) {
        super(out,autoFlush);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);
    }

    /**
     * Constructs a ASN1PrintWriter object with Writer instance
     *
     * @param writer Writer instance
     */
    public ASN1PrintWriter(Writer writer) {
        super(writer);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);
    }


    /**
     * Constructs a ASN1PrintWriter object with Writer and autoflush option.
     *
     * @param writer    Writer instance
     * @param autoFlush specifies whether the output buffer is flushed
     *                  automatically.
     */
    public ASN1PrintWriter(Writer writer, boolean autoFlush) {
        super(writer,autoFlush);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);

    }


    /*******************************************************************/
    /** Basic method definitions **************************************/
    /******************************************************************/

    /**
     * Sets the truncation limit of the printed values.
     *
     * @param limit the truncation limit.
     */
    public void setTruncationLimit(int limit) {
        mPrinter.setTruncationLimit(limit);
    }


    /**
     * Gets the truncation limit of the printed values.
     *
     * @return the truncation limit.
     */
    public int getTruncationLimit() {
        return mPrinter.getTruncationLimit();
    }


    /**
     * Sets the number of space characters used for each indentation level.
     *
     * @param width the number of characters used for each indentation.
     */
    public void setIndentWidth(int width) {
        mPrinter.setIndentWidth(width);
    }


    /**
     * Gets the number of space characters used for each indentation level.
     *
     * @return the number of characters used for each indentation.
     */
    public int getIndentWidth() {
        return mPrinter.getIndentWidth();
    }


    /**
     * Enables printing given data in a multiline form.
     */
    public void enableMultilinePrinting() {
        // Option 2 set means single-line output. Enabling multiline therefore clears it, and the
        // query inverts it.
        mPrinter.clearOption(2);
    }


    /**
     * Disables printing given data in a multiline form.
     */
    public void disableMultilinePrinting() {
        mPrinter.setOption(2);
    }


    /**
     * Determines whether the multiline printing is enabled.
     *
     * @return true if the multiline printing is enabled, false otherwise.
     */
    public boolean isMultilinePrintingEnabled() {
    return !mPrinter.getOption(2);
    }


    /**
     * Enables printing given data as a value assignment.
     */
    public void enablePrintingAsValueAssignment() {
        mPrinter.setOption(4);
    }


    /**
     * Disables printing given data as a value assignment.
     */
    public void disablePrintingAsValueAssignment() {
        mPrinter.clearOption(4);
    }


    /**
    * Determines whether the printing data as assignment is enabled.
    *
    * @return true if the printing data as assignment is enabled,
    *         false otherwise.
    */
    public boolean isPrintingAsValueAssignmentEnabled() {
        return mPrinter.getOption(4);
    }


    /**
     * Enables also showing implied fields in the print out.
     */
    public void enablePrintingOfImpliedValues() {
    mPrinter.setOption(16);
    }


    /**
     * Disables showing implied fields in the print out.
     */
    public void disablePrintingOfImpliedValues() {
      mPrinter.clearOption(16);
    }


    /**
    * Determines whether the printing of implied fields is enabled.
    *
    * @return true if the printing of implied fields is enabled,
    *         false otherwise.
    */


    public boolean isPrintingOfImpliedValuesEnabled() {
    return mPrinter.getOption(16);
    }


    /**
     * Enables debugging informations.
     */
    public void enableDebugging() {
      // Option 1 also has an inverted sense: debugging is on while it is clear.
      mPrinter.clearOption(1);
    }


    /**
     * Disables debugging informations.
     */
    public void disableDebugging() {
        mPrinter.setOption(1);
    }


    /**
     * Returns whether debugging informations are enabled.
     *
     * @return true if debugging is enabled, false otherwise.
     */
    public boolean isDebuggingEnabled() {
      return !mPrinter.getOption(1);
    }


    /**
     * Prints an <B>AbstractData</B> object. If printing fails, the
     * error text is kept as the last error.
     *
     * @param   data an AbstractData object to be printed.
     */
    public void print(AbstractData data) {
    try {
          // The printer writes its text back through this writer. Any exception is swallowed, and
          // only the latest message is kept, replacing an earlier one.
          mPrinter.print(data, this);
    }
    catch (Exception e) {
            mLastError = e.toString();
    }
    }


  /**
     * Prints an Object. AbstractData objects are printed by
     * print(AbstractData), other objects as by the PrintWriter.
     *
     * @param   data          The Object to be printed.
     * @see     java.lang.Object#toString()
     */
    public void print(Object data) {
        // Dispatches on the runtime type, so an AbstractData passed as Object is still printed by
        // DataPrinter.
        if (data instanceof AbstractData) {
            print((AbstractData)data);
        }
        else {
            super.print(data);
        }
    }

    /**
     * Prints an Object, and then terminate the line.
     *
     * @param data The Object to be printed.
     */
    public void println(Object data) {
        if (data instanceof AbstractData) {
            print((AbstractData)data);
            // The line ends even when printing failed. With autoFlush, this println() also
            // flushes.
            println();
        }
        else {
            super.println(data);
        }
    }

    /**
     * Gets the last error message.
     *
     * @return the last error message.
     */
    public String getLastError() {
        // Null when no print has failed since construction or the last clearLastError().
        return mLastError;
    }

    /**
     * Clears the last error message.
     */
    public void clearLastError() {
        // Only the AbstractData error is cleared; an error recorded by PrintWriter itself remains.
        mLastError = null;
    }

    public boolean checkError() {
        // Stays true after any failed AbstractData print until clearLastError(). The PrintWriter
        // part flushes the stream and reports its own errors.
        return super.checkError() || mLastError != null;
    }

}
