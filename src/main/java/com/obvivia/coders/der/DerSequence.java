package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.coders.ber.BerSequence;
import com.obvivia.metadata.FieldInfo;

/**
 * SEQUENCE coder for DER: a component equal to its DEFAULT value is not encoded (X.690 11.5).
 */
public class DerSequence extends BerSequence {

	public static DerSequence c_primitive = new DerSequence();

	protected DerSequence() {
	}

	protected boolean needSkipField(AbstractCollection fieldData, FieldInfo fieldInfo) {
		return fieldIsEqualToDefaultValue(fieldData, fieldInfo);
	}
}
