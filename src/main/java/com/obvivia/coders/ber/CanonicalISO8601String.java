package com.obvivia.coders.ber;

import com.obvivia.asn1.ISO8601String;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * Provides methods for Canonical encoding and decoding of ASN.1 primitive
 * meta-type values of type {@link ISO8601String}. This is essentially the
 * same as a String value, except that it is restricted to ISO 8601 time values.
 * <p>
 * Encoding a String value is done according to the encoding procedures described in
 * <b>ITU-T Rec. X.690 | ISO/IEC 8825-1</b>.
 *
 */
public class CanonicalISO8601String extends BerISO8601String {

    /**
     * Default constructor.  Included primarily to allow
     * creation of derived classes.
     */
    public CanonicalISO8601String() { }

    /**
     * This method provides the canonical encoding for ISO 8601 time strings.
     *
     * @param anISO8601String
     *            the ISO 8601 time string input
     * @return the ISO 8601 time string in canonical form.
     */
    String formatTime(ISO8601String anISO8601String)
            throws BadTimeValueException {
        // Delegates to the shared formatter, so every canonical encoding of an ISO 8601 value
        // takes the same form. A value the formatter rejects surfaces as BadTimeValueException
        // rather than being encoded.
        return ISO8601TimeFormat.formatCanonicalISO8601String(anISO8601String);

    }

    /**
     * The canonical BER coder for the ASN.1 type "ISO8601String".
     */
    public static CanonicalISO8601String c_primitive = new CanonicalISO8601String();
}
