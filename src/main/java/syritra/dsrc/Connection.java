/*
 * Holds a five-field ASN.1 SEQUENCE. Slot 0 is a required nested ConnectingLane, and slots 1 to 4
 * hold optional fields. Slot 1 is a nested IntersectionReferenceID, and slots 2 to 4 hold integers
 * bounded to 0..255. Each slot is reached by typed accessors at a fixed index that c_typeinfo,
 * initComponents and createInstance also use. The optional fields have has/delete methods and
 * carry flag 3 in the metadata, while slot 0 carries flag 2. An index changed in one place must be
 * changed in all of them.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Connection extends Sequence
{
	public Connection()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Stores each argument in slot order 0 to 4 through the setters; a null argument leaves its
	 * slot null.
	 */
	public Connection(ConnectingLane connectingLane, IntersectionReferenceID remoteIntersection, SignalGroupID signalGroup, RestrictionClassID userClass, LaneConnectionID connectionID)
	{
		mComponents = new AbstractData[5];
		setConnectingLane(connectingLane);
		setRemoteIntersection(remoteIntersection);
		setSignalGroup(signalGroup);
		setUserClass(userClass);
		setConnectionID(connectionID);
	}

	/**
	 * Fills only the required connectingLane slot, so the four optional slots stay null until they
	 * are set.
	 */
	public Connection(ConnectingLane connectingLane)
	{
		mComponents = new AbstractData[5];
		setConnectingLane(connectingLane);
	}

	/**
	 * Puts a fresh default object in every slot, matching createInstance case by case.
	 */
	public void initComponents()
	{
		mComponents[0] = new ConnectingLane();
		mComponents[1] = new IntersectionReferenceID();
		mComponents[2] = new SignalGroupID();
		mComponents[3] = new RestrictionClassID();
		mComponents[4] = new LaneConnectionID();
	}

	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new ConnectingLane();
		case 1:
			return new IntersectionReferenceID();
		case 2:
			return new SignalGroupID();
		case 3:
			return new RestrictionClassID();
		case 4:
			return new LaneConnectionID();
		// Any index outside 0 to 4, such as 5, names no field and raises InternalError.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Slot 0 alone lacks has/delete methods, matching its required flag 2 in c_typeinfo.
	 */
	public ConnectingLane getConnectingLane()
	{
		return (ConnectingLane)mComponents[0];
	}

	/**
	 * Stores the reference without copying, so the Connection and the caller share one
	 * ConnectingLane object.
	 */
	public void setConnectingLane(ConnectingLane value)
	{
		mComponents[0] = value;
	}

	public IntersectionReferenceID getRemoteIntersection()
	{
		return (IntersectionReferenceID)mComponents[1];
	}

	public void setRemoteIntersection(IntersectionReferenceID value)
	{
		mComponents[1] = value;
	}

	/**
	 * Presence is decided by the base class for index 1, the same index every remoteIntersection
	 * accessor uses.
	 */
	public boolean hasRemoteIntersection()
	{
		return componentIsPresent(1);
	}

	public void deleteRemoteIntersection()
	{
		setComponentAbsent(1);
	}

	/**
	 * SignalGroupID, like RestrictionClassID and LaneConnectionID, is limited to 0..255 in
	 * c_typeinfo.
	 */
	public SignalGroupID getSignalGroup()
	{
		return (SignalGroupID)mComponents[2];
	}

	public void setSignalGroup(SignalGroupID value)
	{
		mComponents[2] = value;
	}

	public boolean hasSignalGroup()
	{
		return componentIsPresent(2);
	}

	public void deleteSignalGroup()
	{
		setComponentAbsent(2);
	}

	public RestrictionClassID getUserClass()
	{
		return (RestrictionClassID)mComponents[3];
	}

	public void setUserClass(RestrictionClassID value)
	{
		mComponents[3] = value;
	}

	public boolean hasUserClass()
	{
		return componentIsPresent(3);
	}

	public void deleteUserClass()
	{
		setComponentAbsent(3);
	}

	public LaneConnectionID getConnectionID()
	{
		return (LaneConnectionID)mComponents[4];
	}

	public void setConnectionID(LaneConnectionID value)
	{
		mComponents[4] = value;
	}

	public boolean hasConnectionID()
	{
		return componentIsPresent(4);
	}

	public void deleteConnectionID()
	{
		setComponentAbsent(4);
	}

	/**
	 * TagDecoders table 0 holds only field 0's tag, because that field is required. Table 1 lists
	 * the tags of fields 1 to 4, and each later table drops one more field from the front; for
	 * example, table 3 covers fields 3 and 4. Nested sequence types point to their own tables by
	 * name. Each integer field gives its 0..255 bound twice, as a constraint and as Bounds. The
	 * last argument is null, so this metadata has no XTagDecoders.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Connection", null)), new QName("syritra.dsrc", "Connection"), new QName("DSRC", "Connection"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ConnectingLane", null)), new QName("syritra.dsrc", "ConnectingLane"), new QName("DSRC", "ConnectingLane"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "ConnectingLane")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ConnectingLane")), 0, null, null)), "connectingLane", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "remoteIntersection", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SignalGroupID", null)), new QName("syritra.dsrc", "SignalGroupID"), new QName("DSRC", "SignalGroupID"), 786458, new ValueRangeConstraint(new AbstractBounds(new SignalGroupID(0), new SignalGroupID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "signalGroup", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "RestrictionClassID", null)), new QName("syritra.dsrc", "RestrictionClassID"), new QName("DSRC", "RestrictionClassID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RestrictionClassID(0), new RestrictionClassID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "userClass", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "LaneConnectionID", null)), new QName("syritra.dsrc", "LaneConnectionID"), new QName("DSRC", "LaneConnectionID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneConnectionID(0), new LaneConnectionID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "connectionID", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the shared c_typeinfo, which is the same object that getStaticTypeInfo returns.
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
