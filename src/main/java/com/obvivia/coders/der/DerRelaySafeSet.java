package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerRelaySafeSet;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Relay-safe SET coder for DER: the components and the unknown extensions kept from decoding
 * appear in the canonical order of their tags, and a component equal to its DEFAULT value is not
 * encoded.
 */
public class DerRelaySafeSet extends BerRelaySafeSet {

	public static DerRelaySafeSet c_primitive = new DerRelaySafeSet();

	protected DerRelaySafeSet() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		AbstractCollection collection = (AbstractCollection) value;
		CollectionInfo info = (CollectionInfo) type;
		try {
			if (info.isExtensible())
				checkExtensions(collection, info.getFields());
			return DerSet.encodeInCanonicalOrder(this, coder, collection, info, out, (RelaySafe) value);
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}
}
