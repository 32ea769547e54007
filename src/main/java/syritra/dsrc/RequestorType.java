/*
 * Describes who is making a request as a six-slot ASN.1 SEQUENCE: a BasicVehicleRole, plus
 * subrole, request, iso3883, hpmsType and regional, each of which has has and delete methods.
 * Every accessor reads or writes the inherited mComponents array at a fixed index from 0 to 5, and
 * the static c_typeinfo lists the same fields in the same order. The nested Regional sequence
 * pairs a region id with an open-typed value, and its metadata ties the type of that value to the
 * id through a region table.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class RequestorType extends Sequence
{
	public RequestorType()
	{
		// All six slots start null.
		mComponents = new AbstractData[6];
	}

	/**
	 * Passes each argument straight to its setter, so a null argument leaves that slot null.
	 */
	public RequestorType(BasicVehicleRole role, RequestSubRole subrole, RequestImportanceLevel request, Iso3833VehicleType iso3883, VehicleType hpmsType, Regional regional)
	{
		mComponents = new AbstractData[6];
		setRole(role);
		setSubrole(subrole);
		setRequest(request);
		setIso3883(iso3883);
		setHpmsType(hpmsType);
		setRegional(regional);
	}

	/**
	 * Sets only role, the one field without has or delete methods; the other five slots stay null.
	 */
	public RequestorType(BasicVehicleRole role)
	{
		mComponents = new AbstractData[6];
		setRole(role);
	}

	/**
	 * The enumerated slots receive shared named constants, while the integer and Regional slots
	 * get fresh objects. These enum defaults match the default values passed to each
	 * EnumeratedInfo in c_typeinfo, so the two should change together.
	 */
	public void initComponents()
	{
		mComponents[0] = BasicVehicleRole.basicVehicle;
		mComponents[1] = RequestSubRole.requestSubRoleUnKnown;
		mComponents[2] = RequestImportanceLevel.requestImportanceLevelUnKnown;
		mComponents[3] = new Iso3833VehicleType();
		mComponents[4] = VehicleType.none;
		mComponents[5] = new Regional();
	}

	/**
	 * Returns the same defaults as initComponents for indexes 0 to 5, so indexes 0, 1, 2 and 4
	 * hand back shared constants rather than new objects; any other index raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return BasicVehicleRole.basicVehicle;
		case 1:
			return RequestSubRole.requestSubRoleUnKnown;
		case 2:
			return RequestImportanceLevel.requestImportanceLevelUnKnown;
		case 3:
			return new Iso3833VehicleType();
		case 4:
			return VehicleType.none;
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public BasicVehicleRole getRole()
	{
		// The cast throws ClassCastException if slot 0 holds some other AbstractData subtype.
		return (BasicVehicleRole)mComponents[0];
	}

	public void setRole(BasicVehicleRole value)
	{
		mComponents[0] = value;
	}

	public RequestSubRole getSubrole()
	{
		return (RequestSubRole)mComponents[1];
	}

	public void setSubrole(RequestSubRole value)
	{
		mComponents[1] = value;
	}

	public boolean hasSubrole()
	{
		// Slots 1 to 5 each get a presence check and a delete that defer to the inherited Sequence
		// methods by index.
		return componentIsPresent(1);
	}

	public void deleteSubrole()
	{
		setComponentAbsent(1);
	}

	public RequestImportanceLevel getRequest()
	{
		return (RequestImportanceLevel)mComponents[2];
	}

	public void setRequest(RequestImportanceLevel value)
	{
		mComponents[2] = value;
	}

	public boolean hasRequest()
	{
		return componentIsPresent(2);
	}

	public void deleteRequest()
	{
		setComponentAbsent(2);
	}

	public Iso3833VehicleType getIso3883()
	{
		// Slot 3 holds an integer type that c_typeinfo bounds to 0 through 100.
		return (Iso3833VehicleType)mComponents[3];
	}

	public void setIso3883(Iso3833VehicleType value)
	{
		mComponents[3] = value;
	}

	public boolean hasIso3883()
	{
		return componentIsPresent(3);
	}

	public void deleteIso3883()
	{
		setComponentAbsent(3);
	}

	public VehicleType getHpmsType()
	{
		// Slot 4 holds a VehicleType, whose metadata lists sixteen named values from none (0) to
		// axleCnt7MultiTrailer (15).
		return (VehicleType)mComponents[4];
	}

	public void setHpmsType(VehicleType value)
	{
		mComponents[4] = value;
	}

	public boolean hasHpmsType()
	{
		return componentIsPresent(4);
	}

	public void deleteHpmsType()
	{
		setComponentAbsent(4);
	}

	public Regional getRegional()
	{
		// Slot 5 holds a single Regional, not a list, so this sequence carries at most one
		// regional extension.
		return (Regional)mComponents[5];
	}

	public void setRegional(Regional value)
	{
		mComponents[5] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(5);
	}

	public void deleteRegional()
	{
		setComponentAbsent(5);
	}

	/**
	 * Two-field sequence for a regional extension. The outer metadata refers to it by the string
	 * name RequestorType$Regional rather than by its class, so renaming or moving this class means
	 * updating that string as well.
	 */
	public static class Regional extends Sequence
	{
		public Regional()
		{
			// Both slots start null; Regional has no has or delete methods for either field.
			mComponents = new AbstractData[2];
		}

		public Regional(RegionId regionId, OpenType regExtValue)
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
			// The getters cast their slot just as the outer ones do, at indexes 0 and 1.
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

		/**
		 * Stores the open value as given; c_typeinfo links what it may hold to the regionId in
		 * slot 0, so the two setters need to be kept consistent.
		 */
		public void setRegExtValue(OpenType regExtValue)
		{
			mComponents[1] = regExtValue;
		}

		/**
		 * regionId is bounded 0 to 255 and also constrained by column 0 of
		 * REGION.reg_RequestorType. regExtValue carries a component relation pointing at field 0
		 * of this same class through column 1 of that table, so the table row picked by regionId
		 * decides which type the open value holds. Each of the two decoder entries accepts only
		 * its own field's tag, so neither field can be skipped.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "RequestorType$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_RequestorType, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_RequestorType, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RequestorType$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_RequestorType, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RequestorType$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

		/**
		 * Inside Regional, c_typeinfo resolves to the nested class's own field, not to the outer
		 * one of the same name.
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

	/**
	 * role lists twenty-three BasicVehicleRole names (0 to 22), subrole and request sixteen each
	 * (0 to 15), iso3883 is bounded 0 to 100, and regional points to the nested class by name.
	 * Decoder entry 0 accepts only role's tag, and entry i for i from 1 to 5 accepts field i's tag
	 * and the tags of every later field, so any of the five fields after role may be skipped. For
	 * example, entry 3 maps tag -32763 to field 5, so a regional read at that point means hpmsType
	 * was skipped.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RequestorType", null)), new QName("syritra.dsrc", "RequestorType"), new QName("DSRC", "RequestorType"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "BasicVehicleRole", null)), new QName("syritra.dsrc", "BasicVehicleRole"), new QName("DSRC", "BasicVehicleRole"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("basicVehicle", 0L), new MemberListElement("publicTransport", 1L), new MemberListElement("specialTransport", 2L), new MemberListElement("dangerousGoods", 3L), new MemberListElement("roadWork", 4L), new MemberListElement("roadRescue", 5L), new MemberListElement("emergency", 6L), new MemberListElement("safetyCar", 7L), new MemberListElement("none-unknown", 8L), new MemberListElement("truck", 9L), new MemberListElement("motorcycle", 10L), new MemberListElement("roadSideSource", 11L), new MemberListElement("police", 12L), new MemberListElement("fire", 13L), new MemberListElement("ambulance", 14L), new MemberListElement("dot", 15L), new MemberListElement("transit", 16L), new MemberListElement("slowMoving", 17L), new MemberListElement("stopNgo", 18L), new MemberListElement("cyclist", 19L), new MemberListElement("pedestrian", 20L), new MemberListElement("nonMotorized", 21L), new MemberListElement("military", 22L)}), 0, BasicVehicleRole.basicVehicle)), "role", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RequestSubRole", null)), new QName("syritra.dsrc", "RequestSubRole"), new QName("DSRC", "RequestSubRole"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("requestSubRoleUnKnown", 0L), new MemberListElement("requestSubRole1", 1L), new MemberListElement("requestSubRole2", 2L), new MemberListElement("requestSubRole3", 3L), new MemberListElement("requestSubRole4", 4L), new MemberListElement("requestSubRole5", 5L), new MemberListElement("requestSubRole6", 6L), new MemberListElement("requestSubRole7", 7L), new MemberListElement("requestSubRole8", 8L), new MemberListElement("requestSubRole9", 9L), new MemberListElement("requestSubRole10", 10L), new MemberListElement("requestSubRole11", 11L), new MemberListElement("requestSubRole12", 12L), new MemberListElement("requestSubRole13", 13L), new MemberListElement("requestSubRole14", 14L), new MemberListElement("requestSubRoleReserved", 15L)}), 0, RequestSubRole.requestSubRoleUnKnown)), "subrole", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RequestImportanceLevel", null)), new QName("syritra.dsrc", "RequestImportanceLevel"), new QName("DSRC", "RequestImportanceLevel"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("requestImportanceLevelUnKnown", 0L), new MemberListElement("requestImportanceLevel1", 1L), new MemberListElement("requestImportanceLevel2", 2L), new MemberListElement("requestImportanceLevel3", 3L), new MemberListElement("requestImportanceLevel4", 4L), new MemberListElement("requestImportanceLevel5", 5L), new MemberListElement("requestImportanceLevel6", 6L), new MemberListElement("requestImportanceLevel7", 7L), new MemberListElement("requestImportanceLevel8", 8L), new MemberListElement("requestImportanceLevel9", 9L), new MemberListElement("requestImportanceLevel10", 10L), new MemberListElement("requestImportanceLevel11", 11L), new MemberListElement("requestImportanceLevel12", 12L), new MemberListElement("requestImportanceLevel13", 13L), new MemberListElement("requestImportanceLevel14", 14L), new MemberListElement("requestImportanceReserved", 15L)}), 0, RequestImportanceLevel.requestImportanceLevelUnKnown)), "request", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Iso3833VehicleType", null)), new QName("syritra.dsrc", "Iso3833VehicleType"), new QName("DSRC", "Iso3833VehicleType"), 786458, new ValueRangeConstraint(new AbstractBounds(new Iso3833VehicleType(0), new Iso3833VehicleType(100), 0)), new Bounds(new Long(0L), new Long(100L)), null)), "iso3883", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "VehicleType", null)), new QName("syritra.dsrc", "VehicleType"), new QName("DSRC", "VehicleType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("unknown", 1L), new MemberListElement("special", 2L), new MemberListElement("moto", 3L), new MemberListElement("car", 4L), new MemberListElement("carOther", 5L), new MemberListElement("bus", 6L), new MemberListElement("axleCnt2", 7L), new MemberListElement("axleCnt3", 8L), new MemberListElement("axleCnt4", 9L), new MemberListElement("axleCnt4Trailer", 10L), new MemberListElement("axleCnt5Trailer", 11L), new MemberListElement("axleCnt6Trailer", 12L), new MemberListElement("axleCnt5MultiTrailer", 13L), new MemberListElement("axleCnt6MultiTrailer", 14L), new MemberListElement("axleCnt7MultiTrailer", 15L)}), 0, VehicleType.none)), "hpmsType", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "RequestorType$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Here c_typeinfo is the outer class field, not the one declared in Regional.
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
