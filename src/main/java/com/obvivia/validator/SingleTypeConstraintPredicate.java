/*
 * Applies a nested constraint set to each element of a container, using the element type from the
 * container's info. The primitive checker is chosen once from the first element and reused for
 * every element. An empty container passes, and failures carry the element position.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.SingleTypeConstraint;
import com.obvivia.metadata.TypeInfo;

class SingleTypeConstraintPredicate extends ConstraintPredicate
{
	static ConstraintPredicate c_predicate = new SingleTypeConstraintPredicate();

	@Override
	boolean checkPredicate(ConstraintChecker checker,
			               AbstractData data,
			               TypeInfo info,
			               Constraints constr)
		throws ConstraintCheckerException
	{
		boolean		success;
		int			i = 0;
		TypeInfo	t = null;

		try {
			SingleTypeConstraint c = (SingleTypeConstraint)constr;
			AbstractContainer ac = (AbstractContainer)data;
			ContainerInfo info1 = (ContainerInfo)info;
			int n = ac.getSize();

			success = true; // vacuous truth if n == 0
			if (n > 0)
			{
				/* the ConstraintCheckerPrimitive is obtained from the first element,
				 * since info describes the container
				 */
				AbstractData p = ac.getElement(0);
				ConstraintCheckerPrimitive primitive = checker.primitive(p);
				t = info1.getElementType();

				for(; i < n; i++)
				{
					// p is already set at i == 0
					if (i > 0)
						p = ac.getElement(i);
					// The && short-circuits, so once one element fails no later element is
					// checked.
					success = success &&
						primitive.checkConstraints(checker, p, t, c.getConstraints());
				}
			}
		} catch (ConstraintCheckerException e) {
			// i is the position of the element being checked when the exception arose; t is still
			// null if it came before the loop.
			e.appendToContextTrace(
				ConstraintCheckerException.constructContext(t, null, i));
			throw e;
		} catch (Exception e) {
			// Any other failure, such as a failed cast, is wrapped.
			throw ConstraintCheckerException.wrapException(e);
		}
		
		return success;
	}
}
