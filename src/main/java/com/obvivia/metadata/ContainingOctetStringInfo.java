/*
 * Octet string metadata with an optional contained type and the encoding rules for it. Either may
 * be null.
 */
package com.obvivia.metadata;

/** Octet string type that may hold an encoded value of another type. */
public class ContainingOctetStringInfo extends VectorInfo {
	/**
	 * Returns null instead of throwing when no contained type was given. Otherwise resolution
	 * through the reference may throw MetadataException.
	 */
	public TypeInfo getContainedType() throws MetadataException {
		return (mContainedType == null) ? null : mContainedType.getTypeInfo();
	}
	public TypeInfo getContainedType(Object typeTag) throws MetadataException {
		return (mContainedType == null) ? null : mContainedType.getTypeInfo(typeTag);
	}

	/**
	 * May be null. When it is present, its getCoder supplies the coder for the contained value.
	 */
	public EncodedBy getEncodedBy() { return mEncodedBy; }

	public ContainingOctetStringInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Bounds bs, TypeInfoRef containedTypeRef, EncodedBy encodedByPtr) {
		super(tagList, name, alias, normalizedEncIndex, cs, bs);
		mContainedType = containedTypeRef;
		mEncodedBy = encodedByPtr;
	}
	
	protected TypeInfoRef mContainedType;
	protected EncodedBy mEncodedBy;
} // ContainingOctetStringInfo
