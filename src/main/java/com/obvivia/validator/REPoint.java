package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

/**
 * the parsed dump that is loaded in REMatcher
 * DOM structure: graph where the Nodes list contains array nodes and Points list linked points
 */

abstract 
class REPoint {
	REPoint   mNext;
	/**
	 * The node to continue at after this point; null means this point must end the string.
	 */
	RENode    mGo;
	
	REPoint getNext() {
		return mNext;
	}
	
	void setNext(REPoint next) {
		mNext = next;
	}
	
	RENode getGo() {
		return mGo;
 	}
	
	abstract int check(AbstractString astring, int index);
	/**
	 * Reads this point's data from the matcher's dump cursor, in dump order.
	 */
	abstract void restore(REMatcher matcher,int index);
}
