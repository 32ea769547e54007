/*
 * Defines an IA5String subtype whose values must hold 1 to 63 characters from the IA5 permitted
 * alphabet. The constructors pass a String or a char array straight to IA5String. The shared
 * KMCStringInfo holds tag 22, the Java and module names, and the constraints.
 */
package syritra.dsrc;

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

public class DescriptiveName extends IA5String
{
    public DescriptiveName()
    {
    }


    public DescriptiveName(String mValue)
    {
        super(mValue);
    }


    public DescriptiveName(char[] mValue)
    {
        super(mValue);
    }


    /**
     * Because the two limits form an Intersection, a value must meet both the size limit and the
     * alphabet limit. For example, a 64-character string fails the first limit even if every
     * character is allowed. The Bounds repeat 1 and 63 and must stay equal to the size constraint.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(
        new Tags(
            new short[] {22},
            new XTags(0, null, "DescriptiveName", null)),
        new QName("syritra.dsrc", "DescriptiveName"),
        new QName("DSRC", "DescriptiveName"),
        786458,
        new Intersection(
            new SizeConstraint(
                new ValueRangeConstraint(
                    new AbstractBounds(
                        new INTEGER(1), 
                        new INTEGER(63),
                        0))),
                        new PermittedAlphabetConstraint(IA5StringPAInfo.pa)),
        new Bounds(new Long(1), new Long(63)),
        IA5StringPAInfo.paInfo);


    public TypeInfo getTypeInfo()
    {
        return (TypeInfo)c_typeinfo;
    }


    // Type-information access method
    public static TypeInfo getStaticTypeInfo()
    {
        return (TypeInfo)c_typeinfo;
    }
}
