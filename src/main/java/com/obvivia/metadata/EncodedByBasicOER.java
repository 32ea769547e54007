/*
 * Predefined basic OER rules exposed as one shared instance. Its getCoder makes a fresh OerCoder
 * per call and sets its variant, bypassing the base class lookup and cache.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.oer.OerCoder;

public class EncodedByBasicOER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByBasicOER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        Coder coder = new OerCoder(project);
        coder.setVariant(12);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Declared before rules so it is already set when rules is constructed; reordering the two
     * would pass null to the constructor.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 6), (byte) (0 * 128 + 0) });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) oer-encoding(6) basic(0)}
    public static EncodedBy rules = new EncodedByBasicOER(id);
}
