/*
 * A zero-width point that succeeds where exactly one side of the position is an ASCII letter or
 * digit, then passes the same position to its go node.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

class REWordBoundaryPoint extends REPoint {
    @Override	
	int check(AbstractString astring, int index) {
    	/*a boundary lies between an alphanumeric and a non-alphanumeric position*/
		if ( ((index > 0) && is_alnum(astring.getChar(index - 1))) ^
				 (index < astring.getSize() && is_alnum(astring.getChar(index))) ) {
		  // The literals are MATCHED, STOP and CONTINUE. For example, in "ab cd" index 2 is a
		  // boundary.
		  if (getGo() == null)
			if (index == astring.getSize())
			  return 1;
			else
			  return 0x4;
		  else
			return getGo().check(astring, index);
		}
		else
		  if (index < astring.getSize() && getGo() == null)
			return 0x4;
		  else
			return 0x2;
	}

    @Override
	void restore(REMatcher matcher,int index){
		// Only a go node index is read.
		int go = matcher.getNext();
		
		mGo = go == -1 ? null : matcher.getNode(go);
	}
	/*ASCII digits and letters only*/ 
	boolean is_alnum(int c) {
		return ((c > 47)&&(c < 58)) || ((c > 64)&&(c < 91)) || ((c > 96)&&(c < 123));
	}
}
