/*
 * Wraps an octet string whose metadata limits its size to exactly one byte. The constructors pass
 * straight to OctetString, and both type-info methods return the static c_typeinfo.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class SignalReqScheme extends OctetString
{
	public SignalReqScheme()
	{
		super();
	}

	public SignalReqScheme(byte[] value)
	{
		super(value);
	}

	/**
	 * The single-value size constraint and the bounds 1 to 1 express the same one-byte limit.
	 */
	private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] {4}, new XTags(0, null, "SignalReqScheme", null)), new QName("syritra.dsrc", "SignalReqScheme"), new QName("DSRC", "SignalReqScheme"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(1))), new Bounds(new Long(1L), new Long(1L)));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
