/*
 * Alphabet held as a string of characters; a null string accepts every character.
 */
package com.obvivia.metadata;

public class PermittedAlphabet {
	protected String mAlphabet;

	public PermittedAlphabet(String alphabet) {
		mAlphabet = alphabet;
	}
	
	public boolean isCharacterValid(int codePoint) {
		return (mAlphabet == null) ? true : indexOf(codePoint) != -1;
	}
	
	/**
	 * Binary search that needs the string sorted ascending. It checks both ends first, then
	 * bisects while keeping start and end as already-rejected bounds, and stops when they are
	 * adjacent. For "acegi" and 'd': st=2 gives 'e' > 'd' so end=2, then st=1 gives 'c' < 'd' so
	 * start=1, and the gap is 1 so -1 is returned. An empty string also returns -1.
	 */
	int indexOf(int codePoint) {
		int start = 0;
		int end = mAlphabet.length() - 1;
		if (start > end) return -1;
		
		char startingSymbol = mAlphabet.charAt(start);
		char endingSymbol = mAlphabet.charAt(end);
		if (codePoint < startingSymbol || codePoint > endingSymbol) {
			return -1;
		}
		if (codePoint == startingSymbol) {
			return start;
		} else {
			if (codePoint == endingSymbol) {
				return end;
			}
		}
		
		char st_symbol;
		int st;
		while (true) {
			if (end - start <= 1) return -1;
			st = (end + start) / 2;
			st_symbol = mAlphabet.charAt(st);
			if (codePoint == st_symbol) {
				return st;
			} else {
				if (codePoint < st_symbol) {
					end = st;
				} else {
					start = st;
				}
			}
		}
	}
	
	/**
	 * Returns the UTF-16 char at index, widened to int.
	 */
	int charAt(int index) {
		return mAlphabet.charAt(index);
	}
	
}
