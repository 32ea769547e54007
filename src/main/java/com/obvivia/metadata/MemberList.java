/*
 * List of named members looked up by numeric value through binary search, so mElements must be
 * sorted ascending by value; name lookup scans linearly.
 */
package com.obvivia.metadata;

public class MemberList {
	protected MemberListElement[] mElements;
    
    public MemberList(MemberListElement[] elements){
    	mElements = elements;
    }
    
    public String getMemberName(long value) {
    	int index = getIndex(value);
    	// A miss gives index -1, so the name is null.
    	return (index >= 0) ? mElements[index].getName() : null;
    }
    
    public int getIndex(long value) {
    	return indexOfValue(value, 0, mElements.length);
    }
    
    /**
     * Searches the half-open range [left, right). For values {1,5,9} and target 6: k=1 gives 5<6
     * so i=2, then k=2 gives 9>6 so j=2, the loop ends and -1 is returned.
     */
    protected final int indexOfValue(long value, int left, int right) {
    	int i = left;
    	int j = right;
    	long value_at_i;
    	int k;
    	while (i < j) {
    		
    		k = (i + j) >> 1;
    		
    		if ((value_at_i = mElements[k].getValue()) == value) {
    			return k;
    		}
    		
    		if (value_at_i < value) {
    			i = k + 1;
    		} else {
    			j = k;
    		}
    	}
    	
    	return -1;
    }
    
    public long getValue(int i){
    	return mElements[i].getValue();
    }
    
    public MemberListElement getMember(int i){
        return mElements[i];
    }
    
    /**
     * Returns 0 for a null array.
     */
    public int count(){
        return (mElements == null) ? 0 : mElements.length;
    }
    
    /**
     * Returns the first match, or null when no member has the name; a null name throws
     * NullPointerException from equals.
     */
    public Long getMemberValue(String name){
        for (int i = 0; i < mElements.length; i++) {
            if (name.equals(mElements[i].getName())){
                return mElements[i].getValue();
            }
        }
        return null;
    }

}
