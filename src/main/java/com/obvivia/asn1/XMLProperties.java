package com.obvivia.asn1;

import com.obvivia.util.XMLDoctype;
import com.obvivia.util.XMLStylesheet;

/**
 * This class holds XMLStylesheet and XMLDoctype objects
 * and includes methods that return them.
 */
public class XMLProperties {

     protected XMLStylesheet mStylesheet = null;
     protected XMLDoctype mDoctype = null;

    /**
     * This constructor creates a XMLProperties object with the specified XMLStylesheet and XMLDoctype objects.
     * 
     * @param ss XMLStylesheet.
     * @param dt XMLDoctype.
     */
     public XMLProperties(XMLStylesheet ss, XMLDoctype dt) {
            // Either may be null. XERDocument then writes no stylesheet or DTD line.
            mStylesheet = ss;
            mDoctype = dt;
     }

    /**
     * This method retrieves the XMLStylesheet document.
     *
     * @return XMLStylesheet XMLStylesheet document.
     */
     public XMLStylesheet getXMLStylesheet() {
          return mStylesheet;
     }

    /**
     * This method retrieves the XMLDoctype document.
     *
     * @return XMLDoctype The XMLDoctype document.
     */
     public XMLDoctype getXMLDoctype() {
          return mDoctype;
     }
}
