/*
 * Base BER encoder for collection types whose components are described by a Fields list. encode
 * walks the fields and writes each present, non-removed component through the coder. Before that,
 * it checks that extension fields obey the presence rule in checkExtensions. Subclasses adjust the
 * behaviour through hooks: needSkipField, checkUnknownExtensions and skipContents. They can also
 * use encodeUnknownExtensions to write relayed extension bytes and fieldIsEqualToDefaultValue to
 * compare a component with its default.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BerCollection extends BerPrimitive {
	protected BerCollection() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		long encodedLength = 0;

		AbstractCollection collection = (AbstractCollection) value;
		CollectionInfo colType = (CollectionInfo) type;

		Fields fields = colType.getFields();

		try {
			int numberOfComponents = fields.count();
			
			// Extension presence is only validated for extensible types that have known
			// extensions.
			if (colType.isExtensible() && colType.numberOfKnownExtensions() > 0) 
				checkExtensions(collection, fields);
			
			for (int j = 0; j < numberOfComponents; j++) {
				FieldInfo fldType;

				// With definite length the fields are visited last to first, so 4 fields give
				// indexes 3, 2, 1, 0.
				if (!coder.usingDefiniteLength())
					fldType = fields.getFieldInfo(j);
				else
					fldType = fields.getFieldInfo(numberOfComponents - j - 1);

				int fieldId = fldType.getFieldId();
				// Removed fields are never written. Optional and extension fields are written only
				// when present; other fields are always written.
				if (!fldType.isRemoved() && 
				    (!fldType.isOptional() || collection.componentIsPresent(fieldId)) &&
				    (!fldType.isExtension() || collection.componentIsPresent(fieldId))) {
					// Subclass hook; the base version never skips a field.
					if (needSkipField(collection, fldType))
						continue;

					if (!coder.usingDefiniteLength() && coder.tracingEnabled())
						coder.trace(new BerTraceField(fldType.getFieldName()));

					// The index -1 is passed because collection components are identified by field
					// info, not by position.
					encodedLength += coder.encodeValue(collection.getComponent(fieldId), fldType.getTypeInfo(), out, fldType, -1);

					if (coder.usingDefiniteLength() && coder.tracingEnabled()) {
						coder.trace(new BerTraceField(fldType.getFieldName()));
					}
				}
			}

			return encodedLength;
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

	/**
	 * Enforces that once a non-optional extension is absent, no later extension may be present.
	 * For example, if extension A is mandatory and absent while a later extension B is present, a
	 * mandatory-field error naming A is thrown. Optional absent extensions are ignored.
	 */
	protected void checkExtensions(AbstractCollection col, Fields fields) throws EncoderException, MetadataException {
		FieldInfo anExtension = null;
		int numberOfComponents = fields.count();
		for (int i = 0; i < numberOfComponents; i++) {
			FieldInfo fld1 = fields.getFieldInfo(i);
			int fieldId = fld1.getFieldId();
			if (fld1.isRemoved() || !fld1.isExtension()) 
				continue;
			
			if (!col.componentIsPresent(fieldId)) {
				if (fld1.isOptional())
					continue;
				
				if (anExtension == null) 
					anExtension = fld1;
			}
			else if (anExtension != null) 
				throw new EncoderException(ExceptionDescriptor._mandatory_field, null, anExtension.getFieldName());
		}
		
		// Check the unknown extensions
		if (checkUnknownExtensions(col))
			if (anExtension != null) 
				throw new EncoderException(ExceptionDescriptor._mandatory_field, null, anExtension.getFieldName());
	}

	protected void skipContents(BerCoder coder, DecoderInputStream in, AbstractCollection set)
			throws DecoderException, IOException {
		coder.skipContents(in, true);
	}

	/**
	 * Writes the stored raw bytes of each unknown extension verbatim, in reverse order with
	 * definite length. Each one requires the value's relay ID to equal this coder's string form.
	 * With zero unknowns nothing is checked and 0 is returned.
	 */
	protected long encodeUnknownExtensions(BerCoder coder, AbstractData value, OutputStream out)
			throws EncoderException, IOException {
		long encodedLength = 0;

		RelaySafe relsafe = (RelaySafe) value;
		int numOfUnknowns = relsafe.numberOfUnknownExtensions();
		// The coder's string form serves as the relay identity compared against the value's.
		String myRelayID = coder.toString();

		for (int j = 0; j < numOfUnknowns; j++) {
			byte[] unknownExtension;

			if (!coder.usingDefiniteLength())
				unknownExtension = relsafe.getUnknownExtension(j);
			else
				unknownExtension = relsafe.getUnknownExtension(numOfUnknowns - j - 1);

			if (coder.tracingEnabled())
				traceUnknownExtension(coder, unknownExtension);

			String relayID = relsafe.getRelayID();
			if (!myRelayID.equals(relayID))
				throw new EncoderException(ExceptionDescriptor._relay_error, null, "the extension was decoded by the "
						+ relayID + " but is relayed by the " + myRelayID);

			encodedLength += coder.writeBytes(unknownExtension, unknownExtension.length, out);
		}

		return encodedLength;
	}

	/**
	 * Evaluates whether a field should be skipped when encoding.
	 * 
	 * @param value
	 *            the collection that holds the field
	 * @param fldType
	 *            the field descriptor
	 * @return true if the field should be skipped
	 */
	protected boolean needSkipField(AbstractCollection value, FieldInfo fldType) {
		return false;
	}

	/**
	 * Returns false when the field has no default. For a deferred field the comparison uses the
	 * open type's decoded value, and the result is false if that value has not been decoded.
	 */
	public boolean fieldIsEqualToDefaultValue(AbstractCollection value, FieldInfo fldType) {
		int fieldId = fldType.getFieldId();
		if (fldType.hasDefault()) {
			if (fldType.isDeferred()) {
				AbstractData decodedValue = ((AbstractOpenType) value.getComponent(fieldId)).getDecodedValue();
				return (decodedValue != null && fldType.getDefaultValue().abstractEqualTo(decodedValue));
			}
			return fldType.getDefaultValue().abstractEqualTo(value.getComponent(fieldId));
		}
		return false;
	}

	public void trace(BerCoder coder, String fieldName) {
		coder.trace(new BerTraceField(fieldName));
	}

	protected void traceUnknownExtension(BerCoder coder, byte[] unknownExtension) {
		coder.traceUnknownExtension(unknownExtension);
	}

	protected void traceHugeUnknownExtension(BerCoder coder, int size) {
		coder.traceHugeUnknownExtension(size);
	}

	/**
	 * Hook reporting unknown extensions to checkExtensions; the base version returns false.
	 */
	protected boolean checkUnknownExtensions(AbstractCollection col) {
		return false;
	}

	public boolean isConstructed(AbstractData value) {
		return true;
	}
}
