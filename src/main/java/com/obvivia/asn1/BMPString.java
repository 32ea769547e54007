package com.obvivia.asn1;

import com.obvivia.metadata.BMPStringPAInfo;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * BMPString represents the ASN.1 BMPString type.
 * 
 */
public class BMPString extends AbstractString16 {
    /**
     * Universal tag 30 with the BMPString permitted alphabet. One instance is shared by every
     * BMPString.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(new Tags(new short[] { 30 }),
                                                   new QName("com.obvivia.asn1", "BMPString"),
                                                   new QName("builtin", "BMPString"),
                                                   0, new PermittedAlphabetConstraint(
                                                   BMPStringPAInfo.pa), null, BMPStringPAInfo.paInfo);

    /**
     * The value starts as the empty string set by AbstractString16.
     */
    public BMPString() {
    }

    public BMPString(String val) {
        // The String is kept without copying, while the char[] constructor below copies its array.
        super.setValue(val);
    }

    public BMPString(char[] val) {
        super.setValue(val);
    }

    /**
     * Visitor pattern method. This hides the <i>primitive types classes</i>
     * behind primitive retrieval methods in the
     * {@link AbstractDataVisitor} pattern
     * class. This method always reports that the contained value is of
     * basic type BMPString.
     * 
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        // This method is final, so subclasses are always visited as BMPString.
        return visitor.getPrimitive(this);
    }

    /**
     * Get the type/metadata information instance pertaining to this instance.
     * 
     * @return A class instance containing type information pertaining to this
     * instance.
     * 
     */
    public TypeInfo getTypeInfo() {
        // Subclasses may override this to supply their own metadata. getBuiltinTypeInfo is final
        // and always returns this built-in instance.
        return c_typeinfo;
    }

    /**
     * Get the type/metadata information instance pertaining to this class but
     * not this instance.
     * 
     * @return A class instance containing type information pertaining to this
     * class but not this instance.
     * 
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the built-in type information object for this ASN.1 type.
     * INTERNAL
     * 
     * @return Type information object for this instance.
     * 
     */
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }
}
