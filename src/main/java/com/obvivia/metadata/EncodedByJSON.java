/*
 * Predefined JSON rules exposed as one shared instance with a fixed identifier. Its getCoder
 * returns a new JsonCoder per call; here both static fields are final, so neither can be
 * reassigned.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.json.JsonCoder;

public class EncodedByJSON extends EncodedBy {

    /**
     * Private constructor: the static rules field holds the only instance.
     */
    private EncodedByJSON(ObjectIdentifier id) {
        super(id);
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        GenericCoder coder = new JsonCoder(project);
        return coder;
    }

    @Override
    public boolean isImplementedByOSS() {
        return true;
    }

    /**
     * Must stay above rules, which is built from it; static initializers run in textual order, so
     * reversing them would pass null.
     */
    public static final ObjectIdentifier id = new ObjectIdentifier(
            new byte[] { (byte) (2 * 40 + 1), (byte) (8 * 128 + 8) });
    // OBJECT IDENTIFIER {joint-iso-itu-t asn1(1) json(8)}

    public static final EncodedBy rules = new EncodedByJSON(id);
}
