/*
 * Holds a list of the enumerated node attribute values, built empty or from an array through
 * SequenceOf. Its metadata limits the list to between 1 and 8 elements of that type.
 * createInstance supplies the shared reserved constant as the element instance.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;

public class NodeAttributeLLList extends SequenceOf<NodeAttributeLL>
{
	// Constructors

	public NodeAttributeLLList()
	{
		// Starts with no elements, below the declared minimum of one.
		super();
	} // NodeAttributeLLList


	public NodeAttributeLLList(NodeAttributeLL[] pData)
	{
		// Fills the list from the given array through SequenceOf.
		super(pData);
	} // NodeAttributeLLList


	// abstract method overrides

	public AbstractData createInstance()
	{
		// The enumerated values are shared singletons, so the reserved constant is returned rather
		// than a new object.
		return NodeAttributeLL.reserved;
	}


	// META-INFORMATION

	private static final com.obvivia.metadata.ContainerInfo c_typeinfo =
			new com.obvivia.metadata.ContainerInfo(
				// Tags
				new com.obvivia.metadata.Tags(
					new short[]{16},
					new com.obvivia.metadata.XTags(0, null, "NodeAttributeLLList", null)
				),
				// Qualified name
				new com.obvivia.metadata.QName("syritra.dsrc", "NodeAttributeLLList"),
				// Qualified name
				new com.obvivia.metadata.QName("DSRC", "NodeAttributeLLList"),
				// Declared
				786458,
				// Size constraint
				new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new INTEGER(1), new INTEGER(8), 0))),
				// Bounds
				new com.obvivia.metadata.Bounds(new Long(1), new Long(8)),
				// Element
				new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "NodeAttributeLL"))
		); // c_typeinfo

	/**
	 * Both accessors return the same static metadata, including the 1 to 8 size bounds.
	 */
	public com.obvivia.metadata.TypeInfo getTypeInfo()
			{ return c_typeinfo; }
	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
			{ return c_typeinfo; }

} // NodeAttributeLLList

// end of file
