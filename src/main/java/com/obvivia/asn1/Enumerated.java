package com.obvivia.asn1;

import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Base class of the generated ENUMERATED classes. A value is its number; the generated class
 * keeps one shared instance per enumerator in getNamedNumbers(), in index order (the position
 * that indexOf returns and lookupByIndex takes), and maps numbers to instances.
 */
public abstract class Enumerated extends AbstractData implements Comparable
{
    /**
     * Creates an Enumerated with the number 0.
     */
    protected Enumerated()
    {
    }

    /**
     * Creates an Enumerated with the given number.
     */
    protected Enumerated(long value)
    {
        mValue = value;
    }

    /**
     * Returns the number of this enumerator.
     */
    public final long longValue()
    {
        return mValue;
    }

    /**
     * Returns the shared instances of the enumerators, in index order.
     */
    public abstract Enumerated[] getNamedNumbers();

    /**
     * Returns true if the numbers of the enumerators run from getFirstNumber() with no gaps.
     */
    public abstract boolean hasLinearNumbers();

    /**
     * Returns the smallest number of the enumerators.
     */
    public abstract long getFirstNumber();

    /**
     * Returns the index of this enumerator, or -1 if its number is not one of the enumerators.
     */
    public abstract int indexOf();

    /**
     * Returns the shared instance with the given number, or null if there is none.
     */
    public abstract Enumerated lookupValue(long value);

    /**
     * Returns the shared instance at the given index, or null if the index is out of range.
     */
    public Enumerated lookupByIndex(int index)
    {
        Enumerated[] named = getNamedNumbers();
        if (index < 0 || index >= named.length)
            return null;
        return named[index];
    }

    /**
     * Returns true if this value stands for a number that is not one of the enumerators. Only an
     * extensible type has such a value; the base answer is false.
     */
    public boolean isUnknownEnumerator()
    {
        return false;
    }

    /**
     * Returns the value that stands for an unknown enumerator, or null if the type has none (it
     * is not extensible).
     */
    public Enumerated getUnknownEnumerator()
    {
        return null;
    }

    /**
     * Compares the numbers; the argument must be an Enumerated or null.
     */
    public boolean abstractEqualTo(AbstractData other)
    {
        return equalTo((Enumerated) other);
    }

    /**
     * Returns true if the operand has the same number. A null operand gives false.
     */
    public boolean equalTo(Enumerated operand)
    {
        return this == operand || operand != null && mValue == operand.mValue;
    }

    /**
     * Orders by number: -1, 0 or 1. A null argument throws NullPointerException.
     */
    public int abstractCompareTo(AbstractData other)
    {
        if (this == other)
            return 0;
        if (other == null)
            throw new NullPointerException();
        return compareTo((Enumerated) other);
    }

    /**
     * Orders by number: -1, 0 or 1.
     */
    public int compareTo(Enumerated operand)
    {
        if (this == operand)
            return 0;
        if (mValue < operand.mValue)
            return -1;
        if (mValue > operand.mValue)
            return 1;
        return 0;
    }

    public int hashCode()
    {
        return (17 * 11 + (int) (mValue ^ (mValue >>> 32)));
    }

    public Object selectPrimitive(AbstractDataVisitor visitor)
    {
        return visitor.getPrimitive(this);
    }

    /**
     * Returns the TypeInfo of the built-in ENUMERATED type.
     */
    public TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * The number of this enumerator.
     */
    protected long mValue;

    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] { 10 }),
            new QName("com.obvivia.asn1", "Enumerated"), new QName("builtin", "ENUMERATED"), 0, null,
            null, 0, null);
}
