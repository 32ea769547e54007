/*
 * Checks a multiple-type constraint against a collection, a CHOICE, or an ISO 8601 time value. For
 * each field it looks up the inner-type constraint by field id and hands the component to
 * InnerTypeConstraintPredicate. In full mode, an optional field without a default and without its
 * own entry gets a generated missing-constraint. Time values are read component by component
 * through ti.get. Any failure is wrapped with the type and field being processed.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.InnerTypeConstraint;
import com.obvivia.metadata.MultipleTypeConstraint;
import com.obvivia.metadata.TypeInfo;

class MultipleTypeConstraintPredicate extends ConstraintPredicate {
	
	static ConstraintPredicate c_predicate = new MultipleTypeConstraintPredicate();
	
	boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints)
	throws ConstraintCheckerException 
	{
		MultipleTypeConstraint cst = (MultipleTypeConstraint)constraints;
		InnerTypeConstraint[] itcArray = cst.getInnerTypeConstraints();
		boolean fullMultiTypeFlag = cst.isFullMultiType();
		TypeInfo ccti = null;
		FieldInfo fi = null;

        boolean isInMulti = true;

		// This throw sits outside the try block, so it is not wrapped with field context.
		if(itcArray == null) {
			throw new NullPointerException();
		}
		// tinfo must be a CollectionInfo, and a type with no field list accepts every value.
		Fields typeFields = ((CollectionInfo) tinfo).getFields();
		if(typeFields == null) {
			return isInMulti;
		}
		try {
			if (value instanceof AbstractCollection){ // In case it is SEQUENCE ,SET, ..
				AbstractCollection av = (AbstractCollection) value;
			   for(int i = 0; i < typeFields.count(); i++){
				fi = typeFields.getFieldInfo(i);
				int ciField = fi.getFieldId();
				// The last argument makes a field without a listed constraint count as missing
				// only in full mode, and only for optional fields without a default.
				InnerTypeConstraint itc = (InnerTypeConstraint)getInnerTypeConstraint(
						itcArray, 
						ciField, 
						false, 
						fullMultiTypeFlag && fi.isOptional() && (!fi.hasDefault()));
					if(itc != null){
						ccti = fi.getTypeInfo();
						AbstractData component = getComponent(av, fi, i, ciField);
						// An absent defaulted field is checked as its default value, so the
						// default must satisfy the constraint too.
						if(component == null && fi.hasDefault()){
							component = fi.getDefaultValue();
						}
						// After one failure, the && skips the remaining inner constraints of this
						// value.
						isInMulti = isInMulti && ((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, component, ccti, itc);
					}
				}
			}
			else if (value instanceof Choice){
				Choice av = (Choice) value;
				int ciField = 0;
				// The chosen flag is 1-based, so flag 1 selects field index 0.
				fi = typeFields.getFieldInfo(av.getChosenFlag() - 1);
				ciField = fi.getFieldId();
				// Only the chosen alternative is checked. Passing true lets an earlier entry
				// marked mustBePresent turn this lookup into a missing-constraint.
				InnerTypeConstraint itc = (InnerTypeConstraint)getInnerTypeConstraint(itcArray, ciField, true,
						fullMultiTypeFlag);
				if(itc != null){				
					ccti = fi.getTypeInfo();
					isInMulti = isInMulti && ((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, ((Choice)value).getTrueChosenValue(), ccti, itc);
				}
			}
			else if (value instanceof ISO8601TimeInterface || value instanceof ISO8601String) {

				// time component selectors for each field, indexed by field id
				int[] ftfIndex = {1,2,3,4,7,8,9};

				ISO8601TimeInterface ti;
				if (value instanceof ISO8601String) {
					GenericISO8601Value iv = new GenericISO8601Value();
					iv.setValue(((ISO8601String) value).stringValue());
					//if value can be process as duration then use it
					//if not then try to process it as ISO8601time
					ti = (ISO8601TimeInterface)iv.getDuration1();
					if(ti == null){
						ti = (ISO8601TimeInterface)iv.getTime1();
					}
				} else {
					ti = (ISO8601TimeInterface) value;
				}
				
				boolean willBeEmpty = true;
				int index = typeFields.count() - 1;
				// Fields are walked from last to first. The last field is visited first and is
				// checked only through a nested multiple-type constraint.
				for(int i = index; i >= 0; i--){
					boolean lastCheck = (i == index);
					fi = typeFields.getFieldInfo(i);
					int ciField = fi.getFieldId();
					InnerTypeConstraint itc = (InnerTypeConstraint)getInnerTypeConstraint(itcArray, ciField, false,fullMultiTypeFlag && fi.isOptional() && (!fi.hasDefault()));
					if(itc != null){				
						ccti = fi.getTypeInfo();
						if (!lastCheck) {
							// ciField indexes ftfIndex, so time field ids must lie in 0..6.
							int val = ti.get(ftfIndex[ciField]);
							INTEGER value1 = null;
							// Integer.MIN_VALUE marks an unset component and becomes null. Zero
							// also counts as absent, except for the first value-bearing field in
							// full mode. Example: in full mode, components read as 0, 5, 0 become
							// INTEGER(0), INTEGER(5), null; without full mode they become null,
							// INTEGER(5), null.
							if (val != Integer.MIN_VALUE && (val != 0 || (willBeEmpty && fullMultiTypeFlag))) {
								value1 = new INTEGER(val);
								if (willBeEmpty) {
									willBeEmpty = false;
								}
							}
							isInMulti = isInMulti && ((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, value1, ccti, itc);
						}  else {

							// For the last field, the nested entries with field indices 0 and 1
							// are checked against ti.get(10) and ti.get(11).
							if (itc.getConstraints() instanceof MultipleTypeConstraint) {
								MultipleTypeConstraint mtc = (MultipleTypeConstraint) itc.getConstraints();

								InnerTypeConstraint[] itca = mtc.getInnerTypeConstraints();

								int ctrl = ti.get(10);

								// The result of this presence check is discarded; only an
								// exception thrown by it changes the outcome.
								if (ctrl == Integer.MIN_VALUE) {
									((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, null, ccti, itc);
								}
								INTEGER control = new INTEGER(ctrl);
								InnerTypeConstraint c = (InnerTypeConstraint)getInnerTypeConstraint(itca, 0, false,fullMultiTypeFlag && fi.isOptional() && (!fi.hasDefault()));
								boolean c0 = false;
								if (isInMulti) {
									c0 = c == null || ((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, control, ccti, c);
								}
								ctrl = ti.get(11);
								control = new INTEGER(ctrl);
								InnerTypeConstraint c1 = (InnerTypeConstraint)getInnerTypeConstraint(itca, 1, false,fullMultiTypeFlag && fi.isOptional() && (!fi.hasDefault()));
								isInMulti = c0 && (c1 == null || ((InnerTypeConstraintPredicate)InnerTypeConstraintPredicate.c_predicate).checkPredicate(checker, control, ccti, c1));
							}
						}
					}
				}
			}
			return isInMulti;
		} catch(Exception e) {
			// ccti and fi still hold the field that was being processed, which identifies it in
			// the appended context trace.
			ConstraintCheckerException cce = ConstraintCheckerException.wrapException(e);
			cce.appendToContextTrace(ConstraintCheckerException.constructContext(ccti, fi, -1));
			throw cce;
		}
	}
	
	/**
	 * Reads the component at position ci. Optional and defaulted fields are read only when
	 * present, so an absent one yields null instead of failing.
	 */
	AbstractData getComponent(AbstractCollection value, FieldInfo finfo, int ci, int ciField){
		AbstractData component = null;
		if(finfo.isOptional() || finfo.hasDefault()) {
			if(value.componentIsPresent(ci)) {
					component = value.getComponent(ci);
			}
		} else {
			component = value.getComponent(ci);
		}
		return component;
	}
	
	/**
	 * Returns the entry whose field index equals ciField. With choiceConstrained set, reaching an
	 * entry marked mustBePresent before a match stops the scan and returns a missing-constraint
	 * for ciField. Otherwise a missing-constraint is returned only when isInMulti is true, and
	 * null means the field is unconstrained.
	 */
	InnerTypeConstraint getInnerTypeConstraint(InnerTypeConstraint[] itca, int ciField, boolean choiceConstrained, boolean isInMulti) {
        boolean isPresent = isInMulti;
        for(int i = 0; i < itca.length; i++){
			if(ciField == itca[i].getFieldIndex())
				return itca[i];
			if(choiceConstrained && itca[i].mustBePresent()){
				isPresent = true;
				break;
			}
		}
		if(isPresent)
			return InnerTypeConstraint.MissingConstraint(ciField);
		return null;
	}
	
}
