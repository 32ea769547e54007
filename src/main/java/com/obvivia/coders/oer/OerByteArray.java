package com.obvivia.coders.oer;

import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides capabilities used to decode and encode byte arrays.
 */
class OerByteArray
{
   /**
    * Skips the content of an encoding as a byte array.
    * This method is not too exciting, as we know that
    * the value of the byte array doesn't matter.  But
    * we still need to interpret the length, skip the
    * content and leave the input stream at the right
    * start.
    * @return The number of octets skipped.
    */
   static int skipByteArray(InputStream is, OerCoder coder, boolean trace)
      throws DecoderException
   {
      // The returned count is in octets, not bits.
      int encnt = 0,
          rc;

      try
      {
         // decode the length prefix
         rc = coder.decodeLength(is);
         if (coder.tracingEnabled() && trace)
         {
            // The trace reports the length in bits, 8 per octet.
            coder.trace(new OerTracePrimitive(8 * rc, encnt, false, false,
                                              true));
         }

         encnt += rc;

         // skip the octets
         while (rc > 0)
         {
            // skip may skip fewer octets than requested, so the loop runs until the declared
            // length is used up. A zero result is taken as the end of input.
            int skipped = (int)is.skip(rc);
            if (skipped == 0)  // end of stream reached
            {
               throw new DecoderException(ExceptionDescriptor._more_input, null);
            }
            rc -= skipped;
         }
         
         if (coder.tracingEnabled() && trace)
         {
            coder.trace(new OerTraceContents("*SKIPPED*"));
         }

         return encnt;
      }
      catch (Exception e)
      {
         throw DecoderException.wrapException(e);
      }
   }

   /**
    * Decodes a byte array.
    *
    * @param   is the input stream
    * @param   coder is the encoding rule set
    * @param   trace (true or false) indicating if tracing for field should be enabled or disabled.
    * @return  a byte array containing the decoded bytes
    */
   static byte[] decodeByteArray(InputStream is, OerCoder coder, boolean trace)
      throws DecoderException
   {
      // the decoded output (null when the length is zero)
      byte[] output = null;
      int encnt = 0,
          rc;

      try
      {
         // decode the length prefix
         rc = coder.decodeLength(is);
         if (coder.tracingEnabled() && trace)
         {
            coder.trace(new OerTracePrimitive(8 * rc, encnt, false, false,
                                              true));
         }

         // don't bother allocating the array unless the length is positive
         if (rc > 0)
         {
            // collect the octets as they arrive rather than trusting the
            // decoded length for a single allocation
            byte[] chunk = new byte[Math.min(rc, 8192)];
            // The chunk holds at most 8192 octets, so a large declared length costs memory only as
            // octets actually arrive.
            ByteArrayOutputStream collected =
               new ByteArrayOutputStream(chunk.length);

            // decode the octets
            while (rc > 0)
            {
               // A read may return fewer octets than asked. A return of -1 before the declared
               // length is reached raises _more_input.
               int count = is.read(chunk, 0, Math.min(rc, chunk.length));

               if (count == -1)
               {
                  throw new DecoderException(ExceptionDescriptor._more_input, null);
               }

               collected.write(chunk, 0, count);

               // decrement the count of remaining octets
               rc -= count;
            }

            output = collected.toByteArray();

            if (coder.tracingEnabled() && trace)
            {
               coder.trace(new OerTraceContents(Debug.
                  debugOctets(output, 0, output.length, coder.traceLimit())));
            }
         }
         else if (coder.tracingEnabled() && trace)
         {
            coder.trace(new OerTraceContents(Debug.
               debugOctets(output, 0, rc, coder.traceLimit())));
         }
      }
      catch (java.lang.Exception e)
      {
         throw DecoderException.wrapException(e);
      }

      // A zero length yields an empty array, never null.
      return (output != null) ? output : new byte[0];
   }

   /**
    * Write a length followed by a series of bytes.  May be used to write an
    * octet string.  May also be best used by encoders of non-standard data,
    * such as a complex data structure that is to be encoded, encrypted and
    * encoded again into a SEQUENCE.
    *
    * @param   src     is a pre-encoded array containing the bytes to written to
    *          the stream.
    * @param   coder   is the encoding rule set
    * @param   os      is the output stream
    * @param   trace   (true or false) indicating if tracing for field should be enabled or disabled.
    * @return  the number of bits written to the encoded byte stream.
    */
   static int encodeByteArray(byte[] src, OerCoder coder, OutputStream os, boolean trace)
      throws EncoderException
   {
      // A null source is encoded as an empty value with length 0.
      return encodeByteArray(src, (null == src) ? 0 : src.length, coder, os, trace);
   }

   /**
    * Write a length followed by a series of bytes.  May be used to write an
    * octet string.  May also be best used by encoders of non-standard data,
    * such as a complex data structure that is to be encoded, encrypted and
    * encoded again into a SEQUENCE.
    *
    * @param   src     is a pre-encoded array containing the bytes to written to
    *          the stream.
    * @param   count   is the number of bytes to write
    * @param   coder   is the encoding rule set
    * @param   os      is the output stream
    * @param   trace   (true or false) indicating if tracing for field should be enabled or disabled.
    * @return  the number of bits written to the encoded byte stream.
    */
   static int encodeByteArray(byte[] src, int count, OerCoder coder, OutputStream os, boolean trace)
      throws EncoderException
   {
      int rc = 0,
          encnt = 0;

      try
      {
         // The prefix is always written, even when count is 0.
         encnt += coder.encodeLength(count, os);
         rc = count;  // bytes remaining to write
         if (coder.tracingEnabled() && trace)
         {
            coder.trace(new OerTracePrimitive(8 * rc, 0, false, false,
                                              true));
         }

         // src is touched only when count is positive, so a null src is accepted for a count of 0.
         if (rc > 0)
         {
            // Writes the first count octets of src, so count must not exceed src.length.
            os.write(src, 0, count);
            if (coder.tracingEnabled() && trace)
            {
               coder.trace(new OerTraceContents(Debug.debugOctets(src, 0, count, coder.traceLimit())));
            }

            // The total is the prefix bits plus 8 per octet; for example, 4 octets add 32.
            encnt += (count << 3);
         }
         else if (coder.tracingEnabled() && trace)
         {
            coder.trace(new OerTraceContents(Debug.debugOctets(src, 0, count,
                                                               coder.traceLimit())));
         }
      }
      catch (Exception e)
      {
         throw EncoderException.wrapException(e);
      }

      return encnt;
   }

}
