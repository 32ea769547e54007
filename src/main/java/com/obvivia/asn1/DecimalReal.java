package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.NRxReal;

/** 
 * Represents a REAL ASN.1 type whose value is held in base 10, as a decimal string
 * (NR1, NR2 or NR3 form, for example "12", "1.25" or "125.E-2").
 * <p/>
 * <i>Based on ASN.1 Type:</i><br/><blockquote>
 * DecimalReal [UNIVERSAL 9] REAL (WITH COMPONENTS { ..., base (10) })
 * </blockquote>
 */
public class DecimalReal extends AbstractReal {

    /**
     * The special values, spelled as Double.toString spells them, so that setValue(double) and
     * Real.setValue(String) agree with them.
     */
    public static final String _PLUS_INFINITY = "Infinity";
    public static final String _MINUS_INFINITY = "-Infinity";
    public static final String _NOT_A_NUMBER = "NaN";

    /** 
     * Constructs a DecimalReal with no value.
     */
    public DecimalReal() {
        super();
    }

    /** 
     * Constructs a DecimalReal with the specified decimal string.
     */
    public DecimalReal(String value) {
        super();
        this.mValue = value;
    }

    /**
     * Sets the value of this object; the float is kept as its decimal string.
     */
    public final void setValue(float value) {
        this.mValue = Float.toString(value);
    }

    /**
     * Sets the value of this object; the double is kept as its decimal string.
     */
    public final void setValue(double value) {
        this.mValue = Double.toString(value);
    }

    /**
     * Sets the value of this object.
     */
    public final void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Returns the value as a float.
     */
    public final float floatValue() {
        return (float) doubleValue();
    }

    /**
     * Returns the value as a double. A comma decimal mark is read as a period.
     */
    public final double doubleValue() {
        return Double.parseDouble(mValue.trim().replace(',', '.'));
    }

    /**
     * Returns the decimal string of this object.
     */
    public final String decimalValue() {
        return mValue;
    }

    /**
     * Tests whether the value is zero (negative zero excluded).
     */
    public boolean isZero() {
        return isFinite() && new NRxReal(mValue).isZero() && !isNegative();
    }

    /**
     * Tests whether the value is negative zero.
     */
    public boolean isNegativeZero() {
        return isFinite() && new NRxReal(mValue).isZero() && isNegative();
    }

    public boolean isPositiveInfinity() {
        return _PLUS_INFINITY.equals(mValue);
    }

    public boolean isNegativeInfinity() {
        return _MINUS_INFINITY.equals(mValue);
    }

    public boolean isNaN() {
        return _NOT_A_NUMBER.equals(mValue);
    }

    private boolean isFinite() {
        return mValue != null && !isPositiveInfinity() && !isNegativeInfinity() && !isNaN();
    }

    private boolean isNegative() {
        return mValue.trim().startsWith("-");
    }

    /**
     * Tests whether two DecimalReals hold the same value: the special values by name, the others
     * by their numeric value (so "1.5" equals "15.E-1"). A null argument gives false.
     */
    public final boolean equalTo(DecimalReal other) {
        if (this == other || other == null)
            return this == other;
        if (mValue == null || other.mValue == null)
            return mValue == other.mValue;
        if (!isFinite() || !other.isFinite())
            return mValue.equals(other.mValue);
        return compareTo(other) == 0;
    }

    public final boolean equalTo(Real other) {
        // The helper takes the Real first; equality is symmetric.
        return super.binaryEqualToDecimal(other, this);
    }

    public final boolean equalTo(MixedReal other) {
        return super.decimalEqualToMixed(this, other);
    }

    /**
     * Orders two DecimalReals: the finite values by their exact decimal value, the special
     * values as the double ordering places them (-0 below 0, NaN above everything).
     *
     * @throws NullPointerException if the argument or a value is null.
     */
    public final int compareTo(DecimalReal other) {
        if (other == null || mValue == null || other.mValue == null)
            throw new NullPointerException();
        if (isFinite() && other.isFinite() && !isNegativeZero() && !other.isNegativeZero())
            return Integer.signum(exactValue().compareTo(other.exactValue()));
        return super.compareDoubles(doubleValue(), other.doubleValue());
    }

    public final int compareTo(Real other) {
        // The helper compares the Real to this value, so its sign is reversed.
        return -super.binaryCompareToDecimal(other, this);
    }

    public final int compareTo(MixedReal other) {
        return super.decimalCompareToMixed(this, other);
    }

    private java.math.BigDecimal exactValue() {
        NRxReal nrx = new NRxReal(mValue);
        if (nrx.isZero())
            return java.math.BigDecimal.ZERO;
        return new java.math.BigDecimal(nrx.toString());
    }

    /**
     * Returns the base of this object, which is always 10.
     */
    public int getBase() {
        return 10;
    }

    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Equal values (as equalTo sees them) hash alike: finite values hash their plain decimal form,
     * and every spelling of negative zero ("-0", "-0.0") hashes as "-0".
     */
    public int hashCode() {
        int hash = 13;
        if (mValue != null)
            hash = hash * 7 + (isNegativeZero() ? "-0" : isFinite() ? exactValue().stripTrailingZeros().toPlainString() : mValue).hashCode();
        return hash;
    }

    /**
     * The value associated with this object: a decimal string or one of the special values.
     */
    protected String mValue;

    private static final TypeInfo c_typeinfo =
    new RealInfo(new Tags(new short[] { 9 }), new QName("com.obvivia.asn1", "DecimalReal"), 
			     new QName("builtin", "REAL"), 0, null, 10);
}
