package com.obvivia.asn1;

/**
 * Describes the interface implemented by a Tester for the Java TestTool.
 * 
 */
public interface Tester {
	/**
	 * These match TestTool.EXIT_SUCCESS and EXIT_FAILURE. getTestResults returns zero on success.
	 */
	int EXIT_SUCCESS = 0;

	int EXIT_FAILURE = 1;

	/**
	 * This method takes the input from the command line, sets up test engine to
	 * run before executing.
	 * @param args Command line parameters.
	 * @throws Exception if initialization cannot be performed.
	 */
	void init(String[] args) throws Exception;

	/**
	 * This method tests values with the given coders.
	 * @param coders An array of coder instances to use to test encoding and
	 *          decoding rules.
	 * @param testValues An array of values to be tested.
	 * @param verbose true if verbose output is desired. Otherwise, false.
	 */
	void testValues(Coder[] coders, TestValue[] testValues, boolean verbose);

	/**
	 * @return Test result: zero if the test passed, non-zero otherwise.
	 */
	int getTestResults();
}
