package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This Class is responsible for encoding AbstractData;  BOOLEAN values into
 * Octet Encoding Rules and decoding them back into objects.
 */
class OerBOOLEAN extends OerPrimitive
{

   /**
    * Returns a static OerBOOLEAN object to handle the processing
    */
   static OerBOOLEAN c_primitive = new OerBOOLEAN();

   /**
    * Gets the BOOLEAN value to encode and invokes the coder's
    * method to encode an asn.1 BOOLEAN into OER bytes
    * @param coder the OER coder
    * @param data the AbstractData;  object to be encoded
    * @param typeInfo TypeInfo for this particular type
    * @param os the OutputStream to receive the result of the encoding
    *        process.
    * @throws <code>EncoderException;</code> is thrown when the
    *         encoding fails.
    * @return the length of encoding in bits.
    */
   int encode(OerCoder coder, AbstractData data, TypeInfo typeInfo,
              OutputStream os)
      throws EncoderException
   {
      // A value that is not a BOOLEAN raises ClassCastException here, outside the wrapping done by
      // the try block.
      boolean boolValue = ((BOOLEAN)data).booleanValue();
      try
      {
         int bitcnt = 0;

         if (coder.tracingEnabled())
         {
            // The primitive is traced before encoding, so its bit offset is always reported as 0.
            coder.trace(new OerTracePrimitive(1, bitcnt, false, false, false));
         }

         bitcnt = coder.encodeBoolean(boolValue, os);

         if (coder.tracingEnabled())
         {
            coder.trace(new OerTraceContents(boolValue ? "TRUE" : "FALSE"));
         }

         return bitcnt;
      }
      catch (Exception e)
      {
         // Any failure, including an I/O error, is reported as an EncoderException.
         throw EncoderException.wrapException(e);
      }   
   }

   /**
    * Gets called to decode an OER boolean into a AbstractData; object
    * @param coder the OER coder
    * @param is the source InputStream containing the OER data;  it
    *        should be opened and prepared before this method is called.
    * @param output receives the decoded asn.1  object.
    * @param typeInfo TypeInfo
    * @exception DecoderException
    * @return the decoded asn.1 object
    */
   AbstractData decode(OerCoder coder, InputStream is, AbstractData output,
                       TypeInfo typeInfo)
      throws DecoderException
   {
      boolean value;
      try
      {
         int bitcnt = 0;

         if (coder.tracingEnabled())
         {
            coder.trace(new OerTracePrimitive(1, bitcnt, false, false, false));
         }

         value = coder.decodeBoolean(is);

         if (coder.tracingEnabled())
         {
            coder.trace(new OerTraceContents(value ? "TRUE" : "FALSE"));
         }
      }
      catch (Exception e)
      {
         throw DecoderException.wrapException(e);
      }

      // As in encode, this cast is outside the try, so a wrong output type is not wrapped in a
      // DecoderException.
      BOOLEAN bn = (BOOLEAN)output;
      bn.setValue(value);

      // The caller's object is filled and returned; no new instance is created.
      return output;
   }
}
