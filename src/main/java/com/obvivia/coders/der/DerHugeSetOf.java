package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.ObjectReader;
import com.obvivia.asn1.ObjectStorage;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerHugeContainer;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * SET OF coder for DER of huge sets: the elements read from storage are encoded one by one and
 * written in the canonical order of X.690 11.6.
 */
public class DerHugeSetOf extends BerHugeContainer {

	public static DerHugeSetOf c_primitive = new DerHugeSetOf();

	protected DerHugeSetOf() {
	}

	public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo, OutputStream out)
			throws EncoderException, IOException {
		HugeContainer<?> dyn = (HugeContainer<?>) data;
		ObjectStorage<?> os = dyn.objectStorageValue();
		ObjectReader<?> reader = null;
		try {
			int count = dyn.getSize();
			// DER needs the length in front of the contents, so the count must be known.
			if (count < 0)
				throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
			TypeInfo etinfo = ((ContainerInfo) tinfo).getElementType();
			ArrayList<byte[]> encodings = new ArrayList<byte[]>();
			reader = os.getReader();
			for (int i = 0; i < count; i++) {
				encodings.add(DerSetOf.encodeElement(coder, (AbstractData) reader.readObject(), etinfo, i));
				if (coder.tracingEnabled())
					trace(coder, i);
			}
			return DerSetOf.writeInCanonicalOrder(coder, encodings.toArray(new byte[encodings.size()][]), out);
		} catch (StorageException | MetadataException exc) {
			throw EncoderException.wrapException(exc);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (StorageException exc) {
					throw EncoderException.wrapException(exc);
				}
			}
		}
	}
}
