package com.obvivia.asn1;

/**
 * A set of encoding rules, named by its object identifier (for example the CER identifier
 * {joint-iso-itu-t asn1(1) ber-derived(2) canonical-encoding(0)}). Each coder reports the rules it
 * implements; a contents constraint (ENCODED BY) names the rules to encode the contained value with.
 */
public interface EncodingRules
{
    /**
     * Returns the object identifier of these encoding rules.
     */
    public ObjectIdentifier getIdentification();

    /**
     * Returns a coder that implements these encoding rules for the given project, or null if
     * there is none.
     */
    public GenericCoder getCoder(ASN1Project project);
}
