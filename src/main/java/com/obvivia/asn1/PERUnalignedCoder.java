package com.obvivia.asn1;

/**
 * Coder that encodes and decodes data elements using the unaligned variant of
 * the Packed Encoding Rules (PER).
 */
public final class PERUnalignedCoder extends Coder implements BinaryCoder {
    
    /**
     * This is the coder's identification string.
     * <p/>
     * @value "Packed Encoding Rules (PER - Unaligned) Coder"
     */
    public static final String ID = "Packed Encoding Rules (PER - Unaligned) Coder";
    
    
    /**
     * Creates a PER Unaligned coder that is not associated with a specification.
     */
    protected PERUnalignedCoder() {
        // Leaves the coder without a specification.
        super();
    }
    
    
    /**
     * Creates a Coder associated with an ASN.1 specification.
     * <p/>
     * @param 		specification An ASN1Project object representing the ASN.1 
     * specification.
     */
    protected PERUnalignedCoder(ASN1Project specification) {
        super(specification);
    }
    
    
    /**
     * Creates an encoding coder.
     * @param 		specification A handle reference to an ASN.1 specification.
     * @return		a handle reference to a coder instance.
     */
    protected com.obvivia.coders.Coder createEncoder(ASN1Project specification) {
        com.obvivia.coders.Coder encoder;
        
        // The encoder and decoder are separate PerCoder instances, so a compatibility flag set on
        // one is not seen by the other. The methods below choose which side each flag goes to.
        encoder = new com.obvivia.coders.per.PerCoder(specification);
        // variant 11 selects unaligned PER
        encoder.setVariant(11);

        return encoder;
    }

    
    /**
     * Creates a decoding coder.
     * @param 		specification A handle reference to an ASN.1 specification.
     * @return		a handle reference to a coder instance.
     */
    protected com.obvivia.coders.Coder createDecoder(ASN1Project specification) {
        com.obvivia.coders.Coder decoder;
        
        decoder = new com.obvivia.coders.per.PerCoder(specification);
        // This must match the variant set in createEncoder. Otherwise this coder could not decode
        // its own output.
        decoder.setVariant(11);

        return decoder;
    }
    
    
    /**
     * Enables truncation of zero seconds in GeneralizedTime values when
     * encoding.
     * @see 		#disableTruncatedZeroSecondsInGeneralizedTime()
     */
    public void enableTruncatedZeroSecondsInGeneralizedTime() {
        // Only the encoder gets flag 2. Truncation shapes output, so the decoder's flags are left
        // unchanged. disableTruncatedZeroSecondsInGeneralizedTime clears the same value.
        mEncoder.setCompatibility(2);
    }
    
    
    /**
     * Disables truncation of zero seconds in GeneralizedTime values when
     * encoding.
     * @see 		#enableTruncatedZeroSecondsInGeneralizedTime()
     */
    public void disableTruncatedZeroSecondsInGeneralizedTime() {
        mEncoder.clearCompatibility(2);
    }
    
    
    /**
     * Enables truncation of zero seconds in UTCTime values when encoding.
     * @see 		#disableTruncatedZeroSecondsInUTCTime()
     */
    public void enableTruncatedZeroSecondsInUTCTime() {
        // Flag 4 is separate from the GeneralizedTime flag 2, so each time type can be set on its
        // own. Only the encoder is changed.
        mEncoder.setCompatibility(4);
    }
    
    
    /**
     * Disables truncation of zero seconds in UTCTime values when encoding.
     * @see 		#enableTruncatedZeroSecondsInUTCTime()
     */
    public void disableTruncatedZeroSecondsInUTCTime() {
        mEncoder.clearCompatibility(4);
    }
    
    
    /**
     * Enables the old PER handling of extended, alphabet-restricted KMC 
     * strings in both the encoder and the decoder.
     * @see 		#disableOldPERExtendedRestrictedKMCString()
     */
    public void enableOldPERExtendedRestrictedKMCString() {
        // Flag 64 goes to both sides so this coder reads back values under the same rule it wrote
        // them with. Setting only one side would make the two disagree.
        mEncoder.setCompatibility(64);
        mDecoder.setCompatibility(64);
    }
    
    
    /**
     * Disables the old PER handling of extended, alphabet-restricted KMC 
     * strings in both the encoder and the decoder.
     * @see 		#enableOldPERExtendedRestrictedKMCString()
     */
    public void disableOldPERExtendedRestrictedKMCString() {
        mEncoder.clearCompatibility(64);
        mDecoder.clearCompatibility(64);
    }
    
    
    /**
     * Enables the PER interval fraction 1-999 compatibility setting in both 
     * the encoder and the decoder.
     * @see 		#disablePERIntervalFraction_1_999()
     */
    public void enablePERIntervalFraction_1_999() {
        // As with flag 64, encoder and decoder get flag 128 together and keep matching settings.
        mEncoder.setCompatibility(128);
        mDecoder.setCompatibility(128);
    }
    
    
    /**
     * Disables the PER interval fraction 1-999 compatibility setting in both 
     * the encoder and the decoder.
     * @see 		#enablePERIntervalFraction_1_999()
     */
    public void disablePERIntervalFraction_1_999() {
        mEncoder.clearCompatibility(128);
        mDecoder.clearCompatibility(128);
    }
    
}
