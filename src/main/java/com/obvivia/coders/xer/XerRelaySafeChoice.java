/*
 * Encodes a CHOICE with XER and keeps alternatives that the metadata does not know, so they can be
 * relayed. When the chosen flag falls within the known alternatives, encoding is delegated to
 * XerChoice. A flag above that range writes back the raw bytes saved for the unknown extension,
 * but only when the current coder's toString matches the relay ID stored with them. On the decode
 * side, skipContents saves the skipped element's bytes together with the coder's name; this is
 * what encode later checks and writes out.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.RelaySafeChoice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class XerRelaySafeChoice extends XerChoice {
   
   /**
    * This is the shared instance; the constructor is protected, so code outside the package or its
    * subclasses uses this object.
    */
   public static XerRelaySafeChoice c_primitive = new XerRelaySafeChoice();
   
   protected XerRelaySafeChoice() { } 

   /** Encodes choice data contained in <code>val</code>
    * and writes to <code>xw</code> stream.
    * This is just like <code>XerChoice.encode</code>, except
    * it also writes any unknown extensions from
    * the <code>Choice</code> object <code>val</code>
    * into the XML stream defined by  <code>xw</code>.
    */
   public void encode(XerCoder coder, AbstractData val, 
      TypeInfo info, XerWriter xw) throws EncoderException, IOException {

     // A MetadataException raised while reading the field list is wrapped into an
     // EncoderException.
     try {
         RelaySafeChoice rval = (RelaySafeChoice)val;
         int count = ((ChoiceInfo)info).getFields().count(); 
         // The chosen flag counts from 1. With three known alternatives, 1 to 3 go to XerChoice, 4
         // or more go to the unknown-extension path, and 0 or less is a bad-choice error.
         int chosen = rval.getChosenFlag();
      
         if (chosen < 1) {
            throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosen);
         }
         else if (chosen <= count) {
            super.encode( coder, val, info, xw); 
         } 
         else {
            byte[] bytes = rval.getUnknownExtension();
            if (coder.tracingEnabled()) {
               coder.traceUnknownExtension(bytes);      
            }            
            String coderName = coder.toString();
            String id = rval.getRelayID();
            // The saved bytes are written out unchanged, so they are replayed only by a coder
            // whose name equals the ID recorded at decode time.
            if (!coderName.equals(id)) {
               throw new EncoderException(ExceptionDescriptor._relay_error, null,
                  "the extension was decoded by the " + id + 
                  " but is relayed by the " + coderName);
            }
            // The saved bytes are copied verbatim into the stream, followed by a newline.
            coder.writeBytes( bytes, bytes.length, xw);
            coder.newline(xw);
         }        
      } catch (MetadataException e) {
         throw EncoderException.wrapException( e);
      }      
   }
   
   protected void skipContents( XerCoder coder, XerReader xr, 
      OpenTypeDecoderStream dst, Choice val) 
         throws DecoderException, IOException {
         
      // Passing true makes dst keep the skipped bytes. They are saved with this coder's name so
      // that encode can later check the relay ID and replay them.
      coder.skipContents(dst, true);
      ((RelaySafeChoice)val).addUnknownExtension(
         dst.getSavedBytes(), coder.toString());    
   }              
}
