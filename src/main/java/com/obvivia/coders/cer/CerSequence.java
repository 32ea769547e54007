package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.coders.ber.BerSequence;
import com.obvivia.metadata.FieldInfo;

/**
 * SEQUENCE (and SET) coder
 */
public class CerSequence extends BerSequence {
	
	public static CerSequence c_primitive = new CerSequence();
	
	protected CerSequence() {
		
	}
	
    //---------------------------------------------------------------------------

    /**
     * Determines if a field should be skipped. A field equal to its default
     * value is not encoded.
     *
     * @param fieldData the field data
     * @param fieldInfo the meta-data describing the field
     * @return true if the field should be skipped.
     */
    protected boolean needSkipField(AbstractCollection fieldData,
            FieldInfo fieldInfo) {
        // Equality with the DEFAULT decides omission, so a field explicitly set to its default
        // value is not encoded.
        return fieldIsEqualToDefaultValue(fieldData, fieldInfo);
    }

}
