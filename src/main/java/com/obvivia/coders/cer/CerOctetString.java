/*
 * Encodes an OCTET STRING for CER by streaming its bytes through a CerContentWriter. That writer
 * splits output into chunks of at most 1000 bytes once the content fills a chunk.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerOctetString;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OCTET STRING coder
 */

public class CerOctetString extends BerOctetString {

	public static CerOctetString c_primitive = new CerOctetString();

	protected CerOctetString() {

	}

	/**
	 * Form value shared by the CER octet-string family; CerContainingOctetString returns the same.
	 */
	public int getForm(BerCoder coder, AbstractData pdu, TypeInfo pduInfo)
			throws IOException {
		return 2;
	}
	
    /**
     * getSize() is used both as the declared content length and as the count passed to writeBytes,
     * so the two must agree. The returned length is whatever endContent reports, since nothing
     * else is added.
     */
    public long encode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo,
            OutputStream sink) throws EncoderException, IOException {

        long contentLength = 0;
        OctetString os = (OctetString) pdu;
        
        CerCoder cerCoder = (CerCoder)coder;
        
        int size = os.getSize();
        
        CerContentWriter w = cerCoder.beginContent(sink, cerCoder
                .getInnermostTag(pduInfo), size, CerContentWriter.c_CT_OCTETS);

        coder.writeBytes(os.byteArrayValue(), size, w);

        contentLength += cerCoder.endContent(w);

        return contentLength;

    }


}
