/*
 * Holds a three-field record, airTemp, airPressure and rainRates, in slots 0, 1 and 2 of the
 * inherited mComponents array. Getters, setters, createInstance, initComponents and the static
 * metadata all use the same fixed index for each field. Each field has a get/set pair plus
 * has/delete methods, which pass its index to the inherited presence helpers. getTypeInfo and
 * getStaticTypeInfo both return the one shared c_typeinfo object. That object names the fields,
 * bounds the two integers and holds the tag lookup tables.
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

public class WeatherProbe extends Sequence
{
	public WeatherProbe()
	{
		// Three slots, one per field, in metadata order. A slot holds null until something is
		// stored in it, so a getter called before any setter returns null.
		mComponents = new AbstractData[3];
	}

	public WeatherProbe(AmbientAirTemperature airTemp, AmbientAirPressure airPressure, WiperSet rainRates)
	{
		mComponents = new AbstractData[3];
		setAirTemp(airTemp);
		setAirPressure(airPressure);
		setRainRates(rainRates);
	}

	/**
	 * Replaces whatever the setters stored with a new default-constructed value in every slot.
	 */
	public void initComponents()
	{
		mComponents[0] = new AmbientAirTemperature();
		mComponents[1] = new AmbientAirPressure();
		mComponents[2] = new WiperSet();
	}

	/**
	 * Builds a fresh empty value of the type that belongs at the given slot. Any index outside 0
	 * to 2 falls to the default branch and throws InternalError instead of returning null.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new AmbientAirTemperature();
		case 1:
			return new AmbientAirPressure();
		case 2:
			return new WiperSet();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public AmbientAirTemperature getAirTemp()
	{
		// The cast holds because setAirTemp, createInstance and initComponents only ever put an
		// AmbientAirTemperature in slot 0.
		return (AmbientAirTemperature)mComponents[0];
	}

	public void setAirTemp(AmbientAirTemperature value)
	{
		mComponents[0] = value;
	}

	public boolean hasAirTemp()
	{
		// Index 0 must match the airTemp entry in c_typeinfo; the has/delete methods below pass
		// indexes 1 and 2 the same way.
		return componentIsPresent(0);
	}

	public void deleteAirTemp()
	{
		setComponentAbsent(0);
	}

	public AmbientAirPressure getAirPressure()
	{
		return (AmbientAirPressure)mComponents[1];
	}

	public void setAirPressure(AmbientAirPressure value)
	{
		mComponents[1] = value;
	}

	public boolean hasAirPressure()
	{
		return componentIsPresent(1);
	}

	public void deleteAirPressure()
	{
		setComponentAbsent(1);
	}

	public WiperSet getRainRates()
	{
		return (WiperSet)mComponents[2];
	}

	public void setRainRates(WiperSet value)
	{
		mComponents[2] = value;
	}

	public boolean hasRainRates()
	{
		return componentIsPresent(2);
	}

	public void deleteRainRates()
	{
		setComponentAbsent(2);
	}

	/**
	 * Field entries list airTemp, airPressure and rainRates with indexes 0, 1 and 2, and tags
	 * rising from -32768, in slot order, so reordering the slots means reordering these entries
	 * too. airTemp is bounded 0 to 191 and airPressure 0 to 255. rainRates refers to WiperSet's
	 * fields and decoders by name rather than repeating them. The three tag decoders are
	 * positional: decoder 1, for example, maps only tags -32767 and -32766, to fields 1 and 2.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "WeatherProbe", null)), new QName("syritra.dsrc", "WeatherProbe"), new QName("DSRC", "WeatherProbe"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AmbientAirTemperature", null)), new QName("syritra.dsrc", "AmbientAirTemperature"), new QName("DSRC", "AmbientAirTemperature"), 786458, new ValueRangeConstraint(new AbstractBounds(new AmbientAirTemperature(0), new AmbientAirTemperature(191), 0)), new Bounds(new Long(0L), new Long(191L)), null)), "airTemp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AmbientAirPressure", null)), new QName("syritra.dsrc", "AmbientAirPressure"), new QName("DSRC", "AmbientAirPressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new AmbientAirPressure(0), new AmbientAirPressure(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "airPressure", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "WiperSet", null)), new QName("syritra.dsrc", "WiperSet"), new QName("DSRC", "WiperSet"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "WiperSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "WiperSet")), 0, null, null)), "rainRates", 2, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
