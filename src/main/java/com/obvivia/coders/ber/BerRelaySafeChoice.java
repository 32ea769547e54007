package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.RelaySafeChoice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A CHOICE whose unrecognised alternatives are kept as raw encoded bytes so they can be written
 * out again unchanged.
 */
final class BerRelaySafeChoice extends BerChoice {
    static BerRelaySafeChoice c_primitive = new BerRelaySafeChoice(); // reusable instance

    protected BerRelaySafeChoice() {
        super();
    }

    public long encode(
        BerCoder coder,
        AbstractData value,
        TypeInfo typeInfo,
        OutputStream os)
        throws EncoderException, IOException {
        try {
            long xtot = 0;

            // determine whether the value has unknown extensions
            RelaySafeChoice rsChoice = (RelaySafeChoice)value;
            Fields choiceFields = ((ChoiceInfo)typeInfo).getFields();

            int chosenFlag = rsChoice.getChosenFlag();
            int nRootFields = choiceFields.count();

            // Flags up to the number of known fields select a typed alternative. Higher flags mean
            // the value holds an unknown extension.
            if (chosenFlag <= nRootFields) {
                // use typed value rather than encoded extension buffers
                xtot += super.encode(coder, value, typeInfo, os);
                return xtot;
            }

            // the value has an unknown extension, that is use the encoded
            // extension buffer
            // make sure the extension was decoded and is being relayed by the
            // same type of coder
            byte[] encodedExtension = rsChoice.getUnknownExtension();

			if (coder.tracingEnabled()) {
				coder.traceUnknownExtension(encodedExtension);
			}

            // The coder's string form is its identity. It is compared with the ID recorded by
            // skipContents when the extension was decoded.
            String coderID = coder.toString();
            String relayID = rsChoice.getRelayID();

            if (!coderID.equals(relayID)) {
                throw new EncoderException(
                    ExceptionDescriptor._relay_error,
                    null,
                    "the extension was decoded by the " + relayID + " but is relayed by the " + coderID);
            }

			// The stored bytes are the complete element, so they are written without adding a tag
			// or length.
			xtot += coder.writeBytes(encodedExtension, encodedExtension.length, os);

            return xtot;
        } catch (MetadataException e) {
            throw EncoderException.wrapException(e);
        }
    }

    protected void skipContents(BerCoder coder, DecoderInputStream is, Choice value)
        throws DecoderException, IOException {
        // Instead of discarding an unrecognised alternative, its bytes are kept together with the
        // ID of the decoding coder.
        byte unknownExtension[] = coder.decodeUnknownExtension(is);
        ((RelaySafeChoice)value).addUnknownExtension(unknownExtension, coder.toString());
    }

	/**
	 * Returns 0 if the stored bytes cannot be decoded. decodeTag also replaces the coder's current
	 * tag.
	 */
	public short getUnknownExtensionTag(BerCoder coder, AbstractData value) {
		short  tag = 0;

		RelaySafeChoice unk = (RelaySafeChoice)value;

		// Set up the input stream
		DecoderInputStream is = new DecoderInputStream (new ByteArrayInputStream(unk.getUnknownExtension()));

		try {
			coder.decodeTag (is);
			tag = coder.getTag();
		}
		catch (Exception e) {
			tag = 0;
		}

		return tag;
	}

    /**
     * Helper method that handles instantiation of the relay safe choice.
     */
    static BerPrimitive createInstance () {
        return c_primitive;
    }
}
