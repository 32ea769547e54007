/*
 * Turns one XER token into the value of an AbstractReal and gives subclasses a way to rewrite a
 * decimal string into a d.dddEn form. The decode method reads one token from the coder. A name
 * token must be one of three special values, which are stored as doubles. A numeric token is read
 * as text and stored through the string form of setValue. The toCanonicXER method returns "0" for
 * zero, returns null when the input cannot be handled, and otherwise returns a mantissa with one
 * digit before the point, followed by an adjusted exponent.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;
import java.math.BigInteger;

/** 
This base class is used to define how 
<code>Real</code> values are encoded and decoded 
using XML Encoding Rules (XER).  
*/
abstract class XerReal extends XerPrimitive {
   
   protected XerReal() { } 
    
   /** Decodes XML data from <code>xr</code> into
     * the <code>Real</code> data object <code>val</code>.
     */
   public AbstractData decode( XerCoder coder, 
      AbstractData val, TypeInfo info, XerReader xr)
         throws DecoderException, IOException {
      
      // The cast throws ClassCastException unless the caller passes an AbstractReal.
      AbstractReal rval = (AbstractReal)val;
      String strVal;      
      // Only token types 4 and 8 are accepted; any other token type ends in an item-mismatch error
      // naming REAL.
      int tokenType = coder.nextToken(xr);
      if (tokenType == 4) { // special value name
         strVal = coder.getName();
         if (strVal.equals("PLUS-INFINITY")) {
            rval.setValue(Double.POSITIVE_INFINITY);
         } 
         else if (strVal.equals("MINUS-INFINITY")) {
            rval.setValue(Double.NEGATIVE_INFINITY);
         } 
         else if (strVal.equals("NOT-A-NUMBER")) {
            rval.setValue(Double.NaN);
         }
         else {
            // Any other name, such as "INFINITY", is rejected, so the three spellings above must
            // match exactly, including case.
            throw new DecoderException(ExceptionDescriptor._xml_item_mismatch,
               null, "REAL");
         }
      } 
      else if (tokenType == 8) { // numeric string
         // The numeric text is kept as a string and handed to AbstractReal, so the parsing and
         // range rules of setValue apply here.
         strVal = coder.getString(xr, coder.getCharValue());
         // Only the exact text "-0" is rewritten; forms such as "-0.0" or "-00" reach setValue
         // unchanged.
         if (strVal.equals("-0")) {
            strVal = "-0.0";
         }
         rval.setValue(strVal);                  
      } 
      else {
         throw new DecoderException(ExceptionDescriptor._xml_item_mismatch,
            null, "REAL");
      }
      
      if (coder.tracingEnabled()) {
         // The traced text is the special name or the numeric string after the "-0" rewrite.
         coder.trace(new XerTraceContents(strVal));
      }
      // The same object that was passed in is returned, now holding the value.
      return val;
   }
   
   /**
    * Example: if normalize leaves mantissa "12345", scale 0 and exponent "2", the fraction becomes
    * "1.2345", scale becomes -4, and the exponent becomes 2 - (-4) = 6, giving "1.2345E6".
    */
   protected String toCanonicXER(String nrString) {
      
      try {
         NRxReal nrx = new NRxReal(nrString);
         if (nrx.isZero())
            return "0";
         
         nrx.normalize();
                  
         String mantissa = nrx.getMantissa();
         int scale = nrx.getScale();
         String exponent = nrx.getExponent();
         
         // Put the mantissa in d.ddd form.
         // Adjust scale and exponent as needed.
         
         int i = mantissa.length();
         String fraction;
         
         // A one-digit mantissa such as "5" becomes "5.0" and leaves scale unchanged, because the
         // point is not moved.
         if (i > 1) {
            fraction = mantissa.substring( 0, 1) + "." 
               + mantissa.substring( 1, i); 
            // Moving the point i-1 places to the left is balanced by lowering scale by the same
            // amount; that amount is then taken off the exponent below.
            scale -= (i - 1); 
         } else {
            fraction = mantissa + ".0";
         }

         // Exponent strings shorter than 9 characters are changed with long arithmetic; longer
         // ones use BigInteger, so a very large exponent cannot overflow.
         if (scale != 0) { 
            // perform regular subtraction for a modest exponent
            // this is done to save time.
            if (exponent.length() < 9)
               exponent = Long.toString(Long.parseLong(exponent) - scale); 
            else { 
        	   // BigInteger adds -scale, which gives the same result as the long branch's exponent
        	   // minus scale.
        	   java.math.BigInteger bigExp = new BigInteger(exponent);
        	   exponent = bigExp.add( 
        	      new BigInteger( Integer.toString( -scale))).toString();        	        
            }
         }

         return fraction + "E" + exponent;
            
      } catch (Exception e) {
      }
      // Any exception from NRxReal or from the arithmetic is swallowed and null comes back, so
      // callers must check for null.
      return null;
   }
}
