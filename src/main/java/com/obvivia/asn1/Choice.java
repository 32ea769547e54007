package com.obvivia.asn1;

import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.TypeInfo;

/**
 * An abstract class for the support of CHOICE types.
 * A class implementing CHOICE for use with Toolkit's high-level API
 * must extend this class.
 * The fields "chosenValue" and "chosenFlag" keep track of which choice
 * value is being transferred.  Instances of "chosenValue" are created
 * through a call to the abstract createInstance() method.
 */

public abstract class Choice
    extends AbstractData
{
    /**
     * The selected alternative; null until one is set, and reset to null by delete().
     */
    protected AbstractData mChosenValue;

    /**
     * Which alternative is selected. It stays 0 unless a constructor or setChosenFlag sets it, and
     * delete() resets it to 0.
     */
    protected int mChosenFlag = 0;

    /**
     * Constructor for the Choice class.
     */
    public Choice() {
        super();
    } // Choice()

    /**
     * Constructor for the Choice class.
     * 
     * @param chosenValue
     *            AbstractData
     */
    public Choice(AbstractData chosenValue) {
        super();
        mChosenValue = chosenValue;
    } // Choice(AbstractData)

    /**
     * Constructor for the Choice class.
     * 
     * @param chosenValue
     *            AbstractData
     * @param chosenFlag
     *            int
     */
    public Choice(AbstractData chosenValue, int chosenFlag) {
        super();
        mChosenValue = chosenValue;
        mChosenFlag = chosenFlag;
    } // Choice(AbstractData, int)

    /**
     * Abstract method to create an instance of the "chosenValue".
     * 
     * Implementations of this method should have a switch statement
     * that assigns correct instances for all possible values of "flag".
     * 
     * @param flag
     *            Integer that indicates which class instance to create
     * @return AbstractData One of the "chosenValue" class instances
     */
    public abstract AbstractData createInstance(int flag);

    /**
     * Get the "chosenFlag" integer value that indicates which
     * value in the choice was selected (chosen value).
     * 
     */
    public final int getChosenFlag() {
        return mChosenFlag;
    }

    /**
     * Method used to get the chosen value (of the choice).
     */
    public AbstractData getChosenValue() {
        return mChosenValue;
    }

    public final AbstractData getTrueChosenValue() {
        return mChosenValue;
    }

    /**
     * Sets the "chosenFlag" integer value that indicates which value in the
     * choice will be selected (chosen value).
     * 
     * @param i
     *            The integer corresponding to the new chosen value.
     * 
     */
    public void setChosenFlag(int i) {
        mChosenFlag = i;
    }

    /**
     * Sets the chosen value (of the choice).
     * 
     * @param abstractdata
     *            The AbstractData used for chosen value initialization.
     * 
     */
    public void setChosenValue(AbstractData abstractdata) {
        mChosenValue = abstractdata;
    }

    // This is really meant to call equalTo(Choice)
    @Override
    public final boolean abstractEqualTo(AbstractData src) {
        // Throws ClassCastException if src is not a Choice.
        Choice tchoice = (Choice) src; // This cast will work
        return equalTo(tchoice);
    }

    /**
     * Determines whether a Choice class is equal to another.
     * 
     * @param src
     *            Choice class to compare.
     */
    public final boolean equalTo(Choice src) {
        // A null src gives false and the same reference gives true, before any field is read.
        if ((src == null) || (this == src))
            return (this == src);

        // Different alternatives are never equal, even if their values would compare equal.
        if (mChosenFlag != src.mChosenFlag)
            return false;

        // The alternative's own abstractEqualTo decides equality when both sides hold a value.
        if (mChosenValue != null && src.mChosenValue != null)
            return mChosenValue.abstractEqualTo(src.mChosenValue);

        // Two empty choices with the same flag are equal. One empty and one filled are not.
        return (mChosenValue == null && src.mChosenValue == null);
    }

    @Override
    public int hashCode() {
        // Sums the flag and the value's hash. For example, flag 2 with no value gives 2.
        return mChosenFlag
                + ((mChosenValue != null) ? mChosenValue.hashCode() : 0);
    }

    /**
     * Clones this Choice class.
     * 
     */
    @Override
    public Object clone() {
        // super.clone() shares the value reference, so the value is cloned to keep the copy
        // independent of this instance.
        Choice copy = (Choice) super.clone();
        if (mChosenValue != null)
            copy.mChosenValue = (AbstractData) mChosenValue.clone();
        copy.mChosenFlag = mChosenFlag;
        return copy;
    } // Choice.clone()

    /**
     * Determine whether the choice is an unknown extension type.
     * 
     */
    public boolean hasUnknownExtension() {
        // Always false in this class; a subclass returns true only by overriding.
        return false;
    }

    @Override
    public Object selectPrimitive(AbstractDataVisitor adv) {
        return adv.getPrimitive(this);
    }

    /**
     * The type information associated with this class.
     * 
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * The type information associated with this class.
     * 
     */
    private static final ChoiceInfo c_typeinfo = new ChoiceInfo(null,
            new QName("com.obvivia.asn1", "Choice"), new QName("builtin", "CHOICE"),
            0, null, null, 0, null);

    /**
     * Delete all the values associated with this class.
     * 
     */
    @Override
    public void delete() {
        // Deletes the held value first, then clears both fields so the instance matches a
        // default-constructed one.
        if (mChosenValue != null) {
            mChosenValue.delete();
            mChosenValue = null;
        }
        mChosenFlag = 0;
    }
}
