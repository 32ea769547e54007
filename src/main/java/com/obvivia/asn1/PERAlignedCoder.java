package com.obvivia.asn1;

import com.obvivia.coders.per.PerCoder;

public final class PERAlignedCoder extends Coder implements BinaryCoder {
    /**
     * The PERAlignedCoder's ID.
     */
    public static final String ID = "Packed Encoding Rules (PER - Aligned) Coder";

    protected PERAlignedCoder() {
        super();
    }

    protected PERAlignedCoder(ASN1Project project) {
        super(project);
    }

    @Override
    protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
        // The variant must match createDecoder, because encoder and decoder are separate PerCoder
        // instances.
        com.obvivia.coders.Coder c = new PerCoder(project);
        // select the aligned PER variant
        c.setVariant(10);
        return c;
    }

    @Override
    protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
        com.obvivia.coders.Coder c = new PerCoder(project);
        // select the aligned PER variant
        c.setVariant(10);
        return c;
    }

    /**
     * Enables truncating zero seconds in GeneralizedTime values on encoding.
     */
    public void enableTruncatedZeroSecondsInGeneralizedTime() {
        // Only the encoder flag is changed and the decoder is left as it was. The same holds for
        // flag 4 below.
        mEncoder.setCompatibility(2);
    }

    /**
     * Disables truncating zero seconds in GeneralizedTime values on encoding.
     */
    public void disableTruncatedZeroSecondsInGeneralizedTime() {
        mEncoder.clearCompatibility(2);
    }

    /**
     * Enables truncating zero seconds in UTCTime values on encoding.
     */
    public void enableTruncatedZeroSecondsInUTCTime() {
        mEncoder.setCompatibility(4);
    }

    /**
     * Disables truncating zero seconds in UTCTime values on encoding.
     */
    public void disableTruncatedZeroSecondsInUTCTime() {
        mEncoder.clearCompatibility(4);
    }

    /**
     * Enables the old handling of extended restricted known-multiplier
     * character strings in both encoder and decoder.
     */
    public void enableOldPERExtendedRestrictedKMCString() {
        // Flags 64 and 128 are set on both encoder and decoder, so the two sides of this coder
        // always agree.
        mEncoder.setCompatibility(64);
        mDecoder.setCompatibility(64);
    }

    /**
     * Disables the old handling of extended restricted known-multiplier
     * character strings in both encoder and decoder.
     */
    public void disableOldPERExtendedRestrictedKMCString() {
        mEncoder.clearCompatibility(64);
        mDecoder.clearCompatibility(64);
    }

    /**
     * Enables the PER interval fraction 1..999 compatibility mode in both
     * encoder and decoder.
     */
    public void enablePERIntervalFraction_1_999() {
        mEncoder.setCompatibility(128);
        mDecoder.setCompatibility(128);
    }

    /**
     * Disables the PER interval fraction 1..999 compatibility mode in both
     * encoder and decoder.
     */
    public void disablePERIntervalFraction_1_999() {
        mEncoder.clearCompatibility(128);
        mDecoder.clearCompatibility(128);
    }
}
