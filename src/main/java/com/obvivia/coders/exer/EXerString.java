/*
 * Encodes and decodes character-string values as XML text. encode reads the value's XER
 * instructions: an any-element value is written whole as a wildcard; otherwise whitespace collapse
 * is checked, control characters are cut out and written as empty elements named from ctlEscapes,
 * and the runs of text between them go through writeContent. decode reads either base64 text or a
 * plain string with whitespace options, stores it into a 16-bit string value and returns that same
 * object. isUnicode, isUCS, writeContent and traceContents are protected hooks that a subclass can
 * override to change the writer flags or the character representation.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

//-------------------------------------------------------------------------------------------------
// EXerString
//-------------------------------------------------------------------------------------------------
class EXerString extends EXerPrimitive
{
    //---------------------------------------------
    // validateWhitespace
    // validate the whitespace.
    //
    // Under whitespace collapse the value shall not start or end with a space
    // and shall not contain any consecutive spaces.
    //--------------------------------------------
    protected void validateWhitespace (
                    AbstractString       data)        // data to validate 
            throws EncoderException
    {
        // sCount is the length of the current run of spaces, and it resets on every non-space, so
        // a second space in a row is the first point where it exceeds 1. Example: "a  b" gives 1
        // at index 1 and 2 at index 2, which throws; "a b" passes.
        int     sCount=0;
        int     sSize = data.getSize();
        // An empty string has no leading or trailing space, so it passes without any checks.
        if (sSize > 0) 
        {
            // leading or trailing space not allowed
            if (data.getChar(0) == ' ' || data.getChar(sSize-1) == ' ')
                throw new EncoderException(ExceptionDescriptor._xml_collapse_ws, null);
            
            for (int sIndex = 0; sIndex < sSize ; sIndex++) 
            {
                if (data.getChar(sIndex) == ' ') 
                {
                    if (++sCount > 1) 
                    {
                        throw new EncoderException(ExceptionDescriptor._xml_collapse_ws, null);
                    }
                } 
                else 
                {
                    // reset sCount
                    sCount = 0;
                }
            }
        }
    }
    
    /**
     * Element names for code units below 0x20, indexed by the code unit itself; encode writes each
     * non-null entry as an empty element in place of the character. The null entries at 0x09, 0x0A
     * and 0x0D leave tab, line feed and carriage return in the ordinary text.
     */
    static final String[] ctlEscapes = {
        "nul",      // 0x00
        "soh",      // 0x01
        "stx",      // 0x02
        "etx",      // 0x03
        "eot",      // 0x04
        "enq",      // 0x05
        "ack",      // 0x06
        "bel",      // 0x07
        "bs",       // 0x08
        null,       // 0x09
        null,       // 0x0A
        "vt",       // 0x0B
        "ff",       // 0x0C
        null,       // 0x0D
        "so",       // 0x0E
        "si",       // 0x0F
        "dle",      // 0x10
        "dc1",      // 0x11
        "dc2",      // 0x12
        "dc3",      // 0x13
        "dc4",      // 0x14
        "nak",      // 0x15
        "syn",      // 0x16
        "etb",      // 0x17
        "can",      // 0x18
        "em",       // 0x19
        "sub",      // 0x1A
        "esc",      // 0x1B
        "is4",      // 0x1C
        "is3",      // 0x1D
        "is2",      // 0x1E
        "is1"       // 0x1F
    };
    
    //---------------------------------------------
    // encode
    //---------------------------------------------
    @Override
    protected void encode (
                    EXerCoder        coder,         // coder being used 
                    AbstractData     value,         // root of the encode         
                    TypeInfo         typeInfo,      // for the value; may be null if not constrained
                    EXerWriter       writer)        // stream 
            throws EncoderException
    {
        // Any exception from the steps below, including the collapse error from
        // validateWhitespace, leaves through EncoderException.wrapException.
        try
        {
            AbstractString  data = (AbstractString) value;

            int sSize = data.getSize() ;
            
            // xTags is checked for null before every use below; with no instructions, the value is
            // written as plain text with control characters escaped.
            XTags xTags = coder.getXERInstructions(typeInfo);
            // Any-element content is written whole as a wildcard with option bit 1, so neither the
            // whitespace check nor the control-character escaping below applies to it.
            if (xTags != null && xTags.isAnyElement()) {
                int opts = 1;
                if (!isUCS()) {
                    // 0x10000 is added only when isUCS returns false; the main path below adds the
                    // same bit under the same condition.
                    opts |= 0x10000;
                }
                writeContent(writer, data, 0, sSize, sSize, opts, true);
                return;
            }
            
            // Collapse is only checked here, never applied: a value that breaks it raises an error
            // instead of being normalized.
            if (xTags != null && 
                xTags.isWhitespaceCollapse()) {
                validateWhitespace(data);
            }

            
            XNamespace ns = null;
            // With the namespace-all instruction, the empty elements that stand for control
            // characters are written in the XNamespace.cASN1 namespace; otherwise ns stays null.
            if (xTags != null && xTags.isNamespaceAll()) {
                ns = XNamespace.cASN1;
            }

            
            // Tracing reports the whole value before any escaping, cut to the coder's trace limit
            // inside traceContents.
            if (coder.tracingEnabled()) {
                traceContents(coder, data, sSize);
            }
            
            
            boolean unicode = isUnicode();
            // Base64 selects writer option 4 instead of 1 and turns off control-character escaping
            // below, so the loop writes nothing and the final writeContent sends the whole value
            // at once.
            boolean b64 = xTags != null && xTags.isBase64();

            // writer options
            int opts = b64 ? 4 : 1;


            // Both bits come from the overridable hooks; in this class both hooks return true, so
            // neither bit is set.
            if (!isUCS()) opts |= 0x10000;
            if (!unicode) opts |= 0x20000;
            
            //
            // Find control chars to escape and replace them with empty elements.
            //
            
            int   pos = 0;

            // Walks the string once, with pos marking the start of the run not yet written.
            // Example: "a", 0x07, "b" writes "a" through writeContent(0, 1), then an empty element
            // named bel, sets pos to 2, and the final call writes "b" from 2 to 3.
            for (int j=0; j<sSize; j++) {
                char c = (char) data.getChar(j);
                
                String escape = null;
                
                if (!b64) {
                    // Only code units below 0x20 can have an escape, and the table covers exactly
                    // 0x00 to 0x1F, so the index is always in range.
                    if (c < 0x20) {
                        escape = ctlEscapes[c];
                    }
                }
                
                if (escape != null) {
                    
                    // output the contents prior to escaped char
                    
                    writeContent(writer, data, pos, j, sSize, opts, false);
                    
                    // output the escaped char
                    
                    if (c < 0x20) {
                        // control chars are written as empty elements
                        writer.emptyElementCheckNamespace(escape, ns);
                    }
                    else {
                        writer.characters (
                                escape,
                                opts);
                    }
                    
                    // The escaped character is skipped because the next run starts after it; two
                    // adjacent control characters therefore produce an empty run between them.
                    pos = j + 1;
                }
            }
            
            // Writes whatever follows the last escape, or the whole string when nothing was
            // escaped; for an empty string this call still runs and writes "".
            writeContent(writer, data, pos, sSize, sSize, opts, false);
        }
        catch (java.lang.Exception e)
        {
            throw EncoderException.wrapException (e);
        }
    }
    
    // this function writes the contents from indexes begPos to endPos (not
    // inclusive)
    //
    protected void writeContent (
            EXerWriter writer, AbstractString data, 
            int begPos, int endPos, int sSize, int opts,
            boolean isWild) 
    throws IOException, EncoderException, MetadataException
    {
        // Three cases: an empty value becomes "", a full range uses stringValue as it is, and a
        // proper sub-range takes a substring. When begPos equals endPos in a non-empty string, str
        // stays null, and that null is what the writer receives.
        String str = null;
        
        if (sSize == 0) {
            str = "";        
        }
        else {
            if (begPos == 0 && endPos == sSize) {
                str = data.stringValue();
            }
            else if (begPos < endPos) {
                str = data.stringValue().substring (begPos, endPos);
            }
        }
        
        // isWild selects the wildcard output used for any-element content instead of character
        // data.
        if (isWild) {
            writer.wildcard (str, opts);
        }
        else {
            writer.characters (str, opts) ;
        }
    }

    /**
     * Writes the entire value as a wildcard; unlike writeContent it takes no range.
     */
    protected void writeWildcard (
            EXerWriter writer, AbstractString data, int opts)
    throws IOException, EncoderException, MetadataException    
    {
        writer.wildcard (data.stringValue(), opts);      
    }
    
    /**
     * Hook for subclasses: returning false makes encode add the 0x20000 writer bit.
     */
    protected boolean isUnicode() {
        return true;
    }    

    /**
     * Hook for subclasses: returning false makes encode add the 0x10000 writer bit, in both the
     * any-element path and the main path.
     */
    protected boolean isUCS() {
        return true;
    }      
    
    /**
     * Formats the first len characters through Debug.debugChars, cut at the coder's trace limit,
     * and emits them as an EXerTraceContents event. It does not check whether tracing is on, so
     * its caller in this class checks first.
     */
    protected void traceContents (EXerCoder coder,
            AbstractString data, int len) 
    {
        int limit = coder.traceLimit();
        String contents 
            = Debug.debugChars(data.stringValue(), 0, len, limit);
        
        coder.trace(new EXerTraceContents(contents));
    }
    
    //---------------------------------------------
    // decode
    //---------------------------------------------
    @Override
    protected com.obvivia.asn1.AbstractData decode(
                    EXerCoder        coder,         // coder used
                    AbstractData     value,         // top of graph being decoded
                    TypeInfo         typeInfo,      // type info if type is constrained
                    EXerReader       reader)        // stream 
            throws DecoderException, IOException
    {
        // Decoding always stores into a 16-bit string, so the value passed in must be an
        // AbstractString16 even though encode accepts any AbstractString; this cast sits outside
        // the try.
        AbstractString16 data = (AbstractString16) value;
        
        try
        {
            // Retrieve document text to construct string
            //
            String v = null;
            
            XTags xTags = coder.getXERInstructions(typeInfo);
            
            // Base64 content is read as one token. Token kinds 6 and 7 carry text that is
            // base64-decoded into the string; any other token is pushed back so that the next read
            // sees it, and the value becomes an empty string.
            if (xTags != null && xTags.isBase64()) {
                int opts = 16; 
                // Inside a list, the 0x80 bit is added to the token options.
                if (coder.isInList()) {
                    opts |= 0x80;
                }
                int tk = coder.nextToken(reader, opts);
                if (tk == 6 || tk == 7) {
                    v = Base64Tools.decodeString (coder.getStringToken().getBytes());
                }
                else {
                    coder.pushbackToken();
                    v = "";
                }
            }
            else {
                // Element content and attribute values are both read by decodeString; isContent
                // tells it which of the two is being read.
                boolean isContent = ! coder.decodingAttribute();
                
                int opts = 25;
                
                boolean nsAll = xTags != null ? xTags.isNamespaceAll() : false;                
                
                if (xTags != null) {
                    // Whitespace replace and collapse add 0x20 and 0x40 to the base options 25; if
                    // both instructions are set, only replace is applied because of the else.
                    if (xTags.isWhitespaceReplace()) {
                        opts |= 0x20;
                    }
                    else if (xTags.isWhitespaceCollapse()) {
                        opts |= 0x40;
                    }
                }
                
                v = coder.decodeString(reader, 
                        isContent, opts, nsAll);
            }
            
            // The value is stored before tracing, so the trace shows the text exactly as it was
            // decoded.
            data.setValue(v);
            
            if (coder.tracingEnabled()) {
                int limit = coder.traceLimit();
                String contents 
                    = Debug.debugChars(v, 0, v.length(), limit);
                
                coder.trace(new EXerTraceContents(contents));
            }
        }
        catch (java.lang.Exception e) 
        {
            // Every exception from reading or base64 decoding comes out as a DecoderException.
            throw DecoderException.wrapException (e);
        }
        
        // Returns the same object that was passed in, now filled.
        return value;
    }

    /**
     * Returns one shared instance; the class keeps no instance fields, so the same object serves
     * every encode and decode call.
     */
    static EXerPrimitive getInstance ()
    { 
        return c_primitive;
    }
    static EXerPrimitive c_primitive = new EXerString();
}
