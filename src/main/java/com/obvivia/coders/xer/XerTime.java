package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * abstract class XerTime; It is the parent class for any time element encoded with XER.
 */

abstract class XerTime extends XerPrimitive {

    /**
     * Encode an XER time-of-day value.
     * @param encoder      The XerCoder instance to be used.
     * @param data         The AbstractData object to be encoded.
     * @param typeInfo     The TypeInfo instance for the type to be encoded.
     * @param outputStream The output stream for the XER octets.
     **/
    @Override
    public void encode(XerCoder encoder,
                       AbstractData data,
                       TypeInfo typeInfo,
                       XerWriter outputStream)
            throws EncoderException, IOException {

        // Data must be an AbstractTime. A BadTimeValueException from checking or formatting
        // becomes an EncoderException with _bad_time.
        AbstractTime value = (AbstractTime) data;

        try {
            // Check time-of-day data for basic ASN.1 consistency.
            if (encoder.constraintsEnabled()) {
                // Checking happens before formatting. With constraints off, an out-of-range value
                // reaches formatTime unchecked.
                validateTime(value);
            }

            String dateTimeString = formatTime(value);
            encodeTime(encoder, dateTimeString, outputStream);
        } catch (BadTimeValueException e) {
            throw new EncoderException(
                    ExceptionDescriptor._bad_time,
                    null,
                    e.getMessage()
            );
        }
    }

    /**
     * Encode time data into the output stream.
     *
     * @param encoder       The XerCoder instance to be used.
     * @param dateTimeString Time-of-day data as an ASN.1 string.
     * @param outputStream Output stream for ASN.1 XER.
     */
    final void encodeTime(XerCoder encoder, String dateTimeString, OutputStream outputStream)
            throws IOException {

        // Each char is written as its low 8 bits, so the formatted time must contain only
        // single-byte characters.
        int length = dateTimeString.length();
        if (encoder.tracingEnabled()) {
            int traceLimit = encoder.getTraceLimit();
            encoder.trace(
                    new XerTraceContents(
                            Debug.debugChars(dateTimeString, 0, length, traceLimit)));
        }
        for (int i = 0; i < length; i++) {
            outputStream.write((byte) dateTimeString.charAt(i));
        }
    }

    /**
     * Decode the XER for an XER time.
     * @param decoder      The XerCoder instance to be used.
     * @param data         An AbstractData to hold the decoded information.
     * @param typeInfo     The type info for the type to be decoded.
     * @param inputStream  The input stream that contains the XER.
     **/
    @Override
    public AbstractData decode(XerCoder decoder,
                               AbstractData data,
                               TypeInfo typeInfo,
                               XerReader inputStream)
            throws DecoderException, IOException {

        // Format errors from parseTime become _inval_enc, and range errors become _bad_time.
        AbstractTime timeData = (AbstractTime) data;

        try {
            // Get character data from input stream.
            String encodedTime = decoder.decodeString8(inputStream);

            // Get time-of-day data in AbstractTime form.
            AbstractTime decodedTimeData = parseTime(encodedTime, timeData);

            // The trace shows the raw input text and runs only after parseTime succeeds, so
            // unparsable input is not traced here.
            if (decoder.tracingEnabled()) {
                int traceLimit = decoder.getTraceLimit();
                decoder.trace(
                        new XerTraceContents(
                                Debug.debugChars(encodedTime, 0, encodedTime.length(), traceLimit)));
            }

            // Check time-of-day data for basic ASN.1 consistency.
            if (decoder.constraintsEnabled()) {
                // Range checks run on the parsed value, and only with constraints enabled.
                validateTime(decodedTimeData);
            }

            return decodedTimeData;
        } catch (BadTimeValueException e) {
            throw new DecoderException(
                    ExceptionDescriptor._bad_time,
                    null,
                    e.getMessage()
            );
        } catch (BadTimeFormatException e) {
            throw new DecoderException(
                    ExceptionDescriptor._inval_enc,
                    null,
                    e.getMessage()
            );
        }
    }

    /**
     * Validate a structured time object.
     *
     * @param value Time object to be validated.
     *
     * @return true if valid; otherwise an exception is thrown.
     */
    boolean validateTime(AbstractTime value)
            throws BadTimeValueException {
        // Fields are checked one at a time, and the first out of range throws with its name and
        // value. Day is not checked against the month, so February 31 passes; second 60 is
        // rejected.
        int valueComponent;

        // Testing calendar month (1 to 12)
        valueComponent = value.getMonth();
        if (valueComponent < 1 || valueComponent > 12) {
            throw new BadTimeValueException("Month = " + valueComponent);
        }

        // Testing calendar day (1 to 31)
        valueComponent = value.getDay();
        if (valueComponent < 1 || valueComponent > 31) {
            throw new BadTimeValueException("Day = " + valueComponent);
        }

        // Testing hour (0 to 23)
        valueComponent = value.getHour();
        if (valueComponent < 0 || valueComponent > 23) {
            throw new BadTimeValueException("Hour = " + valueComponent);
        }


        // Testing minute (0 to 59)
        valueComponent = value.getMinute();
        if (valueComponent < 0 || valueComponent > 59) {
            throw new BadTimeValueException("Minute = " + valueComponent);
        }

        // Testing second (0 to 59)
        valueComponent = value.getSecond();
        if (valueComponent < 0 || valueComponent > 59) {
            throw new BadTimeValueException("Second = " + valueComponent);
        }

        // This never returns false; an invalid value throws instead.
        return true;
    }

    /**
     * Convert a structured time object into encoded form (NOT XER encoding).
     *
     * @param timeValue Time value in structured form.
     *
     * @return Time value in encoded (string) form.
     *
     * @throws BadTimeValueException If anything is wrong with the time value.
     */
    abstract String formatTime(AbstractTime timeValue)
            throws BadTimeValueException;

    /**
     * Convert an encoded time into structured form.
     *
     * @param encodedTime Encoded time value from input stream.
     * @param result Structured form of encoded time value.
     *
     * @return Encoded time value as structured time value.
     *
     * @throws BadTimeFormatException If anything is wrong with the encoded time.
     */
    abstract AbstractTime parseTime(String encodedTime, AbstractTime result)
            throws BadTimeFormatException;

} // class XerTime
