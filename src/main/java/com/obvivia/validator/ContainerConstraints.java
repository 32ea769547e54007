/*
 * Checks a SEQUENCE OF or SET OF value: first the container's own constraints, such as size,
 * through PrimitiveConstraints, then each element against the element type's constraints. The
 * result is the AND of all these checks. A null element throws an exception, and failures inside
 * the element loop gain a context entry with the element index.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

public class ContainerConstraints extends ConstraintCheckerPrimitive {
    static ConstraintCheckerPrimitive c_primitive = new ContainerConstraints();

    boolean checkConstraints(ConstraintChecker checker, AbstractData data, TypeInfo typeInfo, Constraints constraints) throws ClassNotFoundException, ConstraintCheckerException, MetadataException {
        boolean isValid = true;
        ContainerInfo nodeContainerInfo = (ContainerInfo)typeInfo;
        TypeInfo elementTypeInfo = null;
        int i = 0;

        // The container is checked first with the generic handler and its own constraints. An
        // exception here is outside the try, so it carries no element context.
        ConstraintCheckerPrimitive primitive = PrimitiveConstraints.c_primitive;
        isValid = primitive.checkConstraints(checker, data, nodeContainerInfo, constraints);

        try {
            AbstractContainer container = (AbstractContainer) data;

            int count = container.getSize();

            // An empty container skips the element loop, so only the container-level result
            // counts.
            if (count > 0) {

                AbstractData element = container.getElement(0);

                if (element == null) {
                    throw new ConstraintCheckerException(ExceptionDescriptor._null_container_element, null, "element #1 is null");
                }
                elementTypeInfo = nodeContainerInfo.getElementType();

                // The handler is chosen once from the first element and reused for all of them,
                // which assumes that every element has the same class.
                primitive = checker.primitive(element);

                for(i = 0; i < count; i++) {
                    // Element 0 was already fetched and null-checked above, so only later elements
                    // are fetched here.
                    if (i > 0) {
                        element = container.getElement(i);
                        if (element == null) {
                            // The message counts from 1 while i counts from 0; for a null third
                            // element, this says "element #3" and the context gets index 2.
                            throw new ConstraintCheckerException(ExceptionDescriptor._null_container_element, null, "element #" + (i + 1) + " is null");
                        }
                    }

                    // The && skips the check once a result is false, but the loop goes on, so
                    // later null elements still throw.
                    isValid = isValid && primitive.checkConstraints(checker, element, elementTypeInfo, elementTypeInfo.getConstraints());
                }
            }
        } catch(ConstraintCheckerException e) {
            // Records the element index i; if the failure came from the first element being null,
            // elementTypeInfo is still null and i is 0.
            e.appendToContextTrace(ConstraintCheckerException.constructContext(elementTypeInfo, null, i));
            throw e;
        }
        return isValid;
    }
}
