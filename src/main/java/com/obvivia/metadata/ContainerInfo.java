/*
 * Metadata for a vector type with a single element type reached through a TypeInfoRef. It also
 * holds an optional element name, which the seven-argument constructor sets to null.
 */
package com.obvivia.metadata;

public class ContainerInfo extends VectorInfo {
	/**
	 * Resolves the element type through the reference on every call, so each call may throw
	 * MetadataException. The tagged overload passes typeTag through unchanged.
	 */
	public TypeInfo getElementType() throws MetadataException {
		return mElementType.getTypeInfo();
	}
	public TypeInfo getElementType(Object typeTag) throws MetadataException {
		return mElementType.getTypeInfo(typeTag);
	}
	public String getElementName() { return mElementName; }

	public ContainerInfo(Tags tagList, QName name, QName alias,
		int normalizedEncIndex, Constraints cs, Bounds bs, TypeInfoRef elementType) {
		super(tagList, name, alias, normalizedEncIndex, cs, bs);
		mElementType = elementType;
		mElementName = null;
	}

	public ContainerInfo(Tags tagList, QName name, QName alias,
			int normalizedEncIndex, Constraints cs, Bounds bs, 
			TypeInfoRef elementType, String elementName) {
		super(tagList, name, alias, normalizedEncIndex, cs, bs);
		mElementType = elementType;
		mElementName = elementName;
	}
	protected TypeInfoRef mElementType;
	protected String mElementName;
}  // ContainerInfo
