package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * XER codec primitive for encoding and decoding SEQUENCE OF and SET OF values.
 */

class XerContainer extends XerPrimitive {
    /**
     * The class holds no state, so this single shared instance serves every call.
     */
    public static XerContainer c_primitive = new XerContainer();

    protected XerContainer() {
    }

    /**
     * Encode a SEQUENCE OF or SET OF value.
     * 
     * @param coder The coder invoking this primitive.
     * @param data The value/object to encode.
     * @param info The ASN.1 type information of the value.
     * @param stream Output stream to encode the value into.
     * @throws EncoderException
     * @throws IOException
     */
    public void encode( XerCoder coder, AbstractData data, TypeInfo info,
            XerWriter stream) throws EncoderException, IOException {
        AbstractContainer cont = (AbstractContainer)data;
        ContainerInfo contInfo = (ContainerInfo)info;

        try {
            AbstractData elemData = null;
            int nelems = cont.getSize();
            TypeInfo elemType = contInfo.getElementType();
            String elemName = null;
            boolean newlines;
            
            // An empty list writes nothing, not even indentation or newlines.
            if (nelems == 0)
                return;
            // Only the first element decides the layout and element name, and these then apply to
            // every element.
            elemData = cont.getElement(0);
            XerPrimitive elemPrim = coder.primitive(elemData);
            
            // Elements whose primitive writes its own newlines, such as CHOICE, are not put on
            // separate lines here.
            newlines = elemPrim.doesNewline() ? false : true;
            // elemName stays null only when the element type is an XML value list whose encoding
            // is not empty.
            if (!elemPrim.isXMLValueList() || elemPrim.encodingIsEmpty()) {
                elemName = contInfo.getElementName();
                // Without an explicit element name, a user-defined type uses its ASN.1 type name
                // and a builtin type uses its XML form.
                if (elemName == null) {
                    if (!elemType.getASN1ModuleName().equalsIgnoreCase("builtin"))
                        elemName = elemType.getASN1TypeName();
                    else {
                        elemName = coder.asn1TypeNameToXml(elemData.getBuiltinTypeInfo().getASN1TypeName());
                    }
                }
            }
            // Lets indent if necessary
            if (newlines)
                coder.indent();

            for (int ii = 0; ii < nelems; ii++) {
                if (coder.tracingEnabled())
                    coder.trace(new XerTraceElement(ii));

                if (newlines)    
                    coder.newline(stream);

                coder.encodeValue(cont.getElement(ii), elemType, stream, null, ii, elemName);
            }

            // Lets undent if necessary
            if (newlines)
                coder.undent();

            if (newlines && nelems > 0)
                coder.newline(stream);

        } catch (MetadataException e) {
            throw EncoderException.wrapException(e);
        }

    }

    /**
     * Decodes a SEQUENCE OF or SET OF from the input stream.
     * 
     * @param coder The coder invoking this primitive.
     * @param data Pre-allocated space to hold the decoded SEQUENCE OF or SET OF value.
     * @param info The ASN.1 type information of the value.
     * @param reader Input stream to decode the value from.
     * @return The decoded SEQUENCE OF or SET OF value/object.
     * @throws DecoderException
     * @throws IOException
     */
    public AbstractData decode(XerCoder coder, AbstractData data,
            TypeInfo info, XerReader reader) throws DecoderException,
            IOException {
        try {
            ContainerInfo contInfo = (ContainerInfo)info;
            AbstractData elemData = null;
            TypeInfo elemType = contInfo.getElementType(coder.getProject());
            String elemName = null;
            int nelems = 0;
            
            AbstractContainer container = (AbstractContainer)data;
            // This instance is created first to pick the primitive and element name, and it then
            // receives the first element.
            elemData = container.createInstance();
            
            XerPrimitive elemPrim = coder.primitive(elemData);
            if (!elemPrim.isXMLValueList() || elemPrim.encodingIsEmpty()) {
                elemName = contInfo.getElementName();
                if (elemName == null) {
                    if (!elemType.getASN1ModuleName().equalsIgnoreCase("builtin"))
                        elemName = elemType.getASN1TypeName();
                    else {
                        elemName = coder.asn1TypeNameToXml(elemData.getBuiltinTypeInfo().getASN1TypeName());
                    }
                }
            }

            // Lets indent
            coder.indent();

            // An empty element yields a list with no elements.
            if (!coder.isEmptyElement()) {
                done: while (true) {
                    // Each pass reads one tag ahead: an end tag is pushed back for the caller and
                    // ends the list, and any other tag is pushed back so decodeValue reads it.
                    coder.decodeTag(reader);
                    if (coder.isEndTag()) {
                        coder.pushBack();
                        break done;
                    }
    
                    coder.pushBack();
    
                    if (elemData == null)
                        elemData = container.createInstance();
                    if (coder.tracingEnabled())
                        coder.trace(new XerTraceElement(nelems));
    
                    container.addElement(coder.decodeValue(elemData, elemType,
                            reader, null, nelems, elemName, elemName == null));
                    ++nelems;
                    // Cleared so every later element gets a fresh instance instead of reusing the
                    // one just added.
                    elemData = null;
                }
            }
            
            // Lets undent
            coder.undent();

            return data;
        } catch (MetadataException e) {
            throw DecoderException.wrapException(e);
        }
    }
}
