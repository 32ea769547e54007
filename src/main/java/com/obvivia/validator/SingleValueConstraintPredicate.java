/*
 * Accepts data only when it equals the constraint's single value, throwing otherwise. When that
 * value is an ISO 8601 string, both sides are parsed and compared with GenericISO8601Value.equalTo
 * rather than abstractEqualTo, and parse errors are wrapped.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

class SingleValueConstraintPredicate extends ConstraintPredicate
{
	static ConstraintPredicate c_predicate = new SingleValueConstraintPredicate();

	@Override
	boolean checkPredicate(ConstraintChecker checker,
			               AbstractData data,
			               TypeInfo info,
			               Constraints constr)
		throws ConstraintCheckerException
	{
		boolean success = true;
		AbstractData ss = ((SingleValueConstraint)constr).getValue();

		if (ss instanceof ISO8601String)
		{			
			GenericISO8601Value sit = new GenericISO8601Value();
			GenericISO8601Value cmp = new GenericISO8601Value();
			try {
				// data is cast to ISO8601String here, so it must be of the same kind as the
				// constraint value.
				sit.setValue(((ISO8601String)data).stringValue());
	            cmp.setValue(((ISO8601String)ss).stringValue());				 
			} catch (BadTimeFormatException e) {
				throw ConstraintCheckerException.wrapException(e);
			}
			success = sit.equalTo(cmp);
			
			if (!success)
			{
				throw new ConstraintCheckerException(
		    		ExceptionDescriptor._singleValue,
		    		null, data.toString());
			}
			
			return success;
		}		
		// A mismatch always throws, so this method only ever returns true.
		if (!(success = data.abstractEqualTo(ss)))
		{
			throw new ConstraintCheckerException(
	    		ExceptionDescriptor._singleValue,
	    		null, data.toString());
		}
		return success;
	}
}
