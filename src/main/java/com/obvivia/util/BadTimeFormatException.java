package com.obvivia.util;

/** 
 * An exception thrown when parsing a time string fails
 */ 
public class BadTimeFormatException extends RuntimeException {

	/**
	 * Initializes this throwable object to have null detail and cause
	 */
	public BadTimeFormatException() {
		super();
	}

	/**
	 * Initializes this throwable object to have a detail message
	 */
	public BadTimeFormatException(String str) {
		// The time parsers start the message with "position N:".
		super(str);
	}

}
