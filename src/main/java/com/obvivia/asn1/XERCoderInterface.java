package com.obvivia.asn1;

import java.io.IOException;

/**
 * This interface defines the contract that must be fulfilled by each type in order to enable the custom 
 * control of the encoding process using interfaces. This is the coder side of the interface.
 * 
 *
 * @see com.obvivia.asn1.XERParserInterface
 **/
public interface XERCoderInterface {

	/**
     * This method allows the object to control the way in which it is being encoded. The custom encode can be performed
     * by using the methods of <b>XERWriter</b>.
     *
     * @param writer XERWriter The writer that archives the type's data.
     *
     * @exception com.obvivia.asn1.EncodeFailedException  EncodeFailedException on error of encoding data using the <b>XERWriter</b>.
     */
    void encode(XERWriter writer) throws com.obvivia.asn1.EncodeFailedException, IOException;
}
