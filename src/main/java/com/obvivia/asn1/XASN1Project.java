package com.obvivia.asn1;

import com.obvivia.metadata.XERInfo;

/**
 * This class is used to get the XML Mapping Metadata for types in this project.
 * 
 **/

public abstract class XASN1Project extends ASN1Project {

    /**
     * Protected, so only subclasses supply the project and its XER metadata.
     */
    protected XASN1Project() { }

    /**
     * This method is used to get the XML Mapping Metadata for this project.
     *
     * @return The <code>com.obvivia.metadata.XERInfo</code> object for this project.
     **/ 
    public abstract XERInfo getXERInfo();
}
