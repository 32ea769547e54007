package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

/**
 * Strategy that checks a value of one kind of type (primitive, collection, container, CHOICE,
 * ...). ConstraintChecker.getPrimitive chooses it by the class of the value.
 */
public abstract class ConstraintCheckerPrimitive {
	/**
	 * Checks the value and its components against the given constraints (normally those of
	 * typeInfo).
	 */
	abstract boolean checkConstraints(ConstraintChecker checker, AbstractData data, TypeInfo typeInfo,
			Constraints constraints) throws ClassNotFoundException, MetadataException, ConstraintCheckerException;
}
