/*
 * Pairs a tag with a qualified type name and lazily loads the named Java class.
 */
package com.obvivia.metadata;

public class PDUDecoderElement {
	protected short mTag;
	protected QName mName;
	protected Class mClass;
	
	public PDUDecoderElement(short tag, QName name) {
		mTag = tag;
		mName = name;
	}
	
	public short getTag() {
		return mTag;
	}
	
	public String getName() {
		return mName.getName();
	}
	
	/**
	 * Loads the class once and caches it. The loader is the thread context loader when TypeInfo
	 * says so; otherwise it is the loader of encodedPDU's class, which then must not be null. The
	 * true argument runs static initializers.
	 */
	public Class getJavaClass(Object encodedPDU) throws ClassNotFoundException {
		if (mClass == null) {
			if (TypeInfo.isUseThreadContextClassLoader()) {
				mClass = Class.forName(getName(), true, 
						Thread.currentThread().getContextClassLoader());
			} else {
	        	mClass = Class.forName(getName(), true, 
	        			encodedPDU.getClass().getClassLoader());
	        }
		}
		return mClass;
	}
}
