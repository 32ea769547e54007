package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.DecoderInputStream;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *
 * This class implements encoding of the BER canonical encoding rules
 * for the ContainingBitString type.<p>
 *
 * The methods in this class perform the basic encoding/decoding of
 * bitstrings as defined in the ITU-T X.690 recommendation.
 *
 */

public class CerContainingBitString
   extends CerBitString
{
   /** The one and only instance of this object */
   public static CerContainingBitString c_primitive = new CerContainingBitString();

   /**
    * prohibit instantiation
    */
   protected CerContainingBitString(){}

  /**
   * Encode a ContainingBitString type using CER.
   * @param coder the coder which controls the encoding
    * @param val the ContainingBitString object to encode
    * @param info the metadata for this object
    * @param out the output stream
    * @return number of bytes written to the stream
    */
   public long encode(BerCoder coder, AbstractData val, TypeInfo info,
                      OutputStream out)
      throws EncoderException, IOException
   {
      // Set only when this call fills in the bits itself, so that finally clears just those bits
      // and leaves bits supplied by the caller alone.
      boolean clearValue = false;
      ContainingBitString cbs = (ContainingBitString)val;
      long size;
      try
      {
         // The bits are encoded from the decoded value only when they are absent, a decoded value
         // is present, and option 32 is on. In every other case the existing bits are encoded as
         // they stand.
         AbstractData decodedValue = cbs.getDecodedValue();
         // Is this an unencoded value?
         // For this to occur, the decoded value must be present, the bits
         // absent, and the Coder must have option 32 enabled.
         if (cbs.byteArrayValue()==null && decodedValue != null &&
               coder.getOption(32))
         {
            ContainingBitStringInfo bsinfo = (ContainingBitStringInfo)info;
            // If the info is unbound to a particular type, use the types
            // type info.
            TypeInfo bsci = bsinfo.getContainedType();
            // When the metadata does not fix a contained type, the value's own type info is used.
            if( bsci == null ) bsci = decodedValue.getTypeInfo();

            // the coder of the containing type is passed to us. If the
            // "contained" type was specified to have encodingRules modifiers,
            // then we need to act on those.
            EncodedBy eb = bsinfo.getEncodedBy();
            // With no encoding-rules modifier on the contained type, the contained value is
            // encoded with the same rules as this coder.
            if( eb==null ) eb = (EncodedBy)coder.getEncodingRules();
            // Find the appropriate coder.
            GenericCoder gc = coder.getCoder(eb);
            // If no coder is available, the contained value is not encoded.
            if( gc != null )
            {
               // setup the new level of tracing.
               if( coder.tracingEnabled() )
               {
                  // The child tracer is configured before the containing section starts, so the
                  // nested encoding is traced at its own level.
                  coder.configureChildTracer( gc, false );
                  coder.traceBeginContaining( null );
               }
               ByteArrayOutputStream b = new ByteArrayOutputStream();
               BitOutput subOut = new BitOutput(b);

               // Encode the decodeValue into a new stream.
               gc.encode( decodedValue, subOut, bsci );
               // The length is taken in bits, before closing, and may not be a multiple of 8; it
               // becomes the bit length of cbs.
               int len = subOut.bitsWritten();
               subOut.close();

               if( coder.tracingEnabled() )
               {
                  coder.traceEndContaining( gc, false );
               }
               // This flag is set before setValue, so finally clears the bits even if setValue,
               // validation or the outer encode throws.
               clearValue = true;
               // The bits are only for this encode call and are removed in finally. The caller's
               // object ends with no bits, just as it started.
               cbs.setValue(b.toByteArray(), len);
               // now do the constraint checking
               if( coder.constraintsEnabled() )  coder.encValidate( cbs, info );
            }
         }
         // Call super to complete the encoding process.
         size = super.encode(coder, cbs, info, out);
     }
      catch (Exception e) {throw EncoderException.wrapException(e);}
      finally
      {
         // Make sure we set the byteValue to null if we set it
         // previously.
         if( clearValue ) cbs.setValue(null, 0);
      }
      // The size is reached only on success; any failure has already been rethrown as
      // EncoderException.
      return size;
   }

   /**
    * The bits are always decoded. The contained value is decoded only when option 32 is on, a
    * contained type is known and a coder exists for its rules.
    */
   public AbstractData decode(BerCoder coder, AbstractData value,
                              TypeInfo info, DecoderInputStream in)
      throws DecoderException, IOException
   {
      ContainingBitString cbs = (ContainingBitString)value;

      try
      {
         // Decode the bits first.
         super.decode(coder, cbs, info, in);
         // process the contained value if option 32 is enabled.
         if( coder.getOption(32) )
         {
            ContainingBitStringInfo bsinfo =
               (ContainingBitStringInfo)info;
            // First get the "containee" info.
            TypeInfo bsci = bsinfo.getContainedType(coder.getProject());
            // When no contained type is known, the plain bits are returned and no decoded value is
            // set.
            if( bsci == null ) return cbs;
            // the coder of the containing type is passed to us. If the
            // "contained" type was specified to have encodingRules modifiers,
            // then we need to act on those.
            EncodedBy eb = bsinfo.getEncodedBy();
            if( eb==null ) eb = (EncodedBy)coder.getEncodingRules();
            // Find the appropriate coder.
            GenericCoder gc = coder.getCoder(eb);
            // If no coder is available, the contained value is not decoded.
            if( gc != null )
            {
               // setup the new level of tracing.
               if( coder.tracingEnabled() )
               {
                  coder.configureChildTracer( gc, false );
                  coder.traceBeginContaining(null);
               }
               // now do the constraint checking
               if( coder.constraintsEnabled() )  coder.decValidate( cbs, info );
               // The contained value is read from the decoded bits, limited to their bit length.
               BitInput b = new
                  BitInput(cbs.byteArrayValue(), cbs.getSize());
               // Decode the contained Type.
               AbstractData ad = gc.decode(b, bsci);
               // Trace...
               if( coder.tracingEnabled() )  coder.traceEndContaining( gc,
                                                                      false );
               // Option 4096 selects pokeDecodedValue in place of setDecodedValue for storing the
               // result.
               if( coder.getOption(4096) )
                  cbs.pokeDecodedValue( ad );
               else cbs.setDecodedValue( ad );
            }
         }
      }
      catch (Exception e)
      {
         // Every failure, including one from the nested coder, comes out as DecoderException.
         throw DecoderException.wrapException(e);
      }
      return cbs;
   }


   /**
    * Return the form in which this object should be encoded.  The
    * constructed form (2) is always returned.
    *
    * @param project the project in which this type is defined.
    * @param v the value to encode
    * @param info the metadata of the type for this value
    * @return 2
    */
   public int getForm(BerCoder project, AbstractData v, TypeInfo info)
      throws IOException
   {
      // CER always uses the constructed form for bit strings, as in CerBitString.
      return 2;
   }
}
