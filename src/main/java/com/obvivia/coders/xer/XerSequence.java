/*
 * Decodes a SEQUENCE with XER by reading child element tags until the closing tag and filling
 * components of an AbstractCollection. A field counter tracks the next expected field. For each
 * tag, the TagDecoder for that position either picks the field index or leaves the field
 * positional. The tag then steers a choice between decoding, skipping an unknown extension through
 * the overridable skipContents, or throwing. After the scan, fields that were never reached are
 * checked: an extensible type first walks a trailing group, and every remaining field must be
 * optional, defaulted or an extension. When the type is a scope, openScope is called before
 * decoding and closeScope after the checks pass.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class XerSequence extends XerCollection {
    
    public static XerSequence c_primitive = new XerSequence();

    protected XerSequence() { } 

    public AbstractData decode( XerCoder coder, 
        AbstractData val, TypeInfo info, XerReader xr)
            throws DecoderException, IOException {
                    
        try { 
            SequenceInfo rinfo = (SequenceInfo)info;
            Fields fields = rinfo.getFields();
            // The field count depends on the coder's project, and so do the tag decoder and type
            // info lookups below.
            int numFields = fields.count(coder.getProject());
         
            // Call openScope method
            if (info.isScope()) {
                // openScope is called before any field is read; closeScope runs only once all the
                // checks below have passed.
                coder.openScope(info);                
            }                             
                     
            TagDecoders decs = rinfo.getTagDecoders();
            boolean isExtensible = rinfo.isExtensible();
            AbstractCollection rval = (AbstractCollection)val;                  
            //Decode values from stream by field
            int field = 0;
            // All tag reads go through dst, which wraps xr and is reset on every pass, so its
            // saved bytes cover only the current element when it is skipped.
            final OpenTypeDecoderStream dst = new OpenTypeDecoderStream(xr);

            int pos =  rinfo.insertionPoint();
            // An insertion point of 0 means extensions come after the last field. For example,
            // with 5 fields and pos 0, pos becomes 5, and extra elements are accepted only after
            // all five.
            if (pos==0) {
                pos = numFields;
            }
            
            //Parse field tags
                        
            parseTag: { 

                // An empty element such as <Seq/> has no children, so the scan is skipped and only
                // the trailing checks run.
                if (coder.isEmptyElement()) 
                    break parseTag;
                
                scanLoop:
                while (true) {
                    String fieldTagName = null;
                    dst.reset();
                    fieldTagName = coder.decodeTag(dst);
                    // The end tag is pushed back instead of consumed, so the caller can read it
                    // after this method returns.
                    if (coder.isEndTag()) {
                        coder.pushBack(); // puts end tag back 
                        break scanLoop;
                    }         
                    // field is the index of the next expected field; once it reaches numFields,
                    // only the extension branch below can accept more elements.
                    if (field < numFields) {
                        TagDecoder dec = decs.getTagDecoder( field, coder.getProject());
                        // When there is no TagDecoder, or it is empty, the tag is not checked and
                        // the element is taken as the field at the current position.
                        if (dec != null && dec.count() != 0) {
                            int fieldIndex = dec.getFieldIndex( fieldTagName, fields);
                            // A negative index means the tag matches no field that can come next.
                            if (fieldIndex < 0) {
                                if (isExtensible) {                                    
                                    // The fields between the current one and pos-2 must all be
                                    // optional or defaulted. For example, with field 1 and pos 4,
                                    // fields 1 and 2 are checked and field stops at 3.
                                    if (field < pos) {
                                        for (; field < pos-1; ++field) {
                                         FieldInfo fi = fields.getFieldInfo(field);
                                         if (!(fi.isOptional() || fi.hasDefault())) {
                                             throw new DecoderException(
                                                ExceptionDescriptor._xml_unknown_field, null, fieldTagName);
                                         }
                                        }
                                    } else if (field > pos) {
                                           // An unknown tag further on than the insertion point is
                                           // not accepted as an extension.
                                           throw new DecoderException(
                                              ExceptionDescriptor._xml_unknown_field, 
                                              null, fieldTagName);                                        
                                    } 
                                  // The unknown element is skipped without decoding, and field
                                  // keeps its value, so the next tag is matched from the same
                                  // point.
                                  skipContents( coder, xr, dst, rval);
                                  continue scanLoop;                                   
                                } else { 
                                    FieldInfo fi = fields.getFieldInfo(field);
                                    // In a non-extensible type, an unknown tag at an optional or
                                    // defaulted field gives an unknown-field error; at a mandatory
                                    // field it reports that field as omitted.
                                    if (fi.isOptional() || fi.hasDefault()) {
                                        throw new DecoderException( 
                                            ExceptionDescriptor._unknown_field, null, null); 
                                    }
                                    else {
                                        String ctx = "field '" + fi.getFieldName() + "'";
                                        throw new DecoderException(
                                            ExceptionDescriptor._field_omit, ctx);
                                    }
                                }                        
                            } 
                            // A matched tag moves field straight to the matched index, so decoding
                            // resumes from that field.
                            field = fieldIndex;
                        }
                        // After the increment, field-1 is the field being decoded and field is the
                        // next one expected.
                        field += 1;  // Increment field for next check
                        FieldInfo fi = fields.getFieldInfo(field - 1);
                        // A tag that matches a removed field is an error, with the field's name
                        // added to the context trace.
                        if (fi.isRemoved()) {          
                            String ctx = "field '" + fi.getFieldName() + "'";    
                            DecoderException e = new DecoderException(
                                ExceptionDescriptor._ber_field_removed, null);
                            e.appendToContextTrace( ctx);
                            throw e;
                        }
                        int fieldIndex= fi.getFieldId();
                        // A fresh component is created for the field, and the object returned by
                        // decodeValue is stored, which may not be comp itself.
                        AbstractData comp = rval.createInstance( fieldIndex);
                        if (coder.tracingEnabled()) {
                            coder.trace(new XerTraceField(fi.getFieldName())); 
                        }                      
                        Object next = coder.decodeValue(comp, fi.getTypeInfo(coder.getProject()), xr, 
                            fi, -1, fieldTagName, true);             
                            rval.setComponent((AbstractData)next, fieldIndex); 
                    } 
                    else if (isExtensible && field == pos) {                       
                        // Elements past the last field are skipped only for an extensible type
                        // whose insertion point is the end, which is when pos equals numFields.
                        skipContents( coder, xr, dst, rval);
                    } 
                    else {                                      
                        // Any other element past the fields, or in a non-extensible type, is an
                        // unknown-field error naming the tag.
                        throw new DecoderException( 
                            ExceptionDescriptor._xml_unknown_field, null, fieldTagName);  
                    }                       
                }                
               
            }
         
            // Check for following fields to be optional.         
            if (isExtensible && field > 0 && field < numFields) {
               // The isGroup value of the last decoded field decides whether the fields after it
               // are walked as one group.
               FieldInfo fi = fields.getFieldInfo( field - 1);               
               boolean isGroup = fi.isGroup();
               fi = fields.getFieldInfo(field);
               if (fi.isGrouped() && fi.isGroup(isGroup)) {
                  do {
                     // Each field walked in the group must be optional or defaulted, otherwise a
                     // mandatory-in-group error names it; field moves past every field accepted
                     // here.
                     if (fi.isOptional() || fi.hasDefault()) {
                        field += 1;
                        if (field < numFields)
                           fi = fields.getFieldInfo( field);
                     } else {
                        String ctx = "field '" + fi.getFieldName() + "'";
                        throw new DecoderException( 
                           ExceptionDescriptor._ber_mandatory_field_in_group, ctx);
                     }
                  } while (field < numFields && fi.isGroup(isGroup));
               }
            }            
            
            // Every field not reached by the scan must be optional, defaulted or an extension; the
            // first one that is not is reported as omitted.
            for (int i=field; i < numFields; ++i) {  
               FieldInfo fi = fields.getFieldInfo(i);
               if (! (fi.isOptional() || fi.hasDefault() || fi.isExtension())) {
                  String ctx = "field '" + fi.getFieldName() + "'";
                  throw new DecoderException(ExceptionDescriptor._field_omit,ctx);
               }
            }

            if (info.isScope()) {
                coder.closeScope(info);                
            }                         
            
            // The passed-in val is returned, with its components set during the scan.
            return(val);

        } catch (MetadataException e) {
            // Metadata errors raised during decoding are wrapped into a DecoderException.
            throw DecoderException.wrapException(e);
        }  
    }
}
