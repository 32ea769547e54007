/*
 * Binary tree node with left and right subtrees and an offset. Subclasses supply character/index
 * mapping and validity; MPAInfo treats a negative mapping result as failure.
 */
package com.obvivia.metadata;

public abstract class PANode {
	protected PANode mLeft;
	protected PANode mRight;
	
	protected int mOffset;
	
	public PANode(PANode left, PANode right, int offset) {
		mLeft = left;
		mRight = right;		
		mOffset = offset;
	}	
	
	public int getOffset() {
		return mOffset;
	}
	
	public PANode getLeftSubtree() {
		return mLeft;
	}	
	
	public PANode getRightSubtree() {
		return mRight;
	}
	
	public abstract int charToIndex(int codePoint);
	
	public abstract int indexToChar(int index);
	
	public abstract boolean isCharacterValid(int codePoint);
}
