package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.VideotexString;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.PermittedAlphabet;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.UTFDataFormatException;

/**
 * This class is used to check that a ASN.1 object satisfies Permitted
 * Alphabet constraint.
 * 
 * NOTE: This class is a part of the ASN1Validator interface implementation.
 * NOTE: This class is subject to change and should not be extended nor used by
 * end users of the ASN1Validator product.
 * 
 * @see com.obvivia.validator.ASN1Validator
 * @see com.obvivia.validator.ConstraintChecker
 */
class PermittedAlphabetConstraintPredicate extends ConstraintPredicate {

	/**
	 * Constructor.
	 */
	PermittedAlphabetConstraintPredicate() {
	}

	/**
	 * Holder for actual ConstraintPredicate instance. Used to avoid unnecessary
	 * creation of PermittedAlphabetConstraintPredicate objects.
	 */
	static ConstraintPredicate c_predicate = new PermittedAlphabetConstraintPredicate();

	/**
	 * This method will be called to validate the ASN.1 <code>data</code> object
	 * with the specified parameters using PermittedAlphabetConstraint mechanism.
	 * 
	 * An invalid UTF-8 encoding is reported as a ConstraintCheckerException.
	 * 
	 * @param checker
	 *            reference to the constraint checker which called this method.
	 * @param data
	 *            ASN.1 object to be checked
	 * @param typeInfo
	 *            reference to the TypeInfo object which corresponds to the object
	 *            type
	 * @param constraints
	 *            reference to the Constraints object for specified type of
	 *            constraints
	 * @return true if the object conform the constraint
	 * @throws ConstraintCheckerException
	 *             thrown if the value contains a character outside the
	 *             permitted alphabet or has an invalid encoding.
	 * @see com.obvivia.asn1.AbstractData
	 * @see com.obvivia.metadata.Constraints
	 * @see com.obvivia.metadata.TypeInfo
	 * @see com.obvivia.validator.ConstraintChecker
	 * @see com.obvivia.validator.ConstraintCheckerException
	 * @see com.obvivia.validator.ASN1Validator
	 */
	@Override
	boolean checkPredicate(ConstraintChecker checker, AbstractData data,
			TypeInfo typeInfo, Constraints constraints) throws ConstraintCheckerException {
	
		boolean result = true;

		// get PermittedAlphabet object
		PermittedAlphabet palphabet = ((PermittedAlphabetConstraint) constraints)
				.getPermittedAlphabet();

		// if PermittedAlphabet is missing, then everything is allowed.
		if (palphabet == null) {
			return result;
		}

		// UTF8String also appears in isaNKMCString, so this branch must stay ahead of that test;
		// otherwise UTF-8 values would pass unchecked.
		if (data instanceof UTF8String) {

			// A null string value has no characters to test and is accepted.
			String dataString = ((AbstractString16) data).stringValue();
			if (dataString == null) {
				return true;
			}

			try {
				int size = dataString.length();
				int index = 0;
				while (index < size) {

					// The leading char gives the length of the encoded sequence, and the whole
					// sequence is decoded into one code point before the alphabet test.
					int width = UTF8Reader.charWidth(dataString.charAt(index));
					int c = UTF8Reader.readChar(dataString, index, width);
					// A negative code point ends the scan without an error; characters after it
					// are not tested.
					if (c < 0) {
						break;
					}
					result = palphabet.isCharacterValid(c);
					if (result == false) {
						throw new ConstraintCheckerException(
								ExceptionDescriptor._oPA_constraint, null,
								"Invalid character is '" + ((char) c) + "'");
					}

					// Advance by the sequence length so the next read starts at a sequence
					// boundary.
					index += width;
				}
			} catch (UTFDataFormatException ex) {
				// Strings have improper encoding(invalid UTF8 string). This
				// validator requires strings to have valid UTF8 encoding.
				// Throw exception ConstraintCheckerException.
				throw new ConstraintCheckerException(
						ExceptionDescriptor._oPA_constraint, ex.getMessage());
			}
		} else if (isaNKMCString(data)) {
			// These string kinds are accepted without looking at their characters.
			return result;
		} else {
			// Any other data is cast to AbstractString, so a type outside that hierarchy raises
			// ClassCastException.
			AbstractString strVal = (AbstractString) data;
			for (int i = 0; i < strVal.getSize(); i++) {
				result = palphabet.isCharacterValid(strVal.getChar(i));
				if (result == false) {
					char c = (char) strVal.getChar(i);
					throw new ConstraintCheckerException(
							ExceptionDescriptor._oPA_constraint, null,
							"Invalid character is '" + c + "'");
				}
			}
		}
		return result;
	}

	/**
	 * True for the string kinds whose characters are not checked against the alphabet.
	 */
	boolean isaNKMCString(AbstractData data) {
		return (data instanceof VideotexString)
				|| (data instanceof TeletexString)
				|| (data instanceof GeneralString)
				|| (data instanceof GraphicString)
				|| (data instanceof ObjectDescriptor)
				|| (data instanceof UTF8String);
	}
}
