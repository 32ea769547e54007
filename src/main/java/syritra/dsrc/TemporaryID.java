/*
 * Wraps a byte array as an octet string whose metadata fixes its size at exactly four octets,
 * reachable through getTypeInfo and getStaticTypeInfo.
 */
package syritra.dsrc;

import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.VectorInfo;

public class TemporaryID extends OctetString {

	public TemporaryID() {
		super();
	}

	public TemporaryID(byte[] value) {
		super(value);
	}

	/**
	 * Tag 4 is the ASN.1 universal OCTET STRING tag; the size rule is the single value 4, repeated
	 * as Bounds 4 to 4, so a 4-byte array fits while 3 or 5 bytes do not.
	 */
	private static final VectorInfo c_typeinfo = new VectorInfo(new com.obvivia.metadata.Tags(
			new short[] { 4 },
			new com.obvivia.metadata.XTags(0, null,
					"TemporaryID", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "TemporaryID"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "TemporaryID"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.SizeConstraint(
					new com.obvivia.metadata.SingleValueConstraint(
							new com.obvivia.asn1.INTEGER(4))),
			new com.obvivia.metadata.Bounds(new java.lang.Long(4L), new java.lang.Long(4L)));

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class TemporaryID".
