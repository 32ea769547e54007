/*
 * Consumes one character whose code lies in an inclusive range, then passes the next position to
 * its go node; without a go node it accepts only the string's last character.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

class RERangePoint extends REPoint {
    int getLoChar() {    	
    	return mLoChar;
    }
    
    int getHiChar() {
    	return mHiChar;	
    }
    
    @Override
	int check(AbstractString astring, int index) {
		// Past the end nothing can be consumed, so STOP.
		if (index >= astring.getSize()) 
			return RENode.cOSS_RE_NOT_MATCHED_STOP;
		else if ((mLoChar <= astring.getChar(index)) && (astring.getChar(index) <= mHiChar))
		    if (getGo() == null)		
		      if ((++index) == astring.getSize())  	
		        return RENode.cOSS_RE_MATCHED;
		      else 	
		        return RENode.cOSS_RE_NOT_MATCHED_STOP;
		    else 
		      return getGo().check(astring, ++index);
		else  
		  return getGo() == null ? RENode.cOSS_RE_NOT_MATCHED_STOP : RENode.cOSS_RE_NOT_MATCHED_CONTINUE;
	}
	 
   @Override
   void restore(REMatcher matcher,int index){
   	
   	// The operands are, in order, the go node index (-1 for none), the low bound and the high
   	// bound.
   	int go = matcher.getNext();
	
	mGo = go == -1 ? null : matcher.getNode(go);
	
	mLoChar = matcher.getNext();
	mHiChar = matcher.getNext();
	
	/*a negative upper bound means unbounded*/
	if (mHiChar < 0)
		mHiChar = Integer.MAX_VALUE;
   }
   
	int mLoChar;
	int mHiChar;
   
}
