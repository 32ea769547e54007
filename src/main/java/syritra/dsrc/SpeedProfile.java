/*
 * Wraps one list of speed measurements as a single-field ASN.1 SEQUENCE kept in slot 0 of the
 * inherited component array. The constructors size that array, and initComponents or
 * setSpeedReports fill the slot. The static metadata then describes the field to the runtime,
 * including a list length of 1 to 20 entries.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class SpeedProfile extends Sequence
{
	public SpeedProfile()
	{
		// The slot starts null and must be filled by initComponents or setSpeedReports before it
		// is read.
		mComponents = new AbstractData[1];
	}

	public SpeedProfile(SpeedProfileMeasurementList speedReports)
	{
		// The array has to exist first because the setter writes straight into slot 0.
		mComponents = new AbstractData[1];
		setSpeedReports(speedReports);
	}

	public void initComponents()
	{
		mComponents[0] = new SpeedProfileMeasurementList();
	}

	/**
	 * Builds a fresh default for a field index. Index 0 is the only field, so any other index
	 * raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SpeedProfileMeasurementList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SpeedProfileMeasurementList getSpeedReports()
	{
		return (SpeedProfileMeasurementList)mComponents[0];
	}

	public void setSpeedReports(SpeedProfileMeasurementList value)
	{
		mComponents[0] = value;
	}

	/**
	 * Built once at class load: universal tag 16 for the SEQUENCE, one field speedReports with
	 * list bounds 1 and 20, and a single decoder entry mapping that field's tag to slot 0.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SpeedProfile", null)), new QName("syritra.dsrc", "SpeedProfile"), new QName("DSRC", "SpeedProfile"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SpeedProfileMeasurementList", null)), new QName("syritra.dsrc", "SpeedProfileMeasurementList"), new QName("DSRC", "SpeedProfileMeasurementList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(20), 0))), new Bounds(new Long(1L), new Long(20L)), new TypeInfoRef(new QName("syritra.dsrc", "SpeedProfileMeasurement")))), "speedReports", 0, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
