package com.obvivia.asn1;

/**
Provides the ability to encode and decode ASN.1 data using JSON Encoding Rules.
**/
public class JSONCoder extends Coder implements XMLCoder
{
  /**
  The named ID associated with the JSON Coder.
  **/
  static public final String ID = "JSON Encoding Rules (JSON) Coder";

  protected JSONCoder()
  {
  }
  protected JSONCoder(ASN1Project project)
  {
    super(project);
  }

  protected com.obvivia.coders.Coder createEncoder(ASN1Project project)
  {
    // Each call builds its own JsonCoder, so the encoder and the decoder are separate instances.
    return new com.obvivia.coders.json.JsonCoder(project);
  }

  protected com.obvivia.coders.Coder createDecoder(ASN1Project project)
  {
    return new com.obvivia.coders.json.JsonCoder(project);
  }

  /**
  Enables compact encoding.
  **/
  public void enableCompact() {
        // Only the encoder's option is changed; the matching disable method clears the same bit
        // 128.
        mEncoder.setOption(128);
  }

  /**
  Disables compact encoding.
  **/
  public void disableCompact() {
        mEncoder.clearOption(128);
  }


  /**
  Disables encoding absent SEQUENCE components marked OPTIONAL or DEFAULT.
  **/
  public void disableEncodingOfAbsentComponents() {
        // This clears bit 8192, which enableEncodingOfAbsentComponents sets.
        mEncoder.clearOption(8192);

  }

  /**
  Enables encoding absent SEQUENCE components marked OPTIONAL or DEFAULT.
  **/
  public void enableEncodingOfAbsentComponents() {
        mEncoder.setOption(8192);

  }

  /**
  Disables encoding implied values when the value of the component matches the implied value.
  **/
  public void disableEncodinOfImpliedValues() {
        // This clears bit 16384, which enableEncodingOfImpliedValues sets.
        mEncoder.clearOption(16384);

  }

  /**
  Enables encoding implied values when the value of the component matches the implied value.
  **/
  public void enableEncodingOfImpliedValues() {
        mEncoder.setOption(16384);

  }




  /**
  PDU wrapping is not supported by the JSON coder.
  @deprecated
  @exception UnsupportedOperationException Always
  **/
  public void enablePduWrapping()
  {
    // Always throws. The disable counterparts do nothing and the queries return false, so wrapping
    // is never on.
    throw new UnsupportedOperationException("Not supported.");
  }

  /**
  Contained values wrapping is not supported by the JSON coder.
  @deprecated
  @exception UnsupportedOperationException Always
  **/
  public void enableContainedValuesWrapping()
  {
    throw new UnsupportedOperationException("Not supported.");
  }

  /**
  Does nothing; PDU wrapping is never enabled.
  @deprecated
  **/
  public void disablePduWrapping()
  {
  }

  /**
  Does nothing; contained values wrapping is never enabled.
  @deprecated
  **/
  public void disableContainedValuesWrapping()
  {
  }

  /**
  Checks if PDU wrapping is set or not.
  @deprecated
  **/
  public boolean isPduWrappingEnabled()
  {
    return false;
  }

  /**
  Checks if contained wrapping is set or not.
  @deprecated
  **/
  public boolean isContainedValuesWrappingEnabled()
  {
    return false;
  }

    /**
     * Sets the number of spaces the JSON Encoder uses to indent.
     * @param width the indentation width to use when encoding.
     */
    public void setIndentWidth(int width) {
        ((com.obvivia.coders.json.JsonCoder) mEncoder).setIndentWidth(width);
    }

    /**
     * Returns the number of spaces the JSON Encoder uses to indent.
     * @return number of spaces the JSON Encoder uses to indent.
     */
    public int getIndentWidth() {
        // The cast relies on createEncoder returning a JsonCoder.
        return ((com.obvivia.coders.json.JsonCoder) mEncoder).getIndentWidth();
    }

}
