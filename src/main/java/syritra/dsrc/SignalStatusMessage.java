/*
 * Holds a five-slot status message at indices 0 to 4 of the inherited mComponents array. The slots
 * are an optional minute-of-year timestamp, a required second field, an optional sequence number,
 * a required list of signal statuses and an optional regional extension list. The accessors,
 * initComponents, createInstance and c_typeinfo agree on that order. The nested Regional is a list
 * of one to four Sequence_ elements, and the REGION.reg_SignalStatusMessage table links each
 * element's open-type value to its regionId.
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
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class SignalStatusMessage extends Sequence
{
	/**
	 * Every slot starts null until a setter or initComponents fills it.
	 */
	public SignalStatusMessage()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Sets all five slots in index order.
	 */
	public SignalStatusMessage(MinuteOfTheYear timeStamp, DSecond second, MsgCount sequenceNumber, SignalStatusList status, Regional regional)
	{
		mComponents = new AbstractData[5];
		setTimeStamp(timeStamp);
		setSecond(second);
		setSequenceNumber(sequenceNumber);
		setStatus(status);
		setRegional(regional);
	}

	/**
	 * Sets only second and status, the two slots without delete methods, so timeStamp,
	 * sequenceNumber and regional stay null.
	 */
	public SignalStatusMessage(DSecond second, SignalStatusList status)
	{
		mComponents = new AbstractData[5];
		setSecond(second);
		setStatus(status);
	}

	/**
	 * Fills every slot with a fresh default, including the optional ones.
	 */
	public void initComponents()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = new DSecond();
		mComponents[2] = new MsgCount();
		mComponents[3] = new SignalStatusList();
		mComponents[4] = new Regional();
	}

	/**
	 * Returns the same fresh default per index as initComponents, and indices outside 0 to 4 throw
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MinuteOfTheYear();
		case 1:
			return new DSecond();
		case 2:
			return new MsgCount();
		case 3:
			return new SignalStatusList();
		case 4:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * An unset slot returns null, and a slot of another type makes the cast throw
	 * ClassCastException.
	 */
	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[0];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[0] = value;
	}

	/**
	 * Reads the inherited presence state for slot 0, which deleteTimeStamp clears.
	 */
	public boolean hasTimeStamp()
	{
		return componentIsPresent(0);
	}

	public void deleteTimeStamp()
	{
		setComponentAbsent(0);
	}

	public DSecond getSecond()
	{
		return (DSecond)mComponents[1];
	}

	public void setSecond(DSecond value)
	{
		mComponents[1] = value;
	}

	public MsgCount getSequenceNumber()
	{
		return (MsgCount)mComponents[2];
	}

	public void setSequenceNumber(MsgCount value)
	{
		mComponents[2] = value;
	}

	public boolean hasSequenceNumber()
	{
		return componentIsPresent(2);
	}

	public void deleteSequenceNumber()
	{
		setComponentAbsent(2);
	}

	public SignalStatusList getStatus()
	{
		return (SignalStatusList)mComponents[3];
	}

	public void setStatus(SignalStatusList value)
	{
		mComponents[3] = value;
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[4];
	}

	public void setRegional(Regional value)
	{
		mComponents[4] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(4);
	}

	public void deleteRegional()
	{
		setComponentAbsent(4);
	}

	/**
	 * The metadata holds this list to one to four entries, and createInstance supplies each new
	 * element.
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
		 * An element keeps regionId at index 0 and regExtValue at index 1, and both are required.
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
			 * regionId is bounded 0 to 255 and checked against column 0 of
			 * REGION.reg_SignalStatusMessage, while regExtValue uses column 1. The
			 * ComponentRelation of regExtValue points at field 0, so the element's own regionId
			 * selects the entry for its extension value.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalStatusMessage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SignalStatusMessage, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatusMessage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatusMessage$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatusMessage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatusMessage$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Takes no index because all elements share one type.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The size bounds 1 to 4 are given both as the constraint and as Bounds. The element type
		 * is found by the QName of Sequence_.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalStatusMessage$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalStatusMessage$Regional$Sequence_")));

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
	 * timeStamp ranges 0 to 527040, second 0 to 65535 and sequenceNumber 0 to 127. status is a
	 * list of 1 to 32 SignalStatus entries. The position decoders follow the optional fields:
	 * position 0 accepts timeStamp or second, position 1 only second, position 2 sequenceNumber or
	 * status, position 3 only status, and position 4 only regional. A message without a timeStamp
	 * starts with second, so it is matched at position 0 by index 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SignalStatusMessage", null)), new QName("syritra.dsrc", "SignalStatusMessage"), new QName("DSRC", "SignalStatusMessage"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "sequenceNumber", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "SignalStatusList", null)), new QName("syritra.dsrc", "SignalStatusList"), new QName("DSRC", "SignalStatusList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalStatus")))), "status", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalStatusMessage$Regional")), "regional", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the same static object as getStaticTypeInfo.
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
