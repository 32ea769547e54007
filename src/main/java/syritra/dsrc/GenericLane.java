/*
 * Wraps one ten-field ASN.1 SEQUENCE value describing a lane, storing each field as an
 * AbstractData in mComponents at a fixed index, from laneID at 0 to regional at 9. Typed getters
 * and setters read those slots, and the fields flagged 3 in the metadata also get has/delete pairs
 * handled by the Sequence base class. The nested Regional class is a SEQUENCE OF one to four
 * Sequence_ entries, each pairing a region id with an open-type extension value tied to that id
 * through the REGION.reg_GenericLane table. Each class carries a static c_typeinfo with tags, size
 * and value limits and per-position tag lookups, and the outer metadata refers to Regional by
 * qualified name.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Only laneID, laneAttributes and nodeList lack has/delete methods; they are the three fields
 * flagged 2 in c_typeinfo.
 */
public class GenericLane extends Sequence
{
	/**
	 * All ten slots stay null until initComponents, a constructor or the setters fill them.
	 */
	public GenericLane()
	{
		mComponents = new AbstractData[10];
	}

	/**
	 * Assigns all ten fields in slot order through the setters and passes nulls through unchanged;
	 * nothing is validated here.
	 */
	public GenericLane(LaneID laneID, DescriptiveName name, ApproachID ingressApproach, ApproachID egressApproach, LaneAttributes laneAttributes, AllowedManeuvers maneuvers, NodeListXY nodeList, ConnectsToList connectsTo, OverlayLaneList overlays, Regional regional)
	{
		mComponents = new AbstractData[10];
		setLaneID(laneID);
		setName(name);
		setIngressApproach(ingressApproach);
		setEgressApproach(egressApproach);
		setLaneAttributes(laneAttributes);
		setManeuvers(maneuvers);
		setNodeList(nodeList);
		setConnectsTo(connectsTo);
		setOverlays(overlays);
		setRegional(regional);
	}

	/**
	 * Sets only the three fields without presence methods, in slots 0, 4 and 6, and leaves the
	 * other seven null.
	 */
	public GenericLane(LaneID laneID, LaneAttributes laneAttributes, NodeListXY nodeList)
	{
		mComponents = new AbstractData[10];
		setLaneID(laneID);
		setLaneAttributes(laneAttributes);
		setNodeList(nodeList);
	}

	/**
	 * Gives each slot a new default object. Slots 2 and 3 get separate ApproachID instances, so
	 * ingress and egress never share one.
	 */
	public void initComponents()
	{
		mComponents[0] = new LaneID();
		mComponents[1] = new DescriptiveName();
		mComponents[2] = new ApproachID();
		mComponents[3] = new ApproachID();
		mComponents[4] = new LaneAttributes();
		mComponents[5] = new AllowedManeuvers();
		mComponents[6] = new NodeListXY();
		mComponents[7] = new ConnectsToList();
		mComponents[8] = new OverlayLaneList();
		mComponents[9] = new Regional();
	}

	/**
	 * Returns a new empty object for a slot. Slots 2 and 3 both yield ApproachID, so only the
	 * index tells ingress from egress.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LaneID();
		case 1:
			return new DescriptiveName();
		case 2:
			return new ApproachID();
		case 3:
			return new ApproachID();
		case 4:
			return new LaneAttributes();
		case 5:
			return new AllowedManeuvers();
		case 6:
			return new NodeListXY();
		case 7:
			return new ConnectsToList();
		case 8:
			return new OverlayLaneList();
		case 9:
			return new Regional();
		// Unknown indices fail with InternalError. A new field has to be added here, in
		// initComponents, in the array size and in c_typeinfo together.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * laneID is bounded from 0 to 255 by c_typeinfo; the getter returns slot 0 as stored.
	 */
	public LaneID getLaneID()
	{
		return (LaneID)mComponents[0];
	}

	public void setLaneID(LaneID value)
	{
		mComponents[0] = value;
	}

	/**
	 * c_typeinfo limits the name to 1 to 63 characters from the IA5 permitted alphabet, while
	 * setName stores any value unchecked.
	 */
	public DescriptiveName getName()
	{
		return (DescriptiveName)mComponents[1];
	}

	public void setName(DescriptiveName value)
	{
		mComponents[1] = value;
	}

	public boolean hasName()
	{
		return componentIsPresent(1);
	}

	public void deleteName()
	{
		setComponentAbsent(1);
	}

	/**
	 * Ingress and egress share the ApproachID type and its 0 to 15 range, but they differ in tag
	 * and slot, 2 and 3.
	 */
	public ApproachID getIngressApproach()
	{
		return (ApproachID)mComponents[2];
	}

	public void setIngressApproach(ApproachID value)
	{
		mComponents[2] = value;
	}

	public boolean hasIngressApproach()
	{
		return componentIsPresent(2);
	}

	public void deleteIngressApproach()
	{
		setComponentAbsent(2);
	}

	public ApproachID getEgressApproach()
	{
		return (ApproachID)mComponents[3];
	}

	public void setEgressApproach(ApproachID value)
	{
		mComponents[3] = value;
	}

	public boolean hasEgressApproach()
	{
		return componentIsPresent(3);
	}

	public void deleteEgressApproach()
	{
		setComponentAbsent(3);
	}

	/**
	 * This field is flagged 2 and sits in slot 4. The tag lookups at positions 1 to 3 also list
	 * its tag, so when name and both approaches are absent the tag met at position 1 can be
	 * laneAttributes.
	 */
	public LaneAttributes getLaneAttributes()
	{
		return (LaneAttributes)mComponents[4];
	}

	public void setLaneAttributes(LaneAttributes value)
	{
		mComponents[4] = value;
	}

	/**
	 * c_typeinfo fixes AllowedManeuvers as a bit string of exactly 12 bits and names each position
	 * from 0 to 11.
	 */
	public AllowedManeuvers getManeuvers()
	{
		return (AllowedManeuvers)mComponents[5];
	}

	public void setManeuvers(AllowedManeuvers value)
	{
		mComponents[5] = value;
	}

	public boolean hasManeuvers()
	{
		return componentIsPresent(5);
	}

	public void deleteManeuvers()
	{
		setComponentAbsent(5);
	}

	/**
	 * NodeListXY is a CHOICE, and c_typeinfo gives it an inline tag decoder that selects between
	 * its two alternatives by tag.
	 */
	public NodeListXY getNodeList()
	{
		return (NodeListXY)mComponents[6];
	}

	public void setNodeList(NodeListXY value)
	{
		mComponents[6] = value;
	}

	/**
	 * c_typeinfo requires between 1 and 16 Connection elements, so an empty list falls outside the
	 * size constraint; deleteConnectsTo removes the field instead.
	 */
	public ConnectsToList getConnectsTo()
	{
		return (ConnectsToList)mComponents[7];
	}

	public void setConnectsTo(ConnectsToList value)
	{
		mComponents[7] = value;
	}

	public boolean hasConnectsTo()
	{
		return componentIsPresent(7);
	}

	public void deleteConnectsTo()
	{
		setComponentAbsent(7);
	}

	/**
	 * Overlays hold LaneID elements, from 1 to 5 of them under the size limit in c_typeinfo.
	 */
	public OverlayLaneList getOverlays()
	{
		return (OverlayLaneList)mComponents[8];
	}

	public void setOverlays(OverlayLaneList value)
	{
		mComponents[8] = value;
	}

	public boolean hasOverlays()
	{
		return componentIsPresent(8);
	}

	public void deleteOverlays()
	{
		setComponentAbsent(8);
	}

	/**
	 * Regional is the nested SEQUENCE OF defined below and holds 1 to 4 region extension entries.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[9];
	}

	public void setRegional(Regional value)
	{
		mComponents[9] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(9);
	}

	public void deleteRegional()
	{
		setComponentAbsent(9);
	}

	/**
	 * Each element is a Sequence_ built by createInstance(). The ContainerInfo uses the same tag
	 * value that the outer metadata gives the regional field.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		/**
		 * Passes the given elements to the base class; the 1 to 4 size limit is not checked here.
		 */
		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One region extension entry: slot 0 holds the region id and slot 1 an open-type value
		 * whose allowed type is tied to that id.
		 */
		public static class Sequence_ extends Sequence
		{
			/**
			 * Both slots start null.
			 */
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			/**
			 * Sets both slots. The pair must match an entry of REGION.reg_GenericLane for the
			 * table constraints in c_typeinfo to hold.
			 */
			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Puts fresh default objects in both slots, a RegionId and an OpenType.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Uses the same slot order as initComponents; any other index raises InternalError.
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

			/**
			 * Changing the region id without replacing regExtValue can leave the pair out of line
			 * with the table constraint.
			 */
			public void setRegionId(RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			/**
			 * Stores the open-type value as given; its content is not checked against regionId
			 * here.
			 */
			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * regionId is bounded from 0 to 255 and intersected with column 0 of the
			 * REGION.reg_GenericLane table. regExtValue has a component relation constraint on
			 * column 1 of the same table, related to field 0 of this class, so the permitted
			 * extension type follows from the regionId value. Each of the two tag decoders accepts
			 * exactly one tag, one per position.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "GenericLane$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_GenericLane, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_GenericLane, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "GenericLane$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_GenericLane, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "GenericLane$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list: each new entry starts as an empty Sequence_ with null
		 * slots.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Size 1 to 4. The element type is named by qualified name, which must match the QName in
		 * the Sequence_ metadata above.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "GenericLane$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "GenericLane$Regional$Sequence_")));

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
	 * Field descriptions in slot order: laneID 0 to 255, name 1 to 63 IA5 characters, both
	 * approaches 0 to 15, laneAttributes and nodeList by reference, 12 named maneuver bits,
	 * connectsTo 1 to 16 Connection, overlays 1 to 5 LaneID, and regional by the nested class's
	 * qualified name. Each TagDecoder lists the tags allowed at its position, the field's own tag
	 * then later ones, stopping after the first flag-2 field. So position 1 accepts name, either
	 * approach or laneAttributes, and position 7 accepts connectsTo, overlays or regional.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "GenericLane", null)), new QName("syritra.dsrc", "GenericLane"), new QName("DSRC", "GenericLane"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneID", null)), new QName("syritra.dsrc", "LaneID"), new QName("DSRC", "LaneID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneID(0), new LaneID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "laneID", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "ApproachID", null)), new QName("syritra.dsrc", "ApproachID"), new QName("DSRC", "ApproachID"), 786458, new ValueRangeConstraint(new AbstractBounds(new ApproachID(0), new ApproachID(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "ingressApproach", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ApproachID", null)), new QName("syritra.dsrc", "ApproachID"), new QName("DSRC", "ApproachID"), 786458, new ValueRangeConstraint(new AbstractBounds(new ApproachID(0), new ApproachID(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "egressApproach", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "LaneAttributes", null)), new QName("syritra.dsrc", "LaneAttributes"), new QName("DSRC", "LaneAttributes"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "LaneAttributes")), 0, new TagDecodersRef(new QName("syritra.dsrc", "LaneAttributes")), 0, null, null)), "laneAttributes", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "AllowedManeuvers", null)), new QName("syritra.dsrc", "AllowedManeuvers"), new QName("DSRC", "AllowedManeuvers"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(12))), new Bounds(new Long(12L), new Long(12L)), new MemberList(new MemberListElement[] {new MemberListElement("maneuverStraightAllowed", 0L), new MemberListElement("maneuverLeftAllowed", 1L), new MemberListElement("maneuverRightAllowed", 2L), new MemberListElement("maneuverUTurnAllowed", 3L), new MemberListElement("maneuverLeftTurnOnRedAllowed", 4L), new MemberListElement("maneuverRightTurnOnRedAllowed", 5L), new MemberListElement("maneuverLaneChangeAllowed", 6L), new MemberListElement("maneuverNoStoppingAllowed", 7L), new MemberListElement("yieldAllwaysRequired", 8L), new MemberListElement("goWithHalt", 9L), new MemberListElement("caution", 10L), new MemberListElement("reserved1", 11L)}))), "maneuvers", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "NodeListXY", null)), new QName("syritra.dsrc", "NodeListXY"), new QName("DSRC", "NodeListXY"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "NodeListXY")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "nodeList", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "ConnectsToList", null)), new QName("syritra.dsrc", "ConnectsToList"), new QName("DSRC", "ConnectsToList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "Connection")))), "connectsTo", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "OverlayLaneList", null)), new QName("syritra.dsrc", "OverlayLaneList"), new QName("DSRC", "OverlayLaneList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new Bounds(new Long(1L), new Long(5L)), new TypeInfoRef(new QName("syritra.dsrc", "LaneID")))), "overlays", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "GenericLane$Regional")), "regional", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, null);

	/**
	 * Every instance returns the same shared object as getStaticTypeInfo.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Static access to c_typeinfo, usable when no instance exists.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
