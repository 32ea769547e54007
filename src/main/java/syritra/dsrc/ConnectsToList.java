/*
 * Describes a list of Connection elements for the ASN.1 runtime. The SequenceOf base holds the
 * elements, and createInstance supplies a fresh Connection whenever the base needs a new element.
 * The static ContainerInfo records the tag, the Java and module names, and a size constraint of 1
 * to 16 elements.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ConnectsToList extends SequenceOf<Connection>
{
    // Constructor
    public ConnectsToList()
    {
    }


    public ConnectsToList(Connection[] mElements)
    {
        // The array goes straight to SequenceOf; nothing here checks its length against the 1 to
        // 16 size limit.
        super(mElements);
    }


    // Creates a new element instance for this list
    public AbstractData createInstance()
    {
        // Each call returns a separate Connection from its no-argument constructor.
        return new Connection();
    }


    // Type-information object
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags(
            new short[] {16},
            new XTags(0, null, "ConnectsToList", null)),
        new QName("syritra.dsrc", "ConnectsToList"),
        new QName("DSRC", "ConnectsToList"),
        786458,
        new SizeConstraint(
            new ValueRangeConstraint(
                new AbstractBounds(
                    new INTEGER(1), 
                    new INTEGER(16),
                    0))),
        new Bounds(new Long(1), new Long(16)),
        new TypeInfoRef(new QName ("syritra.dsrc", "Connection")));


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
