package com.obvivia.asn1;

/**
 * BinaryCoder is an interface determining whether a particular coder in
 * ASN1Lib is a binary coder or not. Binary coders act, for the most part, as
 * exporters of type-unaware data, that is, data which is not human-readable and
 * cannot be read without knowledge of its type. Implementation of BinaryCoder
 * is transparent; no methods or members are defined in this interface.
 * BinaryCoder is used by the encoding rule convertor classes to
 * ensure binary coders are used appropriately.
 * 
 */
public interface BinaryCoder {
}
