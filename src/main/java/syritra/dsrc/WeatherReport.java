/*
 * Holds a six-field report in slots 0 to 5 of the inherited mComponents array: isRaining,
 * rainRate, precipSituation, solarRadiation, friction and roadFriction. Getters, setters,
 * createInstance, initComponents and the static metadata all use the same index for each field.
 * isRaining alone has no has/delete methods, and it is the only field whose metadata entry carries
 * flag 2 rather than 3. The one-argument constructor sets just that field. getTypeInfo and
 * getStaticTypeInfo return the same shared metadata object.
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

import syritra.ntcip.EssMobileFriction;
import syritra.ntcip.EssPrecipRate;
import syritra.ntcip.EssPrecipSituation;
import syritra.ntcip.EssPrecipYesNo;
import syritra.ntcip.EssSolarRadiation;

public class WeatherReport extends Sequence
{
	public WeatherReport()
	{
		// Six slots in metadata order, all null until set.
		mComponents = new AbstractData[6];
	}

	/**
	 * Fills all six slots through the setters, in field order; null arguments are stored as given.
	 */
	public WeatherReport(EssPrecipYesNo isRaining, EssPrecipRate rainRate, EssPrecipSituation precipSituation, EssSolarRadiation solarRadiation, EssMobileFriction friction, CoefficientOfFriction roadFriction)
	{
		mComponents = new AbstractData[6];
		setIsRaining(isRaining);
		setRainRate(rainRate);
		setPrecipSituation(precipSituation);
		setSolarRadiation(solarRadiation);
		setFriction(friction);
		setRoadFriction(roadFriction);
	}

	/**
	 * Sets only slot 0. Slots 1 to 5 stay null, so their getters return null until a setter or
	 * initComponents fills them.
	 */
	public WeatherReport(EssPrecipYesNo isRaining)
	{
		mComponents = new AbstractData[6];
		setIsRaining(isRaining);
	}

	/**
	 * The two enumerated slots receive the shared constants EssPrecipYesNo.precip and
	 * EssPrecipSituation.other themselves. The other four get new default-constructed objects.
	 */
	public void initComponents()
	{
		mComponents[0] = EssPrecipYesNo.precip;
		mComponents[1] = new EssPrecipRate();
		mComponents[2] = EssPrecipSituation.other;
		mComponents[3] = new EssSolarRadiation();
		mComponents[4] = new EssMobileFriction();
		mComponents[5] = new CoefficientOfFriction();
	}

	/**
	 * Returns a value for the slot being filled. Slots 0 and 2 get the same enumerated constants
	 * that initComponents uses; the rest get new objects. Any index outside 0 to 5 throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return EssPrecipYesNo.precip;
		case 1:
			return new EssPrecipRate();
		case 2:
			return EssPrecipSituation.other;
		case 3:
			return new EssSolarRadiation();
		case 4:
			return new EssMobileFriction();
		case 5:
			return new CoefficientOfFriction();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Slot 0 has no has/delete pair, matching its flag 2 in the metadata. The getter just casts
	 * whatever was stored, null included.
	 */
	public EssPrecipYesNo getIsRaining()
	{
		return (EssPrecipYesNo)mComponents[0];
	}

	public void setIsRaining(EssPrecipYesNo value)
	{
		mComponents[0] = value;
	}

	public EssPrecipRate getRainRate()
	{
		return (EssPrecipRate)mComponents[1];
	}

	public void setRainRate(EssPrecipRate value)
	{
		mComponents[1] = value;
	}

	/**
	 * Passes index 1 to the inherited presence check; that index must match the rainRate entry in
	 * c_typeinfo.
	 */
	public boolean hasRainRate()
	{
		return componentIsPresent(1);
	}

	/**
	 * Hands index 1 to the inherited setComponentAbsent; this class does not touch the slot's
	 * object itself.
	 */
	public void deleteRainRate()
	{
		setComponentAbsent(1);
	}

	public EssPrecipSituation getPrecipSituation()
	{
		return (EssPrecipSituation)mComponents[2];
	}

	public void setPrecipSituation(EssPrecipSituation value)
	{
		mComponents[2] = value;
	}

	public boolean hasPrecipSituation()
	{
		return componentIsPresent(2);
	}

	public void deletePrecipSituation()
	{
		setComponentAbsent(2);
	}

	public EssSolarRadiation getSolarRadiation()
	{
		return (EssSolarRadiation)mComponents[3];
	}

	public void setSolarRadiation(EssSolarRadiation value)
	{
		mComponents[3] = value;
	}

	public boolean hasSolarRadiation()
	{
		return componentIsPresent(3);
	}

	public void deleteSolarRadiation()
	{
		setComponentAbsent(3);
	}

	public EssMobileFriction getFriction()
	{
		return (EssMobileFriction)mComponents[4];
	}

	public void setFriction(EssMobileFriction value)
	{
		mComponents[4] = value;
	}

	public boolean hasFriction()
	{
		return componentIsPresent(4);
	}

	public void deleteFriction()
	{
		setComponentAbsent(4);
	}

	/**
	 * The cast at slot 5 relies on setRoadFriction, createInstance and initComponents putting only
	 * a CoefficientOfFriction there.
	 */
	public CoefficientOfFriction getRoadFriction()
	{
		return (CoefficientOfFriction)mComponents[5];
	}

	public void setRoadFriction(CoefficientOfFriction value)
	{
		mComponents[5] = value;
	}

	public boolean hasRoadFriction()
	{
		return componentIsPresent(5);
	}

	public void deleteRoadFriction()
	{
		setComponentAbsent(5);
	}

	/**
	 * Entries follow slot order, with tags from -32768 up to -32763. isRaining lists three members
	 * numbered 1 to 3, and precipSituation fifteen numbered 1 to 15. Integer bounds: rainRate and
	 * solarRadiation 0 to 65535, friction 0 to 101, roadFriction 0 to 50. The first five fields
	 * carry NTCIP names and roadFriction a DSRC name. Decoder 0 holds only tag -32768, for field
	 * 0. Decoder 1 lists the tags of fields 1 to 5, and each later decoder drops the leading one.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "WeatherReport", null)), new QName("syritra.dsrc", "WeatherReport"), new QName("DSRC", "WeatherReport"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "EssPrecipYesNo", null)), new QName("syritra.ntcip", "EssPrecipYesNo"), new QName("NTCIP", "EssPrecipYesNo"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("precip", 1L), new MemberListElement("noPrecip", 2L), new MemberListElement("error", 3L)}), 0, EssPrecipYesNo.precip)), "isRaining", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "EssPrecipRate", null)), new QName("syritra.ntcip", "EssPrecipRate"), new QName("NTCIP", "EssPrecipRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssPrecipRate(0), new EssPrecipRate(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "rainRate", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "EssPrecipSituation", null)), new QName("syritra.ntcip", "EssPrecipSituation"), new QName("NTCIP", "EssPrecipSituation"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("other", 1L), new MemberListElement("unknown", 2L), new MemberListElement("noPrecipitation", 3L), new MemberListElement("unidentifiedSlight", 4L), new MemberListElement("unidentifiedModerate", 5L), new MemberListElement("unidentifiedHeavy", 6L), new MemberListElement("snowSlight", 7L), new MemberListElement("snowModerate", 8L), new MemberListElement("snowHeavy", 9L), new MemberListElement("rainSlight", 10L), new MemberListElement("rainModerate", 11L), new MemberListElement("rainHeavy", 12L), new MemberListElement("frozenPrecipitationSlight", 13L), new MemberListElement("frozenPrecipitationModerate", 14L), new MemberListElement("frozenPrecipitationHeavy", 15L)}), 0, EssPrecipSituation.other)), "precipSituation", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "EssSolarRadiation", null)), new QName("syritra.ntcip", "EssSolarRadiation"), new QName("NTCIP", "EssSolarRadiation"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssSolarRadiation(0), new EssSolarRadiation(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "solarRadiation", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "EssMobileFriction", null)), new QName("syritra.ntcip", "EssMobileFriction"), new QName("NTCIP", "EssMobileFriction"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssMobileFriction(0), new EssMobileFriction(101), 0)), new Bounds(new Long(0L), new Long(101L)), null)), "friction", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "CoefficientOfFriction", null)), new QName("syritra.dsrc", "CoefficientOfFriction"), new QName("DSRC", "CoefficientOfFriction"), 786458, new ValueRangeConstraint(new AbstractBounds(new CoefficientOfFriction(0), new CoefficientOfFriction(50), 0)), new Bounds(new Long(0L), new Long(50L)), null)), "roadFriction", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * The instance and static forms return the same object, so no instance ever reports type info
	 * that differs from the class's.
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
