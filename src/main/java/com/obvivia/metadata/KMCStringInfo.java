/*
 * String type metadata that adds optional permitted-alphabet info to vector info; a null PAInfo
 * marks the string as unrestricted.
 */
package com.obvivia.metadata;

public class KMCStringInfo extends VectorInfo {
	protected PAInfo mPaInfo;
    
    public KMCStringInfo(Tags tags, QName name, QName id, int flags, 
            Constraints constraints, Bounds sizeConstraint, PAInfo paInfo) {
        super(tags, name, id, flags, constraints, sizeConstraint);
        mPaInfo = paInfo;
    }    
    
    public boolean isRestrictedString() {
    	return mPaInfo != null;
    }
    
    public PAInfo getPAInfo()      { return mPaInfo;}
}
