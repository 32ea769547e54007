package com.obvivia.asn1;

import com.obvivia.metadata.HugeIntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.math.BigInteger;

/**
 * This class represents the Huge INTEGER builtin type.
 */
public class HugeInteger extends AbstractData implements Comparable {

    /**
     * This field may be null after delete or setValue(null). equalTo and hashCode accept that, but
     * compareTo needs a non-null value on both sides.
     */
    protected BigInteger mValue;

    /**
     * Its single tag is universal tag 2, the ASN.1 tag for INTEGER. One instance is shared by
     * every HugeInteger.
     */
    private static final HugeIntegerInfo c_typeinfo = new HugeIntegerInfo(
            new Tags(new short[]{2}),
            new QName("com.obvivia.asn1", "HugeInteger"),
            new QName("builtin", "INTEGER"),
            0, null, null, null, null);

    /**
     * Constructs a HugeInteger with 0 value.
     */
    public HugeInteger() {
        // The value starts at zero rather than null, so a default instance can be compared and
        // hashed right away.
        mValue = BigInteger.valueOf(0);
    }

    /**
     * Constructs a HugeInteger given the value.
     *
     * @param value The value to be assigned to the HugeInteger.
     */
    public HugeInteger(BigInteger value) {
        this.setValue(value);
    }

    /**
     * Sets the value. There is no constraints check.
     *
     * @param value The value to be assigned to the HugeInteger.
     */
    public final void setValue(BigInteger value) {
        // BigInteger is immutable, so keeping the caller's reference shares no mutable state. Null
        // is accepted as is.
        mValue = value;
    }

    /**
     * @return The value as a BigInteger object.
     */
    public final BigInteger bigIntegerValue() {
        return mValue;
    }

    /**
     * Compares the HugeInteger to another object for equality.
     *
     * @param value the object to be compared.
     * @return true if the object is equal to the HugeInteger.
     */
    @Override
    public final boolean abstractEqualTo(AbstractData value) {
        // Throws ClassCastException if value is not a HugeInteger.
        return equalTo((HugeInteger) value);
    }

    /**
     * Compares for equality.
     *
     * @param value The HugeInteger to compare against.
     * @return true if this HugeInteger is equal to the HugeInteger
     * suppplied.
     */
    public final boolean equalTo(HugeInteger value) {
        boolean retval;

        // This covers the same instance and a null argument in one branch: the result is true only
        // for the same instance and false for null.
        if ((this == value) || (value == null)) {
            retval = (this == value);
        } else if ((mValue == null) || (value.mValue == null)) {
            // Two null values count as equal. A null and a non-null value do not.
            retval = (mValue == value.mValue);
        } else {
            retval = mValue.equals(value.mValue);
        }
        return retval;
    }

    /**
     * Compares value.
     *
     * @param value the object to be compared.
     * @return a negative integer, zero, or a positive integer as this object is
     * less than, equal to, or greater than the specified object.
     */
    @Override
    public final int abstractCompareTo(AbstractData value) {
        int retval = 0;

        // The same instance compares as 0 before any cast or value access.
        if (this == value) {
            retval = 0;
        } else if (value == null) {
            // A null argument is rejected, as the Comparable contract requires.
            throw new NullPointerException();
        } else {
            retval = compareTo((HugeInteger) value);
        }
        return retval;
    }

    /**
     * Compares value.
     *
     * @param value the object to be compared.
     * @return a negative integer, zero, or a positive integer as this object is
     * less than, equal to, or greater than the specified object.
     */
    public final int compareTo(HugeInteger value) {
        // Both values must be non-null. The result is clamped to -1, 0 or 1; for example, 5
        // against 9 gives -1.
        int res = this.mValue.compareTo(value.mValue);
        int retval = 0;

        if (res == 0) {
            retval = 0;
        } else if (res < 0) {
            retval = -1;
        } else {
            retval = 1;
        }
        return retval;
    }
    
    /**
     * Creates and returns a deep copy of this object.
     * 
     * @return  a clone of this instance
     */
    @Override
    public Object clone() {
        // super.clone copies only the reference. A new BigInteger is then built from the
        // two's-complement bytes, so the copy holds an equal value in a separate instance.
        HugeInteger cloned = (HugeInteger)super.clone();
        if (mValue != null) {
            cloned.mValue = new BigInteger(mValue.toByteArray());
        }
        return cloned;
    }

    /**
     * Calls the getPrimitive method of the given AbstractDataVisitor. This
     * method supports decoupling algorithms from data structures through the
     * Visitor pattern.
     *
     * @param avf The AbstractDataVisitor to query.
     *
     * @return The return value from the getPrimitive method.
     */
    @Override
    public final Object selectPrimitive(AbstractDataVisitor avf) {
        return avf.getPrimitive(this);
    }

    /**
     * Returns the TypeInfo object associated with this type.
     *
     * @return The TypeInfo object associated with this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * This static method returns the TypeInfo object associated with this type.
     * It allows applications to retrieve a type's TypeInfo without an object
     * instance.
     * <p>
     * Sample usage:
     *
     * <pre>
     *    Class&lt;?&gt; c = Class.forName(&quot;com.obvivia.asn1.HugeInteger&quot;);
     *    Method m = c.getMethod(&quot;getStaticTypeInfo&quot;);
     *    Object o = m.invoke(null);
     *    TypeInfo ti = (TypeInfo) o;
     * </pre>
     *
     * @return The TypeInfo object associated with this type.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * For internal use only.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Prepares the object for destruction by releasing its value.
     */
    @Override
    public void delete() {
        // Afterwards equalTo treats this object as holding null, hashCode gives 91, and compareTo
        // can no longer be used.
        mValue = null;
    }
    
    /**
     * Returns the hash code value for this object, derived from its value.
     *
     * @return An integer hash code value for this object.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Equal values give equal hashes, which keeps this consistent with equalTo. A null value
        // gives 13 * 7 + 0 = 91.
        hash = 13 * hash + (this.mValue != null ? this.mValue.hashCode() : 0);
        return hash;
    }
}
