package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/**
 * INTEGER type whose metadata limits it to 0..32767. The ASN.1 name uses a hyphen where the Java
 * name uses an underscore.
 */
public class NMEA_MsgType extends INTEGER {

    /**
     * This constructor should be used if you want to set your own value rather than decode an already
     * existing value.
     */
    public NMEA_MsgType() {
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public NMEA_MsgType(short value) {
        // The short constructor can reach the whole upper range, since 32767 is Short.MAX_VALUE.
        // Negative shorts are not rejected here.
        super(value);
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public NMEA_MsgType(int value) {
        // Neither this nor the long constructor checks the 0..32767 range.
        super(value);
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public NMEA_MsgType(long value) {
        super(value);
    }

    // Type metadata
    private static final IntegerInfo c_typeinfo =
            new IntegerInfo(
                    new Tags(new short[]{2}, new XTags(0, null, "NMEA-MsgType", null)),
                    new QName("syritra.dsrc", "NMEA_MsgType"),
                    new QName("DSRC", "NMEA-MsgType"),
                    786458,
                    new ValueRangeConstraint(
                            new AbstractBounds(
                                    new NMEA_MsgType(0), new NMEA_MsgType(32767), 0)),
                    new Bounds(new Long(0L), new Long(32767L)),
                    null);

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
