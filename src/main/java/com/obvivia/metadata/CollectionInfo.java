/*
 * Metadata for types built from fields. It holds the field list, a count of known extensions and
 * an untyped decoder slot. Subclasses read that slot back with the cast they expect.
 */
package com.obvivia.metadata;

public class CollectionInfo extends TypeInfo {

    public Fields getFields() {
        return mFields;
    }

    /**
     * The count is the value supplied to the constructor; it is not derived from mFields.
     */
    public int numberOfKnownExtensions() {
        return mKnownExtensions;
    }

    /**
     * Cast of the untyped slot. It is null when the seven-argument constructor was used.
     */
    public JTagDecoder getJTagDecoder() {
        return (JTagDecoder) mJERTagDecoder;
    }

	public CollectionInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
			int numberOfKnownExtensions) {
		super(tagList, name, alias, normalizedEncIndex, cs);
		mFields = fields;
		mKnownExtensions = numberOfKnownExtensions;
	}
	
	public CollectionInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
			int numberOfKnownExtensions, Object jsonTagDecoder) {
		super(tagList, name, alias, normalizedEncIndex, cs);
		mFields = fields;
		mKnownExtensions = numberOfKnownExtensions;
		mJERTagDecoder = jsonTagDecoder;
	}

	protected Fields mFields;
	protected int mKnownExtensions;
	/**
	 * Typed as Object so that one slot can carry either decoder type that subclasses store.
	 */
	protected Object mJERTagDecoder; // to support JER encoding rules
}
