package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerCollection;
import com.obvivia.coders.ber.BerSet;
import com.obvivia.coders.ber.DecoderInputStream;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * SET coder for DER: the components appear in the canonical order of their tags (X.690 10.3,
 * X.680 8.6) and a component equal to its DEFAULT value is not encoded (X.690 11.5).
 */
public class DerSet extends BerSet {

	public static DerSet c_primitive = new DerSet();

	protected DerSet() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		AbstractCollection collection = (AbstractCollection) value;
		CollectionInfo info = (CollectionInfo) type;
		try {
			if (info.isExtensible() && info.numberOfKnownExtensions() > 0)
				checkExtensions(collection, info.getFields());
			return encodeInCanonicalOrder(this, coder, collection, info, out, null);
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

	/**
	 * Encodes the present components, and the unknown extensions of relaySafe when given, in the
	 * canonical order of their outermost tags. DER writes back to front, so DerCoder.sortComponents
	 * puts the largest tag first and the output reads in ascending order. A tag is taken as an
	 * unsigned 16-bit key: the class bits on top order UNIVERSAL, APPLICATION, context-specific,
	 * PRIVATE, and the number below orders within a class.
	 */
	static long encodeInCanonicalOrder(BerCollection prim, BerCoder coder, AbstractCollection collection,
			CollectionInfo info, OutputStream out, RelaySafe relaySafe)
			throws EncoderException, IOException, MetadataException {
		Fields fields = info.getFields();
		int numberOfFields = fields.count();
		int numberOfUnknowns = (relaySafe == null) ? 0 : relaySafe.numberOfUnknownExtensions();
		// Entries at or above 0 are field positions; -(j + 1) is the unknown extension j.
		int[] order = new int[numberOfFields + numberOfUnknowns];
		int[] keys = new int[numberOfFields + numberOfUnknowns];
		int count = 0;

		for (int i = 0; i < numberOfFields; i++) {
			FieldInfo field = fields.getFieldInfo(i);
			int fieldId = field.getFieldId();
			if (field.isRemoved()
					|| (field.isOptional() && !collection.componentIsPresent(fieldId))
					|| (field.isExtension() && !collection.componentIsPresent(fieldId))
					|| prim.fieldIsEqualToDefaultValue(collection, field))
				continue;
			order[count] = i;
			keys[count] = coder.getDataTag(collection.getComponent(fieldId), field.getTypeInfo()) & 0xFFFF;
			count++;
		}

		String myRelayID = coder.toString();
		for (int j = 0; j < numberOfUnknowns; j++) {
			if (!myRelayID.equals(relaySafe.getRelayID()))
				throw new EncoderException(ExceptionDescriptor._relay_error, null, "the extension was decoded by the "
						+ relaySafe.getRelayID() + " but is relayed by the " + myRelayID);
			byte[] extension = relaySafe.getUnknownExtension(j);
			order[count] = -(j + 1);
			try {
				keys[count] = coder.decodeTag(new DecoderInputStream(new ByteArrayInputStream(extension))) & 0xFFFF;
			} catch (DecoderException ex) {
				throw EncoderException.wrapException(ex);
			}
			count++;
		}

		((DerCoder) coder).sortComponents(order, keys, count);

		long encodedLength = 0;
		for (int k = 0; k < count; k++) {
			if (order[k] < 0) {
				byte[] extension = relaySafe.getUnknownExtension(-order[k] - 1);
				if (coder.tracingEnabled())
					coder.traceUnknownExtension(extension);
				encodedLength += coder.writeBytes(extension, extension.length, out);
				continue;
			}
			FieldInfo field = fields.getFieldInfo(order[k]);
			encodedLength += coder.encodeValue(collection.getComponent(field.getFieldId()), field.getTypeInfo(), out, field, -1);
			if (coder.tracingEnabled())
				prim.trace(coder, field.getFieldName());
		}
		return encodedLength;
	}
}
