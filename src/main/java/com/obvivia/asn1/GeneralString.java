package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Represents a GeneralString (a type of AbstractString16) value.
 * This class inherits all of its behaviors from the AbstractString16 class. See
 * the documentation for AbstractString16 for a description of the behaviors.
 * Instances of this class are constructed in the following manner:
 * <p>
 * GeneralString my_string = new GeneralString();<br>
 * my_string.setValue("Text of GeneralString");<br>
 * </p>
 * 
 */

public class GeneralString extends AbstractString16
{
    /** Create a GeneralString instance from valueString. */
    public GeneralString(String valueString) {
        // The value is stored through the inherited setter, so the AbstractString16 handling
        // applies unchanged.
        super.setValue(valueString);
    }

    /** Create an empty GeneralString */
    public GeneralString() {
    }

    /** Create a GeneralString instance from valueChars. */
    public GeneralString(char[] valueChars) {
        super.setValue(valueChars);
    }

    // Behaviors

    /**
     * Implement selectPrimitive.
     * Call back to visitor.getPrimitive that allows that interface to
     * work outside the class hierarchy for std. and derived types.
     *
     * @param  visitor   the visitor implementation
     *
     * @return   result from visitor
     */

    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        // Double dispatch: the visitor overload for GeneralString is chosen from the static type
        // of this.
        return visitor.getPrimitive ( this ) ;
    }


    // Type Info info

    // Return fully describing information about this ASN.1 type
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo ;
    }

    // Return compile-time fully describing info for this type.

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo ;
    }

    /** Return the fully describing information about the builtin version */
    final public TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo ; 
    } 


    /**
     * Declared after the methods that return it. The methods only run after class initialization,
     * so they never see null.
     */
    private static final VectorInfo c_typeinfo =
         new VectorInfo (
         new Tags ( new short[] { 27 } ) ,     // tag
         new QName ( "com.obvivia.asn1" , "GeneralString" ) ,    // fully qualified package and type name
         new QName ( "builtin" , "GeneralString" ),  // builtin type
         0 ,
         null ,
         null
         ) ;



}
