package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerContainer;
import com.obvivia.coders.ber.OSSRevOutputStream;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * SET OF coder for DER: the encodings of the elements appear in ascending order, compared as
 * octet strings with the shorter one padded at its end with zero octets (X.690 11.6).
 */
public class DerSetOf extends BerContainer {

	public static DerSetOf c_primitive = new DerSetOf();

	protected DerSetOf() {
	}

	/**
	 * Orders encodings as X.690 11.6 does: octet by octet, unsigned, the shorter one padded with
	 * zero octets.
	 */
	static final Comparator<byte[]> cCANONICAL_ORDER = new Comparator<byte[]>() {
		public int compare(byte[] a, byte[] b) {
			int n = Math.max(a.length, b.length);
			for (int i = 0; i < n; i++) {
				int x = (i < a.length) ? (a[i] & 0xFF) : 0;
				int y = (i < b.length) ? (b[i] & 0xFF) : 0;
				if (x != y)
					return x - y;
			}
			return 0;
		}
	};

	/**
	 * Encodes one element on its own, with its tag and length.
	 */
	static byte[] encodeElement(BerCoder coder, AbstractData element, TypeInfo elemType, int index)
			throws EncoderException, IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		OSSRevOutputStream rev = new OSSRevOutputStream(buffer);
		coder.encodeValue(element, elemType, rev, null, index);
		rev.flush();
		return buffer.toByteArray();
	}

	/**
	 * Writes the encodings in canonical order. DER writes back to front, so the largest goes out
	 * first.
	 */
	static long writeInCanonicalOrder(BerCoder coder, byte[][] encodings, OutputStream out)
			throws IOException {
		Arrays.sort(encodings, cCANONICAL_ORDER);
		long length = 0;
		for (int i = encodings.length - 1; i >= 0; i--)
			length += coder.writeBytes(encodings[i], encodings[i].length, out);
		return length;
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		AbstractContainer container = (AbstractContainer) value;
		ContainerInfo containerType = (ContainerInfo) type;
		try {
			int size = container.getSize();
			TypeInfo elemType = containerType.getElementType();
			byte[][] encodings = new byte[size][];
			for (int i = size - 1; i >= 0; i--) {
				encodings[i] = encodeElement(coder, container.getElement(i), elemType, i);
				if (coder.tracingEnabled())
					trace(coder, i);
			}
			return writeInCanonicalOrder(coder, encodings, out);
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}
}
