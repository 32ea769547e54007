package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// XerObjectIdentifier.java - Object Identifier primitive coders/decoders    //
//                                                                           //
///////////////////////////////////////////////////////////////////////////////

class XerObjectIdentifier extends XerPrimitive {
	
    public static XerObjectIdentifier c_primitive = 
    	new XerObjectIdentifier();
    
    /**
     * This type coder is created as a singleton so it has a protected
     * constructor. 
     */
    protected XerObjectIdentifier() {}
    
    /**
     * Common implementation method for ASN.1 Object Identifier types.
     */
	public void encode (XerCoder coder, AbstractData value, TypeInfo typeInfo,
		XerWriter out)
		throws EncoderException, IOException
	{

	    AbstractObjectIdentifier oidValue = (AbstractObjectIdentifier) value;

		// The value is written in its numeric string form.
		int size = oidValue.byteArrayValue().length;
		
        if (coder.tracingEnabled()) {    
            coder.trace(new XerTraceContents(Debug.debugObjid
            		(oidValue.byteArrayValue(), 
                    (oidValue instanceof RelativeObjectIdentifier), coder.getTraceLimit())));
        }
		try {
			// Write value to the output stream
			if (size > 0) {
				// The same byte array is formatted in relative or absolute form, depending on the
				// runtime class of the value.
				out.write(ASN1ObjidFormat.formatOID(oidValue.byteArrayValue(),
							(oidValue instanceof RelativeObjectIdentifier), true));
			} // size > 0 -- ignore zero size case
		} catch (BadOidValueException e) {
			// Value errors are wrapped as EncoderException. The underlying message is kept.
			throw EncoderException.wrapException (e);
		}
	}
	
	
    /**
     * Decode an ASN.1 object identifier value.  This will read the string
     * value from the input stream, and then convert it to a byte array.
     */
    public AbstractData decode (XerCoder coder, AbstractData value,
    							TypeInfo typeInfo, XerReader in)
            throws DecoderException, IOException {
	    AbstractObjectIdentifier oidValue = (AbstractObjectIdentifier) value;
		// just get the string and convert it to a byte array.
		String oidStr = coder.decodeString8(in);
		byte bytes[];
		
		try {
			bytes = ASN1ObjidFormat.toByteArray 
			(oidStr,  oidValue instanceof RelativeObjectIdentifier, 
					coder.isCanonical());
			oidValue.setValue(bytes);
        } catch (BadOidFormatException ex) {
    		// The rejected text is carried in the exception so it can be reported.
    		throw new DecoderException(ExceptionDescriptor._xml_invalid_oid, 
    					null, oidStr);
		}
		
        // Tracing follows setValue, so the trace shows the bytes actually stored.
        if (coder.tracingEnabled()) {    
            coder.trace(new XerTraceContents(Debug.debugObjid
           		(oidValue.byteArrayValue(), oidValue instanceof RelativeObjectIdentifier, coder.getTraceLimit())));
        }
        return oidValue;
    }

}
