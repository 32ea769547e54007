package com.obvivia.asn1;

/**
 * This interface marks coders that use an XML encoding.
 * 
 *
 * XMLCoder contains no methods.
 */
public interface XMLCoder {
}
