/*
 * Predefined aligned PER rules exposed as one shared instance. It overrides both getIdentification
 * and getCoder. getCoder builds a new PerCoder per call and sets a variant number before returning
 * it.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.per.PerCoder;

public class EncodedByPERAligned extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByPERAligned(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public ObjectIdentifier getIdentification() {
        return id;
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        Coder coder;
        coder = new PerCoder(project);
        coder.setVariant(10);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Must precede rules: static fields initialize in textual order, and rules passes this value
     * to the constructor, so reordering would hand it null.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(
            new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 3), 0, (byte) (0 * 128 + 0) });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) packed-encoding(3) basic(0) aligned(0)}
    public static EncodedBy rules = new EncodedByPERAligned(id);
}
