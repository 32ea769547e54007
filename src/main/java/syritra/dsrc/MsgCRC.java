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

/**
 * OCTET STRING type whose metadata allows exactly two octets, in both the size constraint and the
 * bounds. Changing the length means editing both together.
 */
public class MsgCRC extends OctetString {

    /**
     * This constructor should be used if you want to set your own value rather than decode an already
     * existing value.
     */
    public MsgCRC() {
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public MsgCRC(byte[] value) {
        // The array goes to the superclass as given. Nothing in this class rejects a length other
        // than two.
        super(value);
    }

    // Type metadata
    private static final VectorInfo c_typeinfo =
            new VectorInfo(
                    new Tags(new short[]{4}, new XTags(0, null, "MsgCRC", null)),
                    new QName("syritra.dsrc", "MsgCRC"),
                    new QName("DSRC", "MsgCRC"),
                    786458,
                    new SizeConstraint(new SingleValueConstraint(new INTEGER(2))),
                    new Bounds(new Long(2L), new Long(2L)));

    /**
     * The instance and static accessors return the same shared metadata object.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
