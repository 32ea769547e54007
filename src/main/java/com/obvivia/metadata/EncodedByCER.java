/*
 * Predefined CER rules exposed as one shared instance with a fixed identifier. Its getCoder
 * returns a new CerCoder per call and needs no variant setting, unlike the OER, XER and PER
 * classes.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.cer.CerCoder;

public class EncodedByCER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByCER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        GenericCoder coder = new CerCoder(project);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Initialized ahead of rules so the constructor receives a non-null identifier; static fields
     * are set in textual order.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(
            new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 2), (byte) (0 * 128 + 0) });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) ber-derived(2) canonical-encoding(0)}
    public static EncodedBy rules = new EncodedByCER(id);
}
