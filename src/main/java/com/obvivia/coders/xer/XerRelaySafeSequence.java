/*
 * Encodes a SEQUENCE with XER while keeping extensions that the metadata does not describe, so
 * they can be relayed. Encoding walks the fields in order, each on its own indented line. It skips
 * removed fields and absent optional or extension fields, and places the saved unknown extensions
 * at the type's insertion point. The decode path reaches skipContents for elements it cannot
 * match; that method saves the skipped bytes and records this coder's name as the relay ID. The
 * checkUnknownExtensions method reports whether any bytes were saved.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class XerRelaySafeSequence extends XerSequence {
    
    /**
     * This is the shared instance; the constructor is protected.
     */
    public static XerRelaySafeSequence c_primitive = new XerRelaySafeSequence();

    protected XerRelaySafeSequence() { } 

    public void encode(XerCoder coder, 
        AbstractData val, TypeInfo info, XerWriter xw)
            throws EncoderException, IOException {
     
        AbstractCollection rval = (AbstractCollection)val;
        SequenceInfo rinfo = (SequenceInfo)info;
        Fields fields = rinfo.getFields();
        int nEncoded = 0; 
        // Example: with pos 3, fields 0 and 1 are written, then the unknown extensions, then field
        // 2 onward; with pos 0, the extensions come after the last field.
        int pos = rinfo.insertionPoint();
     
        try { 
            int numFields = fields.count();
            // Extension checks run only for extensible types; a non-extensible SEQUENCE goes
            // straight to the fields.
            if (rinfo.isExtensible()) {
                checkExtensions( rval, fields);
            } 
         
            // Every field written in the loop sits one indent level deeper, and the indent is
            // taken back after the unknown extensions.
            coder.indent();
         
            for (int i = 0; i < (int)numFields; ++i) {
                if (i == pos - 1) {
                    encodeUnknownExtensions( coder, val, xw);
                }
                FieldInfo fi = fields.getFieldInfo( i);
                int fieldIndex = fi.getFieldId();
                // Removed fields, and optional or extension fields that are not present, produce
                // no output and do not add to nEncoded.
                if (fi.isRemoved()) { 
                    continue;
                }
                if (fi.isOptional() && ! rval.componentIsPresent(fieldIndex)) {
                    continue;
                }
                if (fi.isExtension() && ! rval.componentIsPresent(fieldIndex)) {
                    continue;
                }
                if (coder.tracingEnabled()) {
                    coder.trace(new XerTraceField(fi.getFieldName())); 
                } 

                // A newline before each field puts every component on its own line, at the current
                // indent.
                coder.newline(xw);
                coder.encodeValue(rval.getComponent(fieldIndex), fi.getTypeInfo(), xw, 
                    fi, -1, fi.getFieldName());
                ++nEncoded; 
            }
            if (pos == 0) {
                encodeUnknownExtensions( coder, val, xw);
            }
         
            coder.undent();
         
            // The closing newline is written only if some known field was written; unknown
            // extensions alone do not count here.
            if (nEncoded > 0) {
                coder.newline(xw);
            }
        } catch ( MetadataException e) {
            throw EncoderException.wrapException(e);
        } 
    }

    protected void skipContents( XerCoder coder, XerReader xr, 
        OpenTypeDecoderStream dst, AbstractCollection val) 
            throws DecoderException, IOException {   

        // The skipped bytes are added to the unknown extensions, and the relay ID is set to this
        // coder's name, which encode later compares.
        coder.skipContents(dst, true);
        ((RelaySafe)val).addUnknownExtension( dst.getSavedBytes());   
        ((RelaySafe)val).setRelayID(coder.toString());
    }           
     
    protected boolean checkUnknownExtensions( AbstractCollection val) {
        // Returns true as soon as at least one unknown extension has been saved.
        return (((RelaySafe)val).numberOfUnknownExtensions() != 0);
    }            
}
