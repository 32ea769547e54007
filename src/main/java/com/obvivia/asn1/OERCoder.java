package com.obvivia.asn1;

/**
 * Provides the ability to encode and decode ASN.1 data using Octet Encoding Rules.
 */
public final class OERCoder extends Coder implements com.obvivia.asn1.BinaryCoder
{
  /**
  The named ID associated with the OERCoder.
  **/
  static public final String ID = "Octet Encoding Rules (OER) Coder";

  protected OERCoder()
  {
  }
  protected OERCoder(com.obvivia.asn1.ASN1Project project)
  {
    super(project);
  }
  protected com.obvivia.coders.Coder createEncoder(com.obvivia.asn1.ASN1Project project)
  {
    com.obvivia.coders.Coder coder =
      new com.obvivia.coders.oer.OerCoder(project);
    // The encoder and the decoder are built separately. Each must get variant 12 so that both
    // sides use the same setting.
    coder.setVariant(12);
    return coder;
  }

  protected com.obvivia.coders.Coder createDecoder(com.obvivia.asn1.ASN1Project project)
  {
    com.obvivia.coders.Coder coder =
      new com.obvivia.coders.oer.OerCoder(project);
    coder.setVariant(12);
    return coder;
  }

}
