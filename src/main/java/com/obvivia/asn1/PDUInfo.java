package com.obvivia.asn1;

public abstract class PDUInfo {
    protected PDUInfo() { }
    /**
     * Package-private, so only classes in com.obvivia.asn1 can implement or call this method.
     */
    abstract void      attach   (ASN1Project project);
}
