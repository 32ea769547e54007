/*
 * Holds one MapData message as nine component slots in mComponents, indexed 0 to 8 in the order
 * timeStamp, msgIssueRevision, layerType, layerID, intersections, roadSegments, dataParameters,
 * restrictionList, regional. Typed getters and setters read and write those slots directly, while
 * the has and delete pairs defer to the inherited presence tracking; msgIssueRevision alone has no
 * such pair. createInstance and initComponents supply fresh defaults slot by slot, and the nested
 * Regional class is a list of region-id and open-value pairs. The static c_typeinfo describes each
 * field's bounds, the tags that pick fields while decoding, and the field names mapped to indexes.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class MapData extends Sequence
{
	/**
	 * Leaves all nine slots null; the getters return null until initComponents or a setter fills a
	 * slot.
	 */
	public MapData()
	{
		mComponents = new AbstractData[9];
	}

	/**
	 * Fills every slot in field order. A null argument leaves that slot null, because each setter
	 * stores the reference as given, without copying it.
	 */
	public MapData(MinuteOfTheYear timeStamp, MsgCount msgIssueRevision, LayerType layerType, LayerID layerID, IntersectionGeometryList intersections, RoadSegmentList roadSegments, DataParameters dataParameters, RestrictionClassList restrictionList, Regional regional)
	{
		mComponents = new AbstractData[9];
		setTimeStamp(timeStamp);
		setMsgIssueRevision(msgIssueRevision);
		setLayerType(layerType);
		setLayerID(layerID);
		setIntersections(intersections);
		setRoadSegments(roadSegments);
		setDataParameters(dataParameters);
		setRestrictionList(restrictionList);
		setRegional(regional);
	}

	/**
	 * Sets only msgIssueRevision, the one field with no has or delete accessor; the other eight
	 * slots stay null.
	 */
	public MapData(MsgCount msgIssueRevision)
	{
		mComponents = new AbstractData[9];
		setMsgIssueRevision(msgIssueRevision);
	}

	/**
	 * Slot 2 receives the shared constant LayerType.none rather than a new object; every other
	 * slot gets a newly built value.
	 */
	public void initComponents()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = new MsgCount();
		mComponents[2] = LayerType.none;
		mComponents[3] = new LayerID();
		mComponents[4] = new IntersectionGeometryList();
		mComponents[5] = new RoadSegmentList();
		mComponents[6] = new DataParameters();
		mComponents[7] = new RestrictionClassList();
		mComponents[8] = new Regional();
	}

	/**
	 * Returns a fresh default for one slot, using the same index-to-type map as initComponents and
	 * the getters. A change in field order must therefore be made in both switches and in
	 * c_typeinfo. Any index outside 0..8 raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MinuteOfTheYear();
		case 1:
			return new MsgCount();
		case 2:
			return LayerType.none;
		case 3:
			return new LayerID();
		case 4:
			return new IntersectionGeometryList();
		case 5:
			return new RoadSegmentList();
		case 6:
			return new DataParameters();
		case 7:
			return new RestrictionClassList();
		case 8:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * c_typeinfo bounds timeStamp to 0..527040, but this getter does no range check and returns
	 * null while the slot is empty.
	 */
	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[0];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[0] = value;
	}

	public boolean hasTimeStamp()
	{
		return componentIsPresent(0);
	}

	/**
	 * This uses slot index 0, the same as getTimeStamp; each has and delete pair below follows the
	 * same pattern with its own index.
	 */
	public void deleteTimeStamp()
	{
		setComponentAbsent(0);
	}

	/**
	 * Unlike the other fields, msgIssueRevision has no has or delete method, so this class offers
	 * no way to mark slot 1 absent.
	 */
	public MsgCount getMsgIssueRevision()
	{
		return (MsgCount)mComponents[1];
	}

	public void setMsgIssueRevision(MsgCount value)
	{
		mComponents[1] = value;
	}

	public LayerType getLayerType()
	{
		return (LayerType)mComponents[2];
	}

	public void setLayerType(LayerType value)
	{
		mComponents[2] = value;
	}

	public boolean hasLayerType()
	{
		return componentIsPresent(2);
	}

	public void deleteLayerType()
	{
		setComponentAbsent(2);
	}

	public LayerID getLayerID()
	{
		return (LayerID)mComponents[3];
	}

	public void setLayerID(LayerID value)
	{
		mComponents[3] = value;
	}

	public boolean hasLayerID()
	{
		return componentIsPresent(3);
	}

	public void deleteLayerID()
	{
		setComponentAbsent(3);
	}

	public IntersectionGeometryList getIntersections()
	{
		return (IntersectionGeometryList)mComponents[4];
	}

	/**
	 * c_typeinfo limits this list to 1..32 entries, as it does for roadSegments; the setter stores
	 * the list without checking its size.
	 */
	public void setIntersections(IntersectionGeometryList value)
	{
		mComponents[4] = value;
	}

	public boolean hasIntersections()
	{
		return componentIsPresent(4);
	}

	public void deleteIntersections()
	{
		setComponentAbsent(4);
	}

	public RoadSegmentList getRoadSegments()
	{
		return (RoadSegmentList)mComponents[5];
	}

	public void setRoadSegments(RoadSegmentList value)
	{
		mComponents[5] = value;
	}

	public boolean hasRoadSegments()
	{
		return componentIsPresent(5);
	}

	public void deleteRoadSegments()
	{
		setComponentAbsent(5);
	}

	public DataParameters getDataParameters()
	{
		return (DataParameters)mComponents[6];
	}

	/**
	 * The metadata for dataParameters refers to the DataParameters type's own field list and tag
	 * decoders by name, instead of embedding them as the list fields do.
	 */
	public void setDataParameters(DataParameters value)
	{
		mComponents[6] = value;
	}

	public boolean hasDataParameters()
	{
		return componentIsPresent(6);
	}

	public void deleteDataParameters()
	{
		setComponentAbsent(6);
	}

	public RestrictionClassList getRestrictionList()
	{
		return (RestrictionClassList)mComponents[7];
	}

	/**
	 * c_typeinfo allows 1..254 entries here, wider than the 1..32 of intersections and
	 * roadSegments; no size check happens in this setter.
	 */
	public void setRestrictionList(RestrictionClassList value)
	{
		mComponents[7] = value;
	}

	public boolean hasRestrictionList()
	{
		return componentIsPresent(7);
	}

	public void deleteRestrictionList()
	{
		setComponentAbsent(7);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[8];
	}

	/**
	 * Accepts a Regional of any length; the 1..4 size limit appears only in Regional's own
	 * c_typeinfo.
	 */
	public void setRegional(Regional value)
	{
		mComponents[8] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(8);
	}

	public void deleteRegional()
	{
		setComponentAbsent(8);
	}

	/**
	 * List of regional extensions, each a Sequence_ pairing a RegionId with an open-type value;
	 * c_typeinfo caps the list at 1 to 4 elements.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One list element with two slots: index 0 holds the regionId and index 1 holds the
		 * regExtValue, whose content is tied to that id.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Both slots receive new objects, matching createInstance case by case.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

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
			 * regionId is bounded 0..255 and checked against REGION.reg_MapData with argument 0.
			 * regExtValue is checked against the same table with argument 1, through a component
			 * relation that names field 0 of this class, so the id selects which entry the open
			 * value must match. The QName in that relation must stay equal to this class's binary
			 * name, MapData$Regional$Sequence_.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "MapData$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_MapData, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_MapData, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MapData$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_MapData, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MapData$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Yields an element whose two slots are both null; that element's initComponents fills
		 * them.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The list is bounded to 1..4 elements, and its element type is referred to only by the
		 * QName of Sequence_.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "MapData$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "MapData$Regional$Sequence_")));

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
	 * The field list follows slot order 0..8 and records each value range: timeStamp 0..527040,
	 * msgIssueRevision 0..127, layerID 0..100, plus the list sizes; regional points to the nested
	 * Regional class by name. TagDecoder i lists the tag-to-field pairs accepted at position i:
	 * decoder 0 admits fields 0 and 1, decoder 1 only field 1, and each decoder from 2 to 8 admits
	 * its own index through 8. The XTagDecoders entries at positions 2 and 3 map field names,
	 * listed alphabetically, to indexes, and only position 2 includes layerType.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "MapData", null)), new QName("syritra.dsrc", "MapData"), new QName("DSRC", "MapData"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgIssueRevision", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "LayerType", null)), new QName("syritra.dsrc", "LayerType"), new QName("DSRC", "LayerType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("mixedContent", 1L), new MemberListElement("generalMapData", 2L), new MemberListElement("intersectionData", 3L), new MemberListElement("curveData", 4L), new MemberListElement("roadwaySectionData", 5L), new MemberListElement("parkingAreaData", 6L), new MemberListElement("sharedLaneData", 7L)}), 0, LayerType.none)), "layerType", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "LayerID", null)), new QName("syritra.dsrc", "LayerID"), new QName("DSRC", "LayerID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LayerID(0), new LayerID(100), 0)), new Bounds(new Long(0L), new Long(100L)), null)), "layerID", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "IntersectionGeometryList", null)), new QName("syritra.dsrc", "IntersectionGeometryList"), new QName("DSRC", "IntersectionGeometryList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "IntersectionGeometry")))), "intersections", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "RoadSegmentList", null)), new QName("syritra.dsrc", "RoadSegmentList"), new QName("DSRC", "RoadSegmentList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "RoadSegment")))), "roadSegments", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "DataParameters", null)), new QName("syritra.dsrc", "DataParameters"), new QName("DSRC", "DataParameters"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "DataParameters")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DataParameters")), 0, null, null)), "dataParameters", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "RestrictionClassList", null)), new QName("syritra.dsrc", "RestrictionClassList"), new QName("DSRC", "RestrictionClassList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(254), 0))), new Bounds(new Long(1L), new Long(254L)), new TypeInfoRef(new QName("syritra.dsrc", "RestrictionClassAssignment")))), "restrictionList", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "MapData$Regional")), "regional", 8, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)})}), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("dataParameters", 6), new XTagDecoderElement("intersections", 4), new XTagDecoderElement("layerID", 3), new XTagDecoderElement("layerType", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("restrictionList", 7), new XTagDecoderElement("roadSegments", 5)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("dataParameters", 6), new XTagDecoderElement("intersections", 4), new XTagDecoderElement("layerID", 3), new XTagDecoderElement("regional", 8), new XTagDecoderElement("restrictionList", 7), new XTagDecoderElement("roadSegments", 5)})}), null, null, null, null, null}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
