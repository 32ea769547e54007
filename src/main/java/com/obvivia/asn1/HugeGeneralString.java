package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Represents the GeneralString (UNIVERSAL 27) type for large sets of data
 * using Storage objects.
 */
public class HugeGeneralString extends com.obvivia.asn1.HugeString {

    /**
     * Tag 27 is the UNIVERSAL GeneralString tag. This single static instance is returned by all
     * three type-info getters.
     */
    private static final VectorInfo c_typeinfo =
        new VectorInfo (  new Tags(new short[]{27}),
            new QName("com.obvivia.asn1", "HugeGeneralString"), 
            new QName("builtin", "GeneralString"), 
            0 , 
            null /* Constraint */,
            null /* ExtendedConstraint */);
    /**
     * Class constructor.
     */
    public HugeGeneralString() { }

    /**
     * Class Constructor
     * 
     * @param value The character storage to hold
     */
    public HugeGeneralString(CharStorage value ) { super (value); }

    /**
     * Returns the type information of this object.
     * 
     * @return   The type information of this object
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }
    /**
     * TypeInfo Returns the static type information of this object.
     * @return  The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
    /**
     *  Returns the builtin type information of this object.
     * 
     * @return  The type information of this object
     */
    public final TypeInfo getBuiltinTypeInfo() { return c_typeinfo; }
}
