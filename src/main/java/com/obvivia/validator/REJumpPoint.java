package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

/**
 * Goes on to another node without consuming a character.
 */
class REJumpPoint extends REPoint {
    @Override
	int check(AbstractString astring, int index) {
		// Without a successor the string must end here.
		if (getGo() == null)
			return (index == astring.getSize()) ? RENode.cOSS_RE_MATCHED : RENode.cOSS_RE_NOT_MATCHED_STOP;
		return getGo().check(astring, index);
	}

   /**
    * Reads the successor node (-1 for none).
    */
   @Override
   void restore(REMatcher matcher,int index){
	int go = matcher.getNext();
	mGo = go == -1 ? null : matcher.getNode(go);
   }
}
