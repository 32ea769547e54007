package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Performs OpenType encodes and decodes.
 *
 */
class EXerOpenType extends EXerPrimitive {
    /**
     * This is the shared instance. The protected constructor lets subclasses override
     * ignoreAutoEncDecOption().
     */
    static EXerOpenType c_primitive = new EXerOpenType();

    protected EXerOpenType() {}

    /**
     * Encodes an OpenType value.
     *
     * @param coder      The top-level coder.
     * @param value      The data to encode.  May be null.
     * @param typeinfo   The type information for the data.
     * @param writer     Encoded output.
     *
     * @exception EncoderException Encoding failed.
     * @see EXerPrimitive#encode
     */
    public void encode(EXerCoder coder,
                       AbstractData value,
                       TypeInfo typeinfo,
                       EXerWriter writer) throws EncoderException
    {
        try {
            OpenType otValue = (OpenType) value;
            byte[] odata;

            byte[] encValue = otValue.getEncodedValue();
            AbstractData decValue = otValue.getDecodedValue();

            String resolvedMemberName; // the name of the enc/dec open type
            XTags xInstr;

            xInstr = coder.getXERInstructions(typeinfo);
            // When both forms are null, odata stays null and the zero-length check below throws.
            if (encValue == null && decValue == null) {
                odata = null;
            }
            else if (encValue == null && decValue != null) {
                // Encoding only a decoded value requires coder option 8, unless the subclass
                // ignores that option.
                if (coder.getOption(8) == false
                        && ignoreAutoEncDecOption() == false) {
                    // This condition is an error if the auto enc/dec option is
                    // not set.
                    throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
                }

                TypeInfo decValueTypeInfo = null;
                try {
                    decValueTypeInfo = decValue.getTypeInfo();
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }

                if (coder.tracingEnabled())
                    coder.trace(new EXerTraceField(""));

                // The element name and namespace come from the decoded value's own type, not from
                // the open type's typeinfo.
                resolvedMemberName = coder.getElementName(decValueTypeInfo, true, null);
                XNamespace ns = coder.getElementNamespace(decValueTypeInfo);

                writer.newline();
                // The value is encoded as a nested element between newlines, and the method
                // returns without taking the raw-byte path.
                coder.encodeValue(decValue, decValueTypeInfo, writer, null, -1, resolvedMemberName, ns);
                writer.addNewline();

                return;
            }
            else
                odata = encValue;

            // This point is reached with encoded bytes set. If both forms are set, the encoded
            // bytes win and the decoded value is ignored.
            int      dataLength = odata == null? 0: odata.length;

            // An empty encoded array is rejected just like a missing one.
            if (dataLength == 0)
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);

            if (coder.tracingEnabled() && odata != null) {
                int trcLimit = coder.traceLimit();
                coder.trace(new EXerTraceContents(Debug.debugOctets(odata, 0, dataLength, trcLimit)));
            }

            // Base64 output gets no trailing newline, while the other form is followed by one.
            if (xInstr != null && xInstr.isBase64())
                writer.characters(odata, 0, dataLength, 4);
            else {
                writer.writeEncoding(odata, 0, dataLength);
                writer.newline();
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }


    /**
     * Decodes an OpenType value.
     *
     * @param coder      The top-level coder.
     * @param value      The data to decode.  May be null.
     * @param typeinfo   The type information for the data.
     * @param reader     Data stream to decode.
     *
     * @exception DecoderException  Decoding failed.
     * @see EXerPrimitive#decode
     */
    public AbstractData decode(EXerCoder coder,
                               AbstractData value,
                               TypeInfo typeinfo,
                               EXerReader reader) throws DecoderException, IOException
    {
        OpenType openTypeValue = (OpenType) value;

        // Decoding into a typed value needs option 8 and open type metadata. Without them, or when
        // the resolver returns null, the raw bytes are kept instead.
        if (coder.getOption(8) == true
                && typeinfo instanceof OpenTypeInfo) {
            // Attempt to decode into the real value
            try {
                TypeInfo resolvedTypeInfo = coder.getResolver().resolve(openTypeValue, (OpenTypeInfo) typeinfo);
                if (resolvedTypeInfo != null) {
                    ETokenizer.Tag namedtag = coder.decodeStartTag(reader);
                	// The start tag is read before the value is created, so decodeValue receives
                	// that tag.
                	AbstractData decValue = resolvedTypeInfo.createInstance(coder.getProject());

                	if (coder.tracingEnabled())
                		coder.trace(new EXerTraceField(""));

                	openTypeValue.setDecodedValue(coder.decodeValue(decValue, resolvedTypeInfo, reader, null, -1, namedtag, true));
                	// Only the decoded form is kept, so a later encode takes the decoded path.
                	openTypeValue.setEncodedValue(null);

                	return openTypeValue;
                }
            } catch (Exception e) {
            	throw DecoderException.wrapException(e);
            }
        }

        // Otherwise keep the raw bytes of the value
        byte[] bytes = null;
        OpenTypeDecoderStream otStream = null;
        // A reader that already is an OpenTypeDecoderStream is used as is, and no start tag is
        // read here. Otherwise the start tag is read through the new wrapper.
        if (reader instanceof OpenTypeDecoderStream)
            otStream = (OpenTypeDecoderStream) reader;
        else {
            otStream = new OpenTypeDecoderStream(reader);
            coder.decodeStartTag(otStream);
        }

        // The stream records the skipped contents
        coder.skipContents(otStream);

        // These are the bytes the wrapper recorded while the contents were skipped.
        bytes = otStream.getSavedBytes();

        if (coder.tracingEnabled()) {
            int trcLimit = coder.traceLimit();
            coder.trace(new EXerTraceOpenType(bytes));
            coder.trace(new EXerTraceContents(Debug.debugOctets(bytes, 0,
                                                                bytes.length,
                                                                trcLimit)));
        }

        openTypeValue.setEncodedValue(bytes);

        return value;
    }

    /**
     * Determines if automatic OpenType Decoding and Encoding
     * should be ignored if enabled.
     *
     * @return True if ignored.
     */
    public boolean ignoreAutoEncDecOption()
    {
        // The base version returns false. Overriding it with true lets encode write a decoded
        // value even when option 8 is off.
        return false;
    }

    /**
     * See EXerPrimitive#isOpenType().
     */
    boolean isOpenType()
    {
        return true;
    }
}
