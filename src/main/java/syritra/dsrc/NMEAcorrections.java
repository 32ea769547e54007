/*
 * Holds one NMEA correction record as an ASN.1 SEQUENCE of six slots in mComponents: time stamp,
 * revision, message type, word count, payload and a regional list. Only the payload in slot 4 is
 * required; the other five have has and delete methods backed by the inherited presence tracking.
 * Setters, initComponents and createInstance all address slots by the same fixed indices. The
 * static c_typeinfo records the value ranges, how tags map to slots, and how each regional entry's
 * RegionId constrains its value.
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
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class NMEAcorrections extends Sequence
{
	/**
	 * Allocates six empty slots; nothing is set until the setters or initComponents run.
	 */
	public NMEAcorrections()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Stores every argument through its setter in slot order; a null argument leaves that slot
	 * null.
	 */
	public NMEAcorrections(MinuteOfTheYear timeStamp, NMEA_Revision rev, NMEA_MsgType msg, ObjectCount wdCount, NMEA_Payload payload, Regional regional)
	{
		mComponents = new AbstractData[6];
		setTimeStamp(timeStamp);
		setRev(rev);
		setMsg(msg);
		setWdCount(wdCount);
		setPayload(payload);
		setRegional(regional);
	}

	/**
	 * Sets only the mandatory payload, so slots 0 to 3 and slot 5 remain null.
	 */
	public NMEAcorrections(NMEA_Payload payload)
	{
		mComponents = new AbstractData[6];
		setPayload(payload);
	}

	/**
	 * Slot 1 receives the shared NMEA_Revision.unknown constant rather than a new object, so every
	 * sequence initialized here refers to that one instance. The other slots get new defaults.
	 */
	public void initComponents()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = NMEA_Revision.unknown;
		mComponents[2] = new NMEA_MsgType();
		mComponents[3] = new ObjectCount();
		mComponents[4] = new NMEA_Payload();
		mComponents[5] = new Regional();
	}

	/**
	 * Mirrors initComponents index for index, including the shared revision constant at index 1;
	 * any index outside 0 to 5 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MinuteOfTheYear();
		case 1:
			return NMEA_Revision.unknown;
		case 2:
			return new NMEA_MsgType();
		case 3:
			return new ObjectCount();
		case 4:
			return new NMEA_Payload();
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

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

	public void deleteTimeStamp()
	{
		setComponentAbsent(0);
	}

	public NMEA_Revision getRev()
	{
		return (NMEA_Revision)mComponents[1];
	}

	public void setRev(NMEA_Revision value)
	{
		mComponents[1] = value;
	}

	public boolean hasRev()
	{
		return componentIsPresent(1);
	}

	public void deleteRev()
	{
		setComponentAbsent(1);
	}

	public NMEA_MsgType getMsg()
	{
		return (NMEA_MsgType)mComponents[2];
	}

	public void setMsg(NMEA_MsgType value)
	{
		mComponents[2] = value;
	}

	public boolean hasMsg()
	{
		return componentIsPresent(2);
	}

	public void deleteMsg()
	{
		setComponentAbsent(2);
	}

	/**
	 * The word count is an ObjectCount, which the metadata limits to 0..1023.
	 */
	public ObjectCount getWdCount()
	{
		return (ObjectCount)mComponents[3];
	}

	public void setWdCount(ObjectCount value)
	{
		mComponents[3] = value;
	}

	public boolean hasWdCount()
	{
		return componentIsPresent(3);
	}

	public void deleteWdCount()
	{
		setComponentAbsent(3);
	}

	/**
	 * Payload has no has or delete pair because it is the one required component; its metadata
	 * entry carries 2 where the optional ones carry 3.
	 */
	public NMEA_Payload getPayload()
	{
		return (NMEA_Payload)mComponents[4];
	}

	public void setPayload(NMEA_Payload value)
	{
		mComponents[4] = value;
	}

	public Regional getRegional()
	{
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
	 * Same shape as the other regional lists: one to four entries, each built empty by
	 * createInstance.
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
		 * The RegionId in slot 0 selects, through the REGION.reg_NMEAcorrections table, what the
		 * OpenType in slot 1 may contain.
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
			 * RegionId is limited to 0..255 and to column 0 of REGION.reg_NMEAcorrections.
			 * regExtValue is tied to column 1 through component 0 of the class named
			 * "NMEAcorrections$Regional$Sequence_", a string that must follow any rename.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "NMEAcorrections$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_NMEAcorrections, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_NMEAcorrections, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NMEAcorrections$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_NMEAcorrections, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NMEAcorrections$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Returns a new element whose two slots are still null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The tag value here is the one the outer decoders map to slot 5, so the two must change
		 * together.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "NMEAcorrections$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "NMEAcorrections$Regional$Sequence_")));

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
	 * Field limits in slot order: timeStamp is 0..527040, rev repeats the seven members of
	 * NMEA_Revision's own metadata, msg is 0..32767, wdCount is 0..1023, payload is 1 to 1023
	 * bytes, and regional is referenced by class name. The decoder at each position lists the tags
	 * that may come next. Decoder 0 accepts slots 0 through 4 because the first four are optional.
	 * Decoder 4 accepts only slot 4 because the payload is required, and decoder 5 accepts only
	 * the regional tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "NMEAcorrections", null)), new QName("syritra.dsrc", "NMEAcorrections"), new QName("DSRC", "NMEAcorrections"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "NMEA-Revision", null)), new QName("syritra.dsrc", "NMEA_Revision"), new QName("DSRC", "NMEA-Revision"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("reserved", 1L), new MemberListElement("rev1", 2L), new MemberListElement("rev2", 3L), new MemberListElement("rev3", 4L), new MemberListElement("rev4", 5L), new MemberListElement("rev5", 6L)}), 0, NMEA_Revision.unknown)), "rev", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "NMEA-MsgType", null)), new QName("syritra.dsrc", "NMEA_MsgType"), new QName("DSRC", "NMEA-MsgType"), 786458, new ValueRangeConstraint(new AbstractBounds(new NMEA_MsgType(0), new NMEA_MsgType(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "msg", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ObjectCount", null)), new QName("syritra.dsrc", "ObjectCount"), new QName("DSRC", "ObjectCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new ObjectCount(0), new ObjectCount(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "wdCount", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "NMEA-Payload", null)), new QName("syritra.dsrc", "NMEA_Payload"), new QName("DSRC", "NMEA-Payload"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(1023), 0))), new Bounds(new Long(1L), new Long(1023L)))), "payload", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "NMEAcorrections$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Returns the same shared object as getStaticTypeInfo.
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
