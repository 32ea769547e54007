/*
 * Encodes and decodes ENUMERATED values with XER as empty elements named after the enumerator, and
 * keeps names that the metadata does not list. A known value is written under its member name, and
 * an unknown one under the name saved when it was decoded. Such an unknown name can only be
 * written by a coder whose toString equals the stored relay ID. Decoding reads the element name
 * and looks it up in the member list. If the name is not found, it asks the value object for an
 * unknown enumerator, tagged with this coder's name.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.XRelaySafeEnumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class XerRelaySafeEnumerated extends XerEnumerated {
    
    /**
     * This is the shared instance used in the package; the constructor is protected.
     */
    static XerRelaySafeEnumerated c_primitive = new XerRelaySafeEnumerated();

    protected XerRelaySafeEnumerated() { } 

    public void encode( XerCoder coder, AbstractData val, 
        TypeInfo info, XerWriter xw) throws EncoderException, IOException {
            
        XRelaySafeEnumerated rval = (XRelaySafeEnumerated)val;
        MemberList list = ((EnumeratedInfo)info).getEnumerationList();
        
        String enumName;
            
        // An enumerator kept from an earlier decode carries the name of the coder that read it,
        // and encoding fails unless that name equals this coder's.
        if (rval.isUnknownEnumerator()) { 
            String id = rval.getRelayID();
            if (!coder.toString().equals(id)) {
                throw new EncoderException(ExceptionDescriptor._relay_error, null,
                    "the extension was decoded by the " + id + 
                    " but is relayed by the " + coder.toString());
            }             
               
            // The stored name is written as it was read, because it has no numeric value in the
            // member list.
            enumName = rval.getXValue();  
        }
        else { 
            // A known enumerator is mapped from its numeric value to its member name through the
            // enumeration list.
            enumName = list.getMemberName(rval.longValue());
        }

        if (coder.tracingEnabled()) {
            coder.trace(new XerTraceContents(enumName));
        }                 
        // The value is written as an empty element, for example <red/> for an enumerator named
        // red.
        xw.emptyElement( enumName); 
    }


    public AbstractData decode( XerCoder coder, 
        AbstractData val, TypeInfo info, XerReader xr)
        throws DecoderException, IOException {
                					
        // Reads an empty element and returns its tag name, which is the enumerator name.
        String name = coder.decodeEmptyElementTag(xr); 

        XRelaySafeEnumerated rval = (XRelaySafeEnumerated)val;                    
        EnumeratedInfo ei = (EnumeratedInfo)info;
        MemberList list = ei.getEnumerationList();            
        // A null result means the name is not in the member list.
        Long memberValue = list.getMemberValue( name);
        Enumerated en;
        
        if (memberValue == null) {
            // The value object may decline to keep an unknown name by returning null, and that
            // becomes a not-enumerated error naming the tag.
            en = rval.getUnknownEnumerator( name, coder.toString());
            if (en == null) 
                throw new DecoderException(ExceptionDescriptor._not_enumerated, 
                    null, name); 
        }
        else { 
            en = rval.lookupValue( memberValue);
        }
        if (coder.tracingEnabled()) {
            coder.trace(new XerTraceContents(name));
        }
        // The returned object comes from lookupValue or getUnknownEnumerator, so it may not be the
        // val that was passed in.
        return (AbstractData)en;            
    }

   /**
    * Returning true marks this type's values as XML value lists, which fits the empty-element form
    * used above.
    */
   public boolean isXMLValueList() { return true; }    

}
