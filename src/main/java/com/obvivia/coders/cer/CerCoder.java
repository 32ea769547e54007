package com.obvivia.coders.cer;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.HugeBMPString;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeSetOf;
import com.obvivia.asn1.HugeString;
import com.obvivia.asn1.HugeUTF8String16;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.NumericString;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.PrintableString;
import com.obvivia.asn1.RelaySafeSequence;
import com.obvivia.asn1.RelaySafeSet;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.Set;
import com.obvivia.asn1.SetOf;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.asn1.UniversalString;
import com.obvivia.asn1.VideotexString;
import com.obvivia.asn1.VisibleString;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.CanonicalISO8601String;
import com.obvivia.metadata.EncodedByCER;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class performs the encoding and decoding of ASN.1 data using
 * the Canonical Encoding Rules as defined by the ITU-T
 * Recommendation X.690.
 *
 * @see com.obvivia.coders.ber.BerCoder
 */
public class CerCoder
   extends BerCoder
{
   /***************************************************************************
    * Construction and initialization
    **************************************************************************/

   public CerCoder(){}

   /**
    * Binds the coder to project and leaves every other setting to BerCoder.
    */
   public CerCoder(ASN1Project project) {super(project);}

   /**
    * Constructor for advanced users. The first argument specifies various
    * configuration options that turn on/off certain behavior. The second
    * argument specifies the number of bytes to skip over during a
    * decode operation.
    *
    * @param project the project with which this coder is associated
    * @param options one or more of the codec options specified  in Coder
    * @param skipBytes number of bytes to skip over during decode
    * @param variant current version of encoding rules
    */
   protected CerCoder(ASN1Project project, int options, int skipBytes, int variant)
   {
      // Options, skipBytes and variant are passed to BerCoder unchanged.
      super(project, options, skipBytes, variant);
   }


   /***************************************************************************
    * class methods for support primitives
    **************************************************************************/

   /**
    * getPrimitive(AbstractData) is not defined as this abstract class
    * so below is a meaningless dummy method just to avoid having to have
    * different classes for pure abstract virtuals.
    * In practice this method will never be called, so we throw an error.
    *
    * @param data ignored.
    * @return ignored.
    */
   protected Object getPrimitive(AbstractData data)
   {
      // Java picks an overload by static type, so only an argument whose static type is
      // AbstractData lands here. InternalError is an Error, so catch (Exception) blocks such as
      // those in the CER primitives do not wrap it.
      throw new InternalError("This call should not be used!!!");
   }

   /**
    * This method gets the CER encoder for BitStrings.
    *
    * @param bs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(BitString bs) { return CerBitString.c_primitive; }

   /**
    * This method gets the CER encoder for OctetStrings.
    *
    * @param os the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(OctetString os) { return CerOctetString.c_primitive; }

   /**
    * This method gets the CER encoder for ObjectDescriptors.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(ObjectDescriptor strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for Sequences.
    *
    * @param sed the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(Sequence sed) { return CerSequence.c_primitive; }

   /**
    * This method gets the CER encoder for Sets.
    *
    * @param sud the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(Set sud) { return CerSet.c_primitive; }

   /**
    * This method gets the CER encoder for SetOfs.
    *
    * @param sfd the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(SetOf sfd) { return CerSetOf.c_primitive; }

   /**
    * This method gets the CER encoder for NumericStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(NumericString strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for PrintableStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(PrintableString strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for TeletexStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(TeletexString strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for VideotexStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(VideotexString strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for IA5Strings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(IA5String strs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for UTCTimes
    *
    * @param utc the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(UTCTime utc) { return CerUTCTime.c_primitive; }

   /**
    * This method gets the CER encoder for GeneralizedTimes
    *
    * @param gt the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(GeneralizedTime gt) { return CerGeneralizedTime.c_primitive; }

   /**
    * This method gets the CER encoder for ISO8601Strings
    *
    * @param iso8601 the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(ISO8601String iso8601) { return CanonicalISO8601String.c_primitive; }

   /**
    * This method gets the CER encoder for GraphicStrings
    *
    * @param gs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(GraphicString gs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for VisibleStrings
    *
    * @param gs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(VisibleString gs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for GeneralStrings
    *
    * @param gs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(GeneralString gs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for UTF8Strings
    *
    * @param gs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(UTF8String gs) { return CerString8.c_primitive; }

   /**
    * This method gets the CER encoder for UTF8String16s.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(UTF8String16 strs) { return CerUTF8String.c_primitive; }

   /**
    * This method gets the CER encoder for UTF8String32s.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(UTF8String32 strs) { return CerUTF8String.c_primitive; }

   /**
    * This method gets the CER encoder for BMPStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(BMPString strs) { return CerString16.c_primitive; }

   /**
    * This method gets the CER encoder for UniversalStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(UniversalString strs) { return CerString32.c_primitive; }

   /**
    * This method gets the CER encoder for RelaySafeSequences.
    *
    * @param sed the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(RelaySafeSequence sed) { return CerRelaySafeSequence.c_primitive; }

   /**
    * This method gets the CER encoder for RelaySafeSets.
    *
    * @param sud the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(RelaySafeSet sud) { return CerRelaySafeSet.c_primitive; }


   /***************************************************************************
    * class methods for support primitives of large objects
    **************************************************************************/

   /**
    * This method gets the CER encoder for HugeBitStrings.
    *
    * @param bs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeBitString bs) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the CER encoder for HugeOctetStrings.
    *
    * @param os the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeOctetString os) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the CER encoder for HugeStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeString strs) { return CerUnimplemented.c_primitive; }


   /**
    * This method gets the CER encoder for HugeBMPStrings.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeBMPString strs) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the CER encoder for HugeUTF8String16s.
    *
    * @param strs the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeUTF8String16 strs) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the CER encoder for HugeSetOfs.
    *
    * @param sfd the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeSetOf sfd) { return CerHugeSetOf.c_primitive; }

   /**
    * This method gets the CER encoder for HugeRelaySafeSequences.
    *
    * @param sed the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeRelaySafeSequence sed) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the CER encoder for HugeRelaySafeSets.
    *
    * @param sud the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeRelaySafeSet sud) { return CerUnimplemented.c_primitive; }


   /***************************************************************************
    * class methods for support primitives of containing types
    **************************************************************************/

   /**
    * This method gets the CER encoder for ContainingBitStrings.
    *
    * @param bt the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(ContainingBitString bt) { return CerContainingBitString.c_primitive; }

   /**
    * This method gets the encoder for ContainingOctetStrings.
    *
    * @param os the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(ContainingOctetString os) { return CerContainingOctetString.c_primitive; }

   /**
    * This method gets the encoder for HugeContainingBitStrings.
    *
    * @param bt the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeContainingBitString bt) { return CerUnimplemented.c_primitive; }

   /**
    * This method gets the encoder for HugeContainingOctetStrings.
    *
    * @param os the object
    * @return the read/write primitive object
    */
   protected Object getPrimitive(HugeContainingOctetString os) { return CerUnimplemented.c_primitive; }





   /***************************************************************************
    * Instance options and operations
    **************************************************************************/

   protected boolean isValidVariant(int requestedVariant)
   {
      // Only variant 1 is accepted for CER.
      switch (requestedVariant)
      {
         case 1: return true;
         default: return false;
      }
   }

   /**
    * Since CER always uses indefinite length encoding, this simply
    * returns false.
    */
   protected boolean usingDefiniteLength()
   {
      // CER length octets are always in the indefinite form, never the definite form.
      return false;
   }

   /**
    * A single writer is shared by every content this coder instance encodes. Each beginContent
    * reopens it, so it must be matched by endContent before the next beginContent.
    */
   protected CerContentWriter m_ContentWriter = new CerContentWriter();

   protected CerContentWriter beginContent(OutputStream out, short tag, long upperBound, int ovcnt)
   {
      // The same shared writer is reopened for this content. CerBitString passes its bit count as
      // upperBound and 0 as ovcnt.
      m_ContentWriter.open(this, out, tag, upperBound, ovcnt);
      return m_ContentWriter;
   }

   protected long endContent(CerContentWriter cw)
      throws IOException
   {
      // Closing the writer yields the number of bytes written for this content.
      return cw.close_();
   }

   protected short getInnermostTag(TypeInfo info)
   {
      // The last entry in the tag list is taken as the innermost tag, so the list is expected to
      // hold at least one tag.
      Tags t = info.getTags();
      return t.getTag(t.count()-1);
   }

   /**
    * Return the name of this coder.
    * @return the name specified by CER_CODER
    */
   public String toString() {return CER_CODER;}

  /**
   * Returns the Encoding Rules associated with this coder.
   * @return EncodedByCER.rules
   */
  public EncodingRules getEncodingRules() { return EncodedByCER.rules; }

   /**
    * The name of this CER coder to be used as a value for the
    * <i>encodingRules</i> parameter of a call to ASN1Project.newInstance
    */
   public static final String CER_CODER = "Canonical Encoding Rules (CER) Coder";
}
