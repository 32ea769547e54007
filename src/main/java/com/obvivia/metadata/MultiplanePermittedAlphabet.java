/*
 * Alphabet whose validity check is delegated to a PANode tree; the superclass string is null and
 * not consulted here.
 */
package com.obvivia.metadata;

public class MultiplanePermittedAlphabet extends PermittedAlphabet {
	protected PANode mNode;
	
	public MultiplanePermittedAlphabet(PANode node) {
		super(null);
		mNode = node;
	}
	
	public boolean isCharacterValid(int codePoint) {
		return mNode.isCharacterValid(codePoint);
	}
}
