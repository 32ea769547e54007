/*
 * Encodes and decodes BER contents octets of huge character strings. Each of the three shared
 * instances picks one character-to-octet conversion. encode wraps the value's CharStorage in a
 * converting ByteStorage, so octets are produced as they are written. decode allocates a
 * CharStorage and pushes the contents octets through a converting OutputStream into that storage's
 * writer, then sets the storage on the value. utf8Length gives the UTF-8 size before any octet is
 * written.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Encoder and decoder for BER extra large character strings, whose characters are held in a
 * CharStorage: one octet per character (c_primitive), two octets per character, high octet
 * first (c_bmp, BMPString), or UTF-8 (c_utf8, UTF8String).
 */
public class BerHugeString extends BerPrimitive {

    /**
     * cCHARS, cBMP and cUTF8 select the conversion in both encode and decode; any other value
     * takes the UTF-8 branch in both.
     */
    static final int cCHARS = 0;
    static final int cBMP = 1;
    static final int cUTF8 = 2;

    public static BerHugeString c_primitive = new BerHugeString(cCHARS);
    public static BerHugeString c_bmp = new BerHugeString(cBMP);
    public static BerHugeString c_utf8 = new BerHugeString(cUTF8);

    /** How the characters become octets. */
    protected int mKind;

    protected BerHugeString(int kind) {
        mKind = kind;
    }

    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {
        long total = 0;
        CharStorage chars = ((HugeRestrictedString) data).charStorageValue();
        try {
            ByteStorage octets = null;
            // When the value holds no CharStorage, numBytes stays 0 and octets stays null, so the
            // contents are empty.
            long numBytes = 0;
            if (chars != null) {
                // The octets are read from the characters when they are written.
                if (mKind == cCHARS)
                    octets = new StringToByteStorage(chars);
                else if (mKind == cBMP)
                    octets = new BMPToByteStorage(chars);
                else
                    octets = new UTF8ToByteStorage(chars, utf8Length(chars));
                numBytes = octets.getSize();
            }

            if (!coder.usingDefiniteLength())
                total += coder.encodeLength(numBytes, out);

            if (coder.tracingEnabled())
                BerDebug.debugHugeString(chars, coder);

            // This guard also keeps the null octets from being used when there are no characters.
            if (numBytes > 0)
                total += coder.writeHugeBytes(octets, 0, numBytes, out, false);
        } catch (StorageException exc) {
            throw EncoderException.wrapException(exc);
        }
        return total;
    }

    /**
     * The number of UTF-8 octets of the characters as UTF8ToByteStorage converts them; each half
     * of a surrogate pair counts 2 of the pair's 4 octets.
     */
    static long utf8Length(CharStorage chars) throws StorageException, IOException {
        long length = 0;
        Reader reader = chars.getReader();
        try {
            int c;
            // Example: 'A' (0x41) counts 1, 0xE9 counts 2, 0x20AC counts 3, and a surrogate pair
            // counts 2 + 2 = 4.
            while ((c = reader.read()) >= 0)
                length += (c <= 0x7F) ? 1 : (c <= 0x7FF || Character.isSurrogate((char) c)) ? 2 : 3;
        } finally {
            // The reader is closed in finally, so it is released even when a read fails.
            reader.close();
        }
        return length;
    }

    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo tinfo, DecoderInputStream in)
            throws DecoderException, IOException {
        HugeRestrictedString val = (HugeRestrictedString) data;
        CharStorage chars = null;
        Writer writer = null;
        try {
            chars = (CharStorage) coder.allocate(data, 1);
            writer = chars.getWriter(false);
            OutputStream converter;
            if (mKind == cCHARS)
                converter = new HugeCharWriterStream(writer);
            else if (mKind == cBMP)
                converter = new HugeChar16WriterStream(writer);
            else
                converter = new HugeUTF8WriterStream(writer);
            coder.decodeHugeBytes(in, false, true, converter);
            // The converter is closed before the writer is closed in finally, so anything it still
            // holds reaches the writer first.
            converter.close();
        } catch (StorageException exc) {
            throw DecoderException.wrapException(exc);
        } finally {
            // writer is null when allocate or getWriter threw, so there is nothing to close.
            if (writer != null)
                writer.close();
        }
        // The value gets the new storage only after decoding completed without an exception.
        val.setValue(chars);
        return data;
    }
}
