package com.obvivia.validator;

import com.obvivia.asn1.AbstractString;

/**
 * Marks the end of a loop body. On reaching it the enclosing loop counts one more pass and either
 * repeats the body or moves on.
 */
class REEndLoopPoint extends REPoint {

	/**
	 * Checks whether the given ASN.1 object is accepted by the corresponding
	 * RegexCompiler.
	 * 
	 * @param str
	 *            The AbstractString object representing the ASN.1 string.
	 * @param index
	 *            The position of the first character in the string to pass to the
	 *            corresponding NFA to be checked.
	 * @return integer representing whether the ASN.1 object is accepted
	 *         completely, partially, or not at all by the corresponding
	 *         RegexCompiler.
	 */
	@Override
	int check(AbstractString str, int index) {

		// Status is 1 at the end of the input and 4 otherwise.
		int status = 0;
		if (index == str.getSize())
			status = 1;
		else // index is not at the end of the string
			status = 4;

		if (getGo() == null)
			return status;

		// The successor of an end point must be the loop start; any other successor gives 4.
		REPoint buddy = getGo().getPoint();
		if (buddy instanceof RELoopPoint == false)
			return 4;

		RELoopPoint loopPoint = (RELoopPoint) buddy;
		int count = loopPoint.getCnt();
		// The count is raised only for this attempt and put back on every exit, so other paths
		// tried later see the unchanged count.
		loopPoint.setCnt(count + 1);

		// A maximum of -1 means unbounded. When the maximum is reached, no further pass is tried
		// and the status is 0.
		if (loopPoint.getMax() != -1 && loopPoint.getCnt() >= loopPoint.getMax()) {
			status = 0;
		} else {
			if (loopPoint.getLoopNode() == null) {
				loopPoint.setCnt(count);
				return status;
			}
			status = loopPoint.getLoopNode().check(str, index);
		}

		// Once the minimum is met and another pass did not give 1, the path after the loop is
		// tried at the same index.
		if ((loopPoint.getCnt() >= loopPoint.getMin()) && status != 1) {
			if (loopPoint.getGo() == null) {
				loopPoint.setCnt(count);
				return status;
			}
			status = loopPoint.getGo().check(str, index);
		}
		loopPoint.setCnt(count);
		return status;
	}

	/**
	 * Restores the compiled program.
	 * 
	 * @param rec
	 *            The REMatcher object used to store the Regex program.
	 * @param startGo
	 *            The index of the program node to start restoring from.
	 */
	@Override
	void restore(REMatcher rec, int startGo) {
		// Reads one node index from the stream; -1 means there is no successor.
		int loopIndex = rec.getNext();
		mGo = loopIndex == -1 ? null : rec.getNode(loopIndex);
	}

}
