package syritra.rsm;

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

import syritra.addgrpb.DayOfWeek;

/**
 * A list of DayOfWeek values whose descriptor limits its size to 1 through 7 elements. An empty
 * list, or one with eight or more entries, falls outside the declared constraint. Nothing shown
 * here restricts the order of entries or repeated days.
 */
public class ManyDayOfWeek extends SequenceOf<DayOfWeek>
{
    /**
     * Creates an instance of ManyDayOfWeek.
     */
    public ManyDayOfWeek () {}

    /**
     * Creates an instance of ManyDayOfWeek.
     */
    public ManyDayOfWeek (DayOfWeek[] array) { super(array); }

    /**
     * Creates an instance of a choice or sequence element for this container.
     */
    public AbstractData createInstance () { return DayOfWeek.unknown; }

    /**
     * Type descriptor.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags(new short [] { 16 }, new XTags((byte)0, null, "ManyDayOfWeek", null)),
        new QName("syritra.rsm", "ManyDayOfWeek"),
        new QName("RSM", "ManyDayOfWeek"),
        786458,
        new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(7), 0))),
            new Bounds(new Long(1L), new Long(7L)),
        new TypeInfoRef(
            new QName("syritra.addgrpb", "DayOfWeek")));

        /**
         * Returns the type descriptor of the data object.
         */
        public TypeInfo getTypeInfo ()
        {
            // Every instance shares this one static descriptor. Per-object state must never be
            // kept in it.
            return c_typeinfo;
        }

        /**
         * Returns the type descriptor of this data object.
         */
        public static TypeInfo getStaticTypeInfo ()
        {
            return c_typeinfo;
        }

        /**
         * Indicates if an object can be encodable as a root of an encoding or in other words if the object 
         * can be imported or exported.
         * 
         * @return The logical value <code>true</code> if this object can be encodable as a root of an 
         * encoding or the logical value <code>false</code> if this object cannot be encodable as a root of 
         * an encoding.
         */
        public boolean isPDU ()
        {
            return true;
        }
}
