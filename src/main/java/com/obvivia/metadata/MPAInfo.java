/*
 * Permitted-alphabet info whose character/index mapping comes from a PANode tree instead of a
 * linear range or alphabet string. It passes null alphabet and table to the superclass and turns
 * any negative result from the node into IndexOutOfBoundsException.
 */
package com.obvivia.metadata;

public class MPAInfo extends PAInfo {
	protected PANode mNode;
	
	public MPAInfo(short minBits, int minCode, int maxCode, PANode node) {
		super(minBits, minCode, maxCode, null, null);
		mNode = node;
	}
	
	
	public int charToIndex(int codePoint) throws IndexOutOfBoundsException{
		int index = mNode.charToIndex(codePoint);
		if (index < 0) {
			throw new IndexOutOfBoundsException();
		} else {
			return index;
		}
	}
	
	public int indexToChar(int index) throws IndexOutOfBoundsException {
		int cp = mNode.indexToChar(index);
		if (cp < 0) {
			throw new IndexOutOfBoundsException();
		} else {
			return cp;
		}
	}
	
	
}
