package com.obvivia.metadata;

/** Bit string type that may hold an encoded value of another type. */
public class ContainingBitStringInfo extends BitStringInfo {
	/** type this bit string contains; null if none is given */
	public TypeInfo getContainedType() throws MetadataException {
		return (mContainedType == null) ? null : mContainedType.getTypeInfo();
	}
	/**
	 * Same null rule as above; typeTag is passed on to the reference lookup.
	 */
	public TypeInfo getContainedType(Object typeTag) throws MetadataException {
		return (mContainedType == null) ? null : mContainedType.getTypeInfo(typeTag);
	}

	/** encoding rules of the contained value */
	public EncodedBy getEncodedBy() { return mEncodedBy; }

    public ContainingBitStringInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Bounds bs, 
    		MemberList bitList, TypeInfoRef containedTypeRef, EncodedBy encodedByPtr) {
    	// bitList goes to BitStringInfo, so named bits stay available alongside the contained
    	// type.
    	super(tagList, name, alias, normalizedEncIndex, cs, bs, bitList);
    	mContainedType = containedTypeRef;
    	mEncodedBy = encodedByPtr;
    }
	
	protected TypeInfoRef mContainedType;
	protected EncodedBy mEncodedBy;
} // ContainingBitStringInfo
