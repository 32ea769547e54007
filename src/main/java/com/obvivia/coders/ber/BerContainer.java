/*
 * Encodes and decodes BER containers whose elements all share one element type. Encode writes the
 * elements one by one, in reverse order when definite length is in use. Decode reads elements
 * until the definite length is used up, or until an end-of-contents marker when the length is
 * indefinite. Each decoded element is created by the container and appended to it.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public class BerContainer extends BerPrimitive {
	/**
	 * Shared instance returned by createInstance.
	 */
	static BerContainer c_primitive = new BerContainer();

	protected BerContainer() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		long encodedLength = 0;

		AbstractContainer container = (AbstractContainer) value;
		ContainerInfo containerType = (ContainerInfo) type;

		try {
			int size = container.getSize(); // size of container

			TypeInfo elemType = containerType.getElementType();

			for (int j = 0; j < size; j++) {
				int i0;

				// With definite length the elements are visited from last to first, so size 3
				// gives 2, 1, 0; the trace still reports each element's own index.
				if (!coder.usingDefiniteLength())
					i0 = j;
				else
					i0 = size - j - 1;

				if (!coder.usingDefiniteLength() && coder.tracingEnabled())
					coder.trace(new BerTraceElement(i0));

				encodedLength += coder.encodeValue(container.getElement(i0), elemType, out, null, i0);

				if (coder.usingDefiniteLength() && coder.tracingEnabled())
					coder.trace(new BerTraceElement(i0));
			}

			return encodedLength;
		} catch (MetadataException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

	@Override
	public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo dataTypeInfo, DecoderInputStream in)
			throws DecoderException, IOException {
		try {
			// A negative length is treated as indefinite, which switches termination to the
			// end-of-contents marker.
			long total_length = coder.getLength();
			boolean checkLength = (total_length >= 0);

			ContainerInfo containerType = (ContainerInfo) dataTypeInfo;
			TypeInfo elemType = containerType.getElementType(coder.getProject());
			Tags expected_tags = elemType.getTags(); // may be null
			AbstractContainer value = (AbstractContainer) data; // empty container
			int i = 0;

			boolean isOpenType;
			try {
				// An element counts as an open type when its instance is an OpenType and its type
				// has no tags; the per-element tag check is then skipped.
				isOpenType = elemType.createInstance(coder.getProject()) instanceof OpenType && (expected_tags == null || expected_tags.count() == 0);
			} catch (Exception ex) {
				throw DecoderException.wrapException(ex);
			}

			long start_pos = in.count();

			// Container contents must use constructed encoding.
			if (!coder.isConstructed())
				throw new DecoderException(ExceptionDescriptor._expec_constr_fnd_prim, null);

			while (true) {
				// Subtracts the bytes read since the last check. With length 10, a first element
				// that takes 6 bytes leaves 4, and a second that takes 4 leaves 0, which ends the
				// loop.
				if (checkLength) {
					long endPos = in.count();
					total_length -= (endPos - start_pos);
					start_pos = endPos;

					if (total_length <= 0)
						break; // all components decoded
				}

				coder.decodeTag(in);
				short tag = coder.getTag(); // get tag and length
				coder.decodeLength(in);
				long len = coder.getLength();

				// With indefinite length, tag 0 with length 0 is the end-of-contents marker; tag 0
				// with any other length is rejected.
				if (!checkLength && tag == 0) {
					if (len == 0)
						break;
					else
						throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
				}

				// A tag 0, length 0 pair is not allowed in place of an element.
				if ((tag == 0) && len == 0)
					throw new DecoderException(ExceptionDescriptor._expect_tag, null);

				if (!isOpenType) {
					// Only the first expected tag is compared, and the error names the element by
					// its 1-based number.
					if (expected_tags != null && expected_tags.count() > 0 && tag != expected_tags.getTag(0)) {
						String fieldName = "element #" + (i + 1);
						throw new DecoderException(ExceptionDescriptor._tag_mismatch, fieldName, BerCoder.formatTag(tag));
					}
				}

				AbstractData compValue = value.createInstance();

				if (coder.tracingEnabled())
					coder.trace(new BerTraceElement(i));

				compValue = coder.decodeValue(compValue, elemType, in, null, i, true);
				value.addElement(compValue);
				i++;
			}
			return data;
		} catch (Exception ex) {
			throw DecoderException.wrapException(ex);
		}
	}

	@Override
	public boolean isConstructed(AbstractData value) {
		return true;
	}

	protected void trace(BerCoder coder, int index) {
		coder.trace(new BerTraceElement(index));
	}

	static BerPrimitive createInstance() {
		return c_primitive;
	}
}
