/*
 * Encodes and decodes, in XER, an ASN.1 octet string whose contents hold another ASN.1 value. With
 * no encoding rules named, the contained value travels as a nested XML element. Otherwise the
 * contained value is encoded to bytes with the coder for the named rules, those bytes are written
 * by the inherited octet-string coder, and they are decoded back after the inherited decoder reads
 * them. Generated bytes are cleared after encoding, and a decode failure on empty contents is
 * reported with a dedicated zero-length error.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Coder for the XER encoding of ASN.1 ContainingOctetString values.
 *
 */
public class XerContainingOctetString extends XerOctetString
{
    /**
     * Single shared instance; the constructor is protected, so coding goes through this object.
     */
    public static XerContainingOctetString c_primitive = new XerContainingOctetString();

    protected XerContainingOctetString()
    {
    }

    /**
     * Encode a ContainingOctetString value.
     */
    public void encode(XerCoder coder, AbstractData value,
                       TypeInfo typeInfo, XerWriter writer)
        throws EncoderException, IOException
    {
        ContainingOctetString containingOctetString = (ContainingOctetString)value;
        // Set only after bytes have been generated from the decoded value, so the finally block
        // never clears bytes the caller supplied.
        boolean delValue = false;
        try {
            AbstractData decodedValue = containingOctetString.getDecodedValue();

            // Existing bytes win. The contained value is encoded only when no bytes are present, a
            // decoded value exists and option 32 is on.
            if ((containingOctetString.byteArrayValue() == null) &&
               (decodedValue != null) && coder.getOption(32)) {
                ContainingOctetStringInfo info = (ContainingOctetStringInfo)typeInfo;
                TypeInfo containedType = info.getContainedType();
                // Falls back to the decoded value's own type when the metadata names no contained
                // type.
                if (containedType == null) {
                    containedType = decodedValue.getTypeInfo();
                }
                EncodedBy encRules = info.getEncodedBy();
                if (encRules == null) { // use open type encoding
                    String xmlTag;
                    // User-module types are tagged with their ASN.1 type name; builtin types use
                    // the coder's XML name for the builtin type.
                    if (!containedType.getASN1ModuleName().equalsIgnoreCase("builtin")) {
                        xmlTag = containedType.getASN1TypeName();
                    } else {
                        xmlTag = coder.asn1TypeNameToXml(decodedValue.getBuiltinTypeInfo().getASN1TypeName());
                    }
                    if (coder.tracingEnabled()) {
                        coder.trace(new XerTraceField("CONTAINING"));
                    }
                    // The nested element is placed on its own indented line, and the return
                    // bypasses the inherited octet-string output.
                    coder.indent();
                    coder.newline(writer);
                    coder.encodeValue(decodedValue, containedType, writer, null,
                                      -1, xmlTag);
                    coder.undent();
                    coder.newline(writer);
                    return;
                }
                // When no coder exists for the named rules, the inherited encoder runs with no
                // bytes set.
                GenericCoder containedCoder = coder.getCoder(encRules);
                if (containedCoder != null) {
                    if (coder.tracingEnabled()) {
                        coder.trace(new XerTraceBeginContaining(containedCoder));
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The contained coder writes straight to a byte stream, so no separate bit
                    // length is tracked as it is for bit strings.
                    containedCoder.encode(decodedValue, bos, containedType);
                    if (coder.tracingEnabled()) {
                        coder.trace(new XerTraceEndContaining(containedCoder));
                    }
                    delValue = true;
                    // The generated bytes are stored so that validation and the inherited encoder
                    // both see them.
                    containingOctetString.setValue(bos.toByteArray());
                    if (coder.constraintsEnabled()) {
                        coder.encValidate(containingOctetString, typeInfo);
                    }
                }
            }
            super.encode(coder, containingOctetString, typeInfo, writer);
        }
        catch (Exception e) {
            throw EncoderException.wrapException(e);
        } finally {
            if (delValue) {
                // Runs even on failure, so the value returns to holding only its decoded form and
                // the next encode regenerates the bytes.
                containingOctetString.setValue(null);
            }
        }
    }

    /**
     * Decode a ContainingOctetString value.
     */
    public AbstractData decode(XerCoder coder, AbstractData value,
                               TypeInfo typeInfo, XerReader reader)
        throws DecoderException, IOException
    {
        ContainingOctetString containingOctetString = (ContainingOctetString)value;
        ContainingOctetStringInfo info = (ContainingOctetStringInfo)typeInfo;
        EncodedBy encRules = info.getEncodedBy();
        // Stays -1 unless decoding reaches the contained bytes, which lets the catch tell an
        // empty-contents failure from any other failure.
        int valueLen = -1;
        try {
            if (encRules == null) { // use open type encoding
                // The reader is wrapped only when both options are set, so the raw input of the
                // nested value can be kept.
                boolean needOD = coder.getOption(32) &&
                                 coder.getOption(4096);
                OpenTypeDecoderStream ods = null;
                if (needOD) {
                    ods = new OpenTypeDecoderStream(reader);
                    reader = ods;
                }
                // The token is only peeked; pushBack hands it back for decodeValue or the
                // inherited decoder.
                int token = coder.nextToken(reader);
                coder.pushBack();
                // start tag or empty element
                if ((token == 1) ||
                    (token == 4))
                {
                    // The contained type is resolved through the project, and a new instance of it
                    // receives the nested value.
                    TypeInfo containedType = info.getContainedType(coder.getProject());
                    AbstractData containedVal = containedType.createInstance(
                                                                             coder.getProject());
                    String tagPrefix;
                    if (!containedType.getASN1ModuleName().equalsIgnoreCase("builtin")) {
                        tagPrefix = containedType.getASN1TypeName();
                    } else {
                        tagPrefix = coder.asn1TypeNameToXml(containedVal.
                                                                         getBuiltinTypeInfo().getASN1TypeName());
                    }
                    if (coder.tracingEnabled()) {
                        coder.trace(new XerTraceField("CONTAINING"));
                    }
                    containedVal = coder.decodeValue(containedVal, containedType,
                                                     reader, null, -1, tagPrefix, false);
                    containingOctetString.setDecodedValue(containedVal);
                    if (needOD) {
                        // Bytes read through the wrapping stream are kept as the value's raw
                        // contents next to the decoded value.
                        containingOctetString.setValue(ods.getSavedBytes());
                    }
                    return containingOctetString;
                }
            }
            // Reached when rules are named or when the content is not an element; the content is
            // then read as plain octet-string text.
            super.decode(coder, containingOctetString, typeInfo, reader);

            if (coder.getOption(32)) {
                TypeInfo containedType = info.getContainedType(coder.getProject());
                if (containedType != null) {
                    if (encRules == null) {
                        // Without named rules, the bytes are decoded with the coder's current
                        // encoding rules.
                        encRules = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder containedCoder = coder.getCoder(encRules);
                    if (containedCoder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new XerTraceBeginContaining(containedCoder));
                        }
                        if (coder.constraintsEnabled()) {
                            // The raw bytes are validated before they are decoded into the
                            // contained value.
                            coder.decValidate(containingOctetString, typeInfo);
                        }
                        ByteArrayInputStream bos = new ByteArrayInputStream(containingOctetString.byteArrayValue());
                        // Records the byte count before decoding starts. For example, an empty
                        // octet string sets valueLen to 0, so a failure while decoding it is
                        // reported as zero-length contents.
                        valueLen = bos.available();
                        AbstractData containedVal = containedCoder.decode(bos, containedType);
                        if (coder.tracingEnabled()) {
                            coder.trace(new XerTraceEndContaining(containedCoder));
                        }
                        // Option 4096 selects pokeDecodedValue over setDecodedValue for storing
                        // the result.
                        if (coder.getOption(4096)) {
                            containingOctetString.pokeDecodedValue(containedVal);
                        } else {
                            containingOctetString.setDecodedValue(containedVal);
                        }
                    }
                }
            }
            return containingOctetString;
        }
        catch (Exception e) {
            // Check to see if it was a 0-length content
            if (valueLen == 0) {
                // valueLen is still -1 if the failure came before the contained decode was
                // reached, so only failures on empty contents get this error instead of the
                // wrapped original.
                throw new DecoderException(ExceptionDescriptor._zero_length_ContentsConst, null);
            }
            throw DecoderException.wrapException(e);
        }
    }
}
