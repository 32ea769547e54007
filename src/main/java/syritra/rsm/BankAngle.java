/*
 * Wraps an integer as an ASN.1 INTEGER subclass with short, int and long constructors that pass
 * the value straight to the superclass. One shared type descriptor is returned by both accessors.
 */
package syritra.rsm;

public class BankAngle
extends com.obvivia.asn1.INTEGER
{
    public BankAngle()
    {
    }

    public BankAngle(short aValue)
    {
        super(aValue);
    }

    public BankAngle(int aValue)
    {
        super(aValue);
    }

    public BankAngle(long aValue)
    {
        super(aValue);
    }

    /**
     * The descriptor bounds values to -63 through 64, and nothing in this class checks that range
     * at construction.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2}, new com.obvivia.metadata.XTags(0, null, "BankAngle", null)), new com.obvivia.metadata.QName("syritra.rsm", "BankAngle"), new com.obvivia.metadata.QName("RSM", "BankAngle"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new BankAngle(-63), new BankAngle(64), 0)), new com.obvivia.metadata.Bounds(new java.lang.Long(-63), new java.lang.Long(64)), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return BankAngle.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return BankAngle.c_typeinfo;
    }

}
