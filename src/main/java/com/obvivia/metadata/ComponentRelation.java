/*
 * Links a constraint to one field through an index, a FieldInfoRef for that field's metadata, and
 * flag bits.
 */
package com.obvivia.metadata;

public class ComponentRelation {

    public ComponentRelation(int infoFieldId, FieldInfoRef infoRef, int flags) {
        mInfoFieldIndex = infoFieldId;
        mFieldInfoRef = infoRef;
        mFlags = flags;
    }

    public boolean isOuterElement() {
        return (mFlags & cOUTER_ELEMENT) != 0;
    }

    public int getInfoFieldIndex() {
        return mInfoFieldIndex;
    }

    /**
     * Both lookups forward to the reference, which may throw MetadataException. The overload
     * taking an object passes its argument through unchanged.
     */
    public FieldInfo getFieldInfo() throws MetadataException {
        return mFieldInfoRef.getFieldInfo();
    }

    public FieldInfo getFieldInfo(Object object) throws MetadataException {
        return mFieldInfoRef.getFieldInfo(object);
    }

    protected FieldInfoRef mFieldInfoRef;
    protected int mInfoFieldIndex;
    protected int mFlags;
    /**
     * The only bit of mFlags tested here: flags of 1 make isOuterElement true.
     */
    protected static final int cOUTER_ELEMENT = 0x01;

}  // ComponentRelation
