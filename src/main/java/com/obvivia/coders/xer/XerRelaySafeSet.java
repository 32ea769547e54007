/*
 * Encodes a SET with XER while keeping extensions that the metadata does not describe. Known
 * fields are written in metadata order, each on its own indented line, skipping removed fields and
 * absent optional or extension fields. The saved unknown extensions are always written after all
 * known fields. During decoding, skipContents saves the bytes of unmatched elements and records
 * this coder's name as the relay ID. The checkUnknownExtensions method reports whether any were
 * saved.
 */
package com.obvivia.coders.xer;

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

public class XerRelaySafeSet extends XerSet {
    
    /**
     * This is the shared instance; the constructor is protected.
     */
    public static XerRelaySafeSet c_primitive = new XerRelaySafeSet();

    protected XerRelaySafeSet() { } 

    public void encode( XerCoder coder, 
        AbstractData val, TypeInfo info, XerWriter xw)
            throws EncoderException, IOException {
    
        AbstractCollection rval = (AbstractCollection)val;
        CollectionInfo rinfo = (CollectionInfo)info;
        Fields fields = rinfo.getFields();
        int nEncoded = 0; 
    
        try { 
            int numFields = fields.count();
            // Extension checks run only for extensible types.
            if (rinfo.isExtensible()) {
                checkExtensions( rval, fields);
            } 
     
            // Fields and unknown extensions are written one indent level deeper until the undent
            // below.
            coder.indent();
     
            for (int i = 0; i < numFields; ++i) {
                FieldInfo fi = fields.getFieldInfo( i);
                int fieldIndex = fi.getFieldId();
                // Removed fields and absent optional or extension fields are left out and not
                // counted in nEncoded.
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
                // Each field starts on a new line at the current indent.
                coder.newline(xw);
                coder.encodeValue( rval.getComponent(fieldIndex), fi.getTypeInfo(), xw, 
                    fi, -1, fi.getFieldName());
                ++nEncoded; 
            }
         
            // Encode unknown extensions, if present
            encodeUnknownExtensions( coder, val, xw);
         
            coder.undent();
         
            // The closing newline depends only on known fields being written; with no fields
            // present, nothing follows the unknown extensions.
            if (nEncoded > 0) {
                coder.newline(xw);
            }
        } catch ( MetadataException e) {
            // A metadata lookup failure is turned into an EncoderException.
            throw EncoderException.wrapException(e);
        } 
    }
    
    protected void skipContents( XerCoder coder, XerReader xr, 
        OpenTypeDecoderStream dst, AbstractCollection val) 
            throws DecoderException, IOException {

        // The skipped bytes are added to the unknown extensions, and the relay ID is set to this
        // coder's name.
        coder.skipContents(dst, true);
        ((RelaySafe)val).addUnknownExtension( dst.getSavedBytes());   
        ((RelaySafe)val).setRelayID(coder.toString());  
    }    

    protected boolean checkUnknownExtensions( AbstractCollection val) {
        // Returns true when at least one unknown extension has been saved.
        return (((RelaySafe)val).numberOfUnknownExtensions() != 0);
    }      
}
