/*
 * Represents an ordered list of vehicle-to-lane positions built on the generic SequenceOf
 * container. createInstance supplies a new VehicleToLanePosition, with unset slots, for each
 * element to be filled. Its static metadata limits the list to between 1 and 5 elements.
 */
package syritra.addgrpc;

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

public class VehicleToLanePositionList extends SequenceOf<VehicleToLanePosition>
{
	public VehicleToLanePositionList()
	{
	}

	public VehicleToLanePositionList(VehicleToLanePosition[] elements)
	{
		super(elements);
	}

	/**
	 * The element factory takes no index, since every element has the same type.
	 */
	public AbstractData createInstance()
	{
		return new VehicleToLanePosition();
	}

	/**
	 * This 1..5 bound matches the one recorded for the same list inside the connection maneuver
	 * metadata.
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleToLanePositionList", null)), new QName("syritra.addgrpc", "VehicleToLanePositionList"), new QName("AddGrpC", "VehicleToLanePositionList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new Bounds(new Long(1L), new Long(5L)), new TypeInfoRef(new QName("syritra.addgrpc", "VehicleToLanePosition")));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
