package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;

/**
 * Performs OCTET STRING encodes and decodes.
 * 
 */
class EXerOctetString extends EXerPrimitive
{
    static EXerPrimitive getInstance() { return c_primitive; }

    /*
     * Encode a value of type "OCTET STRING".
     */
    protected void encode(EXerCoder coder, 
                          AbstractData data, 
                          TypeInfo typeinfo, 
                          EXerWriter writer) throws EncoderException
    {
        try {
            OctetString oct = (OctetString)data;

            int len = oct.getSize();
            byte[] buf = oct.byteArrayValue();

            if (coder.tracingEnabled()) {
                int trcLimit = coder.traceLimit();
                coder.trace(new EXerTraceContents(Debug.debugOctets(buf, 0, len, trcLimit)));
            }

            XTags xInstr = coder.getXERInstructions(typeinfo);
            if (xInstr != null && xInstr.isBase64())
                coder.writeBase64(writer, buf, 0, len);
            else
                coder.writeHstring(writer, buf, 0, len);
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }


    /*
     * Decode a value of type "OCTET STRING".
     */
    protected AbstractData decode(EXerCoder coder, 
                                  AbstractData data, 
                                  TypeInfo typeinfo, 
                                  EXerReader reader) throws DecoderException
    {
        OctetString value = (OctetString) data;
        XTags xInstr = coder.getXERInstructions(typeinfo);

        //
        // If the input was an EMPTY_ELEMENT_TAG, as indicated by
        // isEmptyContent() giving true, then the value of the octet string is
        // empty.  Except for when the item is an attribute, in which case
        // the content is read as usual.
        //
        if (coder.isEmptyContent() && ! coder.decodingAttribute()) {
            // The same object as data is returned, now holding zero bytes.
            value.setValue(new byte[0]);
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceContents("empty"));
            return data;
        }
        
        ByteArrayOutputStream tempStream = new ByteArrayOutputStream();
        // digcnt counts every hex digit read. digprint counts the digits of the current byte and
        // drops back to 0 after each pair. chval holds the partial byte.
        int chval = 0, digprint = 0, digcnt = 0;
        boolean asBase64 = false, modencd = false, whiteseen = false;
        asBase64 = (xInstr != null? xInstr.isBase64(): false);
        modencd = xInstr != null && xInstr.isModifiedEncodings();

        boolean inList = coder.isInList();

        try {
            byte[] ret;
            if (! asBase64) {
                //
                // Read hex digits one character token at a time, packing
                // each pair of digits into one byte.
                // 
                int opts = 1;
                    
                // The loop runs while character tokens arrive. Any other token ends the value and
                // is pushed back below.
                while (coder.nextToken(reader, opts) == 6) {
                    int ch = coder.getCharToken();
                    if (EXerChars.isWhitespace(ch)) {
                        if (inList) {
                            //
                            // Whitespace after some digits terminates the
                            // list item; leading whitespace is skipped.
                            //
                            if (digcnt <= 0) 
                                continue;
                            // whiteseen records that the terminating whitespace belongs to this
                            // list item, so it must not be pushed back.
                            whiteseen = true;
                        }
                        else {
                            //
                            // Whitespace is skipped, except after digits in
                            // a modified encoding, where it terminates the
                            // value if the enclosing union allows that.
                            //
                            if (! modencd || digcnt == 0) 
                                continue;
                            // In a modified encoding, whitespace after digits is an error unless
                            // the enclosing union allows whitespace to end its value.
                            if (! coder.isUnionValueTerminatedByWhitespace()) 
                                throw new DecoderException(ExceptionDescriptor._xml_invalid_hex_digit, null, null);
                        }
                        break;
                    }

                    digcnt++;
                    digprint += 1;
                    
                    // Both letter cases of hex digits are accepted. A non-hex character fails at
                    // once and is named in the message.
                    int nibit = Character.digit((char)ch, 16);
                    if (nibit == -1) {
                        String extra = String.valueOf((char)ch);
                        throw new DecoderException(ExceptionDescriptor._xml_invalid_hex_digit, null, extra);
                    }
                    
                    // Example: "A1" gives chval 10, then (10 << 4) + 1 = 161, which is written as
                    // byte 0xA1.
                    chval = (chval << 4) + nibit;
                    if (digprint == 2) {
                        tempStream.write(chval);
                        digprint = 0;
                        chval = 0;
                    }
                }
                //
                // Whitespace that ended a list item is consumed; any other
                // terminating token is handed back to the coder.
                //
                if (! whiteseen)
                    coder.pushbackToken();
                // An odd digit count leaves half a byte behind. For example, "A1F" writes 0xA1 and
                // then fails here.
                if (digprint == 1)
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, null);
                else 
                    ret = tempStream.toByteArray();
            }
            else {
                // Base64 content is read as a single string token. Inside a list, one extra option
                // bit is added.
                int options = 16;
                if (inList)
                    options |= 0x80;
                
                int tokenType = coder.nextToken(reader, options);

                // Any other token type means there is no content. The token is pushed back and the
                // value becomes zero bytes.
                if (tokenType == 6 || tokenType == 7) {
                    ret = Base64Tools.decode(coder.getStringToken().getBytes());
                }
                else {
                    coder.pushbackToken();
                    ret = new byte[0];
                }
            }
        
            value.setValue(ret);
            if (coder.tracingEnabled()) {
              int trcLimit = coder.traceLimit();
              coder.trace(new EXerTraceContents(Debug.debugOctets(ret, 0, ret.length, trcLimit)));
            }
        }
        catch(Exception ex) {
            // Every failure passes through wrapException, including the DecoderExceptions thrown
            // above.
            throw DecoderException.wrapException(ex);
        }

        return data;
    }

    static EXerPrimitive c_primitive = new EXerOctetString();
}
