/*
 * Models a path record with nine components, each reached through get, set, has and delete methods
 * over the shared mComponents array, whose slot numbers match the field indexes in c_typeinfo. Two
 * nested types fill the last slots: Description, a three-way choice between an offset path, a
 * geometric projection and an old-style region, and Regional, a list of 1 to 4 region-keyed
 * open-type extensions. initComponents and createInstance build values per slot in the same order,
 * and c_typeinfo supplies the tags, limits, and tag- and name-based decoders used to read fields
 * back.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.Choice;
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
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

import syritra.region.REGION;

public class GeographicalPath extends Sequence
{
	public GeographicalPath()
	{
		// Nine slots, one per field index 0..8; all start null until initComponents or the setters
		// fill them.
		mComponents = new AbstractData[9];
	}

	/**
	 * Each argument goes to its own slot through the matching setter, so the array must be
	 * allocated before the first call.
	 */
	public GeographicalPath(DescriptiveName name, RoadSegmentReferenceID id, Position3D anchor, LaneWidth laneWidth, DirectionOfUse directionality, BOOLEAN closedPath, HeadingSlice direction, Description description, Regional regional)
	{
		mComponents = new AbstractData[9];
		setName(name);
		setId(id);
		setAnchor(anchor);
		setLaneWidth(laneWidth);
		setDirectionality(directionality);
		setClosedPath(closedPath);
		setDirection(direction);
		setDescription(description);
		setRegional(regional);
	}

	/**
	 * Fills every slot in field order; directionality receives the shared
	 * DirectionOfUse.unavailable constant instead of a new object, and closedPath a BOOLEAN from
	 * its no-argument constructor.
	 */
	public void initComponents()
	{
		mComponents[0] = new DescriptiveName();
		mComponents[1] = new RoadSegmentReferenceID();
		mComponents[2] = new Position3D();
		mComponents[3] = new LaneWidth();
		mComponents[4] = DirectionOfUse.unavailable;
		mComponents[5] = new BOOLEAN();
		mComponents[6] = new HeadingSlice();
		mComponents[7] = new Description();
		mComponents[8] = new Regional();
	}

	/**
	 * Must return, per index, the same type as initComponents and the field list in c_typeinfo;
	 * index 4 hands back the same DirectionOfUse.unavailable reference on every call, and any
	 * index outside 0..8 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DescriptiveName();
		case 1:
			return new RoadSegmentReferenceID();
		case 2:
			return new Position3D();
		case 3:
			return new LaneWidth();
		case 4:
			return DirectionOfUse.unavailable;
		case 5:
			return new BOOLEAN();
		case 6:
			return new HeadingSlice();
		case 7:
			return new Description();
		case 8:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns whatever slot 0 holds, which is null before initComponents or setName; presence is
	 * reported separately by hasName.
	 */
	public DescriptiveName getName()
	{
		return (DescriptiveName)mComponents[0];
	}

	public void setName(DescriptiveName value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is tracked by the base class through componentIsPresent keyed by slot index, so
	 * this index must match the getter's slot.
	 */
	public boolean hasName()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the base class rather than writing null into the array.
	 */
	public void deleteName()
	{
		setComponentAbsent(0);
	}

	public RoadSegmentReferenceID getId()
	{
		return (RoadSegmentReferenceID)mComponents[1];
	}

	public void setId(RoadSegmentReferenceID value)
	{
		mComponents[1] = value;
	}

	public boolean hasId()
	{
		return componentIsPresent(1);
	}

	public void deleteId()
	{
		setComponentAbsent(1);
	}

	public Position3D getAnchor()
	{
		return (Position3D)mComponents[2];
	}

	public void setAnchor(Position3D value)
	{
		mComponents[2] = value;
	}

	public boolean hasAnchor()
	{
		return componentIsPresent(2);
	}

	public void deleteAnchor()
	{
		setComponentAbsent(2);
	}

	/**
	 * The value range for LaneWidth, 0..32767, is recorded in c_typeinfo.
	 */
	public LaneWidth getLaneWidth()
	{
		return (LaneWidth)mComponents[3];
	}

	public void setLaneWidth(LaneWidth value)
	{
		mComponents[3] = value;
	}

	public boolean hasLaneWidth()
	{
		return componentIsPresent(3);
	}

	public void deleteLaneWidth()
	{
		setComponentAbsent(3);
	}

	/**
	 * DirectionOfUse members in c_typeinfo are unavailable 0, forward 1, reverse 2 and both 3,
	 * with unavailable as the declared default.
	 */
	public DirectionOfUse getDirectionality()
	{
		return (DirectionOfUse)mComponents[4];
	}

	public void setDirectionality(DirectionOfUse value)
	{
		mComponents[4] = value;
	}

	public boolean hasDirectionality()
	{
		return componentIsPresent(4);
	}

	public void deleteDirectionality()
	{
		setComponentAbsent(4);
	}

	/**
	 * Unboxes the BOOLEAN in slot 5; if that slot holds null, booleanValue throws
	 * NullPointerException, so the slot must be filled first.
	 */
	public boolean getClosedPath()
	{
		return ((BOOLEAN)mComponents[5]).booleanValue();
	}

	/**
	 * Wraps the primitive in a new BOOLEAN and stores it through the BOOLEAN overload.
	 */
	public void setClosedPath(boolean value)
	{
		setClosedPath(new BOOLEAN(value));
	}

	public void setClosedPath(BOOLEAN value)
	{
		mComponents[5] = value;
	}

	public boolean hasClosedPath()
	{
		return componentIsPresent(5);
	}

	public void deleteClosedPath()
	{
		setComponentAbsent(5);
	}

	/**
	 * HeadingSlice is a fixed 16-bit string; c_typeinfo names bit k the slice from k times 22.5 to
	 * (k+1) times 22.5 degrees, e.g. bit 4 covers 90.0 to 112.5.
	 */
	public HeadingSlice getDirection()
	{
		return (HeadingSlice)mComponents[6];
	}

	public void setDirection(HeadingSlice value)
	{
		mComponents[6] = value;
	}

	public boolean hasDirection()
	{
		return componentIsPresent(6);
	}

	public void deleteDirection()
	{
		setComponentAbsent(6);
	}

	public Description getDescription()
	{
		return (Description)mComponents[7];
	}

	public void setDescription(Description value)
	{
		mComponents[7] = value;
	}

	public boolean hasDescription()
	{
		return componentIsPresent(7);
	}

	public void deleteDescription()
	{
		setComponentAbsent(7);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[8];
	}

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
	 * Holds one of three alternatives in mChosenValue; flags 1, 2 and 3 select path, geometry and
	 * oldRegion, one above their field indexes 0, 1 and 2 in c_typeinfo.
	 */
	public static class Description extends Choice
	{
		public static final int path_chosen = 1;
		public static final int geometry_chosen = 2;
		public static final int oldRegion_chosen = 3;

		public Description()
		{
		}

		public static Description createDescriptionWithPath(OffsetSystem path)
		{
			Description __object = new Description();
			__object.setPath(path);
			return __object;
		}

		public boolean hasPath()
		{
			return getChosenFlag() == path_chosen;
		}

		/**
		 * Returns null unless path is the chosen alternative, so callers test hasPath or handle
		 * null.
		 */
		public OffsetSystem getPath()
		{
			if (hasPath())
				return (OffsetSystem)mChosenValue;
			return null;
		}

		/**
		 * Replaces any earlier alternative, since all three setters share mChosenValue and the
		 * chosen flag.
		 */
		public void setPath(OffsetSystem path)
		{
			setChosenValue(path);
			setChosenFlag(path_chosen);
		}

		public static Description createDescriptionWithGeometry(GeometricProjection geometry)
		{
			Description __object = new Description();
			__object.setGeometry(geometry);
			return __object;
		}

		public boolean hasGeometry()
		{
			return getChosenFlag() == geometry_chosen;
		}

		public GeometricProjection getGeometry()
		{
			if (hasGeometry())
				return (GeometricProjection)mChosenValue;
			return null;
		}

		public void setGeometry(GeometricProjection geometry)
		{
			setChosenValue(geometry);
			setChosenFlag(geometry_chosen);
		}

		public static Description createDescriptionWithOldRegion(ValidRegion oldRegion)
		{
			Description __object = new Description();
			__object.setOldRegion(oldRegion);
			return __object;
		}

		public boolean hasOldRegion()
		{
			return getChosenFlag() == oldRegion_chosen;
		}

		public ValidRegion getOldRegion()
		{
			if (hasOldRegion())
				return (ValidRegion)mChosenValue;
			return null;
		}

		public void setOldRegion(ValidRegion oldRegion)
		{
			setChosenValue(oldRegion);
			setChosenFlag(oldRegion_chosen);
		}

		/**
		 * Switch keys are chosen flags: 1 builds OffsetSystem, 2 GeometricProjection, 3
		 * ValidRegion; any other value throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new OffsetSystem();
			case 2:
				return new GeometricProjection();
			case 3:
				return new ValidRegion();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * Its own tag equals the tag the enclosing decoders map to field 7; each alternative's
		 * SequenceInfo points to its fields and decoders by QName instead of inlining them.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "GeographicalPath$Description"), new QName("builtin", "CHOICE"), 786462, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetSystem", null)), new QName("syritra.dsrc", "OffsetSystem"), new QName("DSRC", "OffsetSystem"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "OffsetSystem")), 0, new TagDecodersRef(new QName("syritra.dsrc", "OffsetSystem")), 0, null, null)), "path", 0, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "GeometricProjection", null)), new QName("syritra.dsrc", "GeometricProjection"), new QName("DSRC", "GeometricProjection"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "GeometricProjection")), 0, new TagDecodersRef(new QName("syritra.dsrc", "GeometricProjection")), 0, null, null)), "geometry", 1, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "ValidRegion", null)), new QName("syritra.dsrc", "ValidRegion"), new QName("DSRC", "ValidRegion"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "ValidRegion")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ValidRegion")), 0, null, null)), "oldRegion", 2, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}

		/**
		 * True for any flag above 3, the highest alternative this class defines; such a value has
		 * no typed getter here, and hasPath, hasGeometry and hasOldRegion all return false for it.
		 */
		public final boolean hasUnknownExtension()
		{
			return getChosenFlag() > 3;
		}
	}

	/**
	 * A list of 1 to 4 extension entries, each pairing a RegionId with an OpenType value.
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

		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				// Two slots: 0 for regionId, 1 for regExtValue.
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 gives a fresh RegionId, 1 a fresh OpenType; any other index throws
			 * InternalError.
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

			/**
			 * The open value's content is tied to regionId by the component relation in
			 * c_typeinfo, so both should be set together.
			 */
			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * RegionId is bounded 0..255 and bound to column 0 of REGION.reg_GeographicalPath;
			 * regExtValue is bound to column 1 of the same table through a relation pointing at
			 * field 0 of this Sequence_, so the region id selects which table entry governs the
			 * open value.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "GeographicalPath$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_GeographicalPath, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_GeographicalPath, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "GeographicalPath$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_GeographicalPath, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "GeographicalPath$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * New elements start as empty Sequence_ records with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Its tag equals the one the enclosing decoders map to field 8; the size limit is 1 to 4
		 * elements.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "GeographicalPath$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "GeographicalPath$Regional$Sequence_")));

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
	 * Field metadata in slot order: name is a 1 to 63 character IA5 string, laneWidth 0..32767,
	 * directionality defaults to unavailable, direction is exactly 16 bits. The TagDecoder at
	 * position k lists the tags of fields k through 8, e.g. decoder 6 accepts direction,
	 * description or regional. The XTagDecoders look fields up by name in alphabetical order; the
	 * second, third and fourth drop name, id and anchor in turn, and the last five entries are
	 * null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "GeographicalPath", null)), new QName("syritra.dsrc", "GeographicalPath"), new QName("DSRC", "GeographicalPath"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RoadSegmentReferenceID", null)), new QName("syritra.dsrc", "RoadSegmentReferenceID"), new QName("DSRC", "RoadSegmentReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "RoadSegmentReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RoadSegmentReferenceID")), 0, null, null)), "id", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "anchor", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "LaneWidth", null)), new QName("syritra.dsrc", "LaneWidth"), new QName("DSRC", "LaneWidth"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneWidth(0), new LaneWidth(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "laneWidth", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DirectionOfUse", null)), new QName("syritra.dsrc", "DirectionOfUse"), new QName("DSRC", "DirectionOfUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("forward", 1L), new MemberListElement("reverse", 2L), new MemberListElement("both", 3L)}), 0, DirectionOfUse.unavailable)), "directionality", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32763}, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "closedPath", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", 0L), new MemberListElement("from022-5to045-0degrees", 1L), new MemberListElement("from045-0to067-5degrees", 2L), new MemberListElement("from067-5to090-0degrees", 3L), new MemberListElement("from090-0to112-5degrees", 4L), new MemberListElement("from112-5to135-0degrees", 5L), new MemberListElement("from135-0to157-5degrees", 6L), new MemberListElement("from157-5to180-0degrees", 7L), new MemberListElement("from180-0to202-5degrees", 8L), new MemberListElement("from202-5to225-0degrees", 9L), new MemberListElement("from225-0to247-5degrees", 10L), new MemberListElement("from247-5to270-0degrees", 11L), new MemberListElement("from270-0to292-5degrees", 12L), new MemberListElement("from292-5to315-0degrees", 13L), new MemberListElement("from315-0to337-5degrees", 14L), new MemberListElement("from337-5to360-0degrees", 15L)}))), "direction", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "GeographicalPath$Description")), "description", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "GeographicalPath$Regional")), "regional", 8, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("anchor", 2), new XTagDecoderElement("closedPath", 5), new XTagDecoderElement("description", 7), new XTagDecoderElement("direction", 6), new XTagDecoderElement("directionality", 4), new XTagDecoderElement("id", 1), new XTagDecoderElement("laneWidth", 3), new XTagDecoderElement("name", 0), new XTagDecoderElement("regional", 8)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("anchor", 2), new XTagDecoderElement("closedPath", 5), new XTagDecoderElement("description", 7), new XTagDecoderElement("direction", 6), new XTagDecoderElement("directionality", 4), new XTagDecoderElement("id", 1), new XTagDecoderElement("laneWidth", 3), new XTagDecoderElement("regional", 8)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("anchor", 2), new XTagDecoderElement("closedPath", 5), new XTagDecoderElement("description", 7), new XTagDecoderElement("direction", 6), new XTagDecoderElement("directionality", 4), new XTagDecoderElement("laneWidth", 3), new XTagDecoderElement("regional", 8)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("closedPath", 5), new XTagDecoderElement("description", 7), new XTagDecoderElement("direction", 6), new XTagDecoderElement("directionality", 4), new XTagDecoderElement("laneWidth", 3), new XTagDecoderElement("regional", 8)})}), null, null, null, null, null}));

	/**
	 * Instance and static accessors return the same c_typeinfo object.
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
