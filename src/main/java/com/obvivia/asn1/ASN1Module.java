package com.obvivia.asn1;

/**
 * Base class of the generated classes that stand for the ASN.1 modules of a project. A module
 * class only names its module; the types of the module are generated as their own classes.
 */
public abstract class ASN1Module
{
    protected ASN1Module()
    {
    }
}
