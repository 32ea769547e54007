package com.obvivia.asn1;

import java.io.IOException;
import java.io.Reader;

/**
 * Base class for character string types whose value is held in a CharStorage. This object owns the
 * storage and releases it in delete.
 */
public abstract class HugeRestrictedString extends AbstractData implements Sizeable
{
    protected CharStorage mValue = null;
    /**
     * Constructs a Restricted String
     */
    protected HugeRestrictedString() { }


    /**
     * Constructs a HugeRestrictedString using the value given.
     *
     * @param value The value to set.
     */
    protected HugeRestrictedString(CharStorage value) {
       // The storage is kept as given, not copied.
       mValue = value;
    }


    /**
     * This method returns the size of the string data.
     *
     * @return The size of the string, or 0 if there is no value.
     */
    @Override
    public int getSize() {
        // The long storage size is narrowed to int. An object with no value reports size 0.
        return mValue == null ? 0 : (int) mValue.getSize();
    }


    /**
     * Sets a character storage as the value of this object.
     *
     * @param  c the storage object to be set as the value of this object.
     */
    public void setValue(CharStorage c) {
       mValue = c;
    }


    /**
     * @return The storage object that backs this Huge object.
     */
    public CharStorage charStorageValue() {
       return mValue;
    }


    /**
     * Compares for equality.
     *
     * @param value An object to compare to.
     * @return true if this HugeRestrictedString is equal to the
     *     HugeRestrictedString suppplied.
     */
    @Override
    public boolean abstractEqualTo(AbstractData value) {
        // Throws ClassCastException if value is not a HugeRestrictedString.
        return equalTo((HugeRestrictedString) value);
    }


    /**
     * Compares for equality.
     *
     * @param value An object to compare to.
     * @return true if this HugeRestrictedString is equal to the
     *     HugeRestrictedString suppplied.
     */
    public boolean equalTo(HugeRestrictedString value) {
        if (this == value) { return true; }
        if (value == null) { return false; }

        final CharStorage other = value.charStorageValue();
        // This also covers both sides having no value.
        if (mValue == other) {
            return true;
        }
        if (mValue == null || other == null) {
            return false;
        }
        final long size = mValue.getSize();
        // Sizes are compared first, as longs, so readers are opened only for values of equal
        // length.
        if (size != other.getSize()) {
            return false;
        }
        Reader r1 = null, r2 = null;
        try {
            r1 = mValue.getReader();
            r2 = other.getReader();
            // Characters are compared one at a time. Because the sizes match, both readers are
            // read the same number of times.
            for (long i=0; i<size; i++) {
                if (r1.read() != r2.read()) {
                    return false;
                }
            }
        } catch (IOException e) {
            // A read failure makes the values compare unequal. In the finally block each reader is
            // closed separately and close errors are ignored.
            return false;
        } finally {
            try {
                if (r1 != null) {
                    r1.close();
                }
            } catch (IOException e) {
            }
            try {
                if (r2 != null) {
                    r2.close();
                }
            } catch (IOException e) {
            }
        }
        return true;
    }


    /**
     * Prepares the object for destruction. The value's storage is
     * deallocated.
     */
    @Override
    public void delete() {
        if (mValue != null) {
            // The field is nulled after release, so a repeated delete does nothing.
            mValue.deallocate();
            mValue = null;
        }
    }
}
