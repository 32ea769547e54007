/*
 * Holds one lane's attribute record as an ASN.1 SEQUENCE of four slots in the inherited
 * mComponents array: a directional-use bit string, a sharing bit string, a lane-type choice and an
 * optional regional extension. The typed getters and setters read and write fixed slots 0 to 3.
 * createInstance builds an empty value for a slot by the same index, and c_typeinfo lists the
 * fields in that same order, so slot index, accessor and metadata entry must stay aligned. The
 * nested Regional pairs a region number with an open-type value whose allowed content is tied to
 * that number through a table.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot 0 is directionalUse, 1 sharedWith, 2 laneType and 3 regional; of these, only slot 3 has
 * presence and delete methods.
 */
public class LaneAttributes extends Sequence
{
	/**
	 * Allocates the four slots but leaves all of them null until the setters or initComponents
	 * fill them.
	 */
	public LaneAttributes()
	{
		mComponents = new AbstractData[4];
	}

	/**
	 * Fills all four slots, including the optional regional one, by calling the setters in slot
	 * order; each setter stores the reference it receives.
	 */
	public LaneAttributes(LaneDirection directionalUse, LaneSharing sharedWith, LaneTypeAttributes laneType, Regional regional)
	{
		mComponents = new AbstractData[4];
		setDirectionalUse(directionalUse);
		setSharedWith(sharedWith);
		setLaneType(laneType);
		setRegional(regional);
	}

	/**
	 * Leaves slot 3 (regional) null, so only the three other fields are set.
	 */
	public LaneAttributes(LaneDirection directionalUse, LaneSharing sharedWith, LaneTypeAttributes laneType)
	{
		mComponents = new AbstractData[4];
		setDirectionalUse(directionalUse);
		setSharedWith(sharedWith);
		setLaneType(laneType);
	}

	/**
	 * Replaces every slot with a fresh empty instance and discards any values already set; slot 3
	 * also gets a Regional here, even though that field is optional.
	 */
	public void initComponents()
	{
		mComponents[0] = new LaneDirection();
		mComponents[1] = new LaneSharing();
		mComponents[2] = new LaneTypeAttributes();
		mComponents[3] = new Regional();
	}

	/**
	 * Returns a new empty value of the type held at the given slot, in the same order as
	 * initComponents and c_typeinfo; for example, index 2 yields a LaneTypeAttributes. Any index
	 * outside 0 to 3 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LaneDirection();
		case 1:
			return new LaneSharing();
		case 2:
			return new LaneTypeAttributes();
		case 3:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Casts slot 0 without a check; after the no-argument constructor it returns null until a
	 * value is set.
	 */
	public LaneDirection getDirectionalUse()
	{
		return (LaneDirection)mComponents[0];
	}

	public void setDirectionalUse(LaneDirection value)
	{
		mComponents[0] = value;
	}

	public LaneSharing getSharedWith()
	{
		return (LaneSharing)mComponents[1];
	}

	public void setSharedWith(LaneSharing value)
	{
		mComponents[1] = value;
	}

	public LaneTypeAttributes getLaneType()
	{
		return (LaneTypeAttributes)mComponents[2];
	}

	public void setLaneType(LaneTypeAttributes value)
	{
		mComponents[2] = value;
	}

	/**
	 * Returns whatever slot 3 holds, which is null after the three-argument constructor;
	 * hasRegional is the method that asks the base class about presence.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[3];
	}

	public void setRegional(Regional value)
	{
		mComponents[3] = value;
	}

	/**
	 * Delegates to the inherited presence test for slot 3.
	 */
	public boolean hasRegional()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks slot 3 absent through the inherited method; the other three slots have no matching
	 * method here.
	 */
	public void deleteRegional()
	{
		setComponentAbsent(3);
	}

	/**
	 * Regional extension record with two slots: slot 0 holds a RegionId, and slot 1 holds an
	 * OpenType whose content the type info ties to that id.
	 */
	public static class Regional extends Sequence
	{
		public Regional()
		{
			mComponents = new AbstractData[2];
		}

		public Regional(RegionId regionId, OpenType regExtValue)
		{
			mComponents = new AbstractData[2];
			setRegionId(regionId);
			setRegExtValue(regExtValue);
		}

		/**
		 * Replaces both slots with fresh empty values, discarding what the setters stored.
		 */
		public void initComponents()
		{
			mComponents[0] = new RegionId();
			mComponents[1] = new OpenType();
		}

		/**
		 * Index 0 gives a RegionId and index 1 an OpenType; any other index throws InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new RegionId();
			case 1:
				return new OpenType();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		public RegionId getRegionId()
		{
			return (RegionId)mComponents[0];
		}

		public void setRegionId(RegionId regionId)
		{
			mComponents[0] = regionId;
		}

		public OpenType getRegExtValue()
		{
			return (OpenType)mComponents[1];
		}

		public void setRegExtValue(OpenType regExtValue)
		{
			mComponents[1] = regExtValue;
		}

		/**
		 * Type info for the nested record. regionId is limited to 0 to 255 and intersected with
		 * column 0 of REGION.reg_LaneAttributes. regExtValue carries a component relation to
		 * column 1 of the same table, and that relation points back at field 0 of
		 * LaneAttributes$Regional, so the value allowed in the open type depends on the regionId
		 * stored beside it. Its tag is the one the outer decoder maps to slot 3.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "LaneAttributes$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_LaneAttributes, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_LaneAttributes, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "LaneAttributes$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_LaneAttributes, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "LaneAttributes$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Type info for the outer record, with fields in slot order. directionalUse is a bit string of
	 * exactly 2 bits (ingressPath 0, egressPath 1), and sharedWith is exactly 10 bits with named
	 * positions 0 to 9. laneType is a choice of eight alternatives whose name decoder lists the
	 * names alphabetically, each with its alternative index; for example, crosswalk maps to 1. The
	 * regional entry refers to the nested type only by the qualified name LaneAttributes$Regional,
	 * and each tag decoder maps one tag to one slot from 0 to 3.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "LaneAttributes", null)), new QName("syritra.dsrc", "LaneAttributes"), new QName("DSRC", "LaneAttributes"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneDirection", null)), new QName("syritra.dsrc", "LaneDirection"), new QName("DSRC", "LaneDirection"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(2))), new Bounds(new Long(2L), new Long(2L)), new MemberList(new MemberListElement[] {new MemberListElement("ingressPath", 0L), new MemberListElement("egressPath", 1L)}))), "directionalUse", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LaneSharing", null)), new QName("syritra.dsrc", "LaneSharing"), new QName("DSRC", "LaneSharing"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(10))), new Bounds(new Long(10L), new Long(10L)), new MemberList(new MemberListElement[] {new MemberListElement("overlappingLaneDescriptionProvided", 0L), new MemberListElement("multipleLanesTreatedAsOneLane", 1L), new MemberListElement("otherNonMotorizedTrafficTypes", 2L), new MemberListElement("individualMotorizedVehicleTraffic", 3L), new MemberListElement("busVehicleTraffic", 4L), new MemberListElement("taxiVehicleTraffic", 5L), new MemberListElement("pedestriansTraffic", 6L), new MemberListElement("cyclistVehicleTraffic", 7L), new MemberListElement("trackedVehicleTraffic", 8L), new MemberListElement("pedestrianTraffic", 9L)}))), "sharedWith", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "LaneTypeAttributes", null)), new QName("syritra.dsrc", "LaneTypeAttributes"), new QName("DSRC", "LaneTypeAttributes"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "LaneTypeAttributes")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("bikeLane", 2), new XTagDecoderElement("crosswalk", 1), new XTagDecoderElement("median", 4), new XTagDecoderElement("parking", 7), new XTagDecoderElement("sidewalk", 3), new XTagDecoderElement("striping", 5), new XTagDecoderElement("trackedVehicle", 6), new XTagDecoderElement("vehicle", 0)})}))), "laneType", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "LaneAttributes$Regional")), "regional", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives the same shared object as getTypeInfo without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
