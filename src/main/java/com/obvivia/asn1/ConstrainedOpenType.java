package com.obvivia.asn1;

import java.util.Map;

/** Abstract class for constrained open types */
public abstract class ConstrainedOpenType
    extends OpenType
{

    public ConstrainedOpenType() {
        super();
    }

    public ConstrainedOpenType(AbstractData data, Coder coder)
            throws EncodeNotSupportedException, EncodeFailedException {
        super(data, coder);
    }

    public ConstrainedOpenType(byte[] enc) {
        super(enc);
    }

    public ConstrainedOpenType(AbstractData data) {
        super(data);
    }

    /**
     * Sets the decoded value for this opentype. The TypeID is nulled out if a
     * decoded value was already set.
     */
    @Override
    public final void setDecodedValue(AbstractData value) {
        // TypeID is cleared only when an earlier decoded value is replaced. The first value set
        // keeps any TypeID already given.
        if (mDecodedValue != null) {
            mTypeID = null;
        }
        mDecodedValue = value;
    }

    /**
     * Sets the encoded value for this opentype. The TypeID is nulled out if
     * the new encoded value is not null.
     */
    @Override
    public final void setEncodedValue(byte[] bytes) {
        // Setting null bytes keeps the TypeID.
        mEncodedValue = bytes;
        if (mEncodedValue != null) {
            mTypeID = null;
        }
    }

    protected Enum mTypeID;

    /**
     * Get the TypeID field associated with the decoded value. May be null.
     * 
     */
    public Enum getTypeID() {
        return mTypeID;
    }

    /**
     * Set the TypeID field.
     * 
     */
    public void setTypeID(Enum typeID) {
        mTypeID = typeID;
    }

    /**
     * Maps each object of the set that has the given component to the next
     * type ID in order.
     */
    protected static Map<AbstractData, Enum> initTypeIdsMap(Map<AbstractData, Enum> dst,
            InfoObjectSet ios, Enum[] typeIDs, int fieldInfoIndex) {
        // i advances only for objects that have the component, so typeIDs needs at least that many
        // entries. For example, with 3 objects where only objects 0 and 2 have it, they get
        // typeIDs[0] and typeIDs[1].
        int i = 0;
        int size = ios.getSize();

        for (int n = 0; n < size; ++n) {
            if (((InfoObject) ios.getElement(n)).getComponent(fieldInfoIndex) != null) {
                dst.put(ios.getElement(n), typeIDs[i++]);
            }
        }

        // dst is filled in place and returned. A duplicate object key keeps the later type ID.
        return dst;
    }

    public abstract Map<AbstractData, Enum> getTypeIdsMap();
}
