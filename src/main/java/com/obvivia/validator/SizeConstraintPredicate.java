/*
 * Checks a value's size by wrapping it in an INTEGER and running the size constraint's inner
 * constraints through the checker's primitive for that INTEGER. Values of the string types named
 * in isaNKMCString pass with no size check. For a bit string with named bits, the size comes from
 * BitTool.padOrTruncate. Every failure is reported as a size error that names the size.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.Sizeable;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.VideotexString;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

class SizeConstraintPredicate extends ConstraintPredicate {
	static ConstraintPredicate c_predicate = new SizeConstraintPredicate();

	@Override
	boolean checkPredicate(ConstraintChecker checker,
			AbstractData data, TypeInfo info, Constraints constr)
			throws ConstraintCheckerException {
		boolean success = true;
		if (isaNKMCString(data))
			return success;

		SizeConstraint c = (SizeConstraint)constr;
		int v = ((Sizeable)data).getSize();

		if (data instanceof BitString)
		{
			BitStringInfo bsi = (BitStringInfo)info;
			if (bsi.hasNamedBits())
			{
				// With named bits, the counted size is whatever padOrTruncate computes from the
				// value and its type info.
				v = BitTool.padOrTruncate((BitString)data, bsi);
			}
		}
		
		INTEGER s = new INTEGER(v);
		try {
			ConstraintCheckerPrimitive pri = checker.primitive(s);

			// The original type's info goes along with the INTEGER size.
			success = pri.checkConstraints(checker, s, info, c
					.getConstraints());

			if (!success) {
				throw new ConstraintCheckerException(
						ExceptionDescriptor._sizeConstraint, null,
						"Size of " + v + " is out of range");
			}
		} catch (ConstraintCheckerException e) {
			// Any failure from the inner check, including the one thrown just above, is replaced
			// by the same size message, so inner detail is dropped.
			throw new ConstraintCheckerException(
					ExceptionDescriptor._sizeConstraint, null,
					"Size of " + v + " is out of range");
		} catch (Exception e) {
			throw ConstraintCheckerException.wrapException(e);
		}

		return success;
	}

	/**
	 * True for the six string types that this predicate exempts.
	 */
	boolean isaNKMCString(AbstractData c) {
		return c instanceof VideotexString || c instanceof TeletexString
				|| c instanceof GeneralString || c instanceof GraphicString
				|| c instanceof ObjectDescriptor
				|| c instanceof UTF8String;
	}

}
