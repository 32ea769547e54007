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

/**
 * Holds 1 to 16 ConnectionManeuverAssist elements. The no-argument constructor starts with none,
 * so at least one must be added before the size constraint holds.
 */
public class ManeuverAssistList extends SequenceOf<ConnectionManeuverAssist> {

    public ManeuverAssistList() {
        super();
    }

    /**
     * Creates the list from the given elements.
     */
    public ManeuverAssistList(ConnectionManeuverAssist[] elements) {
        super(elements);
    }

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Returns a new element on every call, and its type must match the element reference in
     * c_typeinfo.
     */
    public AbstractData createInstance() {
        return new ConnectionManeuverAssist();
    }


    /**
     * Tag 16 is the universal SEQUENCE tag. The size limits appear twice and must stay equal.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags(new short[] { 16 }, new XTags(0, null, "ManeuverAssistList", null)),
        new QName("syritra.dsrc", "ManeuverAssistList"),
        new QName("DSRC", "ManeuverAssistList"),
        0x000C001A,
        new SizeConstraint(
            new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))),
        new Bounds(1l, 16l),
        new TypeInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist")));

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
