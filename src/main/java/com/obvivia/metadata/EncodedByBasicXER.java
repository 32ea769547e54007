/*
 * Predefined basic XER rules exposed as one shared instance. Its getCoder returns a new XerCoder
 * configured with a variant number on each call instead of consulting the project.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.xer.XerCoder;

public class EncodedByBasicXER extends EncodedBy {
    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByBasicXER(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        Coder coder = new XerCoder(project);
        coder.setVariant(20);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Has to come before rules, because static initializers run top to bottom and rules reads this
     * value during construction.
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[] { (byte) (2 * 40 + 1), (byte) (38 * 128 + 5), (byte) (0 * 128 + 0) });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) xer-encoding(5) basic(0)}
    public static EncodedBy rules = new EncodedByBasicXER(id);
}
