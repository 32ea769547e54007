/*
 * Encodes GeneralizedTime for CER on top of the DER time coder, writing the time text through a
 * CerContentWriter as one byte per character.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.der.DerGeneralizedTime;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

public class CerGeneralizedTime extends DerGeneralizedTime {

	public static CerGeneralizedTime c_primitive = new CerGeneralizedTime();

	protected CerGeneralizedTime() {

	}

	public int getForm(BerCoder coder, AbstractData pdu, TypeInfo pduInfo) throws IOException {
		return 2;
	}
	
    /**
     * The character count is passed as the content length, so exactly one byte per character is
     * expected. Each char is cast to byte, which keeps only its low 8 bits. The result is only
     * what endContent reports as written.
     */
    protected long encodeTime(BerCoder coder, String time,
            TypeInfo pduInfo, OutputStream sink)
            throws EncoderException, IOException {

        long contentLength = 0;
        int numOctets = time.length();
        
        CerCoder cerCoder = (CerCoder)coder;
        
        CerContentWriter w = cerCoder.beginContent(sink, cerCoder
                .getInnermostTag(pduInfo), numOctets,
                CerContentWriter.c_CT_CHARS);

        for (int i = 0; i < numOctets; i++) {
            w.write((byte)time.charAt(i));
        }

        contentLength += cerCoder.endContent(w);

        return contentLength;
    }

}
