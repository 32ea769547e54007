/*
 * An ASN.1 CHOICE that holds one of lane, approach or connection, stored in the base class as a
 * chosen value plus a flag of 1, 2 or 3. Each alternative has static factories, a has test on the
 * flag, a getter that returns null unless that alternative is chosen, and setters that replace any
 * earlier choice. createInstance builds an empty value for a given flag. The static descriptor
 * lists the three alternatives at field indexes 0 to 2, each one lower than its flag.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class IntersectionAccessPoint extends Choice
{
	/**
	 * Flags start at 1 while the descriptor's field indexes start at 0, so lane is flag 1 but
	 * field 0.
	 */
	public static final int lane_chosen = 1;
	public static final int approach_chosen = 2;
	public static final int connection_chosen = 3;

	public IntersectionAccessPoint()
	{
	}

	/**
	 * The long overloads wrap the number in the matching ID type; for example 7 becomes new
	 * LaneID(7) before the object factory runs.
	 */
	public static IntersectionAccessPoint createIntersectionAccessPointWithLane(long lane)
	{
		return createIntersectionAccessPointWithLane(new LaneID(lane));
	}

	public static IntersectionAccessPoint createIntersectionAccessPointWithLane(LaneID lane)
	{
		IntersectionAccessPoint __object = new IntersectionAccessPoint();
		__object.setLane(lane);
		return __object;
	}

	public boolean hasLane()
	{
		// Reads the flag left by the last setter, so after setLane and then setApproach this
		// returns false.
		return getChosenFlag() == lane_chosen;
	}

	public LaneID getLane()
	{
		// Checking the flag first keeps the cast from reaching a value of another alternative; the
		// other two getters use the same guard.
		if (hasLane())
			return (LaneID)mChosenValue;
		return null;
	}

	public void setLane(long lane)
	{
		setLane(new LaneID(lane));
	}

	public void setLane(LaneID lane)
	{
		// The value is stored before the flag, and the pair together overwrites whatever
		// alternative was held before.
		setChosenValue(lane);
		setChosenFlag(lane_chosen);
	}

	public static IntersectionAccessPoint createIntersectionAccessPointWithApproach(long approach)
	{
		return createIntersectionAccessPointWithApproach(new ApproachID(approach));
	}

	public static IntersectionAccessPoint createIntersectionAccessPointWithApproach(ApproachID approach)
	{
		IntersectionAccessPoint __object = new IntersectionAccessPoint();
		__object.setApproach(approach);
		return __object;
	}

	public boolean hasApproach()
	{
		return getChosenFlag() == approach_chosen;
	}

	public ApproachID getApproach()
	{
		if (hasApproach())
			return (ApproachID)mChosenValue;
		return null;
	}

	public void setApproach(long approach)
	{
		setApproach(new ApproachID(approach));
	}

	public void setApproach(ApproachID approach)
	{
		setChosenValue(approach);
		setChosenFlag(approach_chosen);
	}

	public static IntersectionAccessPoint createIntersectionAccessPointWithConnection(long connection)
	{
		return createIntersectionAccessPointWithConnection(new LaneConnectionID(connection));
	}

	public static IntersectionAccessPoint createIntersectionAccessPointWithConnection(LaneConnectionID connection)
	{
		IntersectionAccessPoint __object = new IntersectionAccessPoint();
		__object.setConnection(connection);
		return __object;
	}

	public boolean hasConnection()
	{
		return getChosenFlag() == connection_chosen;
	}

	public LaneConnectionID getConnection()
	{
		if (hasConnection())
			return (LaneConnectionID)mChosenValue;
		return null;
	}

	public void setConnection(long connection)
	{
		setConnection(new LaneConnectionID(connection));
	}

	public void setConnection(LaneConnectionID connection)
	{
		setChosenValue(connection);
		setChosenFlag(connection_chosen);
	}

	/**
	 * Takes the 1-based flag, not the 0-based field index; 0 or 4 raises InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new LaneID();
		case 2:
			return new ApproachID();
		case 3:
			return new LaneConnectionID();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Ranges are lane 0 to 255, approach 0 to 15 and connection 0 to 255. The single tag decoder
	 * maps each alternative's tag to field indexes 0, 1 and 2. Tags gets a null tag array here,
	 * unlike the sequence types, which pass 16.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "IntersectionAccessPoint", null)), new QName("syritra.dsrc", "IntersectionAccessPoint"), new QName("DSRC", "IntersectionAccessPoint"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneID", null)), new QName("syritra.dsrc", "LaneID"), new QName("DSRC", "LaneID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneID(0), new LaneID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "lane", 0, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ApproachID", null)), new QName("syritra.dsrc", "ApproachID"), new QName("DSRC", "ApproachID"), 786458, new ValueRangeConstraint(new AbstractBounds(new ApproachID(0), new ApproachID(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "approach", 1, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "LaneConnectionID", null)), new QName("syritra.dsrc", "LaneConnectionID"), new QName("DSRC", "LaneConnectionID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneConnectionID(0), new LaneConnectionID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "connection", 2, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Any flag above 3 counts as an unknown extension, for example 4; flags 1 to 3 and anything
	 * lower give false.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 3;
	}
}
