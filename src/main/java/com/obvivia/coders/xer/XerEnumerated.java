/*
 * Encodes and decodes ASN.1 enumerated values in XER as an empty element named after the
 * enumerator. The name is looked up in the type's member list by numeric value when encoding, and
 * by name when decoding. Unknown enumerators are refused when encoding. When decoding, an
 * unrecognised name is accepted only for an extensible type whose value supplies an unknown
 * enumerator.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Coder for the XER encoding of ASN.1 Enumerated values.
 * 
 */
class XerEnumerated extends XerPrimitive
{
  static XerEnumerated c_primitive = new XerEnumerated();
  
  protected XerEnumerated()
  { 
  }

  @Override
  public void encode(XerCoder coder, AbstractData value, TypeInfo typeInfo, 
                     XerWriter writer)
  throws EncoderException, IOException
  {
    Enumerated enumerated = (Enumerated)value;
    MemberList memberList = 
        ((EnumeratedInfo)typeInfo).getEnumerationList();
    
// encoder supports known enumerator values only
    if (enumerated.isUnknownEnumerator()) {
      throw new EncoderException(ExceptionDescriptor._relay_error,
                                  null, "relay-safe encoding has not " +
                                  "been enabled");
    }
    // For example, if the long value maps to a member named red, the output is an empty element
    // named red.
    String encVal = memberList.getMemberName(enumerated.longValue());
    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(encVal));
    }
    writer.emptyElement(encVal);
  }

  @Override
  public AbstractData decode(XerCoder coder, AbstractData value, 
                    TypeInfo typeInfo, XerReader reader)
  throws DecoderException, IOException
  {
    // The element's tag is the enumerator name, so it is all the content there is to read.
    String tag = coder.decodeEmptyElementTag(reader);
    Enumerated enumerated = (Enumerated)value;
    Long encVal = ((EnumeratedInfo)typeInfo).getEnumerationList().
                                getMemberValue(tag);
    if (encVal == null) {
      // An unmatched name becomes the unknown enumerator only when the type is extensible and one
      // is provided; otherwise decoding fails with the tag in the error.
      Enumerated unknownVal = typeInfo.isExtensible() ? enumerated.getUnknownEnumerator() : null;
      if (unknownVal != null) {
        value = unknownVal;
      }
      else {
        throw new DecoderException(ExceptionDescriptor._not_enumerated, null,
                                   tag);
      }
    }
    else {
      // The object returned by lookupValue, not the passed-in value, is what the caller receives.
      value = enumerated.lookupValue(encVal);
    }
    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(tag));
    }
    return(value);
  }
  
  /**
   * Enumerated values may appear as items of an XML value list.
   *
   * @return true
   */
  @Override
  public boolean isXMLValueList() {
    return true;
  }

}
