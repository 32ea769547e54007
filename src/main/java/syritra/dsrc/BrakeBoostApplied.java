/*
 * Models a three-valued enumeration in which the numbers 0, 1 and 2 map one-to-one onto three
 * shared instances held in cNamedNumbers. Lookups by number go through indexOfValue, which uses an
 * in-range number directly as the array index, so valueOf and lookupValue return those shared
 * instances or null. A static type descriptor lists the same names and numbers, marks unavailable
 * as the default, and is what both type-info getters return.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;

// BrakeBoostApplied ::= ENUMERATED
public final class BrakeBoostApplied extends Enumerated
{

    // Constructors
    private BrakeBoostApplied() { super(0); }
    /**
     * The array initializer uses this constructor for 1 and 2, while the no-argument constructor
     * supplies 0.
     */
    protected BrakeBoostApplied(long v) {super(v); }

    // Named number constants
    public final static class Value {
        public static final long unavailable = 0L;
        public static final long off = 1L;
        public static final long on = 2L;
    }


    // Enumerated Values
    private static final BrakeBoostApplied[] cNamedNumbers = {
        new BrakeBoostApplied(),
        new BrakeBoostApplied(1),
        new BrakeBoostApplied(2),
    };

    // Named numbers
    public static final BrakeBoostApplied unavailable = cNamedNumbers[0];
    public static final BrakeBoostApplied off = cNamedNumbers[1];
    public static final BrakeBoostApplied on = cNamedNumbers[2];

    // Implementation of abstract methods
    protected static final long cFirstNumber = 0L;
    protected static final boolean cLinearNumbers = false;
      public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
      public boolean hasLinearNumbers() {return cLinearNumbers; }
      public long getFirstNumber() {return cFirstNumber; }

      /**
       * This works because the instances sit in array order 0, 1, 2, so the index equals the
       * number; any number outside that range, negatives included, gives -1.
       */
      public static int indexOfValue(long value) {
          if (value >= 0L && value <= 2L)
              return (int)value;
          return  -1;
      }


    /**
     * For example, 2 gives cNamedNumbers[2], which is the same object as on, while 3 gives index
     * -1 and so null.
     */
    public static BrakeBoostApplied valueOf(long parm) {
          int inx = indexOfValue(parm);
          return (inx < 0) ? null : cNamedNumbers[inx];
    }

    public int indexOf() {
        return indexOfValue(mValue);
    }

    public Enumerated lookupValue(long value) {
        return valueOf(value);
    }

    // TypeInfo object
    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(
        new com.obvivia.metadata.Tags(
            new short[] {10},
            new com.obvivia.metadata.XTags(0, null, "BrakeBoostApplied", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "BrakeBoostApplied"),
        new com.obvivia.metadata.QName("DSRC", "BrakeBoostApplied"),
        786458,
        null,
        new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {

            new com.obvivia.metadata.MemberListElement("unavailable", 0L),
            new com.obvivia.metadata.MemberListElement("off", 1L),
            new com.obvivia.metadata.MemberListElement("on", 2L),
        }),
        0,
        unavailable);


    /**
     * Java runs static initializers in text order, so c_typeinfo is declared after the
     * named-number fields to make sure unavailable is already set when it is passed in.
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

}
