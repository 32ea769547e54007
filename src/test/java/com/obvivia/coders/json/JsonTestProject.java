package com.obvivia.coders.json;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.DERCoder;
import com.obvivia.asn1.JSONCoder;
import com.obvivia.metadata.ProjectInfo;

/**
 * A project with no generated types, giving the JSON and DER coders for the tests.
 */
public class JsonTestProject extends ASN1Project {

    @Override
    public ProjectInfo getProjectInfo() {
        return null;
    }

    static JSONCoder jsonCoder() {
        return createJSONCoder(new JsonTestProject());
    }

    static DERCoder derCoder() {
        return createDERCoder(new JsonTestProject());
    }
}
