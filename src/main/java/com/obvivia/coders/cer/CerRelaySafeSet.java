/*
 * SET coder for CER built on BerRelaySafeSet. encode rejects types whose metadata is not marked
 * usable by CER before anything is written, and otherwise delegates. Fields equal to their default
 * value are left out of the encoding.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerRelaySafeSet;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * SET coder class
 */
public class CerRelaySafeSet extends
        BerRelaySafeSet {
	
	public static CerRelaySafeSet c_primitive = new CerRelaySafeSet();
	
	protected CerRelaySafeSet() {
		
	}


    public long encode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo,
            OutputStream sink) throws EncoderException, IOException {
		// Checked before the base encoder runs, so a rejected type writes no bytes to the sink.
		if (!pduInfo.isUseableByCER()) {
			throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "CER");
		}
		return super.encode(coder, pdu, pduInfo, sink);
	}
    
	  /**
	   * A field is skipped exactly when it equals its default, so defaulted values never appear in
	   * the output.
	   */
	  protected boolean needSkipField(AbstractCollection fieldData, FieldInfo fieldInfo) {
		  return fieldIsEqualToDefaultValue(fieldData, fieldInfo);
	  }
}
