/*
 * Models a DSRC RTCMcorrections value as an ASN.1 sequence of seven components held by slot index
 * in the inherited mComponents array. The components are a message count, a revision, an optional
 * time stamp, anchor point and RTCM header, the message list, and an optional list of regional
 * extensions. Getters and setters read and write those slots directly, while createInstance and
 * initComponents supply a fresh default for a slot by the same index. The static c_typeinfo
 * records each field's name, index, value range and tag. The nested Regional type repeats the same
 * pattern for its one to four region and extension pairs.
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

public class RTCMcorrections extends Sequence
{
	public RTCMcorrections()
	{
		// Seven slots, one per field in c_typeinfo. Every accessor below uses a fixed index into
		// this array, so the array size and the indices must stay in step with the metadata field
		// list.
		mComponents = new AbstractData[7];
	}

	/**
	 * Fills all seven slots through the setters in field order; each setter stores the reference
	 * it is given with no checks.
	 */
	public RTCMcorrections(MsgCount msgCnt, RTCM_Revision rev, MinuteOfTheYear timeStamp, FullPositionVector anchorPoint, RTCMheader rtcmHeader, RTCMmessageList msgs, Regional regional)
	{
		mComponents = new AbstractData[7];
		setMsgCnt(msgCnt);
		setRev(rev);
		setTimeStamp(timeStamp);
		setAnchorPoint(anchorPoint);
		setRtcmHeader(rtcmHeader);
		setMsgs(msgs);
		setRegional(regional);
	}

	/**
	 * Sets only msgCnt, rev and msgs, the three fields without has/delete methods. Slots 2, 3, 4
	 * and 6 stay null until set, so the time stamp, anchor point, header and regional list start
	 * out unset.
	 */
	public RTCMcorrections(MsgCount msgCnt, RTCM_Revision rev, RTCMmessageList msgs)
	{
		mComponents = new AbstractData[7];
		setMsgCnt(msgCnt);
		setRev(rev);
		setMsgs(msgs);
	}

	/**
	 * Replaces every slot with a default. Each field gets a new object except rev, which receives
	 * the shared RTCM_Revision.unknown constant rather than a fresh instance.
	 */
	public void initComponents()
	{
		mComponents[0] = new MsgCount();
		mComponents[1] = RTCM_Revision.unknown;
		mComponents[2] = new MinuteOfTheYear();
		mComponents[3] = new FullPositionVector();
		mComponents[4] = new RTCMheader();
		mComponents[5] = new RTCMmessageList();
		mComponents[6] = new Regional();
	}

	/**
	 * Returns a new default for the field at index, using the same type per index as
	 * initComponents. An index outside 0 to 6 has no field and throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MsgCount();
		case 1:
			return RTCM_Revision.unknown;
		case 2:
			return new MinuteOfTheYear();
		case 3:
			return new FullPositionVector();
		case 4:
			return new RTCMheader();
		case 5:
			return new RTCMmessageList();
		case 6:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public MsgCount getMsgCnt()
	{
		return (MsgCount)mComponents[0];
	}

	public void setMsgCnt(MsgCount value)
	{
		mComponents[0] = value;
	}

	public RTCM_Revision getRev()
	{
		return (RTCM_Revision)mComponents[1];
	}

	public void setRev(RTCM_Revision value)
	{
		mComponents[1] = value;
	}

	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[2];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[2] = value;
	}

	/**
	 * Presence of slot 2 is decided by the inherited componentIsPresent, not by this class; the
	 * other has methods work the same way for their slots.
	 */
	public boolean hasTimeStamp()
	{
		return componentIsPresent(2);
	}

	/**
	 * Marks slot 2 absent through the base class rather than clearing the array here;
	 * deleteAnchorPoint, deleteRtcmHeader and deleteRegional do the same for slots 3, 4 and 6.
	 */
	public void deleteTimeStamp()
	{
		setComponentAbsent(2);
	}

	public FullPositionVector getAnchorPoint()
	{
		return (FullPositionVector)mComponents[3];
	}

	public void setAnchorPoint(FullPositionVector value)
	{
		mComponents[3] = value;
	}

	public boolean hasAnchorPoint()
	{
		return componentIsPresent(3);
	}

	public void deleteAnchorPoint()
	{
		setComponentAbsent(3);
	}

	public RTCMheader getRtcmHeader()
	{
		return (RTCMheader)mComponents[4];
	}

	public void setRtcmHeader(RTCMheader value)
	{
		mComponents[4] = value;
	}

	public boolean hasRtcmHeader()
	{
		return componentIsPresent(4);
	}

	public void deleteRtcmHeader()
	{
		setComponentAbsent(4);
	}

	/**
	 * msgs has no has or delete pair; it is one of the three fields the short constructor
	 * requires.
	 */
	public RTCMmessageList getMsgs()
	{
		return (RTCMmessageList)mComponents[5];
	}

	public void setMsgs(RTCMmessageList value)
	{
		mComponents[5] = value;
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[6];
	}

	public void setRegional(Regional value)
	{
		mComponents[6] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(6);
	}

	public void deleteRegional()
	{
		setComponentAbsent(6);
	}

	/**
	 * List of Sequence_ elements, bounded to one to four by its c_typeinfo, each pairing a region
	 * id with an open-typed extension value.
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
		 * Two-slot sequence in which slot 0 holds the RegionId and slot 1 the OpenType payload.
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

			/**
			 * Index 0 yields a RegionId and index 1 an OpenType; any other index throws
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

			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * regionId is limited to 0 to 255 and also to column 0 of REGION.reg_RTCMcorrections.
			 * regExtValue is constrained by column 1 of that same table, with a component relation
			 * pointing back at field 0, so the chosen region id decides which type the open value
			 * is read as. The QName string names this nested class with $ separators and must
			 * change if the class is renamed.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "RTCMcorrections$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_RTCMcorrections, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_RTCMcorrections, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RTCMcorrections$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_RTCMcorrections, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RTCMcorrections$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list. Each new element is an empty Sequence_ whose two slots are
		 * null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Size constraint of 1 to 4 elements. The element type is linked by the QName string
		 * RTCMcorrections$Regional$Sequence_, which must match the nested class above.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "RTCMcorrections$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "RTCMcorrections$Regional$Sequence_")));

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
	 * Each field entry gives its type, range, name and slot index: msgCnt 0 to 127, rev numbered 0
	 * to 3 with unknown as default, timeStamp 0 to 527040, and msgs one to five RTCMmessage items.
	 * anchorPoint, rtcmHeader and regional take their metadata from their own classes by name. The
	 * trailing TagDecoders pair tags with field indices per position: position 2 accepts the tags
	 * of fields 2 to 5 and position 3 those of 3 to 5. Each optional field before msgs may
	 * therefore be skipped, while msgs cannot.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RTCMcorrections", null)), new QName("syritra.dsrc", "RTCMcorrections"), new QName("DSRC", "RTCMcorrections"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgCnt", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RTCM-Revision", null)), new QName("syritra.dsrc", "RTCM_Revision"), new QName("DSRC", "RTCM-Revision"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("rtcmRev2", 1L), new MemberListElement("rtcmRev3", 2L), new MemberListElement("reserved", 3L)}), 0, RTCM_Revision.unknown)), "rev", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "FullPositionVector", null)), new QName("syritra.dsrc", "FullPositionVector"), new QName("DSRC", "FullPositionVector"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "FullPositionVector")), 0, new TagDecodersRef(new QName("syritra.dsrc", "FullPositionVector")), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 3), new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), null, null, null, null, null}))), "anchorPoint", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "RTCMheader", null)), new QName("syritra.dsrc", "RTCMheader"), new QName("DSRC", "RTCMheader"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "RTCMheader")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RTCMheader")), 0, null, null)), "rtcmHeader", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "RTCMmessageList", null)), new QName("syritra.dsrc", "RTCMmessageList"), new QName("DSRC", "RTCMmessageList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new Bounds(new Long(1L), new Long(5L)), new TypeInfoRef(new QName("syritra.dsrc", "RTCMmessage")))), "msgs", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "RTCMcorrections$Regional")), "regional", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, null);

	/**
	 * Instance hook that returns the shared static metadata, so every RTCMcorrections object
	 * reports the same description; getStaticTypeInfo gives the same object without an instance.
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
