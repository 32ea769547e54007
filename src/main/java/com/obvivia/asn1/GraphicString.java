package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Represents the GraphicString (UNIVERSAL 25) type.
 */

public class GraphicString extends com.obvivia.asn1.AbstractString16 {

    /**
     * Tag 25 is the UNIVERSAL GraphicString tag. This single static instance is shared by every
     * GraphicString.
     */
    private static final VectorInfo c_typeinfo =
        new VectorInfo (  new Tags(new short[]{25}),
            new QName("com.obvivia.asn1", "GraphicString"), 
            new QName("builtin", "GraphicString"), 
            0 , 
            null /* Constraint */,
            null /* ExtendedConstraint */);

    /**
     * Class constructor
     */
    public GraphicString() { }
    /**
     * Class Constructor
     * 
     * @param value the string value
     */
    public GraphicString(String value) { super.setValue (value); }
    /**
     * Class Constructor
     * 
     * @param value  A character array containing UCS2-conformant characters
     */
    public GraphicString(char value[]) { super.setValue (value); }
    /**
     * selectPrimitive Returns a Java primitive for this object as determined by the
     * visitor.
     * 
     * @param visitor    The visitor
     * 
     * @return   A found primitive inside of this object
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        // The visitor overload is chosen at compile time from the static type, so the
        // GraphicString variant is called.
        return visitor.getPrimitive(this);
    }

    /**
     * All three type-info getters return the same object. Only this one is not final, so
     * subclasses can override it.
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }

    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

    public final TypeInfo getBuiltinTypeInfo() { return c_typeinfo; }
}
