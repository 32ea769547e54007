/*
 * Checks the recurrence count of an ISO 8601 recurring-interval value against the constraint's
 * bounds. The string is parsed, and a count of Integer.MIN_VALUE is treated as malformed. The
 * recurrence digits become an INTEGER, which is compared with each bound that is present.
 * Out-of-range values throw instead of returning false, and parse failures are wrapped.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.RecurrenceRangeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

class RecurrenceRangeConstraintPredicate extends ConstraintPredicate
{
	static ConstraintPredicate c_predicate = new RecurrenceRangeConstraintPredicate();

	@Override
	boolean checkPredicate(ConstraintChecker checker,
			               AbstractData data,
			               TypeInfo info,
			               Constraints constr)
		throws ConstraintCheckerException
	{
		RecurrenceRangeConstraint rc = (RecurrenceRangeConstraint)constr;
		AbstractBounds bounds = rc.getBounds();

		// Without bounds there is nothing to check.
		if (null == bounds)
			return true;

		GenericISO8601Value dateTime = new GenericISO8601Value();
		try {
			dateTime.setValue(((ISO8601String)data).stringValue());
        
			int count = dateTime.getRecurrenceCount();

			if (count == Integer.MIN_VALUE) {
				throw new BadTimeFormatException("Malformed recurrent interval value: " +
					                              data.toString());  
			}
			
			// A zero count passes when there is no upper bound; otherwise it is compared like any
			// other count.
			if (count == 0 && !bounds.hasUpperBound()) {
				return true;
			}
			
			INTEGER value = new INTEGER(dateTime.getRecurrenceDigits());
			
	        boolean inRange = true;
	        
	        if (bounds.hasLowerBound()) {
	        	int cmp = value.abstractCompareTo(bounds.getLowerBound());
	        	
	        	
				// Only a compare result of exactly 1 counts as above the bound; equality passes
				// when the lower end is closed.
				inRange =  (1 == cmp) ||
					  (false == bounds.isLowerOpen() && 0 == cmp);
	        	
	        }
	        
			if ( inRange && bounds.hasUpperBound())
        	{
				int cmp = value.abstractCompareTo(bounds.getUpperBound());
				
				// Example: value 10 against an open upper bound of 10 compares 0 and fails.
				inRange =  (-1 == cmp) || 
				  (false == bounds.isUpperOpen() && 0 == cmp);      		
        	}
			
			if (!inRange)
			{
				// A zero count is reported with its own descriptor and without the number.
				if (count == 0)
				{
					throw new ConstraintCheckerException(
			    		ExceptionDescriptor._recurrence_range_constraint_unlim,
			    		null, data.toString());
				}
				else
				{
					throw new ConstraintCheckerException(
							ExceptionDescriptor._recurrence_range_constraint,
						    null, value.intValue() + " in " + data.toString());				
				}				
			}
			
			return inRange;
		} catch (BadTimeFormatException e) {
			throw ConstraintCheckerException.wrapException(e);
		}
	}
}
