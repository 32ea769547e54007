package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.RelaySafeEnumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Enumerated coder that accepts values outside the known enumerators and lets them be relayed back
 * through an OER or COER coder.
 */
public class OerRelaySafeEnumerated extends OerEnumerated 
{
    static OerRelaySafeEnumerated c_primitive = new OerRelaySafeEnumerated();

    protected OerRelaySafeEnumerated(){}
	
	/**
	 * This is the method to encode an enumerated value. After retrieving the
	 * value from the 'aReferenceValue' the method encodes it using the mapping from
	 * the X.696 standard.
	 *
     * @param coder - an instance of the COER/OER Coder for which this method is called
	 * @param aReferenceValue - a reference to an enumerated object to encode
	 * @param anInfoObj - the type information of the enumerated type
	 * @param destinationBuffer - the OutputStream buffer where to write the encoded bytes
	 *
	 * @return the number of bits encoded in the buffer
	 */
	@Override
	int encode(
			OerCoder coder,
	        AbstractData aReferenceValue, 
	        TypeInfo anInfoObj,
	        OutputStream destinationBuffer)
	throws EncoderException
	{
		int vEncodedBits = 0;
		try
		{
		    
		    RelaySafeEnumerated rEnum = (RelaySafeEnumerated)aReferenceValue;
		    long vIntegralValue = rEnum.longValue();
            // Only an unknown enumerator is checked: its relay id must be one of the two OER coder
            // names, or a relay error is thrown. Known values skip the check.
            if (rEnum.isUnknownEnumerator()){
                String ci = rEnum.getRelayID();
                if(!"Octet Encoding Rules (OER) Coder".equals(ci) && !"Canonical Octet Encoding Rules (COER) Coder".equals(ci))
                    throw new EncoderException(ExceptionDescriptor._relay_error,null,"the extension was decoded by the " + ci + " but is relayed by the " + coder.toString()); 
            }
		    
		    // Known and unknown values are both written as their integral value.
		    vEncodedBits += coder.encodeEnumerated(vIntegralValue, destinationBuffer);
		    // tracing
		    if (coder.tracingEnabled())
		    {
		    	coder.trace(new OerTraceContents (vIntegralValue));
		    }
		    return vEncodedBits;
		} 
		catch (Exception e)
		{
			throw EncoderException.wrapException (e);
		}
	}

	/**
	 * This is the method to decode an application enumerated object (typically a reference value before decoding).
	 *
     * @param coder - an instance of the COER/OER Coder for which this method is called
	 * @param anAsn1Buffer - the InputStream buffer from where the bytes will be read from
	 * @param aReferenceValue - an Enumerated object used to look up the decoded enumerator
	 * @param anInfoObj - the type information of the enumerated type
	 *
	 * @return the decoded enumerated value
	 */	
	@Override
	AbstractData decode(
			OerCoder coder,
	        InputStream anAsn1Buffer, 
	        AbstractData aReferenceValue,
	        TypeInfo anInfoObj)
	throws DecoderException
	{
	    Enumerated e;
		try{
		    EnumeratedInfo info = (EnumeratedInfo)anInfoObj;
		    RelaySafeEnumerated ref = (RelaySafeEnumerated)aReferenceValue;
		    
			info.getEnumerationList();
			if (coder.tracingEnabled())
			{
			}
			long vTmpValue = coder.decodeEnumerated (anAsn1Buffer);
			// A value missing from the list becomes an unknown enumerator tagged with this coder's
			// name, which encode checks later. If none can be made, the value is rejected as not
			// enumerated.
			e = ref.lookupValue(vTmpValue);
			if (e == null)
			    e = ref.getUnknownEnumerator(vTmpValue, coder.toString());
			if(e == null){
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null);		       
			}
		    if (coder.tracingEnabled())
		    {
		    	coder.trace(new OerTraceContents (e.longValue()));
		    }
			return (AbstractData)e;
		}
		catch(Exception ce)
		{
			throw DecoderException.wrapException(ce);
		}
	}
	
}
