/*
 * Validates a value by looking it up in an information object set through the constraint's lookup
 * field. The outcome is recorded in the checker's innermost scope map, keyed by the identity of
 * the current FieldInfo.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.InfoObjectSet;
import com.obvivia.asn1.OpenType;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;

class TableConstraintPredicate extends ConstraintPredicate {
	static ConstraintPredicate c_predicate = new TableConstraintPredicate();

	@Override
	boolean checkPredicate(ConstraintChecker checker,
			AbstractData data, TypeInfo info, Constraints constr)
			throws ConstraintCheckerException {
		TableConstraint tc = (TableConstraint) constr;
		InfoObjectSet oset = tc.getInfoObjectSet();
		int index = tc.getLookupFieldIndex();

		// An open type with no decoded value is accepted without a lookup.
		if (data instanceof OpenType
				&& ((OpenType) data).getDecodedValue() == null) {
			return true;
		}
		
		try {
			Enumeration enumer = oset.lookup(null, index, data);
			ArrayList scope = checker.getCurrentScope();
			IdentityHashMap map = null; 
			if (null != scope)
				map = (IdentityHashMap)scope.get(scope.size() - 1);
			FieldInfo fi = checker.getFieldInfoRef();
			if (null != enumer && enumer.hasMoreElements()) {			
				// A found value is stored only for a referenced field and only when a scope
				// exists.
				if (null != scope && fi.isReferenced())
					map.put(fi, data);				
			}
			else if (!oset.isExtensible()) {
				// A missing match fails only for a non-extensible set; an extensible set instead
				// records _not_found when a scope exists.
				throw new ConstraintCheckerException(
						ExceptionDescriptor._tableConstraint, null,
						"Invalid data is " + data.toString());
			} else if (null != scope)
				map.put(fi, ConstraintChecker._not_found);
			return true;
		} catch (Exception e) {
			// Exceptions raised during the lookup or the scope handling are passed through
			// wrapException.
			throw ConstraintCheckerException.wrapException(e);
		}
	}

}
