/*
 * Handles huge BIT STRINGs that carry an embedded value encoded under other rules, built on the
 * DER huge bit string logic. On encode, with option 32 set, a value that has a decoded value but
 * no stored bytes is first encoded by a child coder into fresh storage. The outer bit string is
 * encoded from that storage, which is detached again afterwards. On decode, the outer bits are
 * read first and, with option 32 set, a child coder decodes them into the contained value; option
 * 4096 decides whether the encoded bytes are kept or released.
 */
package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.DecoderInputStream;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

/**
 * The DerHugeContainingBitString class extends the DerHugeBitString class to
 * encode and decode the contained value.
 */


public class DerHugeContainingBitString extends DerHugeBitString
{
    static public DerHugeContainingBitString c_primitive = new DerHugeContainingBitString();

    protected DerHugeContainingBitString()
    {
    }

    public long encode(
      BerCoder      coder,
      AbstractData  theData,
      TypeInfo      typeInfo,
      OutputStream  os)
        throws EncoderException, IOException
    {
        // Check if encodedValueByteArray must be nulled out
        boolean nullOutEncodedValue = false;

        // Writer for trace output in the contained type
        StringWriter traceWriter = null;

        // Child coder that encodes the contained type
        GenericCoder childCoder = null;

        OutputStream bao = null ;
        ByteStorage bof = null;
        try
        {
          HugeContainingBitString value = (HugeContainingBitString) theData;

          AbstractData decodedValue = value.getDecodedValue();
          if (value.byteStorageValue() == null    && // We only do this if there isn't already an encoded value
              decodedValue != null                && // and a decoded value exists, and
              coder.getOption(32))                   // we wish to auto-encode the contained type
          {
            ContainingBitStringInfo cvInfo = (ContainingBitStringInfo) typeInfo;

            TypeInfo containedTypeInfo = cvInfo.getContainedType();
            if (containedTypeInfo == null)
              containedTypeInfo = decodedValue.getTypeInfo();

            // Without an explicit encoding rule, the contained value uses this coder's own rules.
            EncodedBy by = cvInfo.getEncodedBy();
            if (by == null)
              by = (EncodedBy) coder.getEncodingRules();
            
            childCoder = coder.getCoder(by);

            // If no coder exists for those rules, nothing is auto-encoded and the outer encode
            // uses the storage as it stands.
            if (childCoder != null)
            {
              if (coder.tracingEnabled())
              {
                // Configure tracing on child coder
                traceWriter = coder.configureChildTracer(childCoder, true);
              }

              // The storage is held in bof so the catch block can free it if any later step fails.
              bof = (ByteStorage)coder.allocate(0);
              bao = bof.getWriter(false);

              // Make a BitOutput so that we have the option to retain the bit-count
              BitOutput bo = new BitOutput(bao);
              childCoder.encode(decodedValue, bo, containedTypeInfo);

              // The written bit count is read before closing and becomes the outer bit string's
              // size in setValue.
              int numBits = bo.bitsWritten();
              bo.close();
              try {
                bao.close();
              }
              finally {
                // Clearing bao after closing keeps the catch block from closing it a second time.
                bao = null;
              }

              // The flag is set before setValue so the finally block detaches the storage even if
              // a later step fails, leaving the value with no stored bytes, as it was found.
              nullOutEncodedValue = true;
              value.setValue(bof,numBits);

              if (coder.constraintsEnabled())
                coder.encValidate(value, typeInfo);
            }
          }

          // The last argument is true only when the storage was built here; a value that already
          // had stored bytes is passed with false.
          long encodeSize = super.encode(
            coder, value, typeInfo, os,
            bof != null);

          if (coder.tracingEnabled() && nullOutEncodedValue)
            coder.traceEndContaining(childCoder, true);

          return encodeSize;
        }
        catch (Exception e)
        {
          try {
            if (bao != null)
              bao.close();
          }
          catch (Exception ex) {
            // A failure while closing replaces the original exception in what is rethrown.
            e = ex;
          }
          // Storage built here is freed; on success the output stream frees it once written.
          if (bof != null)
            bof.deallocate();
          throw EncoderException.wrapException(e);
        }
        finally
        {
            // The child's captured trace goes to traceBeginContaining in finally, so it is handed
            // over whether or not the outer encode succeeded.
            if (traceWriter != null)
            {
                coder.traceBeginContaining(traceWriter);
            }
            if (nullOutEncodedValue) {
              ((HugeContainingBitString) theData).setValue((ByteStorage) null, 0);
            }
        }
    }

    /**
     * Decodes a Containing Bit String Value from a bit stream.
     */
    public AbstractData decode(
      BerCoder         coder,
      AbstractData     theData,
      TypeInfo         typeInfo,
      DecoderInputStream is)
        throws DecoderException, IOException
    {
        boolean setContainedDecodeData = false;
        ByteStorage bytes = null;
        InputStream ba = null;

        try
        {
          HugeContainingBitString value = (HugeContainingBitString) theData;

          // The outer bit string is decoded first, and the contained value is then decoded from
          // the storage it fills.
          super.decode(coder, value, typeInfo, is);

          if (coder.getOption(32))
          {
            ContainingBitStringInfo info =
              (ContainingBitStringInfo) typeInfo;

            // Get the to-be-contained type
            TypeInfo toBeContainedType =
              info.getContainedType(coder.getProject());

            if (toBeContainedType != null)
            {
              EncodedBy by = info.getEncodedBy();
              if (by == null)
                by = (EncodedBy) coder.getEncodingRules();

              GenericCoder childCoder = coder.getCoder(by);

              if (childCoder != null)
              {
                if (coder.tracingEnabled())
                {
                  // Setup trace - be careful of CONTAINING coders
                  coder.configureChildTracer(childCoder, false);
                  coder.traceBeginContaining((StringWriter) null);
                }

                // Constraints are checked on the outer bit string before its contents are decoded.
                if (coder.constraintsEnabled())
                  coder.decValidate(value,typeInfo);

                bytes = value.byteStorageValue();
                ba = bytes.getReader();
                // The child decodes from a reader over the outer value's storage, with the outer
                // bit count passed to BitInput.
                AbstractData s = childCoder.decode(
                  new BitInput(ba, value.getSize()),
                  toBeContainedType);

                if (coder.tracingEnabled())
                  coder.traceEndContaining(childCoder, false);

                try {
                  ba.close();
                }
                finally {
                  ba = null;
                }

                // With option 4096, pokeDecodedValue is used and the encoded storage is kept;
                // otherwise setDecodedValue is used and the finally block frees the storage.
                if (coder.getOption(4096))
                {
                  value.pokeDecodedValue(s);
                }
                else
                {
                  value.setDecodedValue(s);
                }

                // Signify that the decoded value was set
                setContainedDecodeData = true;
              }
            }
          }

          return theData;
        }
        catch (Exception e)
        {
          try {
            if (ba != null)
              ba.close();
          }
          catch (Exception ex) {
            e = ex;
          }

          throw DecoderException.wrapException(e);
        }
        finally
        {
          // The storage is freed only when the contained decode succeeded and option 4096 is off;
          // after a failure the flag stays false and the bytes remain with the value.
          if (setContainedDecodeData &&
              !coder.getOption(4096))
          {
            // Deallocate the storage of the encoded value
            bytes.deallocate();
          }
        }
    }
}
