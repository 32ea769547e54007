package com.obvivia.asn1;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.Tracer;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintCheckerException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * An abstract class for encoder/decoder types for High Level API. This class is
 * the parent class for all high level API encoder and decoders.
 * 
 * @see com.obvivia.asn1.BinaryCoder
 */
public abstract class Coder {
    protected com.obvivia.coders.Coder mEncoder;
    protected com.obvivia.coders.Coder mDecoder;
    protected ConstraintChecker mValidator;

    /**
     * createEncoder and createDecoder are called from this constructor, so a subclass override
     * runs before that subclass's own field initializers.
     */
    protected Coder() {
        mEncoder = createEncoder(null);
        mDecoder = createDecoder(null);
        mValidator = new ConstraintChecker();
    }

    /**
     * The same project is handed to both the encoder and the decoder.
     */
    protected Coder(ASN1Project prj) {
        mEncoder = createEncoder(prj);
        mDecoder = createDecoder(prj);
        mValidator = new ConstraintChecker();
    }

    protected abstract com.obvivia.coders.Coder createEncoder(ASN1Project prj);

    protected abstract com.obvivia.coders.Coder createDecoder(ASN1Project prj);

    /**
     * The encoder's project is preferred, then the decoder's. The result is null only if both
     * coders are null.
     */
    ASN1Project getProject() {
        if (mEncoder != null) {
            return mEncoder.getProject();
        } else if (mDecoder != null) {
            return mDecoder.getProject();
        }
        return null;
    }

    /**
     * Overrides toString() method.
     * 
     */
    @Override
    public String toString() {
        // Returns null when neither coder exists.
        if (mEncoder != null) {
            return mEncoder.toString();
        } else if (mDecoder != null) {
            return mDecoder.toString();
        }
        return null;
    }

    /**
     * Get the number of padding bits reported by the encoder.
     * 
     */
    public int getNumberOfPaddingBits() {
        // The accessors below assume the encoder or decoder was created and is non-null.
        return mEncoder.getNumberOfPaddingBits();
    }

    /** Get the currently set encoder options value. */
    public int getEncoderOptions() {
        return mEncoder.getOptions();
    }

    /** Get the currently set decoder options value. */
    public int getDecoderOptions() {
        return mDecoder.getOptions();
    }

    /** Set encoder options to the specified value. */
    public void setEncoderOptions(int val) {
        mEncoder.setOptions(val);
    }

    /** Set decoder options to the specified value. */
    public void setDecoderOptions(int val) {
        mDecoder.setOptions(val);
    }

    /**
     * EncoderException is rethrown wrapped in EncodeFailedException.
     */
    public final void encode(AbstractData root, OutputStream ostream)
            throws EncodeNotSupportedException, EncodeFailedException {
        try {
            mEncoder.encode(root, ostream);
        } catch (EncoderException x) {
            throw new EncodeFailedException(x);
        }
    }

    /**
     * Unchecked cast. A type mismatch surfaces only as a ClassCastException where the caller
     * assigns the result.
     */
    public final <T extends AbstractData> T decode(InputStream stream, T root)
            throws DecodeNotSupportedException, DecodeFailedException {
        return (T) mDecoder.decode(stream, root);
    }

    public final AbstractData decode(InputStream stream, ASN1Type root)
            throws DecodeNotSupportedException, DecodeFailedException {
        return mDecoder.decode(stream, root);
    }

    public final void encode(AbstractData root, ByteBuffer bbuf)
            throws EncodeNotSupportedException, EncodeFailedException {
        try {
            mEncoder.encode(root, bbuf);
        } catch (EncoderException x) {
            throw new EncodeFailedException(x);
        }
    }

    public final <T extends AbstractData> T decode(ByteBuffer bbuf, T root)
            throws DecodeNotSupportedException, DecodeFailedException {
        return (T) mDecoder.decode(bbuf, root);
    }

    /**
     * Decodes and also returns position information for the decoded value.
     */
    public final AbstractDataWithPositions decodeWithPositions(
            InputStream stream, AbstractData root)
            throws DecodeNotSupportedException, DecodeFailedException {
        return mDecoder.decodeWithPositions(stream, root);
    }

    /** Returns 0 if the value is valid, otherwise a non-zero reason code. */
    @Deprecated
    public final int validate(AbstractData root)
            throws ValidateNotSupportedException, ValidateFailedException {
        // Starts at 1 so that any exception other than ConstraintCheckerException, caught below,
        // reports invalid.
        int result = 1;
        try {
            result = mValidator.isValid(root) ? 0 : 1;
        } catch (ConstraintCheckerException excep) {
            // The reason code carried by the checker's exception replaces 1.
            result = excep.getReason();
        } catch (Exception ex) {
        }

        return result;
    }

    public void enableEncoderDebugging() {
        // Option bit 1 turns on tracing for the encoder; the decoder has its own bit 1.
        mEncoder.setOption(1);
    }

    public void disableEncoderDebugging() {
        mEncoder.clearOption(1);
    }

    public void enableDecoderDebugging() {
        mDecoder.setOption(1);
    }

    public void disableDecoderDebugging() {
        mDecoder.clearOption(1);
    }

    public void enableRichDecoderExceptions() {
        // Bit 512 on the decoder turns on the rich exception mode.
        mDecoder.setOption(512);
    }

    public void disableRichDecoderExceptions() {
        mDecoder.clearOption(512);
    }

    public PrintWriter getEncoderDebugOut() {
        return mEncoder.getTracer().getOut();
    }

    public PrintWriter getDecoderDebugOut() {
        return mDecoder.getTracer().getOut();
    }

    public void setEncoderDebugOut(PrintWriter pw) {
        // A null writer is rejected before the tracer is touched.
        if (pw == null) {
            throw new IllegalArgumentException("null argument in "
                    + "setEncoderDebugOut()");
        }
        // The tracer is passed back through setTracer after the change. The new writer then takes
        // effect whether or not getTracer returned the coder's own instance.
        Tracer tracer = mEncoder.getTracer();
        tracer.setOut(pw);
        mEncoder.setTracer(tracer);
    }

    public void setDecoderDebugOut(PrintWriter pw) {
        if (pw == null) {
            throw new IllegalArgumentException("null argument in "
                    + "setDecoderDebugOut()");
        }
        Tracer tracer = mDecoder.getTracer();
        tracer.setOut(pw);
        mDecoder.setTracer(tracer);
    }

    public Properties getEncoderDebugProperties() {
        return mEncoder.getTracer().getProperties();
    }

    public Properties getDecoderDebugProperties() {
        return mDecoder.getTracer().getProperties();
    }

    /**
     * Unlike the writer setters, no null check is made on props.
     */
    public void setEncoderDebugProperties(Properties props) {
        Tracer tracer = mEncoder.getTracer();
        tracer.setProperties(props);
        mEncoder.setTracer(tracer);
    }

    public void setDecoderDebugProperties(Properties props) {
        Tracer tracer = mDecoder.getTracer();
        tracer.setProperties(props);
        mDecoder.setTracer(tracer);
    }

    public void enableEncoderConstraints() {
        // Bit 4 has inverted sense: setting it turns constraint checking off, so enabling clears
        // it.
        mEncoder.clearOption(4);
    }

    public void disableEncoderConstraints() {
        mEncoder.setOption(4);
    }

    public void enableDecoderConstraints() {
        mDecoder.clearOption(4);
    }

    public void disableDecoderConstraints() {
        mDecoder.setOption(4);
    }

    public void enableAutomaticEncoding() {
        // Bit 8 requests automatic encoding on the encoder. The decoder uses the same bit for
        // automatic PDU detection.
        mEncoder.setOption(8);
    }

    public void disableAutomaticEncoding() {
        mEncoder.clearOption(8);
    }

    /**
     * Specifies whether the decoder can detect automatically the type of a PDU.
     * The coder must support automatic decoding without the type being
     * specified in the decode() call.
     */
    public boolean isPDUDetectionAvailable() {
        return mDecoder.isPDUDetectionAvailable();
    }

    /**
     * Enables the capability of automatically detecting PDU type during
     * decoding. This option requires that the interface of the decode method
     * does not specify the type to decode to.
     */
    public void enableAutomaticDecoding() {
        mDecoder.setOption(8);
    }

    /**
     * Disables the capability of automatically detecting PDU type during
     * decoding. This option allows interface of the decode method to specify
     * the type to decode.
     */
    public void disableAutomaticDecoding() {
        mDecoder.clearOption(8);
    }

    /**
     * Disables deferred decoding of all ASN.1 open types.
     * 
     */
    public void disableDeferredDecoding() {
        // Inverted sense: setting bit 16 turns deferred decoding off.
        mDecoder.setOption(16);
    }

    /**
     * Enables deferred decoding of all ASN.1 open types.
     * 
     */
    public void enableDeferredDecoding() {
        mDecoder.clearOption(16);
    }

    /**
     * Enables encoding of OpenType contained values.
     */
    public void enableContainedValueEncoding() {
        // Bit 32 selects encoding from the contained value rather than the stored bytes.
        mEncoder.setOption(32);
    }

    /**
     * Disables encoding of OpenType contained values, in favor of encoding
     * values from the bytes buffer.
     */
    public void disableContainedValueEncoding() {
        mEncoder.clearOption(32);
    }

    /**
     * Enables decoding of OpenType contained values, instead only of decoding
     * the bytes buffer. Does not trim the value bytes.
     */
    public void enableContainedValueDecoding() {
        enableContainedValueDecoding(false);
    }

    /**
     * Enables decoding of OpenType contained values, instead only of decoding
     * the bytes buffer.
     * 
     * @param trim
     *            true to trim unused padding/tailing bytes.
     */
    public void enableContainedValueDecoding(boolean trim) {
        // Bit 4096 is always set or cleared explicitly, so a trim setting from an earlier call
        // never carries over.
        if (trim) {
            mDecoder.setOption(4096);
        } else {
            mDecoder.clearOption(4096);
        }
        // Bit 32 is set after the trim bit has been decided.
        mDecoder.setOption(32);
    }

    /**
     * Disables decoding of OpenType contained values, in favor of only decoding
     * the bytes buffer.
     * 
     */
    public void disableContainedValueDecoding() {
        mDecoder.clearOption(32);
    }

    /**
     * Enables relaxed decoding.
     */
    public void enableRelaxedDecoding() {
        // Relaxed (64) and strict (128) are separate bits. Nothing here stops both from being set
        // at once.
        mDecoder.setOption(64);
    }

    /**
     * Disables relaxed decoding.
     */
    public void disableRelaxedDecoding() {
        mDecoder.clearOption(64);
    }

    /**
     * Enables strict decoding.
     */
    public void enableStrictDecoding() {
        mDecoder.setOption(128);
    }

    /**
     * Disables strict decoding.
     */
    public void disableStrictDecoding() {
        mDecoder.clearOption(128);
    }

    /**
     * The base class rejects every format-specific option by throwing. A coder that supports one
     * must override it. The message names the runtime subclass.
     */
    public void enableXERCoderInterface() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableXERCoderInterface() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void enableCompact() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableCompact() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void includeXMLDeclaration() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void excludeXMLDeclaration() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void setIndentWidth(int indent) {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public int getIndentWidth() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void useDefiniteLengthEncoding() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void useIndefiniteLengthEncoding() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public boolean usingDefiniteLengthEncoding() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    /**
     * This option should be used for compatibility with legacy codecs, which
     * sometimes omit trailing zero seconds in ASN.1 GeneralizedTime values
     * (e.g., 19990115150405.0Z is encoded as 19990115150405Z).
     */
    public void enableTruncatedZeroSecondsInGeneralizedTime() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableTruncatedZeroSecondsInGeneralizedTime() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    /**
     * This option should be used for compatibility with legacy codecs, which
     * sometimes omit trailing zero seconds in ASN.1 UTCTime values (e.g.,
     * 900115150500Z is encoded as 9001151505Z).
     */
    public void enableTruncatedZeroSecondsInUTCTime() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableTruncatedZeroSecondsInUTCTime() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    /**
     * This option should be used for compatibility with legacy codecs, which
     * make an error when encoding an Extended Restricted KMC PER string. They
     * use a canonical set size of 256, rather than 257.
     */
    public void enableOldPERExtendedRestrictedKMCString() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableOldPERExtendedRestrictedKMCString() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    /**
     * This option should be used for compatibility with legacy codecs, which
     * make an error when encoding fractional values of intervals in PER. Some
     * codecs encode values outside of the range 1..999.
     */
    public void enablePERIntervalFraction_1_999() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disablePERIntervalFraction_1_999() {
        throw new java.lang.UnsupportedOperationException(
                "This compatibility option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableEncodingOfAbsentComponents() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void enableEncodingOfAbsentComponents() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void disableEncodinOfImpliedValues() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    public void enableEncodingOfImpliedValues() {
        throw new java.lang.UnsupportedOperationException(
                "This option is not supported by the "
                        + this.getClass().getSimpleName());
    }

    /**
     * Get the storage manager associated with this Coder.
     */
    public StorageManager getStorageManager() {
        // Read from the decoder only. setStorageManager keeps both coders in step.
        return mDecoder.getStorageManager();
    }

    /**
     * Set a storage manager on both the encoder and the decoder.
     * 
     * @see com.obvivia.asn1.StorageManager
     */
    public void setStorageManager(StorageManager manager) {
        mEncoder.setStorageManager(manager);
        mDecoder.setStorageManager(manager);
    }
}
