/*
 * Converts characters of a restricted string to indexes and back. Three mappings are possible: a
 * linear offset over [minChar, maxChar], a byte table indexed by that offset, or a sorted alphabet
 * string searched by binary search. The constructor drops the alphabet and table when the alphabet
 * length equals the range size, leaving the linear mapping.
 */
package com.obvivia.metadata;

public class PAInfo {
    protected short mMinBits;
    protected int mMinChar;
    protected int mMaxChar;
    protected byte[] mEffectivePAIndex;
    protected PermittedAlphabet mEffectivePA;
    
    public PAInfo(short minBits, int minChar, int maxChar, String effectivePA, byte[] effectivePAIndex) {        
        mMinBits = minBits;
        mMinChar = minChar;
        mMaxChar = maxChar;
        
        // For example, minChar 'a', maxChar 'z' and a 26-character alphabet give 26 == 'z'-'a'+1,
        // so both are dropped.
        if (effectivePA != null && (maxChar - minChar + 1) == effectivePA.length()) {
        	effectivePA = null;
        	effectivePAIndex = null;
        }
        
        if (effectivePA != null) {
        	mEffectivePA = new PermittedAlphabet(effectivePA);
        } else {
        	mEffectivePA = null;
        }
        
        mEffectivePAIndex = effectivePAIndex;
    }
    
    public short minBits() {
    	return mMinBits;
    }
    
    public int minChar() {
    	return mMinChar;
    }
    
    public int maxChar() {
    	return mMaxChar;
    }
    
    /**
     * First takes the linear offset, which throws outside [minChar, maxChar]. That offset indexes
     * the table if one is present; otherwise the alphabet is searched; if neither exists, the
     * offset itself is returned. A negative result throws.
     */
    public int charToIndex(int codePoint) throws IndexOutOfBoundsException {
    	int index0 = linearCharToIndex(codePoint);
        int index1;
        
        if (mEffectivePAIndex != null) {
        	index1 = mEffectivePAIndex[index0];
        	// bytes below -1 stand for indexes 128 and up; -1 marks an invalid character
        	if (index1 < -1) {
        		// For example, byte -128 gives 127+0+1 = 128, and byte -2 gives 127+126+1 = 254.
        		index1 = (int) (127 + (index1 - (-128)) + 1);
        	}
        } else {
        	if (mEffectivePA != null) {
        		index1 = mEffectivePA.indexOf(codePoint);
        	} else {
        		return index0;
        	}        	
        }
        
        if (index1 < 0) {
        	throw new IndexOutOfBoundsException();
        } else {
        	return index1;
        }
    }
    
    /**
     * The table is not consulted in this direction. Without an alphabet the linear range check
     * throws; with one, String.charAt throws StringIndexOutOfBoundsException for a bad index.
     */
    public int indexToChar(int index) throws IndexOutOfBoundsException {
    	int codePoint;
    	
    	if (mEffectivePA != null) {
    		codePoint = mEffectivePA.charAt(index);
    	} else {
    		codePoint = linearIndexToChar(index);
    	}
    	
    	return codePoint;
    }
    
    /**
     * Both bounds are inclusive, so maxChar maps to maxChar-minChar.
     */
    int linearCharToIndex(int codePoint) {
		if (codePoint >= mMinChar && codePoint <= mMaxChar) {
			return codePoint - mMinChar;
		}
		throw new IndexOutOfBoundsException();
    }
    
    int linearIndexToChar(int index) {
		if (index >= 0 && index <= (mMaxChar - mMinChar)) {
			return index + mMinChar;
		}
		throw new IndexOutOfBoundsException();
    }
    
    public String getPermittedAlphabet() {
    	return (mEffectivePA != null) ? mEffectivePA.mAlphabet : null;
    }
}
