package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

/**
 * Defines the loop entry points for a regular expression. Keeps track of the
 * minimum and maximum of the repetition in a regular expression. A loop point
 * can be skipped when the minimum is 0.
 * 
 */
class RELoopPoint extends REPoint {

	/**
	 * The head of the loop body.
	 */
	RENode mLoopNode;
	/**
	 * The minimum number of times a loop is repeated.
	 */
	int mMin;
	/**
	 * The maximum number of times a loop is repeated.
	 */
	int mMax;
	/**
	 * Used to track how many times the clause has been visited.
	 */
	int mCnt;


	/**
	 * @return the head of the loop body.
	 */
	RENode getLoopNode() {
		return mLoopNode;
	}

	/**
	 * @return the minimum possible number for counter mCnt.
	 */
	int getMin() {
		return mMin;
	}

	/**
	 * @return the maximum possible number for counter mCnt.
	 */
	int getMax() {
		return mMax;
	}

	/**
	 * @return mCnt, which indicates how many times the loop has been visited.
	 */
	int getCnt() {
		return mCnt;
	}

	/**
	 * Sets the value of mCnt.
	 * 
	 * @param n
	 *            the new value for counter mCnt.
	 */
	void setCnt(int n) {
		mCnt = n;
	}

	/**
	 * Checks, through the compiled program, whether the ASN.1 string str is
	 * accepted.
	 * 
	 * @param str
	 *            the ASN.1 string to be checked.
	 * @param index
	 *            index of the character to start check at in the ASN.1 string
	 *            object.
	 * @return match status for the entire compiled program.
	 */
	@Override
	int check(AbstractString str, int index) {
		// Entering the loop starts a fresh count; the outer count is restored at the end.
		int count = getCnt();
		setCnt(0);
		int status = 0;
		if (index == str.getSize())
			status = 1;
		else // index is not at the end of the string
			status = 4;

		// The counter is 0 here, so only a maximum of 0 stops the body from running.
		if (getMax() != -1 && mCnt >= getMax())
			status = 0;
		else {
			if (getLoopNode() == null)
				return status;

			status = getLoopNode().check(str, index);
		}
		// The body's end point puts the count back, so with the counter at 0 this exit path is
		// taken when the minimum is 0.
		if ((getCnt() >= getMin()) && status != 1) {
			if (getGo() == null)
				return status;

			status = getGo().check(str, index);
		}
		setCnt(count);
		return status;
	}

	/**
	 * Restores the compiled program, given the parse tree retrieved from mRec;
	 * restores all nodes connected to this RELoopPoint node.
	 * 
	 * @param rec
	 *            the REMatcher object containing the parse tree.
	 * @param startGo
	 *            the index of the node to start the restore at.
	 */
	@Override
	void restore(REMatcher rec, int startGo) {

		// Four values are read in fixed order: body index, successor index, minimum, maximum. A
		// node index of -1 means there is no node.
		int loopIndex = rec.getNext();
		mLoopNode = loopIndex == -1 ? null : rec.getNode(loopIndex);

		loopIndex = rec.getNext();
		mGo = loopIndex == -1 ? null : rec.getNode(loopIndex);

		mMin = rec.getNext();
		mMax = rec.getNext();
	}

}
