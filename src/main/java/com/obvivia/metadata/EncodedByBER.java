/*
 * Predefined BER rules exposed as one shared instance with a fixed identifier. Its getCoder builds
 * a new BerCoder on each call instead of using the base class's project lookup.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.ber.BerCoder;

public class EncodedByBER extends EncodedBy {
    /**
     * Private, so the static rules field is the only instance.
     */
    private EncodedByBER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        return new BerCoder(project);
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Must precede rules, which passes it to the constructor. Static fields initialize in textual
     * order, so swapping the two lines would give rules a null identifier.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), 1 });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) basic-encoding(1)}
    public static EncodedBy rules = new EncodedByBER(id);
}
