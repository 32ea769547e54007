/*
 * Encodes and decodes object identifiers and relative object identifiers as dotted text through
 * ASN1ObjidFormat. The value itself is held as its byte-array contents. Encode traces the value
 * and writes the formatted text, or nothing when the contents are empty. Decode reads the text,
 * converts it to bytes and stores them in the supplied object, which it also returns.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Performs ObjectIdentifier encodes and decodes.
 * 
 */
final class EXerObjectIdentifier extends EXerPrimitive {
    static EXerPrimitive getInstance() { return c_primitive; }

    /*
     * Encode a value of type "ObjectIdentifier".
     */
    protected void encode(EXerCoder coder, 
                          AbstractData data, 
                          TypeInfo typeinfo, 
                          EXerWriter writer) throws EncoderException
    {
        try {
            AbstractObjectIdentifier obj = (AbstractObjectIdentifier)data;

            // Empty contents produce no characters at all, leaving the element content empty; the
            // trace still runs.
            boolean minFlag = obj.byteArrayValue().length == 0;
            if (coder.tracingEnabled()) 
                coder.trace(new EXerTraceContents(Debug.debugObjid(obj.byteArrayValue(),
                                                                   obj instanceof RelativeObjectIdentifier,
                                                                   coder.traceLimit())));

            // The relative flag comes from the data's runtime class, so a RelativeObjectIdentifier
            // is formatted as relative.
            if (! minFlag)
                writer.characters(ASN1ObjidFormat.formatOID(obj.byteArrayValue(), 
                                                            (data instanceof RelativeObjectIdentifier),
                                                            true));
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }

    /*
     * Decode a value of type "ObjectIdentifier".
     */
    protected AbstractData decode(EXerCoder coder, 
                                  AbstractData data, 
                                  TypeInfo typeinfo, 
                                  EXerReader reader) throws DecoderException, IOException
    {
        // Read in the character string representation of the OID

        AbstractObjectIdentifier value = (AbstractObjectIdentifier) data;

        String oidString;
        // The read option differs when the value is an item of a list: 128 inside a list, 1
        // otherwise.
        if (coder.isInList())
            oidString = coder.getString(reader, 128);
        else
            oidString = coder.getString(reader, 1);

        byte[] contents;
        try {
            contents = ASN1ObjidFormat.toByteArray(oidString, (data instanceof RelativeObjectIdentifier), false);
        }
        catch (BadOidFormatException x) {
            // Text the converter rejects fails with _xml_invalid_oid and carries the string read.
            throw new DecoderException(ExceptionDescriptor._xml_invalid_oid, null, oidString);
        }

        // The supplied object is changed in place; a cast error on the line above occurs before
        // any reading if data is not an object identifier.
        value.setValue(contents);
        if (coder.tracingEnabled()) {
            coder.trace(new EXerTraceContents(Debug.debugObjid(value.byteArrayValue(),
                                                               value instanceof RelativeObjectIdentifier,
                                                               coder.traceLimit())));
        }

        return value;
    }


    /**
     * The shared instance is created when the class loads and is returned by getInstance.
     */
    static EXerPrimitive c_primitive = new EXerObjectIdentifier();
}
