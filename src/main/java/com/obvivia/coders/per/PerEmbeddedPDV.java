package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EmbeddedPDVInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.TypeInfo;

/**
 * This class implements PER encoding/decoding for an EmbeddedPDV type.
 * 
 *
 */
final class PerEmbeddedPDV extends PerSequence {

    /**
     * Return a statically allocated instance of PerEmbeddedPDV.
     * 
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * This method encodes an EmbeddedPDV value.
     */
    int encode(PerCoder coder, AbstractData value, TypeInfo type, OutputBitStream os) 
        throws EncoderException {

        try {
            AbstractCollection cv = (AbstractCollection)value;
            EmbeddedPDVInfo   cti = (EmbeddedPDVInfo)type;
            Fields          fields = cti.getFields();
            int        firstField = 0;
            int         fieldCount = fields.count();

            // If we are using a predefined case, we simply exclude 
            // the "identification" component, which will always be the first field.
            if (cti.isPredefinedCase()) {
                // Starting at index 1 with one field fewer means identification is never sent in
                // the predefined case.
                firstField = 1;
                fieldCount--;
            }
            
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceCollection(false, false));
            }

            // Encodes fieldCount fields starting at index firstField.
            return super.encodeFields (coder, cv, fields, firstField, fieldCount, os);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * This method decodes an EmbeddedPDV value.
     */
    AbstractData decode(PerCoder coder, InputBitStream is, AbstractData value, TypeInfo type)
        throws DecoderException {

        try {
            AbstractCollection  cv = (AbstractCollection)value;
            EmbeddedPDVInfo   cti = (EmbeddedPDVInfo)type;
            Fields          fields = cti.getFields();
            int        firstField = 0;
            int         fieldCount = fields.count(coder.getProject());

            // If we are using a predefined case, we simply exclude 
            // the "identification" component, which will always be the first field.
            if (cti.isPredefinedCase()) {
                firstField = 1;
                fieldCount--;
            }
            
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceCollection(false, false));
            }
            
            // In the predefined case identification is absent from the input and is filled in from
            // the type info after the other fields are decoded.
            super.decodeFields (coder, is, cv, fields, firstField, fieldCount);

            // If we are using a predefined case, simply set the "identification" field.
            if (cti.isPredefinedCase()) {
                // A clone is set so the decoded value does not share the Identification instance
                // held by the type info.
                EmbeddedPDV.Identification id = (EmbeddedPDV.Identification)
                    ((EmbeddedPDV.Identification)cti.getPredefinedCase()).clone();

                // This coder serves both EmbeddedPDV and UnrestrCharacterString values; any other
                // type fails the cast and is wrapped as a DecoderException.
                if (value instanceof EmbeddedPDV) {
                    ((EmbeddedPDV)value).setIdentification (id);
                } else {
                    ((UnrestrCharacterString)value).setIdentification (id);
                }
            }

            return value;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }
    
    /**
     * The instance of this class.
     * 
     */
    static PerCoderPrimitive c_primitive = new PerEmbeddedPDV();
}
