package com.obvivia.asn1;

import com.obvivia.util.XMLDoctype;
import com.obvivia.util.XMLStylesheet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class helps in writing XER Document. 
 * <br>
 * This class uses the XMLProperties object of the root element. The XMLProperties object
 *   provides the XMLDoctype and XMLStylesheet objects that are written to the document
 *   header. If the root element has no XML properties object, these values are set to NULL.
 * 
 **/
public final class XERDocument {
	protected XERCoder mCoder;
	protected AbstractData mRootElement;
	protected boolean mIncludePreamble;
	protected XMLDoctype mDTD;
	protected XMLStylesheet mStylesheet;
	protected boolean mCompact;

	/**
     * This constructor creates a XERDocument with a specified XERCoder object and an AbstractData object.
     * 
     * <br>
     * An exception is thrown if <b>sourceCoder</b> is <b>NULL</b>.
     *
     * @param sourceCoder XERCoder object. Must not be <b>NULL</b>.
     *
     * @param rootElement AbstractData object
     *
     */
	public XERDocument(XERCoder sourceCoder, AbstractData rootElement) {
		// These fields must be set before the calls below, because they read mRootElement. A null
		// root element fails at getXMLProperties, and a null coder fails in disableCompact.
		mCoder = sourceCoder;
		mRootElement = rootElement;
		mIncludePreamble = true;
                // The stylesheet and DTD are taken from the root's XML properties and become null
                // if it has none.
                includeStylesheet();
                includeDTD();
                // These calls change options on the shared coder's encoder, and the changes remain
                // after this document is finished.
                disableCompact();
				setIndentWidth(2);
                // the declaration is written by writeTo() as the preamble
                mCoder.getEncoder().setOption(256);
	}

	/**
     * This method causes the preamble to be included in the document. 
     *
     *@see #excludePreamble
     */
	public void includePreamble() {
		mIncludePreamble = true;
	}

	/**
     * This method causes the preamble to be excluded from the document. 
     *
     *@see #includePreamble
     */
	public void excludePreamble() {
		mIncludePreamble = false;
	}

	/**
     * This method causes the XMLStylesheet object to be included in the document.
     *
     * @param stylesheet  The stylesheet that will be included in the document header.
     *
     *@see #excludeStylesheet
     *@see #includeStylesheet
     */
	public void includeStylesheet(XMLStylesheet stylesheet) {
		mStylesheet = stylesheet;
	}

	/**
     * This method returns the current XMLStylesheet.
     *
     * @return XMLStylesheet  The current xml stylesheet.
     * 
     *@see #excludeStylesheet
     *@see #includeStylesheet
     *@see #includeStylesheet()
     */
	 public XMLStylesheet getStylesheet() {
		 return mStylesheet;
	 }

	/**
     * This method causes the XMLStylesheet object to be excluded from the document. 
     *
     *@see #includeStylesheet
     */
	public void excludeStylesheet() {
		mStylesheet = null;
	}

	/**
     * This method retrieves the XMLStylesheet of the root element's XML properties and includes it in the document. 
     *
     *@see #includeStylesheet
     *@see #excludeStylesheet
     */
	public void includeStylesheet() {
		// The cast fails if the root returns properties of some other type.
		XMLProperties props = (XMLProperties)mRootElement.getXMLProperties();
		if (props != null) {
			mStylesheet = props.getXMLStylesheet();
		}
		else {
			mStylesheet = null;
		}
	}

	/**
     * This method causes the DTD to be included in the document. 
     *
     * @param dtd XMLDoctype object
     *
     *@see #excludeDTD
     *@see #includeDTD
     */
	public void includeDTD(XMLDoctype dtd) {
		mDTD = dtd;
	}

	/**
     * This method retrieves the current DTD set.
     * 
     * @return XMLDoctype The current DTD set.
     *
     *@see #includeDTD
     *@see #includeDTD()
     *@see #excludeDTD
     */
	 public XMLDoctype getDTD() {
		 return mDTD;
	 }

	/**
     * This method causes the DTD to be excluded from the document. 
     *
     *@see #includeDTD
     */
	public void excludeDTD() {
		mDTD = null;
	}

	/**
     * This method retrieves the XMLDoctype of the root element's XML properties and includes it in the document. 
     *
     *@see #includeDTD
     *@see #excludeDTD
     */
	public void includeDTD() {
		XMLProperties props = (XMLProperties)mRootElement.getXMLProperties();
		if (props != null) {
			mDTD = props.getXMLDoctype();
		}
		else {
			mDTD = null;
		}
	}

	/**
     * This method sets the root element of this XML document.
     *
     *@param rootElement The root element.
     */
	public void setRootElement(AbstractData rootElement) {
		mRootElement = rootElement;
                // Replacing the root re-reads the stylesheet and DTD, which discards any set
                // explicitly before.
                includeStylesheet();
                includeDTD();
	}

	
        /**
     * This method retrieves the root element of this XML document.
     *
     */
	public AbstractData getRootElement() {
		return mRootElement;
	}


    /**
     * This method enables unformatted output.
     * <br>
     * This method is disabled by default.
     *
     *@see #disableCompact
     */
	public void enableCompact() {
		// The flag and the encoder bit are kept in step. The flag controls only the header
		// newlines written by newline().
		mCompact = true;
		mCoder.getEncoder().setOption(128);
	}

    /**
     * This method disables unformatted output.
     * <br>
     * This method is disabled by default.
     *
     *@see #enableCompact
     */
	public void disableCompact() {
		mCompact = false;
		mCoder.getEncoder().clearOption(128);
	}

	/**
     * This method sets the indent size to be used to format the output of 
     * the XML Coder. The default is 2.
     *
     */
	public void setIndentWidth (int indentWidth) {
		mCoder.getEncoder().setIndentWidth(indentWidth);
	}

	/**
     * This method returns the indent size used to format the output of 
     * the XML Coder.
     *
     */
	public int getIndentWidth () {
		return mCoder.getEncoder().getIndentWidth();
	}

	/**
     * This method writes the XML document to the specified stream.
     *
     * @param ostream OutputStream.
     *
     * @exception com.obvivia.asn1.EncodeFailedException  EncodeFailedException thrown on failure of encoding of type object.
     *
     * @exception com.obvivia.asn1.EncodeNotSupportedException  EncodeNotSupportedException thrown when requesting unavailable services.
     *
     * @exception java.io.IOException  IOException thrown when there is a problem writing to the stream. 
     */
	public void writeTo(OutputStream ostream) throws EncodeNotSupportedException, EncodeFailedException, IOException {
		// Header order is fixed: declaration, DTD, stylesheet, then the encoded root.
		if (mIncludePreamble) {
			writeString(ostream,mCoder.getEncoder().getXMLDeclaration());
			newline(ostream);
		}
		if (mDTD != null) {
			writeString(ostream,mDTD.toString());
			newline(ostream);
		}
		if (mStylesheet != null) {
			writeString(ostream,mStylesheet.toString());
			newline(ostream);
		}
		// Encoding uses the coder's current options, including those this document changed.
		mCoder.encode(mRootElement,ostream);
	}

	/* For internal use only */
	protected void writeString(OutputStream ostream, String str) throws IOException {
		int len = str.length();
		for (int i = 0; i < len; i++) {
			// write(int) keeps only the low eight bits of each char.
			ostream.write(str.charAt(i));
		}
	}

	/* For internal use only */
	protected void newline(OutputStream ostream) throws IOException {
		// In compact mode the header items are written with no separating newlines.
		if (!mCompact) {
			ostream.write('\n');
		}
	}
}
