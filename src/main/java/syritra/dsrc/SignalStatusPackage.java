/*
 * Models one ASN.1 SEQUENCE record of eight components for the DSRC module, stored by position in
 * the inherited mComponents array and described to the encoding library by the static c_typeinfo
 * metadata. Constructors size the array, and typed getters and setters read and write fixed slots
 * 0 through 7. The has/delete methods hand presence of the other slots to the Sequence base class.
 * Decoding fills slots through createInstance or initComponents, whose index-to-type mapping must
 * stay in step with the accessors and with the field order in c_typeinfo. The nested Regional list
 * carries extension entries whose open-type payload is tied to a region table by the entry's
 * regionId.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot order is 0 requester, 1 inboundOn, 2 outboundOn, 3 minute, 4 second, 5 duration, 6 status,
 * 7 regional; inboundOn and status are the only slots without has/delete accessors, and in
 * c_typeinfo they are also the only fields whose value after the field index is 2 rather than 3.
 */
public class SignalStatusPackage extends Sequence
{
	/**
	 * Leaves all eight slots null until setters, initComponents or the library fill them.
	 */
	public SignalStatusPackage()
	{
		mComponents = new AbstractData[8];
	}

	/**
	 * Each argument goes through its setter in slot order and is stored by reference; nothing is
	 * checked, so a null argument stays null in its slot.
	 */
	public SignalStatusPackage(SignalRequesterInfo requester, IntersectionAccessPoint inboundOn, IntersectionAccessPoint outboundOn, MinuteOfTheYear minute, DSecond second, DSecond duration, PrioritizationResponseStatus status, Regional regional)
	{
		mComponents = new AbstractData[8];
		setRequester(requester);
		setInboundOn(inboundOn);
		setOutboundOn(outboundOn);
		setMinute(minute);
		setSecond(second);
		setDuration(duration);
		setStatus(status);
		setRegional(regional);
	}

	/**
	 * Fills only inboundOn and status, the two slots that have no has/delete accessors; the other
	 * six slots remain null.
	 */
	public SignalStatusPackage(IntersectionAccessPoint inboundOn, PrioritizationResponseStatus status)
	{
		mComponents = new AbstractData[8];
		setInboundOn(inboundOn);
		setStatus(status);
	}

	/**
	 * Puts a fresh empty object in slots 0 to 5 and 7, while slot 6 receives the shared constant
	 * PrioritizationResponseStatus.unknown, the same object createInstance(6) returns and
	 * c_typeinfo names as the enumeration's default.
	 */
	public void initComponents()
	{
		mComponents[0] = new SignalRequesterInfo();
		mComponents[1] = new IntersectionAccessPoint();
		mComponents[2] = new IntersectionAccessPoint();
		mComponents[3] = new MinuteOfTheYear();
		mComponents[4] = new DSecond();
		mComponents[5] = new DSecond();
		mComponents[6] = PrioritizationResponseStatus.unknown;
		mComponents[7] = new Regional();
	}

	/**
	 * Follows the same index-to-type mapping as initComponents. For example, createInstance(2)
	 * yields a new IntersectionAccessPoint for outboundOn, and createInstance(6) yields the shared
	 * unknown status.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SignalRequesterInfo();
		case 1:
			return new IntersectionAccessPoint();
		case 2:
			return new IntersectionAccessPoint();
		case 3:
			return new MinuteOfTheYear();
		case 4:
			return new DSecond();
		case 5:
			return new DSecond();
		case 6:
			return PrioritizationResponseStatus.unknown;
		case 7:
			return new Regional();
		default:
			// Any index outside 0 through 7 means the caller's slot mapping is wrong, so it ends
			// in an InternalError rather than a null.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Casts slot 0 and returns null if nothing has been stored there.
	 */
	public SignalRequesterInfo getRequester()
	{
		return (SignalRequesterInfo)mComponents[0];
	}

	public void setRequester(SignalRequesterInfo value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is decided by the Sequence base class through componentIsPresent(0), not by testing
	 * the slot here.
	 */
	public boolean hasRequester()
	{
		return componentIsPresent(0);
	}

	public void deleteRequester()
	{
		setComponentAbsent(0);
	}

	/**
	 * Has no has/delete pair, unlike its neighbours, so it is one of the two values the short
	 * constructor takes.
	 */
	public IntersectionAccessPoint getInboundOn()
	{
		return (IntersectionAccessPoint)mComponents[1];
	}

	public void setInboundOn(IntersectionAccessPoint value)
	{
		mComponents[1] = value;
	}

	public IntersectionAccessPoint getOutboundOn()
	{
		return (IntersectionAccessPoint)mComponents[2];
	}

	public void setOutboundOn(IntersectionAccessPoint value)
	{
		mComponents[2] = value;
	}

	/**
	 * Slot 2 uses the same IntersectionAccessPoint type as slot 1 but carries its own tag in
	 * c_typeinfo, which is how a decoder tells the two apart.
	 */
	public boolean hasOutboundOn()
	{
		return componentIsPresent(2);
	}

	public void deleteOutboundOn()
	{
		setComponentAbsent(2);
	}

	/**
	 * The metadata for slot 3 bounds the value to 0 through 527040.
	 */
	public MinuteOfTheYear getMinute()
	{
		return (MinuteOfTheYear)mComponents[3];
	}

	public void setMinute(MinuteOfTheYear value)
	{
		mComponents[3] = value;
	}

	public boolean hasMinute()
	{
		return componentIsPresent(3);
	}

	public void deleteMinute()
	{
		setComponentAbsent(3);
	}

	/**
	 * Second and duration share the DSecond type and its 0 through 65535 range, but they sit in
	 * separate slots 4 and 5 with distinct tags.
	 */
	public DSecond getSecond()
	{
		return (DSecond)mComponents[4];
	}

	public void setSecond(DSecond value)
	{
		mComponents[4] = value;
	}

	public boolean hasSecond()
	{
		return componentIsPresent(4);
	}

	public void deleteSecond()
	{
		setComponentAbsent(4);
	}

	public DSecond getDuration()
	{
		return (DSecond)mComponents[5];
	}

	public void setDuration(DSecond value)
	{
		mComponents[5] = value;
	}

	public boolean hasDuration()
	{
		return componentIsPresent(5);
	}

	public void deleteDuration()
	{
		setComponentAbsent(5);
	}

	/**
	 * Holds one of eight named values numbered 0 (unknown) through 7 (reserviceLocked) in
	 * c_typeinfo.
	 */
	public PrioritizationResponseStatus getStatus()
	{
		return (PrioritizationResponseStatus)mComponents[6];
	}

	public void setStatus(PrioritizationResponseStatus value)
	{
		mComponents[6] = value;
	}

	/**
	 * Returns the Regional list in slot 7, whose element count c_typeinfo limits to 1 through 4.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[7];
	}

	public void setRegional(Regional value)
	{
		mComponents[7] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(7);
	}

	public void deleteRegional()
	{
		setComponentAbsent(7);
	}

	/**
	 * A SEQUENCE OF Sequence_ entries. The base SequenceOf creates each new element through the
	 * no-argument createInstance.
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
		 * One extension entry with two slots, regionId and regExtValue; neither has has/delete
		 * accessors.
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
			 * Fills both slots with empty objects; the regionId value later chooses how the open
			 * value is read.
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
					// Only indices 0 and 1 exist; any other index throws InternalError.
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
			 * RegionId is limited to 0 through 255 and also to column 0 of the
			 * REGION.reg_SignalStatusPackage table. The open-type field is bound to column 1 of
			 * that table through a component relation pointing at field 0, so the row matched by
			 * regionId determines the type used for regExtValue. The same constraint is passed
			 * twice, as both constraint arguments of OpenTypeInfo.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalStatusPackage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SignalStatusPackage, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatusPackage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatusPackage$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatusPackage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatusPackage$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Always returns a fresh Sequence_ whose two slots are still null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The size constraint of 1 through 4 means an empty list or one with five entries falls
		 * outside the declared bounds. Elements are resolved by name through the nested Sequence_
		 * metadata.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalStatusPackage$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalStatusPackage$Regional$Sequence_")));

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
	 * There is one TagDecoder per position, listing the field indices that may come next. From
	 * position 2 the candidates are fields 2 through 6, because outboundOn, minute, second and
	 * duration each have has/delete accessors and status does not. From position 1, only inboundOn
	 * itself is accepted. The regional field refers to the Regional metadata by name rather than
	 * embedding it.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SignalStatusPackage", null)), new QName("syritra.dsrc", "SignalStatusPackage"), new QName("DSRC", "SignalStatusPackage"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SignalRequesterInfo", null)), new QName("syritra.dsrc", "SignalRequesterInfo"), new QName("DSRC", "SignalRequesterInfo"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "SignalRequesterInfo")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SignalRequesterInfo")), 0, null, null)), "requester", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IntersectionAccessPoint", null)), new QName("syritra.dsrc", "IntersectionAccessPoint"), new QName("DSRC", "IntersectionAccessPoint"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionAccessPoint")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null)), "inboundOn", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "IntersectionAccessPoint", null)), new QName("syritra.dsrc", "IntersectionAccessPoint"), new QName("DSRC", "IntersectionAccessPoint"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionAccessPoint")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null)), "outboundOn", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "minute", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "duration", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "PrioritizationResponseStatus", null)), new QName("syritra.dsrc", "PrioritizationResponseStatus"), new QName("DSRC", "PrioritizationResponseStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("requested", 1L), new MemberListElement("processing", 2L), new MemberListElement("watchOtherTraffic", 3L), new MemberListElement("granted", 4L), new MemberListElement("rejected", 5L), new MemberListElement("maxPresence", 6L), new MemberListElement("reserviceLocked", 7L)}), 0, PrioritizationResponseStatus.unknown)), "status", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalStatusPackage$Regional")), "regional", 7, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)})}), 0, null, null);

	/**
	 * Returns the same shared static object as getStaticTypeInfo.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Lets callers reach the metadata without an instance; it is the same object getTypeInfo
	 * returns.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
