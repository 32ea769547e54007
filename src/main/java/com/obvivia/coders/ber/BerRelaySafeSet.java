package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Set coder for relay-safe values: unknown extensions kept while decoding are stored on the value
 * and written back out when it is encoded again.
 */
public class BerRelaySafeSet extends BerSet {
    /**
     * A "primitive" object used to call non-static methods.  This is 
     * done to allow the object to be replaced with an extended version 
     * at run time using a factory.
     */
    static BerRelaySafeSet c_primitive = new BerRelaySafeSet();


    /** 
    * Encode a Set object by Basic Encoding.
    * Before encoding the fields in the set, any unknown extension data 
    * previously decoded in the set is encoded if the message is being 
    * encoded with definite length. If the message is being encoded 
    * with indefinite length, all unknown extension data decoded in the 
    * set is copied into the output stream after the fields.
    */
    public long encode(BerCoder enc
                        , AbstractData ddata
                        , TypeInfo dtypeInfo
                        , OutputStream sout) 
                        throws EncoderException
                        , IOException {
        long ecount = 0;
        AbstractCollection obj = (AbstractCollection) ddata;
        CollectionInfo codec = (CollectionInfo) dtypeInfo;
        Fields flds = codec.getFields();
        int length = 0;
        FieldInfo fieldInfo = null;
        try {
            length = flds.count();
            if (codec.isExtensible()) {
                checkExtensions(obj, flds);
            }
            // Definite-length output is written back to front, with fields in reverse here and
            // octets reversed in the string coders. Writing unknown extensions first therefore
            // places them after the fields, the same order the indefinite branch produces.
            if (enc.usingDefiniteLength()) {
                // encode unknown extension before BER optimization
                ecount += encodeUnknownExtensions(enc, ddata, sout);
            }
            for (int i = 0; i < length; ++i) {
                // For definite length, encode in reverse order
                int fieldIndex = i;
                if (!enc.usingDefiniteLength()) {
                    // indefinite length encode in order
                    fieldInfo = flds.getFieldInfo(fieldIndex);
                } else {
                    // definite length encode in reverse order
                    fieldInfo = flds.getFieldInfo(length - fieldIndex - 1);
                }
                // Components are looked up by field id, which need not equal the field's position
                // in the list.
                int elIndex = fieldInfo.getFieldId();

                // BER does not encode fields marked removed; optional fields
                // and extension additions are encoded only if present
                if (!fieldInfo.isRemoved()
                        && (!fieldInfo.isOptional() || obj.componentIsPresent(elIndex))
                        && (!fieldInfo.isExtension() || obj.componentIsPresent(elIndex))) {

                    // The trace entry goes before the value in forward order and after it in
                    // reverse order.
                    if (!enc.usingDefiniteLength() && enc.tracingEnabled()) {
                        enc.trace(new BerTraceField(fieldInfo.getFieldName()));
                    }
                    // encode field value
                    ecount += enc.encodeValue(obj.getComponent(elIndex), fieldInfo.getTypeInfo(), sout, fieldInfo, -1);
                    if (enc.usingDefiniteLength() && enc.tracingEnabled()) {
                        enc.trace(new BerTraceField(fieldInfo.getFieldName()));
                    }
                }
            }

            if (!enc.usingDefiniteLength()) {
                // BER optimization:  for indefinite length, encode unknown 
                // extensions after the last field in the set

                // encode unknown extension after BER optimization
                ecount += encodeUnknownExtensions(enc, ddata, sout);
            }

            return ecount;
        } catch (MetadataException me) {
            throw EncoderException.wrapException(me);
        }
    }

    /**
     * Stores the raw bytes of one unknown extension on the value and tags the value with this
     * coder's toString(). The value must implement RelaySafe, or the cast fails.
     */
    protected void skipContents(BerCoder dcder, DecoderInputStream sin, AbstractCollection returnObj) throws DecoderException, IOException {
        // read unknown extension
        byte[] unknownExtensionData = dcder.decodeUnknownExtension(sin);
        ((RelaySafe) returnObj).addUnknownExtension(unknownExtensionData);

        // mark the relay-safe value with the identity of the coder that decoded it
        ((RelaySafe) returnObj).setRelayID(dcder.toString());
    }

    /**
     * True when at least one unknown extension has been stored on the value.
     */
    protected boolean checkUnknownExtensions(AbstractCollection returnObj) {
        return ((RelaySafe) returnObj).numberOfUnknownExtensions() != 0;
    }

    /**
     * This method acts as a static "factory" method to return a "prototype" instance of this class at run time.
     */
    
    static BerPrimitive createInstance() {
        return (BerPrimitive)c_primitive;
    }
}
