/*
 * Holds between 1 and 9 RegulatorySpeedLimit entries as an ASN.1 SEQUENCE OF. The inherited
 * SequenceOf stores the entries, and one static ContainerInfo supplies the tag, names, size range
 * and element type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class SpeedLimitList extends SequenceOf<RegulatorySpeedLimit> {

    public SpeedLimitList() {
    }

    public SpeedLimitList(RegulatorySpeedLimit[] value) {
        super(value);
    }

    /**
     * Returns a fresh, empty RegulatorySpeedLimit on each call, never a shared instance.
     */
    public AbstractData createInstance() {
        return new RegulatorySpeedLimit();
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Shared by both type-info accessors. The limit of 1 to 9 entries, narrower than the sibling
     * lists, is given once as a SizeConstraint and once as Long Bounds. The element type is
     * referenced through the qualified name RegulatorySpeedLimit.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags(new short[] {16}, new XTags(0, null, "SpeedLimitList", null)),
        new QName("syritra.dsrc", "SpeedLimitList"),
        new QName("DSRC", "SpeedLimitList"),
        786458,
        new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(9), 0))),
        new Bounds(new Long(1L), new Long(9L)),
        new TypeInfoRef(new QName("syritra.dsrc", "RegulatorySpeedLimit"))
    );
}
