/*
 * Describes a set of region points as an optional anchor position, an optional zoom scale, and a
 * node list of one to sixty-four RegionOffsets entries, kept in slots 0 to 2 of the inherited
 * component array. The single-argument constructor sets only the node list. Accessors work by slot
 * index, and the has/delete pairs for anchor and scale defer to the base class's presence
 * tracking. c_typeinfo ties these slots to field names, ranges and tags.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RegionPointSet extends Sequence
{
	public RegionPointSet()
	{
		mComponents = new AbstractData[3];
	}

	public RegionPointSet(Position3D anchor, Zoom scale, RegionList nodeList)
	{
		mComponents = new AbstractData[3];
		setAnchor(anchor);
		setScale(scale);
		setNodeList(nodeList);
	}

	/**
	 * Only slot 2 is set; anchor and scale stay null until set.
	 */
	public RegionPointSet(RegionList nodeList)
	{
		mComponents = new AbstractData[3];
		setNodeList(nodeList);
	}

	public void initComponents()
	{
		mComponents[0] = new Position3D();
		mComponents[1] = new Zoom();
		mComponents[2] = new RegionList();
	}

	/**
	 * Index 0 yields a Position3D, 1 a Zoom and 2 a RegionList; other indices throw InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Position3D();
		case 1:
			return new Zoom();
		case 2:
			return new RegionList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Position3D getAnchor()
	{
		return (Position3D)mComponents[0];
	}

	public void setAnchor(Position3D value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence of slot 0 comes from the base class; hasScale does the same for slot 1.
	 */
	public boolean hasAnchor()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent via the base class; deleteScale does the same for slot 1.
	 */
	public void deleteAnchor()
	{
		setComponentAbsent(0);
	}

	public Zoom getScale()
	{
		return (Zoom)mComponents[1];
	}

	public void setScale(Zoom value)
	{
		mComponents[1] = value;
	}

	public boolean hasScale()
	{
		return componentIsPresent(1);
	}

	public void deleteScale()
	{
		setComponentAbsent(1);
	}

	public RegionList getNodeList()
	{
		return (RegionList)mComponents[2];
	}

	public void setNodeList(RegionList value)
	{
		mComponents[2] = value;
	}

	/**
	 * anchor reuses Position3D's own fields and decoders by name, scale is limited to 0 to 15, and
	 * nodeList holds one to sixty-four RegionOffsets. Because anchor and scale can both be
	 * missing, tag decoder position 0 accepts the tags of all three fields and position 1 those of
	 * fields 1 and 2. Position 2 accepts only nodeList.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RegionPointSet", null)), new QName("syritra.dsrc", "RegionPointSet"), new QName("DSRC", "RegionPointSet"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "anchor", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Zoom", null)), new QName("syritra.dsrc", "Zoom"), new QName("DSRC", "Zoom"), 786458, new ValueRangeConstraint(new AbstractBounds(new Zoom(0), new Zoom(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "scale", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RegionList", null)), new QName("syritra.dsrc", "RegionList"), new QName("DSRC", "RegionList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(64), 0))), new Bounds(new Long(1L), new Long(64L)), new TypeInfoRef(new QName("syritra.dsrc", "RegionOffsets")))), "nodeList", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Every instance returns the same static metadata.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
