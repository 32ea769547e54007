/*
 * Predefined DER rules exposed as one shared instance with a fixed identifier. Its getCoder
 * returns a new DerCoder on each call and does not use the project's registered rules.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.der.DerCoder;

public class EncodedByDER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByDER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        GenericCoder coder = new DerCoder(project);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Must be initialized before rules, which passes it to the constructor; swapping the two
     * declarations would leave rules with a null identifier.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(
            new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 2), 1 });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) ber-derived(2) distinguished-encoding(1)}
    public static EncodedBy rules = new EncodedByDER(id);
}
