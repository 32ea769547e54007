/*
 * Encodes and decodes a BER CHOICE by handing the work to the chosen alternative. Encode checks
 * the value's chosen flag against the type's field list and passes the selected component to the
 * coder. Decode reads the tag, maps it to a field index through the type's tag decoder, and
 * decodes that component into a new instance. The chosen flag is 1-based and field indexes are
 * 0-based, so flag n selects field n-1. getDataTag takes the outer tag from the type's own tags
 * or, if it has none, from the chosen component.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

class BerChoice extends BerPrimitive {
	/**
	 * Shared instance; the constructor is protected so subclasses can still be created.
	 */
	static BerChoice c_primitive = new BerChoice();

	protected BerChoice() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		try {
			long encodedLength = 0;

			Choice choice = (Choice) value;
			ChoiceInfo choiceType = (ChoiceInfo) type;

			Fields fields = choiceType.getFields();
			int numberOfComponents = fields.count();
			int chosenFlag = choice.getChosenFlag();

			// A flag below 1 means no alternative was selected, as with flag 0, so there is
			// nothing to encode.
			if (chosenFlag < 1)
				throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosenFlag);

			// A flag past the last known field marks an unknown extension. An extensible type
			// reports this as a relay error because relay-safe encoding is not enabled here;
			// otherwise it is a bad choice.
			if (chosenFlag > numberOfComponents) {
				if (choiceType.isExtensible())
					throw new EncoderException(ExceptionDescriptor._relay_error, null,
							"relay-safe encoding has not been enabled");
				else
					throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosenFlag);
			}

			// Converts the 1-based flag to a 0-based index, so flag 3 selects field index 2.
			FieldInfo fldType = fields.getFieldInfo(chosenFlag - 1);
			if (fldType.isRemoved())
				throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosenFlag);

			// The field trace comes before the value with indefinite length and after it with
			// definite length, the same pattern the collection and container encoders use.
			if (!coder.usingDefiniteLength() && coder.tracingEnabled())
				coder.trace(new BerTraceField(fldType.getFieldName()));

			// The chosen flag is passed as the component index.
			encodedLength += coder.encodeValue(choice.getTrueChosenValue(), fldType.getTypeInfo(), out, fldType, chosenFlag);

			if (coder.usingDefiniteLength() && coder.tracingEnabled())
				coder.trace(new BerTraceField(fldType.getFieldName()));

			return encodedLength;
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

	@Override
	public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo dataTypeInfo, DecoderInputStream in)
			throws DecoderException, IOException {
		try {
			Choice choice = (Choice) data;
			ChoiceInfo choiceInfo = (ChoiceInfo) dataTypeInfo;
			Fields fields = choiceInfo.getFields();
			int numberOfComponents = fields.count(coder.getProject());
			TagDecoder decoder = choiceInfo.getTagDecoder();

			if (dataTypeInfo.isScope())
				coder.openScope(dataTypeInfo);

			int index = 0;

			// The tag and length are read here only if the caller has not decoded them yet, or if
			// the type has no tag decoder to resolve them with.
			if (!coder.isTagDecoded() || decoder == null) {
				coder.decodeTag(in);
				coder.decodeLength(in);
			}

			short tag = coder.getTag();
			// With no tag decoder the first alternative is always taken.
			if (decoder == null)
				index = 0;
			else
				index = decoder.getFieldIndex(tag);

			// A negative index means the tag matches no known alternative.
			if (index < 0) // Unknown extension
			{
				if (!choiceInfo.isExtensible())
					throw new DecoderException(ExceptionDescriptor._unknown_field, null, BerCoder.formatTag(tag));

				skipContents(coder, in, choice);

				// Records the unknown extension as one past the last field, which encode and
				// getDataTag treat as beyond the known alternatives.
				choice.setChosenFlag(numberOfComponents + 1);
			} else {
				FieldInfo fieldInfo = fields.getFieldInfo(index);
				// Field ids are 1-based, so index 0 becomes id 1.
				int fieldId = index + 1;
				if (fieldInfo.isRemoved()) {
					String fieldName = "field '" + fieldInfo.getFieldName() + "'";
					throw new DecoderException(ExceptionDescriptor._ber_field_removed, fieldName);
				}
				AbstractData component = choice.createInstance(fieldId);
				if (coder.tracingEnabled())
					coder.trace(new BerTraceField(fieldInfo.getFieldName()));

				choice.setChosenValue(coder.decodeValue(component, fieldInfo.getTypeInfo(coder.getProject()), in, fieldInfo, fieldId, true));

				choice.setChosenFlag(fieldId);

			}

			if (dataTypeInfo.isScope())
				coder.closeScope(dataTypeInfo);

			return data;
		} catch (Exception ex) {
			throw DecoderException.wrapException(ex);
		}
	}

	/**
	 * Hook that skips the contents of an unknown alternative; subclasses can replace it.
	 */
	protected void skipContents(BerCoder coder, DecoderInputStream in, Choice value)
			throws DecoderException, IOException {
		coder.skipContents(in, true);
	}

	public boolean isConstructed(AbstractData value) {
		return true;
	}

	@Override
	boolean isTagless() {
		return true;
	}

	/**
	 * Uses the type's first explicit tag if it has one. Otherwise it uses the chosen component's
	 * tag, or 0 when the flag is below 1 or the field is removed. For example, a tagless choice
	 * with flag 2 returns the data tag of field index 1.
	 */
	public short getDataTag(BerCoder coder, AbstractData value, TypeInfo dataTypeInfo) throws MetadataException {
		Tags tags = dataTypeInfo.getTags();

		if (tags != null && tags.count() != 0)
			return tags.getTag(0);

		Choice choice = (Choice) value;
		Fields fields = ((ChoiceInfo) dataTypeInfo).getFields();
		int numberOfComponents = fields.count();
		int chosenFlag = choice.getChosenFlag();

		if (chosenFlag < 1)
			return (0);

		if (chosenFlag > numberOfComponents)
			return getUnknownExtensionTag(coder, choice);

		FieldInfo fldType = fields.getFieldInfo(chosenFlag - 1);
		if (fldType.isRemoved())
			return (0);

		return coder.getDataTag(choice.getTrueChosenValue(), fldType.getTypeInfo());
	}

	/**
	 * Hook for the tag of an unknown extension; this base version returns 0.
	 */
	public short getUnknownExtensionTag(BerCoder coder, AbstractData value) {
		return (0);
	}


}
