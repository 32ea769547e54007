/*
 * Maps short tags to PDU types by scanning elements in order, so the first element with a matching
 * tag wins, and null is returned when none matches. createInstance resolves the name through
 * TypeInfo.forName and has that type build the instance from the encoded PDU.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

public class PDUDecoder {
	protected PDUDecoderElement[] mElements;
	
	public PDUDecoder(PDUDecoderElement[] elements) {
		mElements = elements;
	}
	
	 public Class getJavaClass(short tag, Object encodedPDU) throws ClassNotFoundException {
		 for (int i = 0; i < mElements.length; i++) {
			 if (mElements[i].getTag() == tag) {
				 return mElements[i].getJavaClass(encodedPDU);
			 }
		 }
		 return null;
	 }
	 
	 public String getClassName(short tag) {
		 for (int i = 0; i < mElements.length; i++) {
			 if (mElements[i].getTag() == tag) {
				 return mElements[i].getName();
			 }
		 }
		 return null;
	 }
	 
	 public AbstractData createInstance(short tag, Object encodedPDU) throws MetadataException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		 String name = getClassName(tag);
		 // An unknown tag yields null instead of an exception.
		 return (name != null) ? 
				 TypeInfo.forName(name, encodedPDU).createInstance(encodedPDU) : 
				 null;
	 }
}
