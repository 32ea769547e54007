/*
 * Encodes and decodes a container whose elements sit in an ObjectStorage, handling them one at a
 * time. Encoding reads elements from the storage's reader and writes each as a JSON array entry
 * through coder.encodeValue. Decoding reads array entries through coder.decodeValue and appends
 * each to the writer of a storage obtained from coder.allocate. Every element is deleted right
 * after it is passed on. The reader or writer is closed in a finally block whether or not the loop
 * completes.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.ObjectReader;
import com.obvivia.asn1.ObjectStorage;
import com.obvivia.asn1.ObjectWriter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

class JsonHugeContainerOf extends JsonPrimitive {
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonHugeContainerOf c_primitive      = new JsonHugeContainerOf();
    
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonHugeContainerOf() {
    }
    
    //--------------------------------------
    // encode
    //--------------------------------------
    
    /* override */public void encode(
            JsonCoder       coder,
            AbstractData    p_data,
            TypeInfo        p_type,
            JsonWriter      p_writer)
    throws EncoderException, IOException {
        HugeContainer           data    = (HugeContainer)p_data;
        ObjectStorage              val  = data.objectStorageValue();
        ContainerInfo          type     = (ContainerInfo)p_type;
        int                    index           = 0;
        int                    count           = data.getSize();
        boolean                numericCount    = false;
        ObjectReader               reader      = null;          
        
        // A negative size means the count is not known. The loop then runs until the reader
        // reports no more objects; otherwise exactly count elements are read, so a size of 3
        // writes three entries.
        if (count < 0) {
            numericCount = true;
        }
        
        try {
            TypeInfo elementType = type.getElementType();
            
            // element values
            reader = val.getReader();
            p_writer.beginArray();
            
            while (numericCount ? reader.hasMoreObjects() : index < count) {
                // Separators go before every entry except the first, so an empty storage produces
                // an empty array.
                if (index > 0) {
                    p_writer.writeSeparator();
                }
                AbstractData element = (AbstractData)reader.readObject();
                // The element's index is passed to encodeValue. The element is deleted as soon as
                // it is written, so it is released before the next one is read.
                coder.encodeValue(element, p_writer, elementType, null, index);
                element.delete();
                index++;
            }
            
            p_writer.endArray();
        }
        catch (MetadataException me) {
            throw EncoderException.wrapException(me);
        }
        finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    //--------------------------------------
    // decode
    //--------------------------------------
    
    /* override */public AbstractData decode(
            JsonCoder    coder,
            AbstractData p_data,
            TypeInfo     p_type,
            JsonReader   p_reader)
    throws DecoderException, IOException {
        ObjectWriter            writer      = null;
        
        try {
            ContainerInfo type = (ContainerInfo)p_type;
            TypeInfo elementType = type.getElementType(coder.getProject());
            
            HugeContainer           data    = (HugeContainer)p_data;
            AbstractData            element = null;
            int                     index   = 0;
            ObjectStorage              val  = 
                (ObjectStorage)coder.allocate(data, 2);
            
            writer = val.getWriter(false);
            coder.decodeArray(p_reader);
            
            // The first hasMoreElements call passes true and later ones pass false; an empty array
            // skips the loop altogether.
            if (coder.hasMoreElements(p_reader, true)) {// 1st time
                do {
                    // Each entry is decoded into a new instance from data.createInstance, copied
                    // to storage, then deleted.
                    element = coder.decodeValue(
                        p_reader, data.createInstance(),
                        elementType, null, index);
                    writer.writeObject(element);
                    element.delete();
                    index++;
                } while (coder.hasMoreElements(p_reader, false));
            }
            data.setValue(val);
        }
        catch (MetadataException me) {
            throw DecoderException.wrapException(me);
        }
        finally {
            if (writer != null) {
                writer.close();
            }
        }
        
        // p_data itself is returned; its value is now the filled storage.
        return p_data;
    }

}
