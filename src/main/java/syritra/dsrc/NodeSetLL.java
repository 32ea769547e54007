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

/**
 * NodeSetLL definition.
 * 
 * @oss.asn1 [ ASN1="NodeSetLL ::= SEQUENCE (SIZE (2..63)) OF NodeLL" ]
 */
public class NodeSetLL extends SequenceOf<NodeLL> {
	/**
	 * Default constructor
	 */
	public NodeSetLL() {
	}

	/**
	 * Constructor with elements
	 */
	public NodeSetLL(NodeLL[] value) {
		// The type information limits a NodeSetLL to 2..63 NodeLL elements, so an array outside
		// that length does not meet the declared size constraint.
		super(value);
	}

	/**
	 * Creates a new instance of an element of NodeSetLL
	 */
	public AbstractData createInstance() {
		// Each call returns a fresh NodeLL, matching the element type named in the TypeInfoRef.
		return new NodeLL();
	}

	/**
	 * An instance of a TypeInfo, which contains the runtime type information.
	 */
	private static final ContainerInfo c_typeinfo =
		new ContainerInfo(
			new Tags(
				new short[] { 0x0010 /* Class=UNIVERSAL, Form=CONSTRUCTED, Tag=16 */ },
				new XTags(0, null, "NodeSetLL", null)),
			new QName("syritra.dsrc", "NodeSetLL"),
			new QName("DSRC", "NodeSetLL"),
			0x000C001A,
			new SizeConstraint(
				new ValueRangeConstraint(
					new AbstractBounds(new INTEGER(2), new INTEGER(63), 0))),
			new Bounds(new Long(2), new Long(63)),
			new TypeInfoRef(new QName("syritra.dsrc", "NodeLL")));

	/**
	 * Returns the runtime type information of this instance.
	 */
	public TypeInfo getTypeInfo() {
		// Every instance shares the one static ContainerInfo that getStaticTypeInfo also returns.
		return c_typeinfo;
	}

	/**
	 * Returns the runtime type information of NodeSetLL.
	 */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}
}
