package com.obvivia.validator;

import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.Fields;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
   Constraint checker for collection values (SEQUENCE, SET). Checks the
   constraints of every component and then those of the collection type.
*/
public class CollectionConstraints extends ConstraintCheckerPrimitive {

    static ConstraintCheckerPrimitive c_primitive = new CollectionConstraints();

    /** validate the constraints of a collection value and of its components
    @param checker       - reference to the current Constraint Checker
    @param data          - reference to the data instance for this object
    @param typeInfo      - fully initialized metadata object for this object's type
    @param constraints       the constraints to be checked
    @return true if the constraint is valid
    */
    @Override
    public boolean
    checkConstraints(ConstraintChecker checker,
		     com.obvivia.asn1.AbstractData data,
		     com.obvivia.metadata.TypeInfo typeInfo,
		     Constraints constraints)
    throws ClassNotFoundException,
    com.obvivia.metadata.MetadataException,
    ConstraintCheckerException
    {
        boolean retVal = true;
	CollectionInfo typ = (CollectionInfo) typeInfo;
	ArrayList retryField = null;
	ArrayList oldcontext = null;
	ArrayList currcontext = null;
	
        // A null typeInfo skips everything, including the collection's own constraints.
        if (typ == null)
            return retVal; // ignore

	// check if this type has its own field info context
	if (typ.isNewScope()) {
	    // if new context needed, then start a new list of scopes
	    IdentityHashMap scope = new IdentityHashMap();
	    // A new-scope type starts a fresh scope list holding one empty map. The caller's list is
	    // saved here and put back by clean.
	    currcontext = new ArrayList();
	    currcontext.add(scope);
	    
	    // save the current context
	    oldcontext = checker.getCurrentScope();
	    
	    // set new context to the current context
	    checker.setCurrentScope(currcontext);
	}	
	else {
	    // Otherwise the enclosing scope list is shared. An inc-scope type pushes one map here that
	    // clean pops again.
	    currcontext = checker.getCurrentScope();
	    if (typ.isIncScope()) {
		currcontext.add(new IdentityHashMap());
	    }
	    else
		// get current symbol map
		if (currcontext != null) {
		currcontext.get(currcontext.size()-1);
	    }
	}
	
	com.obvivia.asn1.AbstractCollection co = (com.obvivia.asn1.AbstractCollection)data;

        // get the metadata sequence
	Fields meta = typ.getFields();
        
	int count = meta.count();
	// Saved so that clean can restore the caller's field reference on every exit.
	com.obvivia.metadata.FieldInfo currentfieldref = checker.getFieldInfoRef();

	int i = 0;
        com.obvivia.metadata.FieldInfo field = null;

	for (i = 0; i < count; i++) {
	    field = meta.getFieldInfo(i);
	    // The current field reference is what a component relation check records its value under.
	    if (field != null)
		    checker.setFieldInfoRef(field);
	    try {
		// Once retVal is false, the remaining fields are not checked.
		retVal = (retVal && checkField(checker, field, co));
	    }
	    catch (ConstraintCheckerException ex) {
		// A wrong-relation failure means a related field has no value yet. The field is deferred
		// for a retry, and the flag is cleared so the next field starts clean.
		if (checker.getIsWrongRelation()) {
		    if (retryField == null)
			retryField = new ArrayList();
		    retryField.add(field);
		    checker.setIsWrongRelation(false);
		}
		else {
		    ex.appendToContextTrace(ConstraintCheckerException.
					    constructContext(field.getTypeInfo(),field,-1));
		    // clean must run before every exit so that the scope list and field reference are
		    // restored for the caller.
		    clean(checker, typ, currentfieldref, currcontext, oldcontext);
		    throw ex;
		}
	    }
	    catch (Exception ex) {
		clean(checker, typ, currentfieldref, currcontext, oldcontext);
		throw ConstraintCheckerException.wrapException(ex);
	    }
	}
	
	// if there are any component relation fields left, process them
	if (retryField != null) {
	    int fieldcount = retryField.size();
	    // Each pass checks the deferred fields in order, stops at the first one that succeeds,
	    // removes it and starts over, because its value may now resolve the others. Example: with
	    // [A, B] where A needs B, pass 1 fails A and removes B; pass 2 removes A; the list is
	    // empty and the loop ends.
	    while (true) {
		// number of fields left at the start of this pass
		int lastcount = fieldcount;
		ConstraintCheckerException hold = null;
		boolean didone = true;
		for (i = 0; i < fieldcount; i++) {
		    field = (com.obvivia.metadata.FieldInfo)retryField.get(i);
		    if (field != null)
			checker.setFieldInfoRef(field);
		    try {
			retVal = (retVal && checkField(checker, field, co));
			didone = true;
		    }
		    catch (ConstraintCheckerException ex) {
			didone = false;
			ex.appendToContextTrace(ConstraintCheckerException.
						constructContext(field.getTypeInfo(),field,-1));
			if (checker.getIsWrongRelation()) {
			    // Only the first wrong-relation exception of a pass is kept for reporting.
			    if (hold == null) hold = ex;  // save exception for later
			    checker.setIsWrongRelation(false);
			}
			else {
			    // throw all other exceptions,
			    clean(checker, typ, currentfieldref, currcontext, oldcontext);
			    throw ex;
			}
		    }
		    catch (Exception ex) {
			clean(checker, typ, currentfieldref, currcontext, oldcontext);
			throw ConstraintCheckerException.wrapException(ex);
		    }
		    if (didone) {
			retryField.remove(i);
			fieldcount--;
			break;
		    }
		}
		// No field succeeded in this pass, so every remaining field failed with a wrong relation
		// and hold is non-null. The flag is set again so an enclosing collection can defer this
		// whole value in turn.
		if (fieldcount == lastcount) {
		    // didnt do anything on this pass, set errors for previous and throw it
		    clean(checker, typ, currentfieldref, currcontext, oldcontext);
		    checker.setIsWrongRelation(true);
		    throw hold;
		}
		else if (fieldcount == 0) {
		    break;
		}
	    }
	}

	// The scopes are undone before the collection type's own constraints are checked.
	clean(checker, typ, currentfieldref, currcontext, oldcontext);
	// check the constraints for the type
	retVal = PrimitiveConstraints.c_primitive.checkConstraints(checker, data, typ, constraints);


	return retVal;
    }

    /**
     * Checks one component against its type's constraints. Removed optional or extension fields
     * always pass, and an absent mandatory field throws.
     */
    boolean
    checkField(ConstraintChecker checker,
               com.obvivia.metadata.FieldInfo field,
               com.obvivia.asn1.AbstractCollection co)
        throws ClassNotFoundException,
                    com.obvivia.metadata.MetadataException,
                    ConstraintCheckerException
    {
        int fid = -1;
        boolean pres = true;

        if (field.isOptional() || field.isExtension()) {
            if (field.isRemoved())
                return true;

            fid = field.getFieldId();
            pres = co.componentIsPresent(fid);
        }
        else {
            fid = field.getFieldId();

            if (!co.componentIsPresent(fid)) {
                throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._null_component_element,
                        null, field.getFieldName());
            }
        }

        // An absent optional field that has a default is checked using its default value.
        if (pres || field.hasDefault()) {
            // get the type info and check it against the constraints on its type
            com.obvivia.metadata.TypeInfo comptyp = field.getTypeInfo();
            // get the value of the component
            com.obvivia.asn1.AbstractData fieldValue = null;

            if (pres)
                fieldValue = co.getComponent(fid);
            else
                fieldValue = field.getDefaultValue();

            // A present deferred component is checked through its decoded value against the
            // component type. If it is not decoded (null), it is skipped.
            if (pres && field.isDeferred()) {
                com.obvivia.asn1.AbstractOpenType opentype = (com.obvivia.asn1.AbstractOpenType)fieldValue;
                fieldValue = opentype.getDecodedValue();
                comptyp = ((com.obvivia.metadata.DeferredComponentInfo)comptyp).getComponentType();
            }
            if ((!field.isDeferred() || fieldValue != null)) {
                return checker.primitive(fieldValue).
                            checkConstraints(checker,
                            fieldValue,
                            comptyp,
                            comptyp.getConstraints());
            }
        }

        return true;
    }


    /**
     * Must mirror the scope setup in checkConstraints: restore the saved list for a new scope, or
     * pop the pushed map for an inc scope.
     */
    void clean(ConstraintChecker checker, CollectionInfo typ,
               com.obvivia.metadata.FieldInfo currentfieldref,
               ArrayList currcontext, ArrayList oldcontext) {

    	 checker.setFieldInfoRef(currentfieldref);

   	  if (typ.isNewScope()) {
	    // restore the old context
	    checker.setCurrentScope(oldcontext);
	  }
 	else if (typ.isIncScope()) {
	    // takeout the last  scope table
	    currcontext.remove(currcontext.size()-1);
 	}
     }
}
