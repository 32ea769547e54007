/*
 * Holds a six-slot request: intersection reference, request number, request type, inbound lane,
 * optional outbound lane and an optional list of regional extensions, stored at indices 0 to 5 of
 * the inherited mComponents array. The accessors, initComponents, createInstance and c_typeinfo
 * all share that order. The nested Regional is a list of one to four Sequence_ entries. Each entry
 * pairs a regionId with an open-type value, and the REGION.reg_SignalRequest table links the value
 * to that regionId. Only outBoundLane and regional have has/delete methods.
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

public class SignalRequest extends Sequence
{
	/**
	 * Every slot starts null until a setter or initComponents fills it.
	 */
	public SignalRequest()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Sets all six slots in index order.
	 */
	public SignalRequest(IntersectionReferenceID id, RequestID requestID, PriorityRequestType requestType, IntersectionAccessPoint inBoundLane, IntersectionAccessPoint outBoundLane, Regional regional)
	{
		mComponents = new AbstractData[6];
		setId(id);
		setRequestID(requestID);
		setRequestType(requestType);
		setInBoundLane(inBoundLane);
		setOutBoundLane(outBoundLane);
		setRegional(regional);
	}

	/**
	 * Sets the first four slots only, so outBoundLane and regional stay null.
	 */
	public SignalRequest(IntersectionReferenceID id, RequestID requestID, PriorityRequestType requestType, IntersectionAccessPoint inBoundLane)
	{
		mComponents = new AbstractData[6];
		setId(id);
		setRequestID(requestID);
		setRequestType(requestType);
		setInBoundLane(inBoundLane);
	}

	/**
	 * Fills all six slots with defaults, and the request type becomes the shared
	 * priorityRequestTypeReserved constant. Slots 3 and 4 get separate IntersectionAccessPoint
	 * objects, so changing one lane's default does not change the other.
	 */
	public void initComponents()
	{
		mComponents[0] = new IntersectionReferenceID();
		mComponents[1] = new RequestID();
		mComponents[2] = PriorityRequestType.priorityRequestTypeReserved;
		mComponents[3] = new IntersectionAccessPoint();
		mComponents[4] = new IntersectionAccessPoint();
		mComponents[5] = new Regional();
	}

	/**
	 * Mirrors initComponents index by index, and indices outside 0 to 5 throw InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new IntersectionReferenceID();
		case 1:
			return new RequestID();
		case 2:
			return PriorityRequestType.priorityRequestTypeReserved;
		case 3:
			return new IntersectionAccessPoint();
		case 4:
			return new IntersectionAccessPoint();
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns null if slot 0 was never set, and a slot holding another type makes the cast throw
	 * ClassCastException.
	 */
	public IntersectionReferenceID getId()
	{
		return (IntersectionReferenceID)mComponents[0];
	}

	public void setId(IntersectionReferenceID value)
	{
		mComponents[0] = value;
	}

	public RequestID getRequestID()
	{
		return (RequestID)mComponents[1];
	}

	public void setRequestID(RequestID value)
	{
		mComponents[1] = value;
	}

	public PriorityRequestType getRequestType()
	{
		return (PriorityRequestType)mComponents[2];
	}

	public void setRequestType(PriorityRequestType value)
	{
		mComponents[2] = value;
	}

	/**
	 * Slots 3 and 4 hold the same Java type, so only the index tells which lane a value belongs
	 * to.
	 */
	public IntersectionAccessPoint getInBoundLane()
	{
		return (IntersectionAccessPoint)mComponents[3];
	}

	public void setInBoundLane(IntersectionAccessPoint value)
	{
		mComponents[3] = value;
	}

	public IntersectionAccessPoint getOutBoundLane()
	{
		return (IntersectionAccessPoint)mComponents[4];
	}

	public void setOutBoundLane(IntersectionAccessPoint value)
	{
		mComponents[4] = value;
	}

	public boolean hasOutBoundLane()
	{
		return componentIsPresent(4);
	}

	public void deleteOutBoundLane()
	{
		setComponentAbsent(4);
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
	 * The metadata bounds this list at one to four entries, and createInstance supplies a fresh
	 * empty Sequence_ for each element.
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
		 * An element stores regionId at index 0 and regExtValue at index 1. Both are required, so
		 * neither has a delete method.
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
			 * REGION.reg_SignalRequest, while regExtValue is checked against column 1. The
			 * ComponentRelation of regExtValue points at field 0, so an element's own regionId
			 * decides which table entry governs its extension value.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalRequest$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SignalRequest, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequest, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequest$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequest, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequest$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Takes no index because every list element has the same type.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The size bounds 1 and 4 appear both as the size constraint and as Bounds. Element
		 * metadata is looked up by the QName of Sequence_.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalRequest$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalRequest$Regional$Sequence_")));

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
	 * requestID ranges 0 to 255. requestType lists priorityRequestTypeReserved as 0,
	 * priorityRequest 1, priorityRequestUpdate 2 and priorityCancellation 3. inBoundLane and
	 * outBoundLane share a Java type and QName but carry different tag values, and that difference
	 * is what maps each one to its own index on decode. Positions 0 to 3 each accept only their
	 * own field, position 4 accepts 4 or 5, and position 5 accepts only 5. A request that skips
	 * outBoundLane is therefore matched at position 4 by regional.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SignalRequest", null)), new QName("syritra.dsrc", "SignalRequest"), new QName("DSRC", "SignalRequest"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "id", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RequestID", null)), new QName("syritra.dsrc", "RequestID"), new QName("DSRC", "RequestID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RequestID(0), new RequestID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "requestID", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "PriorityRequestType", null)), new QName("syritra.dsrc", "PriorityRequestType"), new QName("DSRC", "PriorityRequestType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("priorityRequestTypeReserved", 0L), new MemberListElement("priorityRequest", 1L), new MemberListElement("priorityRequestUpdate", 2L), new MemberListElement("priorityCancellation", 3L)}), 0, PriorityRequestType.priorityRequestTypeReserved)), "requestType", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "IntersectionAccessPoint", null)), new QName("syritra.dsrc", "IntersectionAccessPoint"), new QName("DSRC", "IntersectionAccessPoint"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionAccessPoint")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null)), "inBoundLane", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "IntersectionAccessPoint", null)), new QName("syritra.dsrc", "IntersectionAccessPoint"), new QName("DSRC", "IntersectionAccessPoint"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionAccessPoint")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null)), "outBoundLane", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalRequest$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Returns the shared static metadata, the same object as getStaticTypeInfo.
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
