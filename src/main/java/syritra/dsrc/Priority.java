/*
 * Defines a one-byte ASN.1 OCTET STRING type named Priority in module DSRC, with its encoding
 * metadata kept in one shared static descriptor.
 */
package syritra.dsrc;

public class Priority extends com.obvivia.asn1.OctetString
{
	public Priority(){}
	public Priority(byte [] value){ super(value);}



    /**
     * The size constraint and the bounds both pin the length to exactly 1, so the value must be a
     * single octet; tag 4 is the universal OCTET STRING tag.
     */
    private static final com.obvivia.metadata.VectorInfo c_typeinfo = new com.obvivia.metadata.VectorInfo(
                    new com.obvivia.metadata.Tags(new short[]{4},
                        new com.obvivia.metadata.XTags(0,null, "Priority", null)),
                new com.obvivia.metadata.QName("syritra.dsrc","Priority"),
                new com.obvivia.metadata.QName("DSRC", "Priority"), 786458,
                new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.SingleValueConstraint(new com.obvivia.asn1.INTEGER( 1 ))),
                new com.obvivia.metadata.Bounds( new Long(1) , new Long(1) ));
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }


}
