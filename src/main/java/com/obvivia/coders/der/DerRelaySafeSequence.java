package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.coders.ber.BerRelaySafeSequence;
import com.obvivia.metadata.FieldInfo;

/**
 * Relay-safe SEQUENCE coder for DER: a component equal to its DEFAULT value is not encoded
 * (X.690 11.5).
 */
public class DerRelaySafeSequence extends BerRelaySafeSequence {

	public static DerRelaySafeSequence c_primitive = new DerRelaySafeSequence();

	protected DerRelaySafeSequence() {
	}

	protected boolean needSkipField(AbstractCollection fieldData, FieldInfo fieldInfo) {
		return fieldIsEqualToDefaultValue(fieldData, fieldInfo);
	}
}
