package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * XerSetOf - Processes elements in a generated ASN.1 setOf.
 * This class is responsible for initializing an instance of the setOf and for processing each element of the setOf. For details about the XER encoding of sets in ASN.1, refer to the ITU-T Recommendation X.693.
 */

class XerSetOf extends XerContainer {
    /**
     * The <code>c_primitive</code> field holds a single instance,
     * out of the entire run of the program, of this class behaving
     * as a primitive.  No prim is instantiated out
     * of the context of a coder.
     */
    public static XerSetOf c_primitive = new XerSetOf();

    /**
     * Create a prim for XER set of types.
     */

    protected XerSetOf() {
    }

    /**
     * Encode the contents of a set of.
     *
     * @param encoder      The XerCoder instance to be used.
     * @param data         The AbstractData object to be encoded.
     * @param typeInfo     The item to be encoded's XerTypeInfo instance.
     * @param outputStream The output stream to contain the encoded data.
     **/
    @Override
    public void encode(XerCoder encoder,
                       AbstractData data,
                       TypeInfo typeInfo,
                       XerWriter outputStream)
            throws EncoderException, IOException {

        // Basic mode uses the superclass encoding instead of the value-list handling and set-of
        // buffering below.
        if (encoder.isBasic()) {
            super.encode(encoder, data, typeInfo, outputStream);
            return;
        }

        AbstractContainer setOf = (AbstractContainer) data;

        ContainerInfo setOfInfo = (ContainerInfo) typeInfo;

        try {

            int dataCount = setOf.getSize();

            TypeInfo elementType =
                    setOfInfo.getElementType();

            String elementName = null;

            // If we have zero length, it's easy.

            if (dataCount == 0) {
                return;
            }

            // Get the first element.

            AbstractData firstScratchData = setOf.getElement(0);
            // The first element's primitive decides, for all elements, whether they are written as
            // a value list or wrapped in element tags.
            XerPrimitive firstPrim = encoder.primitive(firstScratchData);
            boolean xmlValueList = firstPrim.isXMLValueList();

            // Element tags are needed unless the type is a value list with a non-empty encoding.
            // Otherwise elementName stays null.
            if (!xmlValueList || firstPrim.encodingIsEmpty()) {

                // This is not an XML value list type, so it must be xml tagged. 

                elementName = setOfInfo.getElementName();

                if (elementName == null) {
                    // Without an explicit element name, a user-defined type supplies its ASN.1
                    // type name. A type from the builtin module, matched in any case, supplies the
                    // XML form of its builtin type name.
                    if (!elementType.getASN1ModuleName().equalsIgnoreCase("builtin")) {
                        // Use Type Name :
                        elementName = elementType.getASN1TypeName();
                    } else // builtin
                    {
                        elementName = encoder.asn1TypeNameToXml(
                                firstScratchData.getBuiltinTypeInfo().getASN1TypeName());
                    }
                }
            } // end xer_tagged_elements

            // Conjure up a setof buffer object to handle the encoding. 

            SetOfEncodings allElements = new SetOfEncodings(outputStream, dataCount, elementName);
            // Elements are encoded into SetOfEncodings rather than straight to outputStream, each
            // with its index j.
            for (int j = 0; j < dataCount; j++) {

                if (encoder.tracingEnabled()) {
                    encoder.trace(new XerTraceElement(j));
                }

                AbstractData component = setOf.getElement(j);

                // Ask the coder to encode the element.  

                encoder.encodeValue(component,
                        elementType,
                        allElements,
                        null,
                        j,
                        elementName);

                // This closes off element j's encoding before the next one starts.
                allElements.markElement();

            } // end for 

            // flush comes after the loop, once every element has been marked.
            allElements.flush();

        } catch (MetadataException e) {
            throw EncoderException.wrapException(e);
        } 

    } // end encode
} // end class XerSetOf
