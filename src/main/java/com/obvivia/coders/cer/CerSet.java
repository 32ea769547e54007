/*
 * SET coder for CER built on BerSet. It refuses types not marked usable by CER and hands every
 * other type to the base encoder. A field whose value equals its default is skipped.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerSet;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * SET coder class
 */
public class CerSet extends BerSet {
	
	public static CerSet c_primitive = new CerSet();
	
	protected CerSet() {
		
	}

    public long encode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo,
            OutputStream sink) throws EncoderException, IOException {
		// The check comes first, so an unsupported type fails with a rules error naming CER and
		// nothing is written.
		if (!pduInfo.isUseableByCER()) {
			throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "CER");
		}
		return super.encode(coder, pdu, pduInfo, sink);
	}
     

	/**
	 * Only equality with the default decides skipping here.
	 */
	protected boolean needSkipField(AbstractCollection fieldData, FieldInfo fieldInfo) {
		  return fieldIsEqualToDefaultValue(fieldData, fieldInfo);
	}
}
