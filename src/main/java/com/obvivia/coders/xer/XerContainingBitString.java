/*
 * Encodes and decodes, in XER, an ASN.1 bit string whose contents hold another ASN.1 value. When
 * the type names no encoding rules, the contained value is written and read as a nested XML
 * element. Otherwise the contained value is encoded into bits with the coder for those rules, and
 * the inherited bit-string coder writes them. On decode, the bits read by the inherited coder are
 * decoded back into the contained value. Bits produced during encoding are temporary and are
 * cleared again afterwards, so the object keeps only its decoded value.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Coder for the XER encoding of ASN.1 ContainingBitString values.
 *
 */
public class XerContainingBitString
    extends XerBitString
{
  /**
   * Single shared instance; the constructor is protected, so coding goes through this object.
   */
  public static XerContainingBitString c_primitive = new XerContainingBitString();

  protected XerContainingBitString()
  {
  }

  // Encode a ContainingBitString value.
  public void encode(XerCoder coder, AbstractData value, 
                     TypeInfo typeInfo, XerWriter writer)
     throws EncoderException, IOException
  {
    ContainingBitString containingBitString = (ContainingBitString)value;
    // Set only once bits have been generated from the decoded value, so the finally block clears
    // just those generated bits and never bytes the caller supplied.
    boolean delValue = false;
    try {
      AbstractData decodedValue = containingBitString.getDecodedValue();

      // Bytes already present take precedence. The contained value is encoded only when there are
      // no bytes, there is a decoded value and option 32 is on; otherwise the existing bits go to
      // the inherited encoder unchanged.
      if ((containingBitString.byteArrayValue() == null) &&
         (decodedValue != null) && coder.getOption(32)) {
        ContainingBitStringInfo info = (ContainingBitStringInfo)typeInfo;
        TypeInfo containedType = info.getContainedType();
        // Falls back to the runtime type of the decoded value when the metadata names no contained
        // type.
        if (containedType == null) {
          containedType = decodedValue.getTypeInfo();
        }
        EncodedBy encRules = info.getEncodedBy();
        if (encRules == null) { // use open type encoding
          String xmlTag;
          // A contained type from a user module is tagged with its own ASN.1 type name; a builtin
          // type uses the coder's XML name for that builtin type.
          if (!containedType.getASN1ModuleName().
              equalsIgnoreCase("builtin")) {
            xmlTag = containedType.getASN1TypeName();
          } 
          else {
            xmlTag = coder.asn1TypeNameToXml(decodedValue.
                                             getBuiltinTypeInfo().
                                             getASN1TypeName());
          }
          if (coder.tracingEnabled()) {
            coder.trace(new XerTraceField("CONTAINING"));
          }
          // The nested element goes on its own indented line, and the return skips the inherited
          // bit-string output entirely.
          coder.indent(); 
          coder.newline(writer);
          coder.encodeValue(decodedValue, containedType, writer, 
                            null, -1, xmlTag);
          coder.undent(); 
          coder.newline(writer);
          return;
        }
        // If no coder exists for the named rules, control falls through to the inherited encoder
        // with no bits set.
        GenericCoder containedCoder = coder.getCoder(encRules);
        if (containedCoder != null) {
          if (coder.tracingEnabled()) {
            coder.trace(new XerTraceBeginContaining(containedCoder));
          }
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          BitOutput bitOut = new BitOutput(bos);
          containedCoder.encode(decodedValue, bitOut, containedType);
          // The length comes from bitOut rather than the byte array, because the array holds whole
          // bytes while the bit string needs its exact bit count.
          int length = bitOut.bitsWritten();
          bitOut.close();
          if (coder.tracingEnabled()) {
            coder.trace(new XerTraceEndContaining(containedCoder));
          }
          delValue = true;
          // The generated bits are stored on the value so that validation and the inherited
          // encoder both see them.
          containingBitString.setValue(bos.toByteArray(), length);
          if (coder.constraintsEnabled()) {
            coder.encValidate(containingBitString, typeInfo);
          }
        }
      }
      super.encode(coder, containingBitString, typeInfo, writer);
    }
    catch (Exception e) {
      throw EncoderException.wrapException(e);
    }
    finally {
      if (delValue) {
        // Clears the generated bits even when encoding failed, so a later encode regenerates them
        // from the decoded value.
        containingBitString.setValue(null, 0);
      }
    }
  }

  /**
  * Decodes a ContainingBitString.
  */
  public AbstractData decode(XerCoder coder, AbstractData value, TypeInfo typeInfo,
                             XerReader reader)
    throws DecoderException, IOException
  {
    ContainingBitString containingBitString = (ContainingBitString)value;
    ContainingBitStringInfo info = (ContainingBitStringInfo)typeInfo;
    EncodedBy encRules = info.getEncodedBy();

    try {
      if (encRules == null) { // use open type encoding
        // The reader is wrapped only when both options are set, so that the raw input consumed by
        // the nested value can be kept alongside it.
        boolean needOD = coder.getOption(32) && 
                         coder.getOption(4096);
        OpenTypeDecoderStream ods = null;
        if (needOD) {
          ods = new OpenTypeDecoderStream(reader);
          reader = ods;
        }
        // The token is only peeked; pushBack returns it so that decodeValue or the inherited
        // decoder reads it again.
        int token = coder.nextToken(reader);
        coder.pushBack();
        // start tag or empty element
        if ((token == 1) ||
            (token == 4))
        {
          // Here the contained type is resolved through the project, and a fresh instance of it
          // receives the nested value.
          TypeInfo containedType = info.getContainedType(coder.getProject());
          AbstractData containedVal = containedType.
            createInstance(coder.getProject());
          String tagPrefix;
          if (!containedType.getASN1ModuleName().
              equalsIgnoreCase("builtin")) {
            tagPrefix = containedType.getASN1TypeName();
          } 
          else {
            tagPrefix = coder.asn1TypeNameToXml(containedVal.
                                                getBuiltinTypeInfo().
                                                getASN1TypeName());
          }
          if (coder.tracingEnabled()) {
            coder.trace(new XerTraceField("CONTAINING"));
          }
          containedVal = coder.decodeValue(containedVal, containedType,
                                           reader, null, -1, tagPrefix, false);
          containingBitString.setDecodedValue(containedVal);
          if (needOD) {
            // All input read through the wrapping stream passes through ods, and its saved bytes
            // become the value's raw contents.
            containingBitString.setValue(ods.getSavedBytes());
          }
          return containingBitString;
        }
      }
      // Reached when rules are named, or when the content is not an element; the content is then
      // read as ordinary bit-string text.
      super.decode(coder, containingBitString, typeInfo, reader);
  
      if (coder.getOption(32)) {
        TypeInfo containedType = info.getContainedType(coder.getProject());
        if (containedType != null) {
          if (encRules == null) {
            // Without named rules, the bits are decoded with the coder's current encoding rules.
            encRules = (EncodedBy)coder.getEncodingRules();
          }
          GenericCoder containedCoder = coder.getCoder(encRules);
          if (containedCoder != null) {
            if (coder.tracingEnabled()) {
              coder.trace(new XerTraceBeginContaining(containedCoder));
            }
            if (coder.constraintsEnabled()) {
              // The raw bits are validated before they are decoded into the contained value.
              coder.decValidate(containingBitString, typeInfo);
            }
            // BitInput is bounded by the value's size, not by the byte array's length.
            AbstractData containedVal = 
              containedCoder.decode(new BitInput(containingBitString.
                                                 byteArrayValue(), 
                                                 containingBitString.getSize()),
                                    containedType);
            if (coder.tracingEnabled()) {
              coder.trace(new XerTraceEndContaining(containedCoder));
            }
            // Option 4096 selects pokeDecodedValue over setDecodedValue for storing the result.
            if (coder.getOption(4096)) {
              containingBitString.pokeDecodedValue(containedVal);
            }
            else {
              containingBitString.setDecodedValue(containedVal);
            }
          }
        }
      }
      return containingBitString;
    }
    catch (Exception e) {
      throw DecoderException.wrapException(e);
    }
  }
}
