/*
 * Holds front and rear wiper readings in four slots of the inherited mComponents array: front
 * status 0, front rate 1, rear status 2 and rear rate 3. The front pair has only get/set methods
 * and carries flag 2 in the metadata. The rear pair is flagged 3 and also has has/delete methods,
 * which pass their index to the inherited presence helpers. The two-argument constructor fills
 * just the front pair. Status slots hold WiperStatus constants; rate slots hold WiperRate objects
 * bounded 0 to 127.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class WiperSet extends Sequence
{
	public WiperSet()
	{
		// Four slots in metadata order, all null until set.
		mComponents = new AbstractData[4];
	}

	public WiperSet(WiperStatus statusFront, WiperRate rateFront, WiperStatus statusRear, WiperRate rateRear)
	{
		mComponents = new AbstractData[4];
		setStatusFront(statusFront);
		setRateFront(rateFront);
		setStatusRear(statusRear);
		setRateRear(rateRear);
	}

	/**
	 * Leaves slots 2 and 3 null. These are the rear fields, the only ones with has/delete methods.
	 */
	public WiperSet(WiperStatus statusFront, WiperRate rateFront)
	{
		mComponents = new AbstractData[4];
		setStatusFront(statusFront);
		setRateFront(rateFront);
	}

	/**
	 * Both status slots get the shared WiperStatus.unavailable constant rather than separate
	 * objects, so slots 0 and 2 then refer to the same instance. The two rate slots each get their
	 * own new WiperRate.
	 */
	public void initComponents()
	{
		mComponents[0] = WiperStatus.unavailable;
		mComponents[1] = new WiperRate();
		mComponents[2] = WiperStatus.unavailable;
		mComponents[3] = new WiperRate();
	}

	/**
	 * Mirrors initComponents: indexes 0 and 2 give WiperStatus.unavailable, 1 and 3 a new
	 * WiperRate, and anything outside 0 to 3 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return WiperStatus.unavailable;
		case 1:
			return new WiperRate();
		case 2:
			return WiperStatus.unavailable;
		case 3:
			return new WiperRate();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public WiperStatus getStatusFront()
	{
		// The front getters have no has/delete companions, matching the front pair's flag 2 in
		// c_typeinfo.
		return (WiperStatus)mComponents[0];
	}

	public void setStatusFront(WiperStatus value)
	{
		mComponents[0] = value;
	}

	public WiperRate getRateFront()
	{
		return (WiperRate)mComponents[1];
	}

	public void setRateFront(WiperRate value)
	{
		mComponents[1] = value;
	}

	public WiperStatus getStatusRear()
	{
		return (WiperStatus)mComponents[2];
	}

	public void setStatusRear(WiperStatus value)
	{
		mComponents[2] = value;
	}

	/**
	 * Index 2 here, and 3 in the rateRear methods, must agree with the statusRear and rateRear
	 * entries in c_typeinfo.
	 */
	public boolean hasStatusRear()
	{
		return componentIsPresent(2);
	}

	public void deleteStatusRear()
	{
		setComponentAbsent(2);
	}

	public WiperRate getRateRear()
	{
		return (WiperRate)mComponents[3];
	}

	public void setRateRear(WiperRate value)
	{
		mComponents[3] = value;
	}

	public boolean hasRateRear()
	{
		return componentIsPresent(3);
	}

	public void deleteRateRear()
	{
		setComponentAbsent(3);
	}

	/**
	 * Each status entry repeats WiperStatus's member list, numbered 0 to 6 and closing with
	 * WiperStatus.unavailable. Each rate entry repeats the 0 to 127 bound. A change to either type
	 * therefore has to be copied into both of its entries here. Tags run from -32768 to -32765 in
	 * slot order. Decoders 0 and 1 each hold a single tag, while decoder 2 maps -32766 to field 2
	 * and -32765 to field 3.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "WiperSet", null)), new QName("syritra.dsrc", "WiperSet"), new QName("DSRC", "WiperSet"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "WiperStatus", null)), new QName("syritra.dsrc", "WiperStatus"), new QName("DSRC", "WiperStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("intermittent", 2L), new MemberListElement("low", 3L), new MemberListElement("high", 4L), new MemberListElement("washerInUse", 5L), new MemberListElement("automaticPresent", 6L)}), 0, WiperStatus.unavailable)), "statusFront", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "WiperRate", null)), new QName("syritra.dsrc", "WiperRate"), new QName("DSRC", "WiperRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new WiperRate(0), new WiperRate(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "rateFront", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "WiperStatus", null)), new QName("syritra.dsrc", "WiperStatus"), new QName("DSRC", "WiperStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("intermittent", 2L), new MemberListElement("low", 3L), new MemberListElement("high", 4L), new MemberListElement("washerInUse", 5L), new MemberListElement("automaticPresent", 6L)}), 0, WiperStatus.unavailable)), "statusRear", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "WiperRate", null)), new QName("syritra.dsrc", "WiperRate"), new QName("DSRC", "WiperRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new WiperRate(0), new WiperRate(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "rateRear", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Returns the same shared object for every instance, as getStaticTypeInfo does.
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
