package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Writer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * BerUTF8String handles encoding/decoding of ASN.1 
 * UTF8String values.
 * </p>
 * The class is a singleton and can be obtained via the <code>c_primitive</code> 
 * field:
 * <pre>
 * BerUTF8String.c_primitive
 * </pre>
 * <h3>Encoding</h3>
 * Each character of the string is written as a UTF-8 sequence:
 * <ul>
 * <li>If not using definite length coding, the length of the UTF-8 encoding is
 *     computed and encoded first and the characters follow.
 * <li>If using definite length coding, encode the value backwards and calculate
 *     the length of encoding.
 * </ul>
 * <dl>
 * <dt>Exceptions
 * <dd>EncoderException(_UTF8_bad_conversion) - An unmappable character was 
 *          encountered to be encoded.
 * </dl>
 * <p>
 * 
 * <h3>Decoding</h3>
 * The contents are read as bytes and decoded as UTF-8 sequences. If the asn.1 value
 * is a UTF8String16 object, every decoded character must fit into UCS-2; if it is a
 * UTF8String32 object, the characters are stored as UCS-4 values.
 * <dl>
 * <dt>Exceptions
 * <dd>DecoderException(_bad_UTF8_char) - Invalid UTF-8 character.
 * <dd>DecoderException(_inval_enc) - Invalid UTF8String encoding.
 * </dl>
 * 
 * @see com.obvivia.asn1.AbstractString
 * 
 */ 
public class BerUTF8String extends BerPrimitive
{ 

    /** Singleton of the BerUTF8 codec */
    public static BerUTF8String c_primitive = new BerUTF8String();

    /**
     * Can not be instantiated outside of class hierarchy.
     * @see #c_primitive
     */
    protected BerUTF8String()
    { /* no-op */ }


    public long encode(BerCoder        coder,
                       AbstractData          jt, 
                       TypeInfo        t, 
                       OutputStream out) 
    throws com.obvivia.coders.EncoderException, java.io.IOException
    {
       long encodingLength = 0;

       AbstractString string = (AbstractString)jt;
       int size = string.getSize();
       int len = 0;
       BerUTF8Writer utfWriter = new BerUTF8Writer(out);
       
       // The UTF-8 width of every character is summed first, because the length octets must
       // precede the contents. For example, "aé" gives 1 + 2 = 3. A width of -1 stops the encoding
       // before anything is written.
       if (!coder.usingDefiniteLength())
       {
          int ret;
      
          for (int i = 0; i < size; i++)
          {
             ret = UTF8Writer.charWidth(string.getChar(i));
             if (ret == -1)
                throw new EncoderException(
                   ExceptionDescriptor._UTF8_bad_conversion, null, 
                   "character " + string.getChar(i) + "at position " + i);
             len += ret;
          }
          
          encodingLength += coder.encodeLength(len, out);
       
          if (coder.tracingEnabled())
          {
             if (string instanceof UTF8String32)
                BerDebug.debugWideChars(((UTF8String32)string).intArrayValue(), 0, 
                   size, coder);
             else if (string instanceof UTF8String16)
                BerDebug.debugWideChars(string.stringValue(), 0, size, coder);
             else
                BerDebug.debugString(string.stringValue(), coder);
          }
        
          for (int i = 0; i < size; i++)
             utfWriter.writeChar(string.getChar(i));
          
          // The writer counts only content bytes; the length octets were already added from
          // encodeLength.
          encodingLength += utfWriter.getBytesWritten();             
       }
       
       else
       {
          if (coder.tracingEnabled())
          {
             if (string instanceof UTF8String32)
                BerDebug.debugWideChars(((UTF8String32)string).intArrayValue(), 0, 
                   size, coder);
             else if (string instanceof UTF8String16)
                BerDebug.debugWideChars(string.stringValue(), 0, size, coder);
             else
                BerDebug.debugString(string.stringValue(), coder);
          }
        
          // With definite length coding, characters are written last to first and no length is
          // written here. The return value counts only the content bytes.
          for (int i = size - 1; i >= 0; i--)
             utfWriter.writeChar(string.getChar(i));
          
          encodingLength += utfWriter.getBytesWritten();
       }
       
       return encodingLength;

    }

	public AbstractData decode(BerCoder        coder,
                       AbstractData    value, 
                       TypeInfo        t, 
                       DecoderInputStream     in) 
    throws com.obvivia.coders.DecoderException, IOException
	{
       byte[] contents = coder.decodeBytes(in, false, true);
       BerUTF8Reader uReader = new BerUTF8Reader(contents);
       
       try
       {
          // Any value that is not a UTF8String16 is cast to UTF8String32, so another type fails
          // with a ClassCastException.
          if (value instanceof UTF8String16)
             readChars(uReader, coder, (UTF8String16) value);
          
          else 
             readChars(uReader, coder, (UTF8String32) value);
       }
       
       catch (UTFDataFormatException e1)
       {
          throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null, 
            e1.getMessage());
       }
       
       catch (IOException e2)
       {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, 
             e2.getMessage());
       }
       
       return value;
	}

    void readChars(BerUTF8Reader uReader,  BerCoder coder, UTF8String16 value)
    throws IOException
    {
       int ch = 0;
       int size = 0;
       
       // The first pass only counts characters to size the array; reset() rewinds for the second
       // pass that stores them. Malformed bytes already throw during counting.
       while (uReader.readChar() != -1)
          size++;

       char[] charValue = new char[size];
       uReader.reset();
       ch = uReader.readChar();
       size = 0;
       
       while(ch != -1)
       {
          // Code points above 0xFFFF cannot be held in one char, so they are rejected instead of
          // being split.
          if (ch < 0 || ch > 0xFFFF)
          {
             throw new UTFDataFormatException("character is too big for UCS-2");
          }
          
          charValue[size++] = (char) ch;
          ch = uReader.readChar();
       }
       
       value.setValue(charValue);
    }
    
    /**
     * Decoded code points are stored as they are, with no range check.
     */
    void readChars(BerUTF8Reader uReader,  BerCoder coder, UTF8String32 value)
    throws IOException
    {
       int ch = 0;
       int size = 0;
       
       while (uReader.readChar() != -1)
          size++;

       int[] intValue = new int[size];
       uReader.reset();
       ch = uReader.readChar();
       size = 0;
       
       while(ch != -1)
       {
          intValue[size++] = ch;
          ch = uReader.readChar();
       }

       value.setValue(intValue);
    }
}
