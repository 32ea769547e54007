package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * Encoder and decoder for BER time values.
 * <p>
 */
public class BerGeneralizedTime extends BerTime {

    /**
     * The default instance.
     */

    static BerGeneralizedTime c_primitive = new BerGeneralizedTime();

    // ---------------------------------------------------------------------
    // Primitive methods.
    // ---------------------------------------------------------------------

    /**
     * Check for valid millisecond value
     * 
     * @param data
     * @return
     * @throws BadTimeValueException
     */
    @Override
    final boolean validateTime(AbstractTime data)
            throws BadTimeValueException {

        // A GeneralizedTime carries a millisecond field that the base check does not look at. It
        // must be 0..999 or the value is rejected before any other field is checked.
        int msec = ((GeneralizedTime) data).getMillisecond();
        if (msec < 0 || msec > 999) {
            throw new BadTimeValueException("Millisecond = " + msec);
        }

        // The base class then checks the remaining date and time fields.
        return super.validateTime(data);
    }

    /**
     * Format time to ASN.1 string
     * 
     * @param data
     * @return
     * @throws BadTimeValueException
     */
    @Override
    final String formatTime(AbstractTime data) throws BadTimeValueException {
        // Only GeneralizedTime values reach this coder. Any other AbstractTime subtype fails the
        // cast with ClassCastException.
        return ASN1TimeFormat.formatGeneralizedTime((GeneralizedTime) data);
    }

    /**
     * Get Date/Time object from the string
     * 
     * @param string
     * @param dest
     * @return Date/Time object created from the string
     * @throws BadTimeFormatException
     */
    @Override
    protected AbstractTime parseTime(String string, AbstractTime dest)
            throws BadTimeFormatException {
        // The parsed fields are written into dest, which must be a GeneralizedTime.
        return ASN1TimeFormat.parseGeneralizedTime(string, (GeneralizedTime) dest);
    }

    /**
     * Calls parent's logic.
     * @param coder
     * @param data
     * @param tinfo
     * @param out
     * @return 
     * @throws com.obvivia.coders.EncoderException
     * @throws java.io.IOException
     */
    @Override
    public long encode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {

        // This only delegates, so the GeneralizedTime checks above run through the parent's
        // encoding path.
        return super.encode(coder, data, tinfo, out);
    }
    
}
