/*
 * Predefined canonical OER rules exposed as one shared instance. Its getCoder builds a new
 * OerCoder per call with a variant number different from the basic OER class.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.oer.OerCoder;

public class EncodedByCanonicalOER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByCanonicalOER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        Coder coder = new OerCoder(project);
        coder.setVariant(13);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Must be set before rules, which is built from it. Static fields initialize top to bottom, so
     * reversing them would hand null to the constructor.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 6), 1 });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) oer-encoding(6) canonical(1)}
    public static EncodedBy rules = new EncodedByCanonicalOER(id);
}
