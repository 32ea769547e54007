/*
 * Defines an IA5String subtype whose one static descriptor limits values to 1 to 500 characters
 * from the IA5String permitted alphabet, and returns that descriptor from both an instance and a
 * static accessor.
 */
package syritra.itis;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ITIStext extends IA5String
{
    
    public ITIStext()
    {
    }

    /**
     * The value goes straight to IA5String, and this class adds no length or alphabet check of its
     * own.
     */
    public ITIStext(String value)
    {
        super(value);
    }

    public ITIStext(char[] value)
    {
        super(value);
    }

    public TypeInfo getTypeInfo() { return c_typeinfo; } ;

    /**
     * Tag 22 is the ASN.1 universal IA5String tag, and the Intersection means a value must meet
     * both the 1 to 500 size range and the alphabet.
     */
    private static final KMCStringInfo c_typeinfo =
        new KMCStringInfo(new Tags(new short[]{22},new XTags(0,null,"ITIStext",null)) ,new QName("syritra.itis","ITIStext"),new QName("ITIS","ITIStext"),786458,
            new Intersection(new SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new AbstractBounds(new INTEGER(1),new INTEGER(500),0)))
            ,new PermittedAlphabetConstraint( IA5StringPAInfo.pa))
        ,new Bounds(new Long(1),new Long(500))
        ,IA5StringPAInfo.paInfo);

    /**
     * Returns the same descriptor as getTypeInfo without needing an instance.
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; } ;

}
