package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;

/**
 *
 * This interface is necessary to allow decoding of
 * non-standard choices and collection types.
 *
 * @see com.obvivia.coders.ber.BerChoice
 * @see com.obvivia.coders.ber.BerCollection
 */
public interface BerTagToType {
    /**
     * Returns the value to decode into for an element carrying this tag.
     */
    AbstractData createBerInstance(short tag);
}
