package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.XNamespace;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public class EXerWriter extends XmlOutputStream
{
    public static final int UTF8 =1;
    public static final int HSTRING = 2;
    public static final int BASE64 = 4;
    public static final int RAW = 1<<16;
    public static final int NONUNICODE = 1<<17;
    
    private static String cLIST_SEPARATOR = " ";
    private static char cDEFAULT_QUOTE_STYLE = '"';

    private boolean mCloseStartTag = false;
    private XNamespace mGlobalNamespaces[] = null;
    private EXerCoder.EmbedValueStack mEmbedValues;
    private EXerCoder mCoder = null;
    // Prefix used for unspecified namespaces
    private String mUnspecifiedPrefix = null;
    // Index for unspecified namespaces
    private int mUnspecifiedPrefixIndex = 0;
    // Namespace array used above (and including) current level of nesting
    private LocalNamespaces mLocalNamespaces = new LocalNamespaces();
    // Processing instruction or comment in prolog.  Emitted after start tag close
    private String piOrCommentBeforeValue = null;
    private char mQuoteForEndAttribute = cDEFAULT_QUOTE_STYLE;
    private boolean mAllowCollapse = false;
    // bytes written before adding list member
    private long mListMark;
    
    private class LocalNamespaces {
        private static final int cINITIAL_SIZE = 8;
        private static final int cINCREMENT = 8;
        private int mTop =0;
        private XNamespace mNamespaces[] = new XNamespace[cINITIAL_SIZE];
        private int mScope[] = new int[cINITIAL_SIZE];
        
        LocalNamespaces () {
        }
                
        void addNamespace (int scope,XNamespace namespace) {
            // Grows by 8 slots when full (8, 16, 24, ...), keeping the scope and namespace arrays
            // the same length.
            if (mTop == mNamespaces.length) {
                int newLength = mTop+cINCREMENT;
                int newScope[] = new int[newLength];
                XNamespace newNs[] = new XNamespace[newLength];
                System.arraycopy(mScope,0,newScope,0,mTop); // copy up to mTop
                System.arraycopy(mNamespaces,0,newNs,0,mTop); // copy up to mTop
                mNamespaces = newNs;
                mScope = newScope;
            }
            mScope[mTop] = scope;
            mNamespaces[mTop++] = namespace;
        }
        
        /**
         * Pops entries from the top while they belong to the given nesting level. This relies on
         * entries being pushed in nondecreasing scope order, which nesting guarantees.
         */
        void endScope(int scope) {
            while (mTop > 0) {
                if (mScope[mTop-1]==scope)
                    mNamespaces[--mTop]=null; // clear reference
                else
                    break;
            }
            // Generated prefix numbering restarts at the number of namespaces still in scope.
            mUnspecifiedPrefixIndex = mTop;
        } // endScope()
                
        XNamespace getNamespaceForUri(String uri) {
            // Searches newest first, so a declaration at an inner level shadows an outer one for
            // the same URI. The uri must be non-null.
            for (int i=mTop -1;i>=0;i--) {
                if (uri.equals(mNamespaces[i].getURI())) {
                    return mNamespaces[i];
                }
            }
            return null; // not found
        }
    } // LocalNamespaces class
        
    boolean isCompact() {
        return mCoder != null && mCoder.isCompact();
    }

    /**
     * Constructs a writer that will write XML data, in either Canonical
     * XML EXER or EXER formats, to the given <tt>out</tt>.
     *
     * @param out The underlying stream to which XML data will be written.
     */
    public EXerWriter(OutputStream out)
    {
        // The default buffer size is 512.
        this(out, null, 512);
    }

    /**
     * Constructs a writer that will write XML data, in either Canonical
     * XML EXER or EXER formats, to the given <tt>out</tt>.
     *
     * @param out The underlying stream to which XML data will be written.
     * @param coder The <tt>EXerCoder</tt> that created this writer.
     */
    public EXerWriter(OutputStream out, EXerCoder coder)
    {
        this(out, coder, 512);
    } // EXerWriter(OutputStream,EXerCoder)
    
    
    public EXerWriter(OutputStream out, EXerCoder coder, int bsize)
    {
        super(out,bsize);
        // Without a coder, the writer uses its own embed value stack and isCompact() returns
        // false.
        if (coder != null) {
            mEmbedValues = coder.getEmbedValues();
            mCoder = coder;
        } else {
            mEmbedValues = new EXerCoder.EmbedValueStack();
        }
    } // EXerWriter(OutputStream,EXerCoder,int)

    public void open(OutputStream out) throws IOException {
        // Pending output goes to the previous sink before the sink is switched. Per-document state
        // is then reset.
        flushBuffer();
        mSink = out;
        piOrCommentBeforeValue = null;
        mGlobalNamespaces = null;
        mUnspecifiedPrefixIndex = 0;
        mCloseStartTag = false;
        mAddNewline = false; // newline will be written/indented before new element
        mNestingLevel = 0;
    } // open()
    
    void pushEmbedValues( AbstractContainer data ) {
        mEmbedValues.push(data, mNestingLevel);
    } // pushEmbedValues()

    public void setXMLProlog(String prolog) throws IOException, EncoderException {
        // The prolog is written with the replacement filter off and the caller's filter restored
        // afterward.
        int mark = getReplacementFilter();
        setReplacementFilter(0);
        if (prolog != null) {
            write(prolog);
            newline();
        }
        setReplacementFilter(mark);
    } // setXMLProlog()
    
    void allowCollapse(boolean allow) {
    } // allowCollapse()

    public void initNamespaceTable(XNamespace namespaces[]) {

        if (namespaces != null) {
            // Save root level namespaces.  Used in startElement and endElement
            mGlobalNamespaces = namespaces;
            // Calculate unspecified prefix

            mUnspecifiedPrefix = findUnspecifiedPrefix("");
        }
    } // initNamespaceTable()

    public void startDocument() {
    }

    public void startListItem() throws IOException, EncoderException
    {
        // The byte count is recorded so endListItem can detect an empty item. Filter bit 0x20
        // stays set until endListItem clears it.
        mListMark = getBytesWritten();
        setReplacementFilter(getReplacementFilter() | 0x20);
    }

    public void endListItem() throws EncoderException
    {
        setReplacementFilter(getReplacementFilter() & (~0x20));
        // An unchanged byte count means the item produced no output, which is rejected.
        if (mListMark == getBytesWritten())
            throw new EncoderException(ExceptionDescriptor._xml_empty_list_enc,null);
    }

    public void endDocument() throws IOException {
        flushBuffer();
    } // endDocument()
    
    boolean useEmbedValues() {
        return mEmbedValues.levelHasEmbedValues(mNestingLevel);
    } // useEmbedValues()
    
    // Start a new element
    public void startElement(String id, XNamespace namespace)
                                      throws IOException, MetadataException, EncoderException
    { 
        if (mCloseStartTag) //  Must write close of start tag
                closeStartTag();
        setReplacementFilter(0);
        
        // Embed values for the enclosing level are written before the child's tag.
        if (mEmbedValues.levelHasEmbedValues(mNestingLevel))
            mEmbedValues.writeEmbedValue(this,mCoder);
           
        newline();

        // Incremented before the root check below, so the root element is level 1 and only it
        // receives the global declarations.
        mNestingLevel++;

        write('<');
        writeQName(namespace, id);

        // For canonical EXER, write any root level namespaces
        if (mNestingLevel == 1 && mGlobalNamespaces != null) {

            for (int i=0; i < mGlobalNamespaces.length; i++) {
                writeNamespaceDeclaration(mGlobalNamespaces[i]);
            }
        }

        // Flag end of start tag for next write
        mCloseStartTag = true;
    } // startElement()
    
    public void endElement(String id, XNamespace namespace) 
                                    throws IOException, MetadataException, EncoderException
    {
        // End scope of namespaces with declarations in this element
        mLocalNamespaces.endScope(mNestingLevel);

        if (mCloseStartTag && !mEmbedValues.levelHasEmbedValues(mNestingLevel)) {
            closeAndEndStartTag(id,namespace);
        } else {
            if (mEmbedValues.levelHasEmbedValues(mNestingLevel))
                mEmbedValues.writeEmbedValue(this,mCoder);
            if (mCloseStartTag) {
                closeAndEndStartTag(id,namespace);
            } else {
                mNestingLevel -= 1;
        
                newline();
                write('<');
                write('/');
        
                // add prefix
                writeQName(namespace, id);
                closeEndTag(); // ends tag
            }
        }
        // mNestingLevel is already back at the parent here, so +1 is this element's level; its
        // embed values are popped once the element is done.
        if (mEmbedValues.levelHasEmbedValues(mNestingLevel + 1))
           mEmbedValues.pop();
        flushBuffer();

    } // endElement()  

    /*
     * Write an empty element.
     */
    public void emptyElement(String id, XNamespace namespace) throws IOException,  MetadataException, EncoderException
    {
        if (mCloseStartTag)
                closeStartTag();     
        // The filter is off for the tag itself and restored afterward. The nesting level is
        // unchanged, since the element opens and closes here.
        int mark = getReplacementFilter();
        setReplacementFilter(0);
        write('<');

        // add prefix
        writeQName(namespace, id);
        write('/');
        write('>');
        setReplacementFilter(mark);
        flushBuffer();
    } // emptyElement()

    public void emptyElementCheckNamespace(String id, XNamespace namespace) throws IOException,  MetadataException, EncoderException
    {
        if (mCloseStartTag)
                closeStartTag();     
        // Check for existing namespace
        XNamespace ns = null;
        if (namespace != null) {
            ns = getNamespace(namespace.getURI());
        }

        int mark = getReplacementFilter();
        setReplacementFilter(0);
        write('<');

        // add qname and namespace decl.
        writeQName((ns != null) ? ns : namespace, id);
        // An in-scope prefix is reused. Otherwise the namespace is declared on this empty element
        // only and is not added to the local list.
        if (ns == null && namespace != null) {
            writeNamespaceDeclaration(namespace); // add namespace decl.
        }
        write('/');
        write('>');
        setReplacementFilter(mark);
        flushBuffer();
    } // emptyElementCheckNamespace()
    
    void startAttribute(String id, String namespaceURI,char quoteChar) throws IOException, EncoderException {
        startAttribute(id, declareNamespace(namespaceURI),quoteChar);
    } // startAttribute()


    public void startAttribute(String id, XNamespace namespace,char quoteChar) throws IOException, EncoderException {

        write(' ');
        writeQName(namespace, id);
        write('=');
        write(quoteChar);
        // Cleared so that character writes inside the attribute value do not emit '>' into the
        // value; endAttribute sets it again.
        mCloseStartTag = false;  // Disable check when attribute is open
        // Remembered so endAttribute closes the value with the same quote character.
        mQuoteForEndAttribute = quoteChar;
        if (quoteChar == '"') {
            setReplacementFilter(87);
        } else {
            setReplacementFilter(79);
        }
    } // startAttribute()

    public void startAttribute(String id, XNamespace namespace) 
                                      throws IOException, EncoderException
    {
        startAttribute(id,namespace,cDEFAULT_QUOTE_STYLE);
    } // startAttribute()
    
    /* 
     * End an attribute by writing the closing quote.
     */
    public void endAttribute(String id, XNamespace namespace) throws IOException
    {
        write(mQuoteForEndAttribute);
        mCloseStartTag = true;  // Re-enable check after attribute is closed
        setReplacementFilter(0);
    } // endAttribute()
    
    public void characters(String chars) throws IOException, MetadataException, EncoderException {
	if (chars == null || chars.equals(""))
		return; // ignore
        if (mCloseStartTag)
                closeStartTag(); 

        write(chars);
    } // characters()
    
    public void characters(String chars,int flags)
    throws IOException,MetadataException, EncoderException
    {
        if (chars == null || chars.equals(""))
            return; //nothing to write
        if (mCloseStartTag)  // Must write close of start tag
            closeStartTag();        

        boolean saveConvert = initUTF8Conversion(flags);
        // HSTRING writes the string's UTF-8 bytes through writeHstring instead of as characters.
        if ((flags & HSTRING) !=0)
        {
            byte[] bval = chars.getBytes("UTF-8");
            writeHstring(bval,0,bval.length);
        }
        else
        {
            if ((flags & BASE64) !=0)
                addBase64Translation();

            write(chars);

            if ((flags & BASE64) !=0)
                removeBase64Translation();
        }
        setUTF8Conversion(saveConvert);
    }

    public boolean initUTF8Conversion(int flags)
    {
        // Conversion is on only when neither RAW nor HSTRING is set. Callers keep the result and
        // pass it back to setUTF8Conversion afterwards.
        if (((flags & RAW) == 0
                && (flags & HSTRING) == 0))
            return setUTF8Conversion(true);
        return setUTF8Conversion(false);
    }

    public void characters(int [] chars,int offset,int count,int flags)
    throws IOException, MetadataException, EncoderException
    {
	if (count ==0)
	    return; //nothing to write
        if (mCloseStartTag)
            closeStartTag();   
        
        boolean saveConvert = initUTF8Conversion(flags);
                        
        if ((flags & BASE64) !=0)
             addBase64Translation();
        for (int i=0;i<count;i++)
        {
            int c = chars[i+offset];
            writeChar(c);
        }

        if ((flags & BASE64) !=0)
            removeBase64Translation();
        setUTF8Conversion(saveConvert);
    }

    public void characters(char[] chars)  throws IOException, MetadataException, EncoderException
    {
	if (chars.length == 0)
		return; // ignore

        if (mCloseStartTag)
                closeStartTag();      
    } // characters()

    public void characters(char c) throws IOException, MetadataException, EncoderException {

        if (mCloseStartTag)
                closeStartTag();

        writeChar(c);
    } // characters()

    public void characters(byte[] chars,int offset,int count,int flags)  throws IOException, MetadataException, EncoderException
    {
        if (count==0)
            return; //nothing to write
        if (mCloseStartTag)  // Must write close of start tag
            closeStartTag();                

        boolean saveConvert = initUTF8Conversion(flags);
        if ((flags & HSTRING) !=0)
            writeHstring(chars,offset,count);
        else
        {
            if ((flags & BASE64) !=0)
                addBase64Translation();
                    
            for (int i=0;i<count;i++)
            {
                int c = chars[i+offset];
                writeChar(c);
            }
            if ((flags & BASE64) !=0)
                removeBase64Translation();
        }
        setUTF8Conversion(saveConvert);
    }

    public void addBase64TranslationForContent()
    throws IOException, MetadataException, EncoderException
    {
        if (mCloseStartTag)
            closeStartTag();                

        addBase64Translation();
    }

    public void writeEncoding(byte[] data, int offset, int length)
								throws IOException, EncoderException, MetadataException
    {
        if (mCloseStartTag)
                closeStartTag();    
        
        writeEncoding(data,offset,length,true);
    }

    public void wildcard(String data,int type)
                                    throws IOException, EncoderException, MetadataException 
    {
        // Write XML fragment using start tag processing to execute start tag hook and invoke newLineIndent()
        if (mCloseStartTag)
                closeStartTag();
        // The wildcard text is written with the filter off and the surrounding filter restored
        // afterward.
        int mark = getReplacementFilter();
        setReplacementFilter(0);
        characters(data,type);
        setReplacementFilter(mark);
    } // wildcard()

    public void wildcard(int [] data,int flags)
                                    throws IOException, MetadataException, EncoderException 
    {
        if (mCloseStartTag)
                closeStartTag();        
    } // wildcard()

    public void piOrComment(String str) throws IOException, EncoderException {
        if (mCloseStartTag)
            closeStartTag();
        int mark = getReplacementFilter();
        setReplacementFilter(0);
        // A null string only closes a pending start tag.
        if (str != null) {
            write(str);
            newline();   
        }
        setReplacementFilter(mark);
    } // piOrComment()
    
    public void writeQNameContent(String namespaceURI,String qname)
                                throws IOException, EncoderException
    {
    	if (mCloseStartTag) {
    		closeStartTag();
    	}
        writeQName(namespaceURI,qname);
    }

    public void writeQName(String namespaceURI,String qname)
                                throws IOException, EncoderException
    {   
        // First write node prefix (if any)
        if (namespaceURI != null) {
            XNamespace node = getNamespace(namespaceURI);

            // It is a fatal error for the namespace to be missing
            if (node == null)
                throw new RuntimeException("Internal Error");
            // Precondition: a non-null URI must already be in scope, locally or globally;
            // otherwise a RuntimeException is thrown.
            if (node.getPrefix() != "") {
                write(node.getPrefix());
                write(':');
            }
        }

        write(qname);
    }
    
    public void writeQName(XNamespace namespace,String qname)
                                throws IOException, EncoderException
    {   
        // First write node prefix (if any)
        if (namespace != null && namespace.getPrefix() != "") {
            write(namespace.getPrefix());
            write(':');
        }

        write(qname);
    } // writeQName()

    public XNamespace declareNamespace(String namespace) throws IOException,EncoderException
    {
        // Search existing namespaces
        // check for 'xml'
        if ("http://www.w3.org/XML/1998/namespace".equals(namespace))
        {
            XNamespace xmlNs = new XNamespace(namespace,"xml");
            mLocalNamespaces.addNamespace(mNestingLevel,xmlNs); 
            return xmlNs;

        }
        if (namespace !=null) // if not null, find the right one
        {
            XNamespace ns = getNamespace(namespace);
            if (ns !=null)
                return ns;
            // If namespace is not found, write namespace declaration for xmlns:<prefix>
            ns = new XNamespace(namespace,mUnspecifiedPrefix + mUnspecifiedPrefixIndex++);
   
            // Keep namespace declarations at current level of nesting
            mLocalNamespaces.addNamespace(mNestingLevel,ns); 
            writeNamespaceDeclaration(ns);
            return ns;
        }
        // A null URI gets no prefix and no declaration.
        return null;
    } // declareNamespace(String)
    
    public void pushPiOrCommentBeforeValue( String commentOrPi) {
        piOrCommentBeforeValue = commentOrPi;
    } // pushPiOrCommentBeforeValue()

    public void writeListSeparator()
    throws IOException, MetadataException, EncoderException
    {
        characters(cLIST_SEPARATOR);
    } // writeListSeparator()
    
    /**
     * True when no embed values are active at the current level.
     */
    boolean whitespacesNotSignificant() {
        return !mEmbedValues.levelHasEmbedValues(mNestingLevel);
    }
  
    private XNamespace getNamespace(String uri)
    {
        XNamespace ns = null;
        if (uri !=null)
        {
            // First check local namespaces
            if (mLocalNamespaces != null) {
                ns = mLocalNamespaces.getNamespaceForUri(uri);
                if (ns != null) {
                    return ns;
                }
            }
            // then check global
            if (mGlobalNamespaces != null) {
                for (int i=0; i < mGlobalNamespaces.length; i++)       
                    if (mGlobalNamespaces[i].getURI().equals(uri))
                        return mGlobalNamespaces[i];      
            }
        }
       return ns;
    } // getNamespace()
    
    public void declareNamespace(XNamespace ns)
    throws IOException,EncoderException
    {
        // The declaration is always written, but it is recorded only when the URI is not already
        // in scope.
        if (getNamespace(ns.getURI()) == null) {
            // namespace is not found at current or outer level, add to local list
            mLocalNamespaces.addNamespace(mNestingLevel,ns);
        }
        writeNamespaceDeclaration(ns);
    } // declareNamespace(XNamespace)
    
    public void writeNamespaceDeclaration(XNamespace ns)
    throws IOException,EncoderException
    {
        write(' ');
        write("xmlns");
        if (ns.getPrefix() != "") {
            write(':');
            write(ns.getPrefix());
        }
        write('=');
        write('"');

        // Namespace must have quotes escaped
        int mark = getReplacementFilter();
        setReplacementFilter(mark + 1);
        write(ns.getURI());
        setReplacementFilter(mark);
        write('"'); 
    } // writeNamespaceDeclaration()

    void checkStartTag() throws IOException, EncoderException { // hook for writing safer code

        if (mCloseStartTag) // Must write close of start tag
                closeStartTag();        
    } // checkStartTag()
        

    /**
     * mCloseStartTag is cleared before piOrComment is called, so that call does not re-enter
     * closeStartTag.
     */
    private void closeStartTag() throws IOException, EncoderException {
	write('>'); //close start tag
        newline();
        mCloseStartTag = false;
        if (piOrCommentBeforeValue != null) { // write Pi or comment if any
            piOrComment(piOrCommentBeforeValue);
            piOrCommentBeforeValue = null;         
        }
        // Turn on replacement for characters
        setReplacementFilter(7);
    } // closeStartTag()

    /**
     * Ends an element whose start tag is still open. A pending PI or comment, or embed values
     * still to write at this level, force a full end tag; otherwise the "/>" form is used. The
     * nesting level is decremented on every path.
     */
    private void closeAndEndStartTag(String id, XNamespace namespace) throws IOException, MetadataException, EncoderException {
        boolean writeStartTag = false;


        if (piOrCommentBeforeValue != null) {
            closeStartTag();
            piOrCommentBeforeValue = null;
            writeStartTag = true;
        } else if (mEmbedValues.levelHasEmbedValues(mNestingLevel) && !mEmbedValues.nextEmpty()) {
            // Clear the flag first so the embed value writer does not close the tag a second time.
            mCloseStartTag = false;
            write('>');
            mEmbedValues.writeEmbedValue(this,mCoder);
        }
        if (mCloseStartTag) {
            write('/');
            write('>');
            mCloseStartTag = false;
            mNestingLevel -= 1;
            newline();
        } else {
            writeStartTag = true;
            mNestingLevel -= 1;
        }
        if (writeStartTag) {
            newline();

            write('<');
            write('/');
    
            // add prefix
            writeQName(namespace, id);
            closeEndTag(); // ends tag
        }
    } // closeAndEndStartTag()
    
    private void closeEndTag() throws IOException {
            write('>');
        newline();
        // Turn on replacement for characters
        setReplacementFilter(7);
    } // closeEndTag()

    /**
     * Precondition: mGlobalNamespaces is non-null; it is only called from initNamespaceTable after
     * that field is set.
     */
    private String findUnspecifiedPrefix(String namespaceURI) {
        String unspecifiedPrefix = null;
        // add prefix
        // Find unique unspecified prefix.
        mSeed = 0; // reset
        // The first generated name is "a", which is rejected, so with mSeed reset and an empty
        // argument the prefix comes out as "b".
        do
        {
            // generate unique string from previous one
            unspecifiedPrefix = namespaceURI + generateString();
        } while (unspecifiedPrefix.equals("a") || unspecifiedPrefix.equals("xml"));
        // Compare with global prefixes; on a clash another prefix is generated and checked again
        for (int i=0; i < mGlobalNamespaces.length; i++)  {
            // Optimization -- only check strings of same length
            if (mGlobalNamespaces[i].getPrefix().length() >=
                            (unspecifiedPrefix.length() + 1)) { // ':' is appended
                if (unspecifiedPrefix.equals(mGlobalNamespaces[i].getPrefix().substring(
                                            0,unspecifiedPrefix.length()))) {
                    do {
                        unspecifiedPrefix = namespaceURI + generateString();
                    } while (unspecifiedPrefix.equals("a") || unspecifiedPrefix.equals("xml"));
                    i = -1; // check all global prefixes again
                }
            }
        }
        return unspecifiedPrefix;
    } // findUnspecifiedPrefix()


    private static char cFIRST_CHAR = 'a';
    private static char cLAST_CHAR = 'z';
    private static int  cTOTAL_CHARS = cLAST_CHAR - cFIRST_CHAR + 1;
    private int mSeed = 0;

    /**
     * Produces successive names from mSeed in base 26 over 'a'..'z', with the seed first raised to
     * 26. Worked example: seed 26 gives "a", 27 gives "b", 51 gives "z"; after the all-'z' name
     * the seed jumps to 52/2*26 = 676, which gives "aa".
     */
    private String generateString() {
        // return a non-used string of characters
    
        StringBuilder str = new StringBuilder(33); // longer than longest long
        int seed = (int) mSeed;
        boolean allLastChars = true;
        // Initialize seed
        if (mSeed < cTOTAL_CHARS)
            mSeed = cTOTAL_CHARS;
        seed = mSeed;

        do {
            int next = seed % cTOTAL_CHARS;
            if (next != (cTOTAL_CHARS - 1)) {
                allLastChars = false;
            }    
            char nextChar = (char) (next + (int) cFIRST_CHAR);
            str.append(nextChar);
            seed /= cTOTAL_CHARS; 
        } while (seed >= cTOTAL_CHARS);  
    
        mSeed++; // increment seed
        if (allLastChars) {
            mSeed /= 2; // save time, handle 'rollover'
            mSeed *= cTOTAL_CHARS; // save time, handle 'rollover'
        }
    
        return str.reverse().toString();
    } // generateString()
    
    protected void newline() throws IOException {
        // No indentation is added where embed values are active, since whitespace there would
        // become part of the embedded content.
        if (mAddNewline && !mEmbedValues.levelHasEmbedValues(mNestingLevel)) /* Add newline at start of element */ {
            newLineIndent();
        }
        mAddNewline = false; // always turn off flag
    } // newline()
}
