package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;

/**
 * ENUMERATED class.
 * Class that implements metadata describing an ENUMERATED type.
 */
public class EnumeratedInfo extends AbstractTypeInfo
{
    /**
     * Enumeration list
     */
    protected MemberList mMemberList;

    /*
     * The number of extension enumerations in the enumeration
     */
    protected int mExtensionsCount;

    /**
     * A reference to the associated ASN.1 Enumerated instance used to create
     * instances of ENUMERATED in the ASN.1 program.
     */
    protected Enumerated mInstance;

    /**
     * Creates an EnumeratedInfo instance.
     */
    public EnumeratedInfo(Tags tags, QName name, QName jname, int flags,
                          Constraints constraints,
                          MemberList memberList, int extensionsCount,
                          Enumerated instance)
    {
        super(tags, name, jname, flags, constraints);
        mMemberList = memberList;
        mExtensionsCount = extensionsCount;
        mInstance = instance;
    }

    /**
     * Returns the enumeration list of this enumeration.
     */
    public MemberList getEnumerationList()
    {
        return mMemberList;
    }

    /**
     * Returns the number of extension enumerator in this enumeration list.
     */
    public int extensionsCount()
    {
        return mExtensionsCount;
    }

    /*
     * Returns the Enumerated instance associated with this metadata.
     */
    public AbstractData createInstance()
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException
    {
        return mInstance;
    }

    /**
     * Ignores the reference and returns the same stored instance as createInstance().
     */
    public AbstractData createInstance(Object reference)
            throws ClassNotFoundException, InstantiationException,
                   IllegalAccessException
    {
        return mInstance;
    }
}
