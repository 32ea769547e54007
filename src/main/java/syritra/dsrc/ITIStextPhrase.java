/*
 * An IA5String subtype whose descriptor allows 1 to 16 characters from the IA5 permitted alphabet.
 * The constructors hand a String or char array to IA5String unchanged, and both type-info methods
 * return the one shared descriptor.
 */
package syritra.dsrc;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ITIStextPhrase extends IA5String
{
	public ITIStextPhrase()
	{
	}

	public ITIStextPhrase(String value)
	{
		super(value);
	}

	public ITIStextPhrase(char[] value)
	{
		super(value);
	}

	/**
	 * The size range and the alphabet are joined by Intersection, so a value must meet both
	 * together; an empty string falls below the lower size bound of 1, and 17 characters exceeds
	 * the upper.
	 */
	private static final KMCStringInfo c_typeinfo = new KMCStringInfo(new Tags(new short[] {22}, new XTags(0, null, "ITIStextPhrase", null)), new QName("syritra.dsrc", "ITIStextPhrase"), new QName("DSRC", "ITIStextPhrase"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(16L)), IA5StringPAInfo.paInfo);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
