package com.obvivia.asn1;

import com.obvivia.metadata.BMPStringPAInfo;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Represents the BMPString (UNIVERSAL 30) type for large sets of data using
 * Storage objects for expandability
 */
public class HugeBMPString extends com.obvivia.asn1.HugeRestrictedString {

    /**
     * Tag 30 is the UNIVERSAL BMPString tag. BMPStringPAInfo.paInfo is passed in as the final
     * argument. This single static instance is shared by all instances.
     */
    private static final KMCStringInfo c_typeinfo =
        new KMCStringInfo( 
                new Tags(new short[]{30}), 
                new QName("com.obvivia.asn1", "HugeBMPString"), 
                new QName("builtin", "BMPString"), 
                0,
                null /* Constraint */,
                null /* ExtendedConstraint */,
                BMPStringPAInfo.paInfo);

    /**
     * Class constructor
     */
    public HugeBMPString() { }

    /**
     * Class Constructor
     * 
     * @param value    The CharStorage parameter is a storage of 
     *  UCS2-conformant characters.
     */
    public HugeBMPString(CharStorage value ) { super.setValue (value); }

    /**
     * selectPrimitive Returns a primitive, if present in this object.
     * @param visitor    The visitor
     * @return   A found primitive inside of this object
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        // Overload resolution uses the static type, so the visitor's HugeBMPString variant is
        // called.
        return visitor.getPrimitive(this);
    }

    /**
     * Return the type information of this object.
     * 
     * @return   The type information of this object
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }
    /**
     * getStaticTypeInfo Utility method to return the static type information of this object.
     * @return   The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
    /**
     * The builtin type information of this object.
     * @return   The type information of this object.
     */
    public final TypeInfo getBuiltinTypeInfo() { return c_typeinfo; }
}
