/*
 * Builds a regular-expression graph from a flat int array and runs matches against an
 * AbstractString. The constructor reads the array front to back through one cursor. It first reads
 * a node count, then for each node a chain of type codes. Each code is followed by the operands
 * its point's restore reads, and the chain ends at a code that createPoint turns into null. A
 * second pass tags node shapes that RENode can handle with a counted scan. Marks are cleared
 * afterwards, because during matching they hold string positions.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

public
class REMatcher {
	RENode[] mNodes;
	int[] mDump;
	int	mPos = 0;
	
	REMatcher(int[] dump) {
		mDump = dump;
		int count = 0;
		count	  = getNext();
		if (count == 0)
			mNodes = null;
		else
			mNodes = new RENode[count];
		
		// Every node is allocated before any point is restored, so restore can resolve a go index
		// to a node that has not been read yet, such as node 5 while node 2 is being built.
		for (int i= 0; i < count; i++)
			mNodes[i] = new RENode();

		boolean hasReferences = false;
		for (int index = 0; index < count; index ++ ) {			
			RENode node = getNode(index);
			int type = getNext();
			REPoint point = createPoint(type);
			node.setPoint(point);

			while (point != null){
				int mark = 0;
				// Char, range and any points share the combined bits 7, while other kinds set one
				// bit each; for example a counted point (type 5) sets 1 << 4 = 16 and a jump (type
				// 7) sets 64.
				if (type <= RENode.cKind_ANY) {
					mark = RENode.cOSS_RE_NODE_CHR_RNG_ANY;
				} else {
					mark = 1 << (type - 1);
				}					
				node.setMark(node.getMark() | mark);
				REPoint pointCurr = point;
				point.restore(this,index);
				type = getNext();
				point = createPoint(type);
				pointCurr.setNext(point);
			}
			hasReferences |= node.getMark() != 0;
		}
		
		if (hasReferences) {
			for (int i = 0; i < count; i++) {
				RENode node = getNode(i);
				REPoint point = node.getPoint();
								
				// A node holding only char-like points, whose first successor is a pure jump node
				// that jumps straight back here, is tagged NONZERO_CNT.
				if (node.getMark() == RENode.cOSS_RE_NODE_CHR_RNG_ANY) {
					if (point.getGo() != null && (point.getGo().getMark() & RENode.cOSS_RE_NODE_JMP) > 0 &&
							(point.getGo().getMark() & ~RENode.cOSS_RE_NODE_JMP) == 0 &&
							point.getGo().getPoint().getGo() == node) {
					  node.setKind(RENode.cOSS_RE_NONZERO_CNT);
					}
				}
				else if ((node.getMark() & RENode.cOSS_RE_NODE_CHR_RNG_ANY) > 0) {
					// A node holding only char-like and jump points, whose first point loops back
					// to itself, is tagged ANY_CNT.
					if ((node.getMark() & RENode.cOSS_RE_NODE_JMP) > 0 &&
							(node.getMark() & ~RENode.cOSS_RE_NODE_CHR_OR_JMP) == 0 &&
							point.getGo() == node)
					   node.setKind(RENode.cOSS_RE_ANY_CNT);
				} else if (node.getMark() == RENode.cOSS_RE_NODE_CNT && point instanceof RELoopPoint){
					RELoopPoint loopPoint = (RELoopPoint)point;
					// Only loops whose maximum is unbounded (-1) or above 2 qualify; the body must
					// be a char-like node leading to a pure return node that returns here.
					if (loopPoint.getMax() == -1 || loopPoint.getMax() > 2) {
						if (loopPoint.getLoopNode().getMark() == RENode.cOSS_RE_NODE_CHR_RNG_ANY &&
							loopPoint.getLoopNode().getPoint().getGo().getMark() == RENode.cOSS_RE_NODE_RET &&
							loopPoint.getLoopNode().getPoint().getGo().getPoint().getGo() == node) {
							node.setKind(RENode.cOSS_RE_BOUNDED_CNT);
						}
					}
				}
			} 
		}
		
		// Construction leaves bit sets in the marks, but matching expects -1 or a position, so
		// every mark is reset here.
		for (int i = 0; i < count; i++) {
			RENode node = getNode(i);
			node.setMark(RENode.cOSS_RE_NODE_UNMARKED);
		}
	}
	
	RENode getNode(int index) {
		return mNodes[index];
	}
	
	int getNext() {
		return mDump[mPos++];
	}
	
	private void resetMarks() {
		for (int i = 0; i < mNodes.length; i++) {
			mNodes[i].setMark(RENode.cOSS_RE_NODE_UNMARKED);
		}
	}

	
	/**
	 * With no nodes only an empty string matches; otherwise marks left by an earlier run are
	 * cleared and matching starts at node 0, position 0.
	 */
	boolean matches(AbstractString astring) {		
		if (mNodes == null)
			return astring.getSize() == 0;
		
		resetMarks();
	
		return RENode.cOSS_RE_MATCHED == getNode(0).check(astring, 0);
	}
	
	/**
	 * Code 0 and any unknown code yield null, which ends a node's point chain in the constructor.
	 */
	REPoint createPoint(int type) {
		REPoint point = null;
		switch (type) {
		case 0:		
			break;
		case RENode.cKind_CHR:			
			point = new RECharPoint();						
			break;
		case RENode.cKind_RNG:
			point = new RERangePoint();
			break;
		case RENode.cKind_ANY:
			point = new REAnyPoint();
			break;
		case RENode.cKind_WB:
			point = new REWordBoundaryPoint();
			break;
		case RENode.cKind_CNT:
			point = new RELoopPoint();
			break;
		case RENode.cKind_RET:
			point = new REEndLoopPoint();
			break;
		case RENode.cKind_JMP:
			point = new REJumpPoint();
			break;
		default:
			break;
		}
		return point;
	}
}
