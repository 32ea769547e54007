/*
 * Checks an n-ary union of constraints. Operands are tried in array order through the checker's
 * predicate lookup, and the first one the value meets makes the union pass. A failing operand's
 * ConstraintCheckerException is held back so that later operands are still tried. When no operand
 * passes, the exception from the most recent failure is thrown.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.Unions;

public class UnionsConstraintPredicate
    extends ConstraintPredicate
{
    static ConstraintPredicate c_predicate =
        new UnionsConstraintPredicate();

    public UnionsConstraintPredicate()
    {
      }

    public boolean checkPredicate(ConstraintChecker predicateChecker,
                                  AbstractData               value,
                                  TypeInfo                   typeInfo,
                                  Constraints                constraint)
    throws ConstraintCheckerException
    {
        boolean result = false;
        ConstraintCheckerException saveEx = null;
        Unions unions = (Unions) constraint;
        Constraints[] operands = unions.getOperands();

        for(int i = 0; i < operands.length; i++)
        {
            Constraints opConstraint = operands[i];
            // A null operand makes the whole union pass immediately, even if earlier operands have
            // failed.
            if (opConstraint == null) {
                return true;
            } // if

            try
            {
                // result is false on entry to every iteration, because a true result returns at
                // once, so the operand's predicate always runs.
                result = result
                || predicateChecker
                .predicate(opConstraint)
                .checkPredicate(predicateChecker,
                              value,
                              typeInfo,
                              opConstraint);
            } // try

            catch (ConstraintCheckerException ex)
            { result = false;
              // Only the latest failure is kept. Earlier ones are replaced, so the exception
              // thrown is the last failing operand's.
              saveEx = ex;
            }

            catch(Exception ex)
            {
                throw ConstraintCheckerException.wrapException(ex);
            }

            if (result) {
                return result;
            }
        } // for

        if (!result) {
            // When every operand has failed, the caller sees the last operand's error.
            throw saveEx;
        } // if
        return result;
   }
}
