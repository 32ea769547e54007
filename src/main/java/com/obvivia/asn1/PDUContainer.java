package com.obvivia.asn1;

/**
 * A container holding a decoded PDU value.
 * 
 * @param <T> the type of the contained value
 */

public interface PDUContainer<T extends AbstractData> {

    public T getDecodedValue();
    
    /**
     * Replaces the held decoded value. The bound restricts it to subtypes of AbstractData.
     */
    public void setDecodedValue(T decodedValue);
}
