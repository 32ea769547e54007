package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
The <code>XerPrimitive</code> class defines the methods used to
encode and decode primitive (built-in) values using XML Encoding Rules.
A primitive XML encoder object defines how an ASN.1 value
is represented in an XML stream. Each primitive encoder defines
methods for encoding and decoding the actual ASN.1 value defined by
the <code>AbstractData</code> object passed in the method call.

The ASN.1 type of the data to be encoded or decoded is described
by the <code>TypeInfo</code> object passed in the method call.
*/
public abstract class XerPrimitive {
   
   /**
    * Subclasses add no instance state, so each keeps one shared instance (c_primitive) that is
    * reused across calls and threads.
    */
   protected XerPrimitive() { } 
   // No-args constructor. 
   
   protected abstract void encode(XerCoder coder, 
      AbstractData data, TypeInfo info, XerWriter xw)
         throws EncoderException, IOException;
   // Encodes ASN.1 value in <code>data</code> into XML stream
   // defined by the <code>XerWriter</code> <code>xw</code>. Uses
   // <code>coder</code> to report errors and access common
   // coder functions.
   //
   // @param coder the XER coder which is calling this method
   // @param data the ASN.1 data to be encoded
   // @param info the TypeInfo of the value  
   // @param xw the XER writer stream to use for encoding
   
   
   protected abstract AbstractData decode(XerCoder coder, 
      AbstractData val, TypeInfo info, XerReader xr)
         throws DecoderException, IOException;
   // Decodes a specified type of ASN.1 value from the 
   // XML stream defined by <code>xr</code> to the specified 
   // ASN.1 data object <code>val</code>. Uses
   // the <code>XerCoder</code> object <code>coder</code> to
   // report errors and access common coder functions. 
   // Returns the resulting ASN.1 value. Though, returning
   // <code>val</code> is typical, some decoders may choose to
   // return an object other than <code>val</code>.
   //
   // @param coder the coder that called this method.
   // @param val the ASN.1 object where the decoded value should be stored
   // @param info information defining the ASN.1 dataType to be decoded
   // @param xr XER reader stream to use for decoding
   // @return the decoded ASN.1 object
   
   
   public boolean isXMLValueList() { return false; }
   // Returns <code>true</code> if values of this type are encoded
   // as an XML value list, <code>false</code> if not. The default
   // is <code>false</code>.

   public boolean encodingIsEmpty() { return false; }
   // Returns <code>true</code> if the encoding for the associated 
   // <code>AbstractData</code> object is empty. The default is
   // <code>false</code>.
      
   boolean doesNewline() { return false; }
   // Returns whether this primitive writes its own newline.
   // The default is <code>false</code>.
}
