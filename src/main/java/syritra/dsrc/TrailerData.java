/*
 * Represents trailer information as an ASN.1 SEQUENCE of three required parts: an SSP index, a
 * connection pivot point and a list of trailer units. The parts live in mComponents at fixed slots
 * 0 to 2. Those same slots are used by the typed getters and setters, by createInstance and
 * initComponents, and by the field indexes in the static c_typeinfo descriptor, so all four must
 * agree when a field is added or reordered.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class TrailerData extends Sequence
{
	/**
	 * Allocates the three slots but leaves them empty; they are filled through the setters or
	 * initComponents.
	 */
	public TrailerData()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Stores the given objects as they are; nothing here checks them against the 0 to 31 SSPindex
	 * range recorded in c_typeinfo.
	 */
	public TrailerData(SSPindex sspRights, PivotPointDescription connection, TrailerUnitDescriptionList units)
	{
		mComponents = new AbstractData[3];
		setSspRights(sspRights);
		setConnection(connection);
		setUnits(units);
	}

	/**
	 * Fills every slot with a new default-constructed part, replacing anything already set.
	 */
	public void initComponents()
	{
		mComponents[0] = new SSPindex();
		mComponents[1] = new PivotPointDescription();
		mComponents[2] = new TrailerUnitDescriptionList();
	}

	/**
	 * Returns a new, empty part for the given slot; any index outside 0 to 2 throws InternalError,
	 * since the type has only three fields.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SSPindex();
		case 1:
			return new PivotPointDescription();
		case 2:
			return new TrailerUnitDescriptionList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SSPindex getSspRights()
	{
		// The cast depends on slot 0 holding an SSPindex, which holds as long as values enter only
		// through the typed setters and initComponents.
		return (SSPindex)mComponents[0];
	}

	public void setSspRights(SSPindex value)
	{
		mComponents[0] = value;
	}

	public PivotPointDescription getConnection()
	{
		return (PivotPointDescription)mComponents[1];
	}

	public void setConnection(PivotPointDescription value)
	{
		mComponents[1] = value;
	}

	public TrailerUnitDescriptionList getUnits()
	{
		return (TrailerUnitDescriptionList)mComponents[2];
	}

	public void setUnits(TrailerUnitDescriptionList value)
	{
		mComponents[2] = value;
	}

	/**
	 * Each field entry gives its type, name, slot and a flag of 2; none of the three parts has has
	 * or delete accessors, so each tag decoder lists just one tag, mapping that part's tag to its
	 * own slot. The unit list is limited to 1 to 8 entries, and the connection's inner fields come
	 * from a reference to PivotPointDescription rather than being listed inline.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TrailerData", null)), new QName("syritra.dsrc", "TrailerData"), new QName("DSRC", "TrailerData"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspRights", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "PivotPointDescription", null)), new QName("syritra.dsrc", "PivotPointDescription"), new QName("DSRC", "PivotPointDescription"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, null, null)), "connection", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TrailerUnitDescriptionList", null)), new QName("syritra.dsrc", "TrailerUnitDescriptionList"), new QName("DSRC", "TrailerUnitDescriptionList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "TrailerUnitDescription")))), "units", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
