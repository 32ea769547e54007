/*
 * Encodes and decodes an octet string whose contents hold another value encoded under a chosen set
 * of encoding rules. When coder option 32 is on, encoding first runs a child coder over the held
 * decoded value. The result is placed in the octet string only long enough for the inherited
 * octet-string encoder to write it, and is then cleared again. Decoding reads the octets through
 * the parent class and, with the same option, runs a child coder over them and stores the result
 * as the decoded value. Tracing and position tracking are handed to the child coder around each
 * nested call.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

public class BerContainingOctetString extends BerOctetString
{
    public static BerContainingOctetString c_primitive = new BerContainingOctetString();

    protected BerContainingOctetString()
    {
        // do nothing
    }

    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo info, OutputStream out) throws EncoderException, IOException
    {
        long     size    = 0;
        // Becomes true only once contained bytes were placed into the object, so the finally block
        // knows to remove them and leave the object holding just its decoded value.
        boolean  cleanup = false;
        StringWriter oldtrace = null;
        ContainingOctetString object = (ContainingOctetString)data;
        GenericCoder container = null;

        try
        {
            AbstractData decoded = object.getDecodedValue();

            // option 32: encode the contained value automatically
            if ((object.byteArrayValue() == null) && (decoded != null) && coder.getOption(32))
            {
                ContainingOctetStringInfo cosinfo = (ContainingOctetStringInfo)info;
                TypeInfo contained = cosinfo.getContainedType();
                // Falls back to the decoded value's own type when the metadata names no contained
                // type, just as the rules below fall back to the outer coder's own.
                if (contained == null)
                    contained = decoded.getTypeInfo();					
    
                EncodedBy  containedby = cosinfo.getEncodedBy();
                if (containedby==null)
                   containedby = (EncodedBy)coder.getEncodingRules();
    
                container = coder.getCoder(containedby);
                // With no coder for those rules, nothing is filled in and the inherited encoder
                // runs on the object as it already is.
                if (container != null)
                {
                    /*
                     * save the old trace stream; encode contents and then
                     * restore the old tracing
                     */
    
                    if (coder.tracingEnabled())
                    {
                        // The previous trace stream returned here is put back in the finally
                        // block. In definite-length mode the end of the containing trace is
                        // written only after the outer octet string; otherwise begin and end are
                        // traced around the child encode.
                        oldtrace = coder.configureChildTracer(container, coder.usingDefiniteLength());
                        if (!coder.usingDefiniteLength())
                            coder.traceBeginContaining(null);
                    }
                    ByteArrayOutputStream temp = new ByteArrayOutputStream();
                    container.encode(decoded,temp,contained);
                    if (coder.tracingEnabled() && !coder.usingDefiniteLength())
                        coder.traceEndContaining(container, false);
                    cleanup = true;
                    byte[] array = temp.toByteArray();
                    object.setValue(array);
                    // Constraints are checked after the contained encoding is stored, so they
                    // apply to those octets.
                    if (coder.constraintsEnabled())
                        coder.encValidate(object,info);
                }
   
            }
    
            size = super.encode(coder, object, info, out);

            if (coder.tracingEnabled() && cleanup && coder.usingDefiniteLength())
                coder.traceEndContaining(container, true);
        }
        catch (Exception e)
        {
            // Every failure, I/O errors included, reaches the caller as an EncoderException, and
            // the finally block still runs before it propagates.
            throw EncoderException.wrapException(e);
        }
        finally
        {
            if (oldtrace != null)
                coder.traceBeginContaining(oldtrace);

            if (cleanup)
                object.setValue(null);
        }

        return (size);
    }

    /**
     * decode the contents for a ContainingOctetString
     */
    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo info, DecoderInputStream in) 
        throws DecoderException, IOException
    {
        boolean autodecode = false;
        ContainingOctetString object = (ContainingOctetString)data;
        BerBitField lastfield = null;

        try
        {
            // Positions for the nested octets are enabled before the inherited decode, so the bit
            // field fetched afterwards can seed positions inside the contained value.
            if (coder.positionsEnabled())
                coder.enableContainingPositions();

            super.decode(coder, object, info, in);

            if (coder.positionsEnabled())
                lastfield = coder.getSavedBitField();

            // option 32: decode the contained value automatically
            if (coder.getOption(32))
            {
                ContainingOctetStringInfo cinfo = (ContainingOctetStringInfo)info;
				TypeInfo contained = cinfo.getContainedType(coder.getProject());
				if (contained != null)
				{
					EncodedBy 	   containedby = cinfo.getEncodedBy();
					if (containedby==null)
						containedby = (EncodedBy)coder.getEncodingRules();
	
					GenericCoder container = coder.getCoder(containedby);
					
					if (container != null)
					{
						if (coder.tracingEnabled())
						{
							coder.configureChildTracer(container,false);
							coder.traceBeginContaining(null);
						}
	
						// Constraints are validated on the raw octets before the contained value
						// is decoded from them.
						if (coder.constraintsEnabled())
							coder.decValidate(object,info);
	
						// The child decoder is limited to exactly getSize() octets, passed as a
						// bit count.
						BitInput containedInput = 
							new BitInput(object.byteArrayValue(), object.getSize()*8);
	
						if (coder.positionsEnabled())							
							containedInput.enablePositions(lastfield);
	
						AbstractData decoded = 
							container.decode((InputStream)containedInput, contained);
	
						if (coder.tracingEnabled())
							coder.traceEndContaining(container, false);
	
						autodecode = true;
		
						// Option 4096 selects pokeDecodedValue instead of setDecodedValue for
						// storing the result.
						if (coder.getOption(4096))
							object.pokeDecodedValue(decoded);
						else
							object.setDecodedValue(decoded);
					}
				}
            }
            // When the contents stayed undecoded (option off, no contained type or no coder),
            // their position is recorded as an opaque block of bytes.
            if (!autodecode && coder.positionsEnabled())
                coder.putBLOBPosition(object.byteArrayValue(), lastfield);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }

        return (object);
    }
}
