/*
 * Encodes an unordered collection of elements. A non-canonical coder uses the container encoding
 * unchanged. A canonical coder writes the element count, then routes each element's encoding
 * through a SetOfEncodings stream and flushes it to the output after the last element.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.OutputStream;

class OerSetOf extends OerContainer {

    /**
     * A shared instance used for every SET OF value.
     */
    static OerSetOf c_primitive = new OerSetOf();

    /**
     * Encode the SetOf object in a canonical order if the coder is canonical.
     */

    @Override
    int encode(OerCoder aCoder, AbstractData aData, TypeInfo aInfo,
            OutputStream aOut) throws EncoderException {

        if (!aCoder.isCanonical()) {
            return super.encode(aCoder, aData, aInfo, aOut);
        }

        int result = 0;

        try {
            AbstractContainer c = (AbstractContainer) aData;
            ContainerInfo optInfo = (ContainerInfo) aInfo;

            int size = c.getSize();

            // The count is written directly to aOut, ahead of all element encodings.
            result += aCoder.encodeUnrestrictedUnsignedInteger(size, aOut);

            if (aCoder.tracingEnabled()) {
                aCoder.trace(new OerTraceContainer(size));
            }

            OutputStream elementsStream;

            // Elements go to this buffering stream, not to aOut; flushEncodings writes them, and
            // it is called only when there are elements.
            elementsStream = new SetOfEncodings(aOut, size);

            if (size > 0) {
                TypeInfo ti = optInfo.getElementType();
                int i = 0;
                while (size > 0) {
                    // Each encoding is followed by markElement, which closes that element's part
                    // of the stream; i is passed as the element index.
                    result += aCoder.encodeValue(c.getElement(i), ti, elementsStream,
                            null, i);
                    ((SetOfEncodings) elementsStream).markElement();
                    size--;
                    i++;
                }
                ((SetOfEncodings) elementsStream).flushEncodings();
            }

        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return result;
    }
}
