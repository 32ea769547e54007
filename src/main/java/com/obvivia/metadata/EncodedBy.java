/*
 * Names a set of encoding rules by object identifier and finds their coder through the project.
 * Subclasses override getCoder to build a coder directly.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;

public class EncodedBy implements EncodingRules {

    @Override
    public ObjectIdentifier getIdentification() {
        return mId;
    }

    @Override
    public GenericCoder getCoder(ASN1Project project) {
        // The first call asks the project for rules registered under mId and caches them. If none
        // are found, null is returned and the lookup is retried on the next call.
        if (mImplementation == null) {
            mImplementation = project.getEncodingRules(mId);
        }
        return mImplementation == null ? null : mImplementation.getCoder(project);
    }

    /**
     * The base class reports false; every predefined subclass in this package overrides it to
     * return true.
     */
    public boolean isImplementedByOSS() {
        return false;
    }

    public EncodedBy(ObjectIdentifier id) {
        mId = id;
    }

    private ObjectIdentifier mId = null;
    private EncodingRules mImplementation = null;

}  // EncodedBy
