package com.obvivia.coders.oer;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.COERCoder;
import com.obvivia.asn1.OERCoder;
import com.obvivia.metadata.ProjectInfo;

/**
 * A project with no generated types, giving the OER and COER coders for the tests.
 */
public class OerTestProject extends ASN1Project {

    @Override
    public ProjectInfo getProjectInfo() {
        return null;
    }

    static OERCoder oerCoder() {
        return createOERCoder(new OerTestProject());
    }

    static COERCoder coerCoder() {
        return createCOERCoder(new OerTestProject());
    }
}
