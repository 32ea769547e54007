/*
 * Holds a four-slot record of anchor position, lane width, direction of use and node list, kept in
 * the inherited mComponents array at indices 0 to 3. The getters, setters, initComponents,
 * createInstance and the static c_typeinfo metadata all use that same index order, so a field's
 * index must agree across all of them. The first three slots have has/delete methods built on the
 * inherited presence tracking, and the node list has none. The library reads c_typeinfo through
 * getTypeInfo to learn field names, value ranges and which fields may come next.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ShapePointSet extends Sequence
{
	/**
	 * Every slot starts null, so nothing is present until a setter or initComponents fills it.
	 */
	public ShapePointSet()
	{
		mComponents = new AbstractData[4];
	}

	/**
	 * Fills all four slots in index order, and a null argument leaves that slot empty.
	 */
	public ShapePointSet(Position3D anchor, LaneWidth laneWidth, DirectionOfUse directionality, NodeListXY nodeList)
	{
		mComponents = new AbstractData[4];
		setAnchor(anchor);
		setLaneWidth(laneWidth);
		setDirectionality(directionality);
		setNodeList(nodeList);
	}

	/**
	 * Sets only slot 3, so anchor, lane width and directionality stay null.
	 */
	public ShapePointSet(NodeListXY nodeList)
	{
		mComponents = new AbstractData[4];
		setNodeList(nodeList);
	}

	/**
	 * Replaces every slot with a default, including the three that have delete methods.
	 * Directionality gets the shared unavailable constant rather than a new object.
	 */
	public void initComponents()
	{
		mComponents[0] = new Position3D();
		mComponents[1] = new LaneWidth();
		mComponents[2] = DirectionOfUse.unavailable;
		mComponents[3] = new NodeListXY();
	}

	/**
	 * Returns a fresh default for one slot, matching initComponents index by index. Any index
	 * other than 0 to 3 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Position3D();
		case 1:
			return new LaneWidth();
		case 2:
			return DirectionOfUse.unavailable;
		case 3:
			return new NodeListXY();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Position3D getAnchor()
	{
		// An unset slot returns null, and a slot holding another type makes the cast throw
		// ClassCastException.
		return (Position3D)mComponents[0];
	}

	public void setAnchor(Position3D value)
	{
		mComponents[0] = value;
	}

	public boolean hasAnchor()
	{
		return componentIsPresent(0);
	}

	public void deleteAnchor()
	{
		setComponentAbsent(0);
	}

	public LaneWidth getLaneWidth()
	{
		return (LaneWidth)mComponents[1];
	}

	public void setLaneWidth(LaneWidth value)
	{
		mComponents[1] = value;
	}

	public boolean hasLaneWidth()
	{
		return componentIsPresent(1);
	}

	public void deleteLaneWidth()
	{
		setComponentAbsent(1);
	}

	public DirectionOfUse getDirectionality()
	{
		return (DirectionOfUse)mComponents[2];
	}

	public void setDirectionality(DirectionOfUse value)
	{
		mComponents[2] = value;
	}

	public boolean hasDirectionality()
	{
		return componentIsPresent(2);
	}

	public void deleteDirectionality()
	{
		setComponentAbsent(2);
	}

	public NodeListXY getNodeList()
	{
		return (NodeListXY)mComponents[3];
	}

	public void setNodeList(NodeListXY value)
	{
		mComponents[3] = value;
	}

	/**
	 * Lane width is bounded 0 to 32767. Directionality lists unavailable as 0, forward 1, reverse
	 * 2 and both 3, with unavailable as the default. The TagDecoders list, for each position, the
	 * field indices that may appear next: position 0 accepts any of 0 to 3, position 1 accepts 1
	 * to 3, position 2 accepts 2 or 3, and position 3 accepts only 3. A record holding just a node
	 * list is therefore matched at position 0 by index 3.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ShapePointSet", null)), new QName("syritra.dsrc", "ShapePointSet"), new QName("DSRC", "ShapePointSet"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "anchor", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LaneWidth", null)), new QName("syritra.dsrc", "LaneWidth"), new QName("DSRC", "LaneWidth"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneWidth(0), new LaneWidth(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "laneWidth", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DirectionOfUse", null)), new QName("syritra.dsrc", "DirectionOfUse"), new QName("DSRC", "DirectionOfUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("forward", 1L), new MemberListElement("reverse", 2L), new MemberListElement("both", 3L)}), 0, DirectionOfUse.unavailable)), "directionality", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "NodeListXY", null)), new QName("syritra.dsrc", "NodeListXY"), new QName("DSRC", "NodeListXY"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "NodeListXY")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "nodeList", 3, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Returns the same static object as getStaticTypeInfo, so lookups through an instance or
	 * through the class agree.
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
