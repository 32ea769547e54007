/*
 * Models a predicted path as two required integers, a radius of curvature and a confidence, held
 * in a two-slot component array. The two-argument constructor sets both slots, initComponents
 * fills them with fresh defaults, and createInstance builds either one by index for the base
 * Sequence. The static SequenceInfo limits the radius to -32767 through 32767 and the confidence
 * to 0 through 200.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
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

public class PathPrediction extends Sequence
{
	public PathPrediction()
	{
		// Both slots start null until the setters or initComponents fill them.
		mComponents = new AbstractData[2];
	}

	public PathPrediction(RadiusOfCurvature radiusOfCurve, Confidence confidence)
	{
		mComponents = new AbstractData[2];
		setRadiusOfCurve(radiusOfCurve);
		setConfidence(confidence);
	}

	public void initComponents()
	{
		mComponents[0] = new RadiusOfCurvature();
		mComponents[1] = new Confidence();
	}

	/**
	 * Any index other than 0 or 1 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new RadiusOfCurvature();
		case 1:
			return new Confidence();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The radius range is symmetric, so -32768, the lowest 16-bit value, lies outside it.
	 */
	public RadiusOfCurvature getRadiusOfCurve()
	{
		return (RadiusOfCurvature)mComponents[0];
	}

	public void setRadiusOfCurve(RadiusOfCurvature value)
	{
		mComponents[0] = value;
	}

	/**
	 * Confidence is limited to 0 through 200; a setter call with any value stores it unchecked.
	 */
	public Confidence getConfidence()
	{
		return (Confidence)mComponents[1];
	}

	public void setConfidence(Confidence value)
	{
		mComponents[1] = value;
	}

	/**
	 * Neither field has presence methods, and both carry flag 2. Each decoder step accepts exactly
	 * one tag, -32768 at step 0 and -32767 at step 1, so the radius must come before the
	 * confidence when matching.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PathPrediction", null)), new QName("syritra.dsrc", "PathPrediction"), new QName("DSRC", "PathPrediction"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RadiusOfCurvature", null)), new QName("syritra.dsrc", "RadiusOfCurvature"), new QName("DSRC", "RadiusOfCurvature"), 786458, new ValueRangeConstraint(new AbstractBounds(new RadiusOfCurvature(-32767), new RadiusOfCurvature(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "radiusOfCurve", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Confidence", null)), new QName("syritra.dsrc", "Confidence"), new QName("DSRC", "Confidence"), 786458, new ValueRangeConstraint(new AbstractBounds(new Confidence(0), new Confidence(200), 0)), new Bounds(new Long(0L), new Long(200L)), null)), "confidence", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
