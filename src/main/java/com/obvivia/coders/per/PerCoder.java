package com.obvivia.coders.per;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.EncodingRules;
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
import com.obvivia.asn1.Position;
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
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.Resolver;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.metadata.EncodedByPERAligned;
import com.obvivia.metadata.EncodedByPERUnaligned;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * {@code PerCoder} implements the Packed Encoding Rules (ITU-T X.691), in the ALIGNED
 * (variant 10) and the UNALIGNED (variant 11) variant. It picks the PER primitive of each value
 * and provides the procedures of X.691 clauses 11.5 to 11.9 that the primitives share: whole
 * numbers (constrained, semi-constrained, unconstrained, normally small), length determinants
 * with fragmentation, octet alignment and the wrapping of open types.
 *
 * <p>After a call that encodes or decodes a length determinant, {@link #moreFragments} tells
 * whether the length was a fragment (16K, 32K, 48K or 64K items follow, then another length),
 * and {@link #fragmentLength} gives the number of items of that fragment. After a whole number,
 * {@link #numberWidth} and {@link #numberLengthEncoded} describe its encoding for the trace.
 */
public class PerCoder extends Coder {

    /** Variant of the ALIGNED PER. */
    static final int ALIGNED = 10;

    /** Variant of the UNALIGNED PER. */
    static final int UNALIGNED = 11;

    /** 16K, the unit of fragmentation (X.691 11.9.3.8). */
    private static final int c16K = 16384;

    /** 64K, the largest fragment. */
    private static final int c64K = 65536;

    /** Set by a length determinant that announces a fragment. */
    private boolean mMoreFragments = false;

    /** Number of items of the last fragment announced. */
    private int mFragmentLength = 0;

    /** Width in bits of the value field of the last whole number. */
    private int mNumberWidth = 0;

    /** True if the last whole number was preceded by its length. */
    private boolean mNumberLengthEncoded = false;

    /** Shared buffer for a first fragment of 64K (see getInputBuffer). */
    private byte[] mInputBuffer = null;

    /** State of the time-interval encoding of ISO 8601 strings. */
    private int mIntervalEndPoint = 0;
    private int mSign = 0;
    private int mHours = 0;
    private int mMinutes = 0;

    /**
     * Constructs a {@code PerCoder} for a project.
     *
     * @param project The project for which this instance is being created.
     */
    public PerCoder(ASN1Project project) {
        super(project);
    }

    @Override
    protected boolean validVariant(int variant) {
        return variant == ALIGNED || variant == UNALIGNED;
    }

    @Override
    protected int defaultVariant() {
        return ALIGNED;
    }

    @Override
    protected Tracer getDefaultTracer() {
        return new PerTracer();
    }

    /**
     * True for the ALIGNED variant.
     */
    public boolean isAligned() {
        return getVariant() == ALIGNED;
    }

    @Override
    public String toString() {
        return isAligned() ? "Packed Encoding Rules (PER - Aligned) Coder"
                           : "Packed Encoding Rules (PER - Unaligned) Coder";
    }

    @Override
    public EncodingRules getEncodingRules() {
        return isAligned() ? EncodedByPERAligned.rules : EncodedByPERUnaligned.rules;
    }

    /**
     * Sends an event to the tracer; call it only while tracing is enabled.
     */
    public void trace(TraceEvent event) {
        getTracer().trace(event);
    }

    /**
     * The truncation limit of the traced contents.
     */
    protected int traceLimit() {
        return getTracer().getTruncationLimit();
    }

    //
    //                                  ENCODER API
    //

    @Override
    public void encode(AbstractData value, BitOutput output, TypeInfo rootTypeInfo)
        throws EncoderException {
        encode(value, (OutputStream) output, rootTypeInfo);
    }

    /**
     * Encodes the value as a complete PER encoding (X.691 11.1): the bits of the value padded
     * with zero bits to an octet, and a single zero octet if the value has no bits.
     */
    @Override
    public void encode(AbstractData value, OutputStream ostream, TypeInfo rootTypeInfo)
        throws EncoderException {
        try {
            beginEncoding();
            if (value == null || ostream == null || rootTypeInfo == null)
                throw new EncoderException(ExceptionDescriptor._bad_argument, null);
            if (tracingEnabled())
                openTracer();
            try {
                OutputBitStream os = new OutputBitStream().open(ostream);
                encodeType(value, rootTypeInfo, null, -1, os);
                int padding;
                if (os.bitsWritten() == 0) {
                    os.write(0);
                    padding = 8;
                } else {
                    padding = os.writePaddingBits();
                }
                os.flush();
                mNumberOfPaddingBits = padding;
            } catch (Exception e) {
                EncoderException result = EncoderException.wrapException(e);
                if (tracingEnabled())
                    trace(new PerTraceException(result));
                throw result;
            } finally {
                if (tracingEnabled())
                    closeTracer();
            }
        } finally {
            endEncoding();
        }
    }

    /**
     * Selects the PER primitive of a value.
     */
    protected PerCoderPrimitive primitive(AbstractData value) {
        return (PerCoderPrimitive) value.selectPrimitive(this);
    }

    /**
     * Encodes one value (the PDU, a component or an element) and traces it.
     *
     * @param data the value
     * @param ti the type of the value
     * @param fi the field that holds the value, or null
     * @param index the index of an element or alternative, or -1
     * @param os the output
     * @return the number of bits written
     */
    int encodeType(AbstractData data, TypeInfo ti, FieldInfo fi, int index, OutputBitStream os)
        throws EncoderException {
        try {
            if (!ti.isUseableByPER())
                throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "PER");
            if (data == null) {
                throw new EncoderException((fi != null) ? ExceptionDescriptor._null_component_element
                                                        : ExceptionDescriptor._null_container_element, null);
            }
            PerCoderPrimitive prim = primitive(data);
            if (tracingEnabled())
                traceBeginItem(data, ti, fi, index);
            int bits = prim.encode(this, data, ti, os);
            if (tracingEnabled())
                trace(new PerTraceEndItem());
            return bits;
        } catch (Exception e) {
            EncoderException ee = EncoderException.wrapException(e);
            String s = EncoderException.constructContext(ti, fi, index);
            if (s != null)
                ee.appendToContextTrace(s);
            throw ee;
        }
    }

    private void traceBeginItem(AbstractData data, TypeInfo ti, FieldInfo fi, int index) {
        TypeInfo builtin = data.getBuiltinTypeInfo();
        String typeName = (builtin != null) ? builtin.getASN1TypeName() : null;
        String matchedTypeName = ti.getASN1TypeName();
        if (matchedTypeName != null && matchedTypeName.equals(typeName))
            matchedTypeName = null;
        String fieldName = (fi != null) ? fi.getFieldName() : null;
        trace(new PerTraceField(fieldName, matchedTypeName, typeName, (fi == null) ? index : -1));
    }

    /**
     * Ends the encoding wrapped by fos (an open type, an extension addition): the wrapped bits
     * are completed to octets (a single zero octet if there are none) and written to the outer
     * stream with their length determinant.
     *
     * @return the number of bits written to the outer stream
     */
    int completeWrappedEncoding(FragmentedOutputStream fos, TypeInfo ti, FieldInfo fi, int index)
        throws EncoderException {
        try {
            if (fos.bitsWritten() == 0)
                fos.write(0);
            return fos.complete();
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    //
    //                                  DECODER API
    //

    @Override
    public AbstractData decode(BitInput input, TypeInfo ti) throws DecoderException {
        return decode((InputStream) input, ti);
    }

    @Override
    public AbstractData decode(InputStream istream, TypeInfo rootTypeInfo) throws DecoderException {
        if (istream == null || rootTypeInfo == null)
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        try {
            beginDecoding();
            return doDecode(istream, rootTypeInfo);
        } finally {
            endDecoding();
        }
    }

    /**
     * Decodes a PDU and then, when open types are decoded (option 8), the open types whose type
     * was not known when they were read.
     */
    protected AbstractData doDecode(InputStream istream, TypeInfo rootTypeInfo)
        throws DecoderException {
        AbstractData decoded = null;
        if (getOption(8))
            getResolver().reset();
        try {
            if (tracingEnabled())
                openTracer();
            InputBitStream is = new InputBitStream().open(istream);
            if (positionsEnabled())
                is.enablePositions(null);
            decoded = decodeType(is, null, rootTypeInfo, null, -1);

            if (getOption(8)) {
                Resolver resolver = getResolver();
                Resolver.Results results = resolver.getResults();
                while (results != null) {
                    resolver.reset();
                    while (results.hasMoreResults()) {
                        AbstractOpenType open = results.nextOpenType();
                        TypeInfo ti = results.nextType();
                        AbstractData result;
                        try (InputStream istr = open.getEncodedValueAsStream()) {
                            // positions of these values are relative to the open type's octets
                            InputBitStream ois = new InputBitStream().open(istr);
                            if (positionsEnabled())
                                ois.enablePositions(null);
                            result = decodeType(ois, null, ti, null, -1);
                        }
                        open.setDecodedValue(result);
                    }
                    results = resolver.getResults();
                }
            }
        } catch (Exception e) {
            DecoderException result = toDecoderException(e, decoded);
            if (!pushAllocations(result))
                destroyAllocations();
            if (tracingEnabled())
                trace(new PerTraceException(result));
            throw result;
        } finally {
            resetAllocations();
            if (tracingEnabled())
                closeTracer();
        }
        return decoded;
    }

    /**
     * Decodes one value (the PDU, a component or an element) and traces it.
     *
     * @param is the input
     * @param data the instance to decode into; if null, a new instance of ti
     * @param ti the type of the value
     * @param fi the field that holds the value, or null
     * @param index the index of an element or alternative, or -1
     * @return the decoded value
     */
    AbstractData decodeType(InputBitStream is, AbstractData data, TypeInfo ti, FieldInfo fi,
                            int index) throws DecoderException {
        AbstractData instance = data;
        AbstractData result = null;
        final int level = mNestingLevel++;
        try {
            if (!ti.isUseableByPER())
                throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "PER");
            if (instance == null)
                instance = ti.createInstance(getProject());
            if (tracingEnabled())
                traceBeginItem(instance, ti, fi, index);
            if (positionsEnabled())
                is.beginBitfield(true);
            result = primitive(instance).decode(this, is, instance, ti);
            if (positionsEnabled()) {
                PerBitField field = is.endBitfield();
                mPositions.put(result, new Position(field.getOffset(), field.getSize(),
                                                    !ti.isPrimitive()));
            }
            if (tracingEnabled())
                trace(new PerTraceEndItem());
        } catch (Exception e) {
            throw toDecoderException(e, instance, ti, fi, index, mNestingLevel < 64);
        } catch (OutOfMemoryError e) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, null, instance, ti, fi,
                                     index, true);
        } catch (StackOverflowError e) {
            String msg = "Stack overflow" + ((mNestingLevel < 64) ? ""
                : " (the context trace information that follows is truncated)");
            throw toDecoderException(ExceptionDescriptor._out_stor, null, msg, instance, ti, fi,
                                     index, true);
        } finally {
            mNestingLevel = level;
        }
        if (fi != null && getOption(8) && fi.isReferencedByOpenType())
            getResolver().registerField(result, fi);
        return result;
    }

    /**
     * Ends the encoding wrapped in fis: the rest of its octets and fragments is skipped.
     *
     * @return the number of bits skipped
     */
    int completeWrappedEncoding(FragmentedInputStream fis, TypeInfo ti, FieldInfo fi, int index)
        throws DecoderException {
        try {
            return fis.complete();
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * A buffer of 64K octets that decoders fill with a first fragment of 64K; they copy the value
     * out of it.
     */
    byte[] getInputBuffer() {
        if (mInputBuffer == null)
            mInputBuffer = new byte[c64K];
        return mInputBuffer;
    }

    /**
     * How decoders grow their buffers: a non-negative value is a number of octets to add, a
     * negative one a percentage of the current size. 0 grows to just the size needed.
     */
    int getInputIncrement() {
        return 0;
    }

    //
    //                                  ALIGNMENT
    //

    /**
     * In the ALIGNED variant, pads the output with zero bits to an octet boundary.
     *
     * @return the number of padding bits written
     */
    int align(OutputBitStream os) throws IOException {
        return isAligned() ? os.writePaddingBits() : 0;
    }

    /**
     * In the ALIGNED variant, skips the padding bits up to an octet boundary.
     *
     * @return the number of padding bits skipped
     */
    int align(InputBitStream is) {
        if (!isAligned())
            return 0;
        if (positionsEnabled() && is.m_Fields != null)
            is.beginAlign();
        int n = is.skipPaddingBits();
        if (positionsEnabled() && is.m_Fields != null)
            is.endAlign();
        return n;
    }

    //
    //                                  WHOLE NUMBERS
    //

    /**
     * Width in bits of the value field of the last whole number encoded or decoded.
     */
    int numberWidth() {
        return mNumberWidth;
    }

    /**
     * True if the last whole number encoded or decoded had a length field.
     */
    boolean numberLengthEncoded() {
        return mNumberLengthEncoded;
    }

    /** Number of bits needed to hold the unsigned value v (0 for 0). */
    private static int bitsNeeded(long v) {
        return 64 - Long.numberOfLeadingZeros(v);
    }

    /** Number of octets needed to hold the unsigned value v (at least 1). */
    private static int octetsNeeded(long v) {
        int n = (bitsNeeded(v) + 7) / 8;
        return (n == 0) ? 1 : n;
    }

    /** Writes the 'bits' low-order bits of v. */
    private static void writeLongBits(long v, int bits, OutputBitStream os) throws IOException {
        while (bits > 32) {
            bits -= 32;
            os.writeBits((int) (v >>> bits), 32);
        }
        if (bits > 0)
            os.writeBits((int) v, bits);
    }

    /** Reads a 'bits'-bit unsigned value. */
    private static long readLongBits(InputBitStream is, int bits) throws IOException {
        long v = 0;
        while (bits > 32) {
            bits -= 32;
            v = (v << 32) | (is.readBits(32) & 0xFFFFFFFFL);
        }
        if (bits > 0)
            v = (v << bits) | (is.readBits(bits) & 0xFFFFFFFFL);
        return v;
    }

    /**
     * Encodes a constrained whole number n in lb..ub (X.691 11.5.6, 11.5.7).
     *
     * @return the number of bits written
     */
    int encodeConstrainedWholeNumber(long n, long lb, long ub, OutputBitStream os)
        throws EncoderException {
        if (n < lb || n > ub)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        try {
            long range1 = ub - lb; // range - 1, unsigned
            long v = n - lb;       // unsigned
            int bits = 0;
            int width;
            boolean lengthEncoded = false;
            if (range1 == 0) {
                width = 0;
            } else if (!isAligned() || Long.compareUnsigned(range1, 255) < 0) {
                // UNALIGNED, or ALIGNED with a range up to 255: a minimal bit-field
                width = bitsNeeded(range1);
                writeLongBits(v, width, os);
            } else if (range1 == 255) {
                // range 256: one octet, octet-aligned
                bits += align(os);
                width = 8;
                writeLongBits(v, 8, os);
            } else if (Long.compareUnsigned(range1, 65535) <= 0) {
                // range up to 64K: two octets, octet-aligned
                bits += align(os);
                width = 16;
                writeLongBits(v, 16, os);
            } else {
                // larger range: the number of octets, as a constrained number in 1..max, then the
                // octets, octet-aligned
                int maxOctets = octetsNeeded(range1);
                int octets = octetsNeeded(v);
                int lenBits = bitsNeeded(maxOctets - 1);
                os.writeBits(octets - 1, lenBits);
                bits += lenBits;
                bits += align(os);
                width = 8 * octets;
                writeLongBits(v, 8 * octets, os);
                lengthEncoded = true;
            }
            bits += width;
            mNumberWidth = width;
            mNumberLengthEncoded = lengthEncoded;
            return bits;
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decodes a constrained whole number in lb..ub (X.691 11.5.6, 11.5.7).
     */
    long decodeConstrainedWholeNumber(InputBitStream is, long lb, long ub) throws DecoderException {
        try {
            long range1 = ub - lb;
            long v;
            int width;
            boolean lengthEncoded = false;
            if (range1 == 0) {
                width = 0;
                v = 0;
            } else if (!isAligned() || Long.compareUnsigned(range1, 255) < 0) {
                width = bitsNeeded(range1);
                v = readLongBits(is, width);
            } else if (range1 == 255) {
                align(is);
                width = 8;
                v = readLongBits(is, 8);
            } else if (Long.compareUnsigned(range1, 65535) <= 0) {
                align(is);
                width = 16;
                v = readLongBits(is, 16);
            } else {
                int maxOctets = octetsNeeded(range1);
                int octets = is.readBits(bitsNeeded(maxOctets - 1)) + 1;
                if (octets > maxOctets)
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                               "length of a constrained whole number: " + octets);
                align(is);
                width = 8 * octets;
                v = readLongBits(is, 8 * octets);
                lengthEncoded = true;
            }
            // a value past ub (possible with a bit-field) is left to the caller to reject
            mNumberWidth = width;
            mNumberLengthEncoded = lengthEncoded;
            return lb + v;
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Encodes a semi-constrained whole number n &gt;= lb (X.691 11.7): n - lb in the fewest
     * octets, preceded by their number as a length determinant.
     *
     * @return the number of bits written
     */
    int encodeSemiconstrainedWholeNumber(long n, long lb, OutputBitStream os)
        throws EncoderException {
        if (n < lb)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        long v = n - lb; // unsigned
        return encodeNumberOctets(v, octetsNeeded(v), os);
    }

    /**
     * Decodes a semi-constrained whole number &gt;= lb (X.691 11.7).
     */
    long decodeSemiConstrainedWholeNumber(InputBitStream is, long lb) throws DecoderException {
        long v = decodeNumberOctets(is);
        // the value must be representable as a long
        long n = lb + v;
        if (v < 0 || (lb > 0 && n < lb))
            throw new DecoderException(ExceptionDescriptor._length_too_long, null,
                                       "integer of " + (mNumberWidth / 8) + " octets");
        return n;
    }

    /**
     * Encodes an unconstrained whole number (X.691 11.8): the two's complement of n in the fewest
     * octets, preceded by their number as a length determinant.
     *
     * @return the number of bits written
     */
    int encodeUnconstrainedWholeNumber(long n, OutputBitStream os) throws EncoderException {
        int octets = 1;
        while (octets < 8) {
            long min = -(1L << (8 * octets - 1));
            long max = (1L << (8 * octets - 1)) - 1;
            if (n >= min && n <= max)
                break;
            octets++;
        }
        return encodeNumberOctets(n, octets, os);
    }

    /**
     * Decodes an unconstrained whole number (X.691 11.8).
     */
    long decodeUnconstrainedWholeNumber(InputBitStream is) throws DecoderException {
        long v = decodeNumberOctets(is);
        // sign extension
        int shift = 64 - mNumberWidth;
        return (v << shift) >> shift;
    }

    /**
     * The 'octets' low-order octets of v preceded by their number as a length determinant.
     *
     * @return the number of bits written
     */
    private int encodeNumberOctets(long v, int octets, OutputBitStream os)
        throws EncoderException {
        try {
            int bits = encodeLengthDeterminant(octets, os);
            bits += align(os);
            writeLongBits(v, 8 * octets, os);
            bits += 8 * octets;
            mNumberWidth = 8 * octets;
            mNumberLengthEncoded = true;
            return bits;
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * The octets of a semi-constrained or unconstrained whole number as an unsigned value; their
     * number (at least 1, at most 8, never fragmented) comes first.
     */
    private long decodeNumberOctets(InputBitStream is) throws DecoderException {
        try {
            int octets = decodeLengthDeterminant(is, -1);
            if (mMoreFragments || octets == 0)
                throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                           "length of a whole number: " + octets);
            if (octets > 8)
                throw new DecoderException(ExceptionDescriptor._length_too_long, null,
                                           "integer of " + octets + " octets");
            align(is);
            long v = readLongBits(is, 8 * octets);
            mNumberWidth = 8 * octets;
            mNumberLengthEncoded = true;
            return v;
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Encodes a normally small non-negative whole number (X.691 11.6): a 0 bit and 6 bits up to
     * 63, else a 1 bit and a semi-constrained whole number.
     *
     * @return the number of bits written
     */
    int encodeNormallySmallNumber(long n, OutputBitStream os) throws EncoderException {
        if (n < 0)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        try {
            if (n <= 63) {
                os.writeBit(false);
                os.writeBits((int) n, 6);
                mNumberWidth = 6;
                mNumberLengthEncoded = false;
                return 7;
            }
            os.writeBit(true);
            return 1 + encodeSemiconstrainedWholeNumber(n, 0, os);
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decodes a normally small non-negative whole number (X.691 11.6).
     */
    long decodeNormallySmallNumber(InputBitStream is) throws DecoderException {
        try {
            if (!is.readBit()) {
                long n = is.readBits(6);
                mNumberWidth = 6;
                mNumberLengthEncoded = false;
                return n;
            }
            return decodeSemiConstrainedWholeNumber(is, 0);
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Encodes a normally small length n &gt;= 1 (X.691 11.9.3.4): a 0 bit and n - 1 in 6 bits up
     * to 64, else a 1 bit and an unconstrained length determinant (which may fragment).
     *
     * @return the number of bits written
     */
    int encodeNormallySmallLength(int n, OutputBitStream os) throws EncoderException {
        try {
            if (n >= 1 && n <= 64) {
                os.writeBit(false);
                os.writeBits(n - 1, 6);
                mMoreFragments = false;
                mFragmentLength = n;
                return 7;
            }
            os.writeBit(true);
            return 1 + encodeLengthDeterminant(n, os);
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decodes a normally small length (X.691 11.9.3.4).
     */
    int decodeNormallySmallLength(InputBitStream is) throws DecoderException {
        try {
            if (!is.readBit()) {
                int n = is.readBits(6) + 1;
                mMoreFragments = false;
                mFragmentLength = n;
                return n;
            }
            return decodeLengthDeterminant(is, -1);
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    //
    //                                  HUGE WHOLE NUMBERS
    //

    /** The 'octets'-octet big-endian unsigned form of v. */
    private static byte[] unsignedOctets(BigInteger v, int octets) {
        byte[] b = v.toByteArray();
        byte[] r = new byte[octets];
        int n = Math.min(b.length, octets);
        System.arraycopy(b, b.length - n, r, octets - n, n);
        return r;
    }

    /** Number of octets of the unsigned value v (at least 1). */
    private static int octetsNeeded(BigInteger v) {
        int n = (v.bitLength() + 7) / 8;
        return (n == 0) ? 1 : n;
    }

    /**
     * Encodes a constrained whole number of any size (X.691 11.5.6, 11.5.7).
     *
     * @return the number of bits written
     */
    int encodeConstrainedHugeWholeNumber(BigInteger n, BigInteger lb, BigInteger ub,
                                         OutputBitStream os) throws EncoderException {
        if (n.compareTo(lb) < 0 || n.compareTo(ub) > 0)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, n.toString());
        BigInteger range1 = ub.subtract(lb);
        if (range1.bitLength() < 64)
            return encodeConstrainedWholeNumber(n.subtract(lb).longValue(), 0, range1.longValue(), os);
        try {
            BigInteger v = n.subtract(lb);
            int bits = 0;
            int width;
            boolean lengthEncoded = false;
            if (!isAligned()) {
                width = range1.bitLength();
                byte[] b = unsignedOctets(v, (width + 7) / 8);
                int skip = 8 * b.length - width;
                for (int i = skip; i < 8 * b.length; i++)
                    os.writeBit((b[i / 8] & (0x80 >> (i % 8))) != 0);
            } else {
                int maxOctets = octetsNeeded(range1);
                int octets = octetsNeeded(v);
                int lenBits = bitsNeeded(maxOctets - 1);
                os.writeBits(octets - 1, lenBits);
                bits += lenBits;
                bits += align(os);
                os.write(unsignedOctets(v, octets), 0, octets);
                width = 8 * octets;
                lengthEncoded = true;
            }
            bits += width;
            mNumberWidth = width;
            mNumberLengthEncoded = lengthEncoded;
            return bits;
        } catch (IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decodes a constrained whole number of any size.
     */
    BigInteger decodeConstrainedHugeWholeNumber(InputBitStream is, BigInteger lb, BigInteger ub)
        throws DecoderException {
        BigInteger range1 = ub.subtract(lb);
        if (range1.bitLength() < 64)
            return lb.add(BigInteger.valueOf(decodeConstrainedWholeNumber(is, 0, range1.longValue())));
        try {
            BigInteger v;
            int width;
            boolean lengthEncoded = false;
            if (!isAligned()) {
                width = range1.bitLength();
                v = BigInteger.ZERO;
                for (int i = 0; i < width; i++)
                    v = is.readBit() ? v.shiftLeft(1).setBit(0) : v.shiftLeft(1);
            } else {
                int maxOctets = octetsNeeded(range1);
                int octets = is.readBits(bitsNeeded(maxOctets - 1)) + 1;
                if (octets > maxOctets)
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                               "length of a constrained whole number: " + octets);
                align(is);
                byte[] b = new byte[octets];
                is.read(b, 0, octets);
                v = new BigInteger(1, b);
                width = 8 * octets;
                lengthEncoded = true;
            }
            mNumberWidth = width;
            mNumberLengthEncoded = lengthEncoded;
            return lb.add(v);
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Encodes a semi-constrained whole number of any size (X.691 11.7).
     *
     * @return the number of bits written
     */
    int encodeSemiconstrainedHugeWholeNumber(BigInteger n, BigInteger lb, OutputBitStream os)
        throws EncoderException {
        if (n.compareTo(lb) < 0)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, n.toString());
        BigInteger v = n.subtract(lb);
        return encodeOctetsWithLength(unsignedOctets(v, octetsNeeded(v)), os);
    }

    /**
     * Decodes a semi-constrained whole number of any size (X.691 11.7).
     */
    BigInteger decodeSemiConstrainedHugeWholeNumber(InputBitStream is, BigInteger lb)
        throws DecoderException {
        return lb.add(new BigInteger(1, decodeOctetsWithLength(is)));
    }

    /**
     * Encodes an unconstrained whole number of any size (X.691 11.8).
     *
     * @return the number of bits written
     */
    int encodeUnconstrainedHugeWholeNumber(BigInteger n, OutputBitStream os)
        throws EncoderException {
        return encodeOctetsWithLength(n.toByteArray(), os);
    }

    /**
     * Decodes an unconstrained whole number of any size (X.691 11.8).
     */
    BigInteger decodeUnconstrainedHugeWholeNumber(InputBitStream is) throws DecoderException {
        return new BigInteger(decodeOctetsWithLength(is));
    }

    /** The octets of a huge number with their length; the length may fragment. */
    private int encodeOctetsWithLength(byte[] octets, OutputBitStream os) throws EncoderException {
        int bits = PerByteArray.encodeByteArray(octets, this, os, false);
        mNumberWidth = 8 * octets.length;
        mNumberLengthEncoded = true;
        return bits;
    }

    private byte[] decodeOctetsWithLength(InputBitStream is) throws DecoderException {
        byte[] octets = PerByteArray.decodeByteArray(is, this, false);
        if (octets.length == 0)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                       "length of a whole number: 0");
        mNumberWidth = 8 * octets.length;
        mNumberLengthEncoded = true;
        return octets;
    }

    //
    //                                  LENGTH DETERMINANTS
    //

    /**
     * True if the last length determinant announced a fragment (X.691 11.9.3.8).
     */
    boolean moreFragments() {
        return mMoreFragments;
    }

    /**
     * Number of items of the fragment announced by the last length determinant.
     */
    int fragmentLength() {
        return mFragmentLength;
    }

    /**
     * Encodes an unconstrained length determinant (X.691 11.9.3.5 to 11.9.3.8; octet-aligned in
     * the ALIGNED variant): one octet below 128, two octets below 16K, otherwise one octet that
     * announces a fragment of 16K, 32K, 48K or 64K items. After a fragment the caller writes its
     * items and encodes the length of the rest (0 included).
     *
     * @return the number of bits written
     */
    int encodeLengthDeterminant(int n, OutputBitStream os) throws IOException {
        if (n < 0)
            throw new IllegalArgumentException("negative length " + n);
        int bits = align(os);
        if (n < 128) {
            os.writeBits(n, 8);
            bits += 8;
            mMoreFragments = false;
            mFragmentLength = n;
        } else if (n < c16K) {
            os.writeBits(0x8000 | n, 16);
            bits += 16;
            mMoreFragments = false;
            mFragmentLength = n;
        } else {
            int m = Math.min(n / c16K, 4);
            os.writeBits(0xC0 | m, 8);
            bits += 8;
            mMoreFragments = true;
            mFragmentLength = m * c16K;
        }
        return bits;
    }

    /**
     * Encodes a length determinant n in lb..ub (X.691 11.9.4.1, 11.9.3.3): nothing for a fixed
     * length, a constrained whole number if ub is below 64K, otherwise an unconstrained length.
     *
     * @return the number of bits written
     */
    int encodeLengthDeterminant(int n, int lb, int ub, OutputBitStream os)
        throws EncoderException, IOException {
        if (ub >= c64K)
            return encodeLengthDeterminant(n, os);
        int bits = encodeConstrainedWholeNumber(n, lb, ub, os);
        mMoreFragments = false;
        mFragmentLength = n;
        return bits;
    }

    /**
     * Decodes an unconstrained length determinant (X.691 11.9.3.5 to 11.9.3.8).
     *
     * @param is the input
     * @param previous the length of the previous fragment, or -1 for the first length
     * @return the length, or the number of items of the fragment it announces
     */
    int decodeLengthDeterminant(InputBitStream is, int previous) throws DecoderException {
        try {
            align(is);
            boolean positions = positionsEnabled() && is.m_Fields != null && !is.m_Fields.isEmpty();
            if (positions)
                is.beginLD();
            int b = is.readBits(8);
            int length;
            boolean more = false;
            if ((b & 0x80) == 0) {
                length = b;
            } else if ((b & 0x40) == 0) {
                length = ((b & 0x3f) << 8) | is.readBits(8);
            } else {
                int m = b & 0x3f;
                if (m < 1 || m > 4)
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                               "fragment of " + m + " times 16K");
                length = m * c16K;
                more = true;
            }
            if (positions)
                is.endLD();
            mMoreFragments = more;
            mFragmentLength = length;
            return length;
        } catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Decodes a length determinant in lb..ub (X.691 11.9.4.1, 11.9.3.3).
     */
    int decodeLengthDeterminant(InputBitStream is, int lb, int ub) throws DecoderException {
        if (ub >= c64K)
            return decodeLengthDeterminant(is, -1);
        boolean positions = positionsEnabled() && is.m_Fields != null && !is.m_Fields.isEmpty();
        if (positions)
            is.beginLD();
        int n = (int) decodeConstrainedWholeNumber(is, lb, ub);
        if (positions)
            is.endLD();
        mMoreFragments = false;
        mFragmentLength = n;
        return n;
    }

    //
    //                                  ISO 8601 INTERVALS
    //

    /**
     * 1 while the first end point of a time interval is encoded, 2 when its time difference is
     * kept for the second end point, 0 otherwise.
     */
    int getIntervalEndPoint() {
        return mIntervalEndPoint;
    }

    void setIntervalEndPoint(int endPoint) {
        mIntervalEndPoint = endPoint;
    }

    int getSign() {
        return mSign;
    }

    void setSign(int sign) {
        mSign = sign;
    }

    int getHours() {
        return mHours;
    }

    void setHours(int hours) {
        mHours = hours;
    }

    int getMinutes() {
        return mMinutes;
    }

    void setMinutes(int minutes) {
        mMinutes = minutes;
    }

    //
    //                                  PRIMITIVES
    //

    @Override
    protected Object getPrimitive(BOOLEAN value) {
        return PerBOOLEAN.c_primitive;
    }

    @Override
    protected Object getPrimitive(INTEGER value) {
        return PerInteger.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeInteger value) {
        return PerHugeInteger.c_primitive;
    }

    @Override
    protected Object getPrimitive(BitString value) {
        return PerBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(OctetString value) {
        return PerOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(Null value) {
        return PerNull.c_primitive;
    }

    @Override
    protected Object getPrimitive(ObjectIdentifier value) {
        return PerObjectIdentifier.c_primitive;
    }

    @Override
    protected Object getPrimitive(RelativeObjectIdentifier value) {
        return PerObjectIdentifier.c_primitive;
    }

    /**
     * OID-IRI values are encoded as UTF8String values (X.691 clause 34).
     */
    @Override
    protected Object getPrimitive(ObjectIdentifierIri value) {
        return PerUTF8String.c_primitive;
    }

    @Override
    protected Object getPrimitive(RelativeObjectIdentifierIri value) {
        return PerUTF8String.c_primitive;
    }

    @Override
    protected Object getPrimitive(ObjectDescriptor value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(External value) {
        return PerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(Real value) {
        return PerBinaryReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(DecimalReal value) {
        return PerDecimalReal.c_primitive;
    }

    /**
     * Reached only for a MixedReal without a value, which is decoded as a binary or decimal
     * REAL as the encoding says.
     */
    @Override
    protected Object getPrimitive(MixedReal value) {
        return PerBinaryReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(Enumerated value) {
        return PerEnumerated.c_primitive;
    }

    @Override
    protected Object getPrimitive(Sequence value) {
        return PerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(SequenceOf value) {
        return PerSequenceOf.c_primitive;
    }

    @Override
    protected Object getPrimitive(Set value) {
        return PerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(SetOf value) {
        return PerSequenceOf.c_primitive;
    }

    @Override
    protected Object getPrimitive(NumericString value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(PrintableString value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(TeletexString value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(VideotexString value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(IA5String value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(UTCTime value) {
        return PerUTCTime.c_primitive;
    }

    @Override
    protected Object getPrimitive(GeneralizedTime value) {
        return PerGeneralizedTime.c_primitive;
    }

    @Override
    protected Object getPrimitive(GraphicString value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(VisibleString value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(GeneralString value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(UTF8String value) {
        return PerNKMCString.c_primitive;
    }

    @Override
    protected Object getPrimitive(UTF8String16 value) {
        return PerUTF8String.c_primitive;
    }

    @Override
    protected Object getPrimitive(UTF8String32 value) {
        return PerUTF8String.c_primitive;
    }

    @Override
    protected Object getPrimitive(BMPString value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(UniversalString value) {
        return PerRestrictedString.c_primitive;
    }

    @Override
    protected Object getPrimitive(Choice value) {
        return PerChoice.c_primitive;
    }

    @Override
    protected Object getPrimitive(OpenType value) {
        return PerOpenType.c_primitive;
    }

    @Override
    protected Object getPrimitive(EmbeddedPDV value) {
        return PerEmbeddedPDV.c_primitive;
    }

    @Override
    protected Object getPrimitive(UnrestrCharacterString value) {
        return PerEmbeddedPDV.c_primitive;
    }

    @Override
    protected Object getPrimitive(InstanceOf value) {
        return PerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(DeferredComponent value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeBitString value) {
        return PerHugeBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeOctetString value) {
        return PerHugeOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeString value) {
        return PerHugeString.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeBMPString value) {
        return PerHugeString.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeUTF8String16 value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeOpenType value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeDeferredComponent value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeSequenceOf value) {
        return PerHugeSequenceOf.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeSetOf value) {
        return PerHugeSequenceOf.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeRelaySafeSequence value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeRelaySafeSet value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeRelaySafeChoice value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(ContainingBitString value) {
        return PerContainingBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(ContainingOctetString value) {
        return PerContainingOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeContainingBitString value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(HugeContainingOctetString value) {
        return PerUnimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(AbstractISO8601Time value) {
        return PerISO8601Time.c_primitive;
    }

    @Override
    protected Object getPrimitive(ISO8601String value) {
        return PerISO8601String.c_primitive;
    }
}
