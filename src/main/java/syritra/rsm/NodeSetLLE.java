package syritra.rsm;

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

/**
 * An ordered list of NodeLLE. The metadata declares its size as 2 to 63 elements, so a list of 0,
 * 1 or 64 or more elements does not satisfy the type.
 */
public class NodeSetLLE extends SequenceOf<NodeLLE> {

    // constructors
    public NodeSetLLE() {
    }

    public NodeSetLLE(NodeLLE[] elements) {
        // The given array supplies the elements in order.
        super(elements);
    }

    // dynamically create an instance of the sequence-of component type
    public AbstractData createInstance() {
        // Every element this list creates is a NodeLLE. No other element type is ever produced.
        return new NodeLLE();
    }

    // metadata definition
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags( new short [] {16}, new XTags(0, null, "NodeSetLLE", null)),
        new QName("syritra.rsm", "NodeSetLLE"),
        new QName("RSM", "NodeSetLLE"),
        786458,
        new SizeConstraint( new ValueRangeConstraint( new AbstractBounds(new INTEGER( 2 ), new INTEGER( 63 ), 0))), new Bounds( new Long(2), new Long(63)),
        new TypeInfoRef( new QName("syritra.rsm", "NodeLLE")));

    // return the type information for this object
    public TypeInfo getTypeInfo() {
        // Every instance returns the same static metadata, including the 2 to 63 size bounds.
        return c_typeinfo;
    }

    // return the static type information related to this object
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

} //NodeSetLLE Class
