package com.obvivia.asn1;

import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * INTEGER is the representation of ASN.1 INTEGERs whose
 * values are precisely contained in instances of the primitive type
 * &#147;long&#148;.
 * 
 */
public class INTEGER extends AbstractData implements Comparable
{

    /**
     * create an <code>INTEGER</code> with a &#147;missing&#148; or
     * &#147;empty&#148; value.
     */
    public INTEGER()
    { /* nothing to do */
    }

    /**
     * create an <code>INTEGER</code> with a value that is set to the parameter
     * value.
     * 
     * @param value
     */
    public INTEGER(short value)
    {
        // The no-argument constructor leaves mValue at 0, so an empty INTEGER compares and hashes
        // exactly like one holding 0.
        mValue = value;
    }

    /**
     * create an <code>INTEGER</code> with a value that is set to the parameter
     * value.
     * 
     * @param value
     */
    public INTEGER(int value)
    {
        mValue = value;
    }

    /**
     * create an <code>INTEGER</code> with a value that is set to the parameter
     * value.
     * 
     * @param value
     */
    public INTEGER(long value)
    {
        mValue = value;
    }

    /**
     * set the value of this instance to the <code>short</code> parameter value.
     * 
     * @param value
     */
    public final void setValue(short value)
    {
        mValue = value;
    }

    /**
     * set the value of this instance to the <code>int</code> parameter value.
     * 
     * @param value
     */
    public final void setValue(int value)
    {
        mValue = value;
    }

    /**
     * set the value of this instance to the <code>long</code> parameter value.
     * 
     * @param value
     */
    public final void setValue(long value)
    {
        mValue = value;
    }

    /**
     * get the value of this instance.
     * 
     * @return the contained value as a <code>short</code>.
     */
    public final short shortValue()
    {
        // This narrowing cast keeps only the low 16 bits, with no range check. For example, 70000
        // returns 4464 and 32768 returns -32768.
        return (short) mValue;
    }

    /**
     * get the value of this instance.
     * 
     * @return the contained value as an <code>int</code>.
     */
    public final int intValue()
    {
        // This narrowing cast keeps only the low 32 bits. For example, 4294967301 (two to the 32nd
        // plus 5) returns 5.
        return (int) mValue;
    }

    /**
     * get the value of this instance.
     * 
     * @return the contained value as a <code>long</code>.
     */
    public final long longValue()
    {
        return mValue;
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * check whether this instance has a value equal to the value of the
     * parameter <code>Object</code> . An internal cast is performed on the
     * <code>Object</code> parameter into an <code>INTEGER</code> so that the <a href="#equalTo(com.obvivia.asn1.INTEGER)"
     *      >equalTo(INTEGER) </a > version of this method can be invoked.
     * 
     */
    public final boolean abstractEqualTo(AbstractData object)
    {
        // The argument must be an INTEGER or null; any other AbstractData type fails the cast with
        // ClassCastException. A null passes the cast, and equalTo then returns false.
        return equalTo((INTEGER) object);
    }

    /**
     * check whether this instance of INTEGER has a value value equal to the
     * value of the parameter <code>operand</code>. By convention, the
     * invariant <code>x.equalTo(y) &nbsp;==&nbsp; x.compareTo(y) &nbsp;==&nbsp; 0;</code>is
     * enforced.
     * 
     * @param operand
     * @return true if the values are equal, false if not.
     */
    public final boolean equalTo(INTEGER operand)
    {
        // The identity test short-circuits the comparison. A null operand returns false rather
        // than throwing, unlike compareTo.
        return this == operand || operand != null && mValue == operand.mValue;
    }

    /**
     * compare this instance with the value of the parameter
     * <code>Object</code> . An internal cast is performed on the
     * <code>Object</code> parameter into an <code>INTEGER</code> so that the <a href="#compareTo(com.obvivia.asn1.INTEGER)"
     *      >compareTo(INTEGER) </a > version of this method can be invoked.
     * A <code>null</code> parameter causes a <code>NullPointerException</code>.
     * 
     */
    public final int abstractCompareTo(AbstractData object)
    {
        // Identity is checked first, so an object compared with itself returns 0. A null argument
        // then throws NullPointerException explicitly before the cast is reached.
        if (this == object)
            return 0;
        if (object == null)
            throw new NullPointerException();
        return compareTo((INTEGER) object);
    }

    /**
     * check whether this is &#147;less&#148; than or &#147;greater&#148; than
     * or equal to the parameter value according to the following conventions:
     * <p>
     * INTEGER data values are &#147;smaller&#148; if their values are
     * &#147;smaller&#148;.
     * 
     * @param operand
     * @return 1 if this value is strictly greater than the comparand, -1 if its
     *         strictly smaller, and 0 if both are equal.
     */
    public final int compareTo(INTEGER operand)
    {
        if (this == operand)
            return 0;
        // Explicit comparisons are used instead of returning mValue minus operand.mValue, which
        // overflows for values far apart, such as Long.MAX_VALUE and -1. A null operand throws
        // NullPointerException when its mValue is read.
        if (mValue < operand.mValue)
            return -1;
        if (mValue > operand.mValue)
            return 1;
        return 0;
    }

    /**
     * return a hash code, as defined in java.lang.Object.
     */
    public int hashCode()
    {
        // The high 32 bits are folded into the low 32 bits, and the constant 119 (17 times 7) is
        // added. Equal values always give equal hashes. Both 0 and -1 hash to 119, and 1 hashes to
        // 120.
        return (17 * 7 + (int) (mValue ^ (mValue >>> 32)));
    }

    // for implementation of abstract methods in other classes

    /**
     * call the <code>visitor</code>'s <a
     * href="AbstractDataVisitor.html#getPrimitive(com.obvivia.asn1.AbstractData)">getPrimitive
     * (this) </a > method.
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        return visitor.getPrimitive(this);
    }

    /**
     * return a pre-created {@link TypeInfo }object that describes this class:
     * the TypeInfo object is an instance of the {@link IntegerInfo }subclass
     * of {@link TypeInfo }.
     * 
     * @return the TypeInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * Return a pre-created {@link IntegerInfo }object that describes this
     * class.
     * 
     * @see AbstractData#getStaticTypeInfo()
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created {@link IntegerInfo }object that describes this
     * class.
     * 
     * @see AbstractData#getBuiltinTypeInfo()
     */
    public final TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    //member data
    protected long mValue;

    //private static data
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] { 2 }), new QName(
            "com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 0, null, null, null);
}
