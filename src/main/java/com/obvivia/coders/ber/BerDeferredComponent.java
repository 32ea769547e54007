package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.DeferredComponentInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Specialized primitive specifically to handle primitive DeferredComponentClass
 * objects.
 */
class BerDeferredComponent extends BerOpenType
{
    static BerDeferredComponent c_primitive = new BerDeferredComponent();

    protected BerDeferredComponent()
    {
        // do nothing.
    }

    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo info, OutputStream out)
        throws EncoderException, IOException
    {
        long size = 0;

        DeferredComponent object = (DeferredComponent)data;
        DeferredComponentInfo dcinfo = (DeferredComponentInfo)info;

        if (!dcinfo.hasImplicitTag())
            return super.encode(coder,data,info,out);

        byte[] encoded = object.getEncodedValue();
		AbstractData decoded = object.getDecodedValue();

		// A stored encoding takes precedence over a decoded value.
		if (encoded == null && decoded != null) // encode decoded data
        {
			BerPrimitive componentCoder = coder.primitive(decoded);        
            
			TypeInfo comptype;
            try	{ comptype = dcinfo.getComponentType();	} catch (Exception e) { throw EncoderException.wrapException(e); }

            size += componentCoder.encode(coder, decoded, comptype, out);
        }
		else
		{
			int len = (encoded == null) ? 0 : encoded.length;

			// Reaching here with neither a stored encoding nor a decoded value fails as a
			// zero-length open type.
			if (len == 0)
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);

            // When encoded value is available, lengths and contents will be lifted directly from it

			// Pop the deferred component's tag and length

            ByteArrayInputStream tempi = new ByteArrayInputStream(encoded);
			
            // Pop the member's tag
            int tagSize = decodeTag(tempi);

            // Pop the member's length
            int lenSize = decodeLength(tempi, (tagSize<0));

            // If the candidate encoding contains indefinite lengths, but this encoding is not resolved...
            // ...do not include it directly because the outer tag and lengths are not known at this point
            if (!coder.usingDefiniteLength() && lenSize > 0)
                lenSize = 0; // do not merge

            if (tagSize < 0)
                tagSize = -tagSize;

			// Find out the offset and length of the inner contents of the deferred member in the candidate encoding
            int offs = tagSize + ((lenSize < 0) ? -lenSize : lenSize);
            len = len - offs;

            // For A0 80 02 01 05 00 00, offs is 2 and len is 5. Dropping the two end-of-contents
            // octets leaves 02 01 05.
            if (lenSize < 0)
            {
                // this is indefinite length...therefore there is an extra zero at
                // the end to cut off
                len -= 2;
            }

			if (coder.tracingEnabled() && encoded != null)
                BerDebug.debugOctets(encoded, coder);

            size += coder.writeBytes(encoded, offs, len, out);
		}

        return (size);
    }

    /**
     * Generic decode method.
     */
    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo info, DecoderInputStream in)
        throws DecoderException, IOException
    {
        DeferredComponent object = (DeferredComponent)data;
        DeferredComponentInfo dinfo = (DeferredComponentInfo)info;

        // Option 0x10 decodes the component immediately instead of keeping its encoding.
        if ((coder.getOptions() & 0x10) != 0)
		{
		    AbstractData decoded;
		    try
        	{
				AbstractData instance = dinfo.getComponentType(coder.getProject()).createInstance(coder.getProject());
	            if (coder.tracingEnabled())
	            	coder.trace(new BerTraceField(""));
			    decoded = coder.decodeValue(instance, dinfo.getComponentType(coder.getProject()), in, null, -1, true);
			}
			catch (Exception e)	{ throw DecoderException.wrapException(e); }
        	object.setDecodedValue(decoded);
		}
		else if (!dinfo.hasImplicitTag())
		{
            return super.decode(coder,data,info,in);
		}
		else
		{
            // The contents are captured raw, and a tag and length are rebuilt around them from the
            // component type's first tag. The stored encoding is then a complete tag-length-value.
            OpenTypeDecoderStream cin = new OpenTypeDecoderStream(in);
            boolean cons = coder.isConstructed();
            boolean indef = coder.getLength() < 0;

			// read open type contents so the same logic can be used
			// to compute size
			if (coder.getTag() == 0)
                throw new DecoderException(ExceptionDescriptor._expect_tag, null);
            else
            {
                coder.skipContents(cin);
            }

			// we got the buffer, now create the stream
			byte[] buffer = cin.getSavedBytes();

            ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length + 8);

            TypeInfo ti;
            try { ti = dinfo.getComponentType(coder.getProject()); } catch (Exception e) { throw DecoderException.wrapException(e); }

            encodeTag(ti.getTags().getTag(0), out, cons);
            if (indef)
                out.write(0x80); // very special indef param
            else
            {
                //encode length
                encodeLength(buffer.length, out);
            }
            out.write(buffer);

            // Setting this array as the encoded version of the member
            byte[] encoded = out.toByteArray();
			if (coder.tracingEnabled())
			    BerDebug.debugOctets(encoded,coder);			

             object.setEncodedValue(encoded);
		}

        return (object);
    }

    /**
     * Returns the number of identifier octets, negative when the constructed bit 0x20 is set. For
     * 3F 81 05 it returns -3. The tag number is checked only for overflow and is not returned.
     */
    int decodeTag(InputStream out) throws EncoderException, IOException
    {
        int result = 0;

        int size = 0;

        int bits = out.read();
        size++;

        boolean cons = (bits & 0x20) != 0;        

        int uuu = (bits & 0x1F);

        if (uuu == 31)
        {
            // long form
            int lsize = 0;

            boolean more;
            do
            {
                bits = out.read();
                size++;

                more = (bits & 0x80) != 0;

                if ((lsize & ~0x7F) != 0)
                    throw new EncoderException(ExceptionDescriptor._tag_too_long, null);

                lsize = (lsize<<7) + (bits & 0x7F);
            }
            while (more);
        }

        if (cons)
            result = -size;
        else
            result = size;

        return result;
    }

    /**
     * Returns the number of length octets, negative for an indefinite length. For 82 01 00 it
     * returns 3, and for 80 it returns -1. An indefinite length on a primitive throws.
     */
    int decodeLength(InputStream out, boolean constructed) throws EncoderException, IOException
    {
        int result = 0;

        int lsize = 0;

        int lbits = out.read();
        lsize++;

        if ((lbits & 0x80) == 0)
            result = lbits; // short form
        else
        {
            if (lbits == 128) // very special indef param
                result = -1;
            else
            {
                // long form
                lbits &= 0x7F;

                while (lbits > 0)
                {
                    if ((result & 0xFF00000000000000L) != 0)
                        throw new EncoderException(ExceptionDescriptor._length_too_long, null);

                    result = (result<<8) + out.read();
                    lsize++;
                    lbits--;
                }
            }
        }

		if ((result < 0) && !constructed)
            throw new EncoderException(ExceptionDescriptor._indef_len_prim, null);
        
        if (result < 0)
            result = -lsize;
        else
            result = lsize;

        return result;
    }

    /**
     * Octet output.
     * @param out the stream to append the octets to.
     * @exception IOException might be thrown while writing to the output stream.
     */
    public long encodeTag(short tag, OutputStream out, boolean cons) throws IOException
    {
        int built  = 0;
		byte[] temp = new byte[3];
		byte mask = (byte)((tag >> 8) & 0xC0);

        if (cons)
            mask |= 0x20;

		tag = (short)(tag & 0x3FFF);

		if (tag < 0x1F)
		{
			built++;
            out.write(tag | mask);
		}
		else
		{
			temp[built++] = (byte)(0x1F | mask);

			if (tag > 0x7F)
			{
				temp[built++] = (byte)((tag >> 7) | 0x80);
				temp[built++] = (byte)(tag & 0x7F);
			}
			else
            {
				temp[built++] = (byte)(tag & 0x7F);
            }

			out.write(temp,0,built);
		}

        return (built);
    }

    /**
     * Values below 0x7F use one octet. Otherwise the octets are counted and prefixed. 300 writes
     * 82 01 2C and returns 3, and 0x7F itself writes 81 7F.
     */
    long encodeLength(long size, OutputStream out) throws IOException
    {
        int  built = 0;

        if (size < 0x7F)
            out.write((int)size);
        else
        {
            long tsize = size;
            while (tsize != 0)
            {
                tsize >>= 8;
                built++;
            }

            out.write((byte)((built & 0xFF) | 0x80));

            writeInt(out, (byte)(built & 0xFF), size);
        }

        return (built + 1);
    }

    void writeInt(OutputStream out, byte size, long val) throws IOException
    {
        do
        {
            --size;
            out.write((int)((val >> (size*8))  & 0xFF));
        }
        while (size > 0);
    }

   /**
     * Generic check to determine if the concrete value that data represents
     * will encode to a constructed form.
     *
     * @param coder coder being executed
     * @param data generated data type
     * @exception IOException if there is a problem with the check request.
     */
    @Override
    public boolean isConstructed(BerCoder coder, AbstractData data, TypeInfo info) throws IOException
    {
        // With neither a stored encoding nor a decoded value, this reports constructed.
        boolean consbits = true;
        DeferredComponent object = (DeferredComponent)data;
        DeferredComponentInfo dcinfo = (DeferredComponentInfo)info;

        if (!dcinfo.hasImplicitTag())
            return true;

		byte[] encoded = object.getEncodedValue();

        if (encoded != null && encoded.length > 0)
        {
			int tagbits = 0x20;
			byte tagbyte = encoded[0];
			tagbits &= tagbyte;
			consbits = (tagbits != 0);
		}
		else
		{
			AbstractData decoded = object.getDecodedValue();
			if (decoded != null)
			{
				BerPrimitive componentCoder = coder.primitive(decoded);
 				consbits = componentCoder.isConstructed(decoded);
			}
		}

        return (consbits);
    }

    /**
     * This routine is used by the length routines to determine if this object
     * is tagless.
     * @return true if tagless, false if not
     */
    @Override
    boolean isTagless()
    {
        return (false);
    }

    /**
     * Determines if the automatic encoding/decoding option is ignored.
     * @return true
     */
    @Override
    public boolean ignoreAutoEncDecOption()
    {
        return (true);
    }

    @Override
    public short getDataTag(BerCoder coder, AbstractData data, TypeInfo info)
                            throws MetadataException
    {
        DeferredComponentInfo dcinfo = (DeferredComponentInfo)info;
        if (dcinfo.hasImplicitTag() == true)
            return (info.getTags().getTag(0));
        else
            return super.getDataTag(coder, data, info);
    }

}
