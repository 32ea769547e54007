package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

/**
 * Matches any one character.
 */
class REAnyPoint extends REPoint {
    @Override
	int check(AbstractString astring, int index) {
		// Past the end of the string there is no character to match.
		if (index >= astring.getSize())
			return RENode.cOSS_RE_NOT_MATCHED_STOP;
		if (getGo() == null)
			return ((++index) == astring.getSize()) ? RENode.cOSS_RE_MATCHED : RENode.cOSS_RE_NOT_MATCHED_STOP;
		return getGo().check(astring, ++index);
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
