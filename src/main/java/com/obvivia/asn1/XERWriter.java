package com.obvivia.asn1;

import java.io.IOException;

/**
 * This interface is the writer used by types that control their own encoding. 
 * 
 *
 * @see com.obvivia.asn1.XERCoderInterface
 **/
public interface XERWriter {

	/**
     * This method writes a sequence of bytes.
     *
     * @param   b   array of byte sequence.
     *
     * @param   offset  value used to specify the offset to go.
     *
     * @param   length  value used to specify the length to go.
     */
	 void write(byte[] b, int offset, int length) throws IOException;

	 /**
     * This method writes a string.
     *
     * @param s String
     *
     * @exception java.io.IOException IOException is thrown.
     *
     * @exception com.obvivia.asn1.EncodeFailedException EncodeFailedException is thrown when encoding 
     * of type objects fails.
     *
     */
	 void write(String s) throws IOException, EncodeFailedException;

	 /**
     * This method writes a character.
     *
     * @param c A character to be written to the stream.
     *
     * @exception java.io.IOException IOException is thrown.
     *
     * @exception com.obvivia.asn1.EncodeFailedException EncodeFailedException is thrown when encoding 
     * of type objects fails.
     *
     */
	 void writeChar(int c) throws IOException, EncodeFailedException;

	 /**
     * This method writes a byte to the underlying stream.
     *
     * @param c An integer that corresponds to the byte that will be written.
     *
     * @exception java.io.IOException The stream does not support the writing of this byte.
     *
     */
	 void write(int c) throws IOException;
	 
}
