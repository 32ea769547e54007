/*
 * Wraps an ASN.1 OCTET STRING as the RTCMmessage type, whose metadata limits its length to 1 to
 * 1023 octets. The constructors pass straight to OctetString and add no checks of their own.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class RTCMmessage extends OctetString
{
	public RTCMmessage()
	{
		super();
	}

	public RTCMmessage(byte[] value)
	{
		super(value);
	}

	/**
	 * The 1 to 1023 size bound is recorded here only; the byte-array constructor does not check
	 * it.
	 */
	private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] {4}, new XTags(0, null, "RTCMmessage", null)), new QName("syritra.dsrc", "RTCMmessage"), new QName("DSRC", "RTCMmessage"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(1023), 0))), new Bounds(new Long(1L), new Long(1023L)));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
