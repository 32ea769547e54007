package syritra.rsm;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

/**
 * Enumerated type with four named values, 0 through 3. Each named value is a shared instance, and
 * one extra singleton stands for an unrecognized extension value.
 */
public final class Material extends Enumerated
{
    /**
     * Creates an instance of an enumerated data type and sets its value to 0.
     */
    private Material () { super(0L); }

    /**
     * Creates an instance of an enumerated data object with the specified
     * enumeration value.
     * 
     * @param value     Enumeration value.
     */
    protected Material (long value) { super(value); }

    /**
     * Enumeration values.
     */
    static final public class Value
    {
        /**
         * Values run contiguously from 0. indexOfValue relies on this to use a value directly as
         * an array index.
         */
        public static final long              asphalt = 0L, concrete = 1L, gravel = 2L, brushedConcrete = 3L;
    }

    /**
     * Array of named numbers.
     */
    private static final Material cNamedNumbers [] = new Material []
    {
        new Material(), new Material(Value.concrete), new Material(Value.gravel), new Material(Value.brushedConcrete)
    };

    /**
     * Each constant is the array entry itself, so comparing a valueOf result with == against these
     * works. These fields and the array must stay above c_typeinfo, which reads asphalt during
     * static initialization. Java initializes static fields in textual order, so moving them below
     * would hand the descriptor null.
     */
    public static final Material      asphalt = cNamedNumbers[0],
              concrete = cNamedNumbers[1],
              gravel = cNamedNumbers[2],
              brushedConcrete = cNamedNumbers[3];

    protected static final long      cFirstNumber = 0L;

    protected static final boolean      cLinearNumbers = false;

    /**
     * Returns an array of named numbers.
     */
    public Enumerated[] getNamedNumbers ()
    {
        return cNamedNumbers;
    }

    /**
     * Indicates whether named numbers have linear values.
     * 
     * Linear values: 0 .. (N-1), where N is the number of named numbers.
     */
    public boolean hasLinearNumbers ()
    {
        return cLinearNumbers;
    }

    /**
     * Returns the smallest enumeration value.
     */
    public long getFirstNumber ()
    {
        return cFirstNumber;
    }

    /**
     * Returns the index in the array of named numbers of the specified
     * enumeration value.
     * 
     * @param val       Enumeration value.
     * @return          Index in the array of named numbers or -1 if the value
     *                  is not found.
     */
    public static int indexOfValue (long val)
    {
        // Because the array holds values 0 to 3 in order, each value is its own index. For
        // example, 2 gives index 2 (gravel), while 4 or -1 give -1. A value added outside this run
        // would need a real lookup instead of this range test.
        return ((val >= 0L) && (val <= 3L)) ? (int)val : -1;
    }

    /**
     * Returns a named number based on the specified enumeration value.
     * 
     * @param val       Enumeration value.
     * @return          Named number or <code>null</code> if the value is not
     *                  found.
     */
    public static Material valueOf (long val)
    {
        int inx = indexOfValue(val);
        // Returns the shared constant rather than a new object. Any value outside 0 to 3 yields
        // null, which callers must check.
        return (inx < 0) ? (Material)null : cNamedNumbers[inx];
    }

    /**
     * Returns the index in the array of named numbers of the value of this
     * object.
     * 
     * @return          Index in the array of named numbers or -1 if the value
     *                  is not found.
     */
    public int indexOf ()
    {
        // The unknown singleton is tested by identity first, so it reports -1 whatever its stored
        // value.
        return isUnknownEnumerator() ? -1 : indexOfValue((long)mValue);
    }

    /**
     * Returns a named number based on the specified enumeration value.
     * 
     * @param val       Enumeration value.
     * @return          Named number or <code>null</code> if the value is not
     *                  found.
     */
    public Enumerated lookupValue (long val)
    {
        return valueOf(val);
    }

    /**
     * Type descriptor.
     */
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
        new Tags(new short [] { 10 }, new XTags((byte)0, null, "Material", null)),
        new QName("syritra.rsm", "Material"),
        new QName("RSM", "Material"),
        786462,
        null,
        new MemberList(new MemberListElement [] 
        { 
            new MemberListElement("asphalt", Value.asphalt), 
            new MemberListElement("concrete", Value.concrete), 
            new MemberListElement("gravel", Value.gravel), 
            new MemberListElement("brushedConcrete", Value.brushedConcrete)
        }),
        0,
        asphalt);

    /**
     * Returns the type descriptor of the data object.
     */
    public TypeInfo getTypeInfo ()
    {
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
     * Singleton instance representing the unknown enumerator which
     * has been received from a remote node when running an older
     * version of a type, which new extended enumerator has been
     * added into in the latest version.
     */
    private static final Material cUnknownEnumerator = new Material(-1L);

    /**
     * Returns <code>true</code> if this enumeration object represents the
     * special "unknown" enumeration extension element, which has been received
     * from a remote node.
     * <p>
     * The "UnknownEnumerator" allows an older version of a protocol to interact
     * with its newer version which may have new extended enumeration
     * elements added to an enumerated data type that is modeller using one
     * or more enumeration extension markers. When an older version of a
     * protocol receives a newer version of the PDU, any extension element
     * added to the data type in the newer version of the protocol will be
     * received as an "UnknownEnumerator". Having the unknown enumerator
     * singleton instance allows an older version of a protocol to recognize
     * such an extension element and handle it at an application level in a
     * manner which does not affect the interoperability between the two
     * versions of the protocol.
     */
    public boolean isUnknownEnumerator ()
    {
        // Identity test: only the shared singleton counts. A separately built object holding -1 is
        // not treated as unknown.
        return (this == cUnknownEnumerator);
    } // isUnknownEnumerator()

    /**
     * Gets the singleton object representing the special "unknown" 
     * enumeration extension element of the given enumeration type.
     * <p>
     * See the <code>isUnknownEnumerator()</code> method for details.
     */
    public Enumerated getUnknownEnumerator ()
    {
        return cUnknownEnumerator;
    }

} // Material
