package com.obvivia.validator;

import com.obvivia.asn1.InfoObjectSet;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;

/**
   Java Predicate Checker for the Component Relation Constraint.

   The value is looked up in the information object set of the table
   constraint, narrowed by the values of the related components found in
   the current scopes. Values of referenced fields are recorded in the
   current scope so that related components can use them.
*/

class ComponentRelationConstraintPredicate extends ConstraintPredicate {
    static ConstraintPredicate c_predicate = new ComponentRelationConstraintPredicate();

    /** check the component relation constraint of the object (data)
    @param checker       - reference to the current Constraint Checker
    @param data          - reference to the data instance for this object
    @param typeInfo      - fully initialized metadata object for this object's type
    @param constraints       the constraints to be checked
    @return true if the constraint is valid
    */
    @Override
    boolean
    checkPredicate(ConstraintChecker checker,
		     com.obvivia.asn1.AbstractData data,
		     com.obvivia.metadata.TypeInfo typeInfo,
		     Constraints constraints)
        throws ConstraintCheckerException {

        Enumeration obenum2 = null;

	// action is different for extensible verses not extensible
	ComponentRelationConstraint crconstraint = ((com.obvivia.metadata.ComponentRelationConstraint)constraints);
	com.obvivia.metadata.TableConstraint    crtable = crconstraint.getTableConstraint();
	com.obvivia.metadata.ComponentRelations crmetadata = crconstraint.getComponentRelations();

	InfoObjectSet typ = crtable.getInfoObjectSet();
	// field index to the component constraint fields
	int value_field_index = crtable.getLookupFieldIndex();

	boolean hasUnique = false;

	// an empty extensible object set accepts any value
	if (typ.isExtensible() && typ.getSize() == 0) return true;

	try {
	
	    // get the current scope
	    ArrayList currentscope = checker.getCurrentScope();
	    // Without a scope list there are no related values to compare with, so the value is
	    // accepted.
	    if (currentscope == null)
		    return true;

	    // get last element of scopes
	    IdentityHashMap currentfield = (IdentityHashMap)currentscope.get(currentscope.size() - 1);

	    com.obvivia.metadata.Fields flds = null;
	    String interror1 = "the field does not belong to information objects with any UNIQUE field values";
	      
	    // check if open type. If so, then process the inner value.
	    com.obvivia.asn1.AbstractData decode = null;
	    
	    if (data instanceof com.obvivia.asn1.OpenType) {
	        com.obvivia.asn1.OpenType  ot = (com.obvivia.asn1.OpenType)data; 
		decode = ot.getDecodedValue();
		// An open type with no decoded value is accepted as unknown.
		if (decode == null) return true; // unknown 
	   }
	   
	   // The first lookup matches on the value itself in the lookup field. A null result is
	   // treated as no match.
	   obenum2 = typ.lookup(null, value_field_index, data);

	   // if top is extensible and key fields has no value and top is unique,
	   // then throw error

	   if (typ.isExtensible()) {
		// The set is non-empty here, because the empty extensible case returned above. UNIQUE
		// flags are read from the first object's field metadata.
		flds = ((com.obvivia.metadata.SequenceInfo)((com.obvivia.asn1.InfoObject)typ.getElement(0)).getTypeInfo()).getFields();

                if (obenum2 != null) {
			// The value matched on a UNIQUE field, so a later failure to match a related component
			// is an error despite extensibility.
			if (((com.obvivia.metadata.InfoObjectFieldInfo)flds.getFieldInfo(value_field_index)).isUnique())
				hasUnique = true;
		}
		else {
			for (int i = 0; i <  crmetadata.count(); i++) {
		        	com.obvivia.metadata.ComponentRelation cr =
		                crmetadata.getComponentRelations(i);

		        	// get the offset into the field table
		        	int field_offset = cr.getInfoFieldIndex();
		        	// get the field info (type info) for the component type
		        	com.obvivia.metadata.FieldInfo field2 = cr.getFieldInfo();

				// When the value did not match, a UNIQUE related field decides the outcome. No
				// recorded value gives a wrong relation so the field is retried. A real recorded
				// value gives an error. The _not_found marker lets the value pass on.
				if (((com.obvivia.metadata.InfoObjectFieldInfo)flds.getFieldInfo(field_offset)).isUnique()) {
				        // get set to hold the value
					   Object hasobroot =  getInfoObject(currentfield, currentscope, field2);
					   if (hasobroot == null) {
						// no value set yet: mark it as a wrong relation
						checker.setIsWrongRelation(true);
						throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
									null, null);
					   }
					   if (hasobroot != ConstraintChecker._not_found) {
						// the related UNIQUE field has a value, but no
						// information object matches the lookup value
						throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
											null, interror1);
					   }
				}
			}
		}
				
	    }

	    // narrow the lookup by the values of the related components
	    //  note: the field order should be the same as in the symbols set
	    for (int i = 0; obenum2 != null && i < crmetadata.count(); i++) {
		// Each related value narrows the enumeration left by the previous lookup, in the order of
		// the component relations.
		com.obvivia.metadata.ComponentRelation cr =
		    crmetadata.getComponentRelations(i);

		// get the offset into the field table
		int field_offset = cr.getInfoFieldIndex();
		// get the field info (type info) for the component type
		com.obvivia.metadata.FieldInfo field2 = cr.getFieldInfo();
		// get set to hold the value
		com.obvivia.asn1.AbstractData hasobroot = null;

		Object hasob = getInfoObject(currentfield, currentscope, field2);
		// The related field was recorded as not found in an extensible set. This value is recorded
		// if referenced, and accepted.
		if (hasob == ConstraintChecker._not_found) {
			if (hasUnique) {
				throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
										    null, interror1);
			}
			// the related value is not in the set: just record this value
			com.obvivia.metadata.FieldInfo toset = checker.getFieldInfoRef();
			if (toset.isReferenced())
				(currentfield).put(toset, data);
			return true;
		}
		// The related field has not been checked yet. The wrong-relation flag lets the enclosing
		// collection retry this field after the others.
		if (hasob == null) {
			// no value set yet: mark it as a wrong relation
			checker.setIsWrongRelation(true);
			throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
						null, null);
		}
		hasobroot = (com.obvivia.asn1.AbstractData)hasob;

		// do lookups on the table
	    	obenum2 = typ.lookup(obenum2,
			     field_offset,
			     hasobroot);

		// With no match in an extensible set, the failure is an error only if a UNIQUE field is
		// involved. Otherwise the loop ends and the extensible branch below accepts the value.
		if (typ.isExtensible() && obenum2 == null) {
			if (hasUnique || ((com.obvivia.metadata.InfoObjectFieldInfo)flds.getFieldInfo(field_offset)).isUnique()) {
				throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
										    null, interror1);
			}
		}
	    }

	    // An object matched all related values. The value is recorded so that later components
	    // relating to this field can find it.
	    if (obenum2 != null && obenum2.hasMoreElements()) {
		// took a path. all values have been set.
		// set the current as well just in case its missing
		com.obvivia.metadata.FieldInfo toset = checker.getFieldInfoRef();
		if (toset.isReferenced())
			(currentfield).put(toset, data);

		// if data is open type, then it will have a decoded value,
		//  so lets check the decoded value
		boolean retVal = true;
		// The open type's decoded value is also checked against its own type's constraints.
		if (decode != null) {
	            TypeInfo target_meta = decode.getTypeInfo();
	            retVal = checker.primitive(decode).
                                  checkConstraints(checker,
                                                   decode,
                                                   target_meta,
                                                   target_meta.getConstraints());
		}

		return retVal;
	    }
		
	    if (typ.isExtensible()) {
		// for extensible, value not found is not an error, but we set a constant
		//  so that next time we hit it, we know that it wont be found.
		com.obvivia.metadata.FieldInfo toset = checker.getFieldInfoRef();
		// The _not_found marker makes later fields that relate to this one accept their values
		// instead of failing.
		if (toset.isReferenced())
			(currentfield).put(toset, ConstraintChecker._not_found);
		return true;
	    }
	    if (decode != null) {
		    String nam = decode.getTypeInfo().getASN1TypeName();
		    throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
							null, "Value has invalid type "+nam);
	    }
	    throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._componentRelation,
                                    null, "Invalid data is "+data.toString());

	}
	catch (Exception ex) {
	    // Every exception raised in the try, including those built above, passes through
	    // wrapException. The wrong-relation flag stays set on the checker.
	    throw ConstraintCheckerException.wrapException(ex);
        }
    }

    /**
     * Returns the value recorded for field2, looking first in the innermost map and then outward;
     * the first non-null value wins. Keys are compared by object identity. A null result means no
     * scope holds a value yet.
     */
    private Object getInfoObject(IdentityHashMap currentfield,
				 ArrayList currentscope,
				 com.obvivia.metadata.FieldInfo field2 ) {

		// containsKey is used so that a recorded _not_found marker in the innermost map is
		// returned as is.
		if (currentfield.containsKey(field2))
			return currentfield.get(field2);
	
		// in case of deep scopes, then search them as well
		for (int j = currentscope.size()-2; j >= 0; j--) {
			Object tmp = ((IdentityHashMap)currentscope.get(j)).get(field2);
			if (tmp != null) return tmp;
		}
		
		return null;
    }
}
