/*
 * Models a path history as a sequence of three components: an optional starting position vector,
 * an optional GNSS status bit string and a required list of history points. The components live in
 * a three-slot array indexed 0 to 2. Getters cast slots back to their types, and the has and
 * delete methods ask the base Sequence about presence. createInstance gives the base class a fresh
 * default for any index. The static SequenceInfo describes the same three fields in the same
 * order, together with their tags, constraints and the decoders that match tags to fields.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class PathHistory extends Sequence
{
	public PathHistory()
	{
		// Slots start null until initComponents or a setter fills them.
		mComponents = new AbstractData[3];
	}

	public PathHistory(FullPositionVector initialPosition, GNSSstatus currGNSSstatus, PathHistoryPointList crumbData)
	{
		mComponents = new AbstractData[3];
		setInitialPosition(initialPosition);
		setCurrGNSSstatus(currGNSSstatus);
		setCrumbData(crumbData);
	}

	/**
	 * Sets only crumbData, the one field with no has or delete method; slots 0 and 1 stay null.
	 */
	public PathHistory(PathHistoryPointList crumbData)
	{
		mComponents = new AbstractData[3];
		setCrumbData(crumbData);
	}

	/**
	 * Gives every slot, optional or not, a fresh default object.
	 */
	public void initComponents()
	{
		mComponents[0] = new FullPositionVector();
		mComponents[1] = new GNSSstatus();
		mComponents[2] = new PathHistoryPointList();
	}

	/**
	 * Builds a new default for the given slot and matches initComponents case by case, so the two
	 * must change together. Any index other than 0, 1 or 2 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new FullPositionVector();
		case 1:
			return new GNSSstatus();
		case 2:
			return new PathHistoryPointList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public FullPositionVector getInitialPosition()
	{
		return (FullPositionVector)mComponents[0];
	}

	public void setInitialPosition(FullPositionVector value)
	{
		mComponents[0] = value;
	}

	/**
	 * Slot 0 carries flag 3 in the field list, as does slot 1; crumbData carries 2 and has no
	 * presence methods.
	 */
	public boolean hasInitialPosition()
	{
		return componentIsPresent(0);
	}

	public void deleteInitialPosition()
	{
		// Marks the slot absent through the base class; the reference in slot 0 is not cleared
		// here.
		setComponentAbsent(0);
	}

	public GNSSstatus getCurrGNSSstatus()
	{
		return (GNSSstatus)mComponents[1];
	}

	public void setCurrGNSSstatus(GNSSstatus value)
	{
		mComponents[1] = value;
	}

	public boolean hasCurrGNSSstatus()
	{
		// GNSS status is a bit string with exactly 8 named bits, positions 0 to 7 from unavailable
		// through networkCorrectionsPresent.
		return componentIsPresent(1);
	}

	public void deleteCurrGNSSstatus()
	{
		setComponentAbsent(1);
	}

	/**
	 * crumbData is the required field; its list type limits its size to 1 through 23 points.
	 */
	public PathHistoryPointList getCrumbData()
	{
		return (PathHistoryPointList)mComponents[2];
	}

	public void setCrumbData(PathHistoryPointList value)
	{
		mComponents[2] = value;
	}

	/**
	 * Field tags run -32768, -32767 and -32766 for indexes 0, 1 and 2. The TagDecoders hold one
	 * entry per step. Step 0 accepts all three tags because the first two fields may be skipped,
	 * step 1 accepts fields 1 and 2, and step 2 accepts only field 2. For example, a value that
	 * carries only crumbData matches tag -32766 at step 0 and lands in slot 2. Unlike several
	 * other bit strings here, the GNSSstatus size constraint has no extensible wrapper. The inline
	 * position-vector info also holds name tables, sorted by name, for its steps 3 and 4.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PathHistory", null)), new QName("syritra.dsrc", "PathHistory"), new QName("DSRC", "PathHistory"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "FullPositionVector", null)), new QName("syritra.dsrc", "FullPositionVector"), new QName("DSRC", "FullPositionVector"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "FullPositionVector")), 0, new TagDecodersRef(new QName("syritra.dsrc", "FullPositionVector")), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 3), new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), null, null, null, null, null}))), "initialPosition", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "GNSSstatus", null)), new QName("syritra.dsrc", "GNSSstatus"), new QName("DSRC", "GNSSstatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(8))), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("isHealthy", 1L), new MemberListElement("isMonitored", 2L), new MemberListElement("baseStationType", 3L), new MemberListElement("aPDOPofUnder5", 4L), new MemberListElement("inViewOfUnder5", 5L), new MemberListElement("localCorrectionsPresent", 6L), new MemberListElement("networkCorrectionsPresent", 7L)}))), "currGNSSstatus", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "PathHistoryPointList", null)), new QName("syritra.dsrc", "PathHistoryPointList"), new QName("DSRC", "PathHistoryPointList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(23), 0))), new Bounds(new Long(1L), new Long(23L)), new TypeInfoRef(new QName("syritra.dsrc", "PathHistoryPoint")))), "crumbData", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Returns the same static object for every instance, the one getStaticTypeInfo also returns.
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
