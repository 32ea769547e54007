package com.obvivia.metadata;

/**
 * Common base of the type metadata classes that the generated code may refer to by this type
 * (e.g. an ENUMERATED type's EnumeratedInfo).
 */
public abstract class AbstractTypeInfo extends TypeInfo
{
    protected AbstractTypeInfo(Tags tags, QName className, QName asn1Name, int flag, Constraints constraints)
    {
        super(tags, className, asn1Name, flag, constraints);
    }
}
