/*
 * Predefined EXER rules exposed as one shared instance. Its getCoder returns a new EXerCoder on
 * each call without a variant setting and without the base class's project lookup.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.exer.EXerCoder;

public class EncodedByEXER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByEXER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        GenericCoder coder = new EXerCoder(project);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Declared before rules because the constructor reads it during static initialization, which
     * proceeds in textual order.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 5), 2 });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) xer-encoding(5) extended(2)}
    public static EncodedBy rules = new EncodedByEXER(id);
}
