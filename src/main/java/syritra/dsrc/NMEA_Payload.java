/*
 * Wraps a byte string used as an NMEA payload; its shared metadata limits the length to 1 to 1023
 * bytes.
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

public class NMEA_Payload extends OctetString
{
	public NMEA_Payload()
	{
		super();
	}

	/**
	 * Passes the array straight to the OctetString constructor; the size limit is recorded in
	 * c_typeinfo and not checked here.
	 */
	public NMEA_Payload(byte[] value)
	{
		super(value);
	}

	private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] {4}, new XTags(0, null, "NMEA-Payload", null)), new QName("syritra.dsrc", "NMEA_Payload"), new QName("DSRC", "NMEA-Payload"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(1023), 0))), new Bounds(new Long(1L), new Long(1023L)));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
