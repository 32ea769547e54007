/*
 * Matches a string against a pattern constraint, using the matcher the checker supplies for that
 * constraint. A UTF8String is first decoded into code points and rewrapped as UTF8String32, so the
 * match runs on characters rather than encoded units; other strings are matched as they are. A
 * mismatch throws, so the method returns true or throws.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.PatternConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.UTFDataFormatException;

class PatternConstraintPredicate extends ConstraintPredicate {
	
	static ConstraintPredicate c_predicate = new PatternConstraintPredicate();
	boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {
		boolean isPattern = false;
		AbstractString tmp;
		PatternConstraint pc = (PatternConstraint)constraints;
		
		if(value instanceof UTF8String){
			
			//check for malformed input
			String valueOfString = ((AbstractString16)value).stringValue();
			// A UTF8String with no string content passes without matching.
			if(valueOfString == null){
				return true;
			}
			
			int charIndex = 0;
			int strLength = valueOfString.length();
			int c = 0;
			
			// The array is sized to the string length, one slot per char unit, and the loop fills
			// only the first c entries.
			int[] codePoints = new int[strLength];
			
			try{
				while(charIndex < strLength){
					char currentChar = valueOfString.charAt(charIndex);
					// The width of each encoded character is taken from its first char, and the
					// cursor advances by that width.
					int numOfBytes = UTF8Reader.charWidth(currentChar);
					codePoints[c++] = UTF8Reader.readChar(valueOfString,charIndex,numOfBytes);
					charIndex += numOfBytes;
				}
			}catch (UTFDataFormatException e) {
				// Malformed encoded input is reported with the decoder's message.
				throw new ConstraintCheckerException(ExceptionDescriptor._oPA_constraint,e.getMessage());
			}
			// The array is trimmed to the c decoded code points before wrapping.
			int[] cpoints = new int[c];
			for(int i = 0; i < c; i++)
				cpoints[i] = codePoints[i];
		    tmp = new UTF8String32(cpoints);
		}else{
			tmp = (AbstractString)value;
		}
        isPattern = checker.getMatcher(pc).matches(tmp);
		if(!isPattern){
			throw new ConstraintCheckerException(ExceptionDescriptor._pattern_constraint,null,value.toString());
		}
		return isPattern;
	}

}
