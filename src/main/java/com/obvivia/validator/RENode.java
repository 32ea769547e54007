/*
 * One state of the expression graph: an ordered chain of alternative points tried at a string
 * position. Results are bit flags (MATCHED 1, CONTINUE 2, STOP 4) OR-ed across alternatives, and a
 * STOP bit is passed up when no alternative matched. While REMatcher builds the graph, mark holds
 * kind bits; during matching it holds the position at which the node is being tried, which check
 * uses to cut empty cycles. Nodes tagged with a counted kind are scanned greedily instead of by
 * recursive descent.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

public
class RENode {
	static final int cOSS_RE_NODE_UNMARKED = -1;
	static final int cOSS_RE_NODE_CHR_RNG_ANY = 7;		
	static final int cOSS_RE_NODE_CNT = 16;
	static final int cOSS_RE_NODE_RET = 32;
	static final int cOSS_RE_NODE_JMP = 64;
	static final int cOSS_RE_NODE_QRY_JMP = 128;
	static final int cOSS_RE_NODE_CHR_OR_JMP = 71;
	static final int cOSS_RE_ANY_CNT = 1;
	static final int cOSS_RE_NONZERO_CNT = 2;
	static final int cOSS_RE_BOUNDED_CNT = 3;
	static final int cOSS_RE_MIN_CNT_LIM = 2;

	static final int cOSS_RE_MATCHED = 1;
	static final int cOSS_RE_NOT_MATCHED_CONTINUE = 2;
	static final int cOSS_RE_NOT_MATCHED_STOP = 4;
	
	static final int cKind_NUL = 0;
	static final int cKind_CHR = 1;
	static final int cKind_RNG = 2;
	static final int cKind_ANY = 3;
	static final int cKind_WB = 4;
	static final int cKind_CNT = 5;
	static final int cKind_RET = 6;
	static final int cKind_JMP = 7;

	REPoint mPoint;
	int mKind;
	int mMark;
	
	static final int cLIM_INFINITE = -1;
	
	REPoint getPoint() {
		return mPoint;
	}
	
	void setPoint(REPoint point) {
		mPoint = point;
	}
	
	int getMark() {
		return mMark;
	}
	
	void setMark(int mark) {
		mMark = mark;
	}
	
	int getKind() {
		return mKind;
	}
	
	void setKind(int kind) {
		mKind = kind;
	}
	
	/**
	 * A node re-entered at the very position it is already being tried at returns CONTINUE, so a
	 * loop that consumes nothing cannot recurse forever.
	 */
	int check(AbstractString astring, int index) {
	  if (getMark() == index)
	    return RENode.cOSS_RE_NOT_MATCHED_CONTINUE;
	  else {
	    // The counted scan is used only while at least two characters remain, e.g. from index 3 of
	    // a size-5 string.
	    if (getKind() > RENode.cKind_NUL && (index + 2) <= astring.getSize())
	    	return checkCountedNode(astring, index);
	    else
	      return checkNode(astring, index);  
	  }	  	  
	}
	
	int checkNode(AbstractString astring, int index) {
	  REPoint point = getPoint();
	  int mark = getMark();
	  int matched = 0;

	  // The previous mark is restored on failure so an outer visit at another position keeps its
	  // marker; on success it is left set.
	  setMark(index);

	  while (point != null) {
		matched |= point.check(astring, index);
		if ((matched & cOSS_RE_MATCHED) > 0)
			return cOSS_RE_MATCHED;
	    point = point.getNext();
	  }

	  setMark(mark);

	  // Example: alternatives returning CONTINUE and STOP combine to 6, which is returned; a node
	  // with no points returns CONTINUE.
	  return (matched > cOSS_RE_NOT_MATCHED_CONTINUE) ? matched : cOSS_RE_NOT_MATCHED_CONTINUE;
	}
	
	int checkCountedNode(AbstractString astring, int index) {
	  REPoint first = null, current = null, point = null;
	  
	  int start = index,
	      curr  = index,
	      min   = index,
	      lim =  cLIM_INFINITE,
	      int_matched = 0;

	  current = point = getPoint();
	  if (point == null)
	    return cOSS_RE_NOT_MATCHED_CONTINUE;

	  // Each kind sets first (the continuation tried after the repetition), min (the earliest
	  // accepted end position) and lim (where scanning stops).
	  switch (getKind()){
	  case cOSS_RE_BOUNDED_CNT:
		if (point.getGo() == null)
		  first = null;
		else
		  first = point.getGo().getPoint();
		
		if (point instanceof RELoopPoint) {
			RELoopPoint loopPoint = (RELoopPoint)point;
			min = start + loopPoint.getMin();
			// Example: start 2, loop minimum 1 and maximum 4 on a size-10 string give min 3 and
			// lim 6.
			lim  =  (loopPoint.getMax() == cLIM_INFINITE || loopPoint.getMax() + index > astring.getSize()) ? 
				  astring.getSize() : loopPoint.getMax() + index;
			point = current = ((RELoopPoint)loopPoint).getLoopNode().getPoint();
		}
		else
			return 0;
		break;
	  case cOSS_RE_NONZERO_CNT:
		// The jump node's alternatives after its back-jump form the continuation, and at least one
		// character must be consumed.
		first = point.getGo().getPoint().getNext();
		min += 1;
		lim = astring.getSize();
		break;
	  case cOSS_RE_ANY_CNT:
		first = null;
		min = index;
		lim = astring.getSize();
		break;
	  default:
		return checkNode(astring, start);
	  }

	  // Each char-like alternative consumes as many characters as it can; any other point type
	  // abandons the scan for checkNode from start.
	  while (curr < lim) {
		index = curr;

		if (point instanceof RECharPoint) {
			while ((curr < lim) &&
		          (((RECharPoint)point).getChar() == astring.getChar(curr)))
		      curr++;
		}
		else if (point instanceof RERangePoint) {
			while ((curr < lim) && (((RERangePoint)point).getLoChar() <= astring.getChar(curr)) &&
				  (astring.getChar(curr) <= ((RERangePoint)point).getHiChar()))
		      curr++;
		}
		else if (point instanceof REAnyPoint) {
		   curr = lim;
		}
		else
			return checkNode(astring, start);

	    // After a later alternative consumes something, scanning restarts at the first; otherwise
	    // the next alternative is tried. For example, [a-z] then [0-9] on "ab12c" consume "ab",
	    // then "12", then "c".
	    if ((index != curr) && (point != current))
	      point = current;
	    else {
	      point = point.getNext();
	      if (point == null)
	        break;
	      // For ANY_CNT, an alternative that does not loop back to this node is an exit, so the
	      // scan stops there.
	      if ((getKind() == cOSS_RE_ANY_CNT) && (point.getGo() != this))
	        break;
	    }
	  }

	  // The ANY_CNT continuation is the rest of the chain after any remaining self-looping points.
	  if (getKind()   == cOSS_RE_ANY_CNT) {
	    first = point;
	    while (first != null && first.getGo() == this)
	      first = first.getNext();
	  }
	
	  // fewer repetitions than the required minimum
	  if  (curr < min)
	    return curr < astring.getSize() && (first == null || getKind() != cOSS_RE_BOUNDED_CNT && first.getGo() == null)
	           ?  cOSS_RE_NOT_MATCHED_STOP : cOSS_RE_NOT_MATCHED_CONTINUE;

	  // Consumed to the end with nothing after the loop: a full match.
	  if ((curr == astring.getSize()) && (first == null)) { 
	    return cOSS_RE_MATCHED;
	  }
	  
	  // back off one position at a time until the continuation matches
	  for (;;curr--) { 
		  // The mark holds the trial end, so a continuation that loops back here at that same
		  // position is cut off by check.
		  setMark(curr);
		  int_matched = 0;
		  point = first;

		  while (point != null) {
			int_matched |= point.check(astring, curr);
			if ((int_matched & cOSS_RE_MATCHED) > 0)
				return cOSS_RE_MATCHED;
			
		    point = point.getNext();
			  
		  }
		  // Backs off while the continuation reported CONTINUE and min is not reached; a greedy
		  // end of 7 with min 3 tries 7, 6, 5, 4, 3.
		  if (((int_matched & cOSS_RE_NOT_MATCHED_CONTINUE)>0) && curr > min)
		    continue;
		  break;
	  }

	  setMark(start);
	  return int_matched > cOSS_RE_NOT_MATCHED_CONTINUE ? int_matched : cOSS_RE_NOT_MATCHED_CONTINUE;
	}

}
