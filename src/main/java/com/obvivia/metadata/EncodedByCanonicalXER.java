/*
 * Predefined canonical XER rules exposed as one shared instance. Its getCoder builds a new
 * XerCoder per call with a variant number different from the basic XER class.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.xer.XerCoder;

public class EncodedByCanonicalXER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByCanonicalXER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        Coder coder = new XerCoder(project);
        coder.setVariant(21);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Has to be declared before rules, because rules is constructed from it during static
     * initialization, which runs in textual order.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 5), 1 });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) xer-encoding(5) canonical(1)}
    public static EncodedBy rules = new EncodedByCanonicalXER(id);
}
