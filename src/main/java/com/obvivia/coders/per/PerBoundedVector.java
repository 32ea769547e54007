package com.obvivia.coders.per;

import com.obvivia.metadata.VectorInfo;

/**
 * Base of the PER codecs of types whose values have a size (BIT STRING, OCTET STRING, character
 * strings, SEQUENCE OF, SET OF). It answers the two questions that X.691 asks of the effective
 * size constraint: is it extensible, and is a size within its extension root.
 */
abstract class PerBoundedVector extends PerCoderPrimitive
{
    /**
     * A vector type carries the extension bit only when its PER-visible size constraint is
     * extensible, that is when the type is marked extensible and has size bounds (an extensible
     * permitted alphabet alone is not PER-visible).
     */
    boolean typeIsExtensible(VectorInfo info) {
        return info.isExtensible() && info.isBounded();
    }

    /**
     * Tells whether a size lies within the root of the size constraint; a type without bounds
     * holds every size in its root.
     */
    boolean valueIsInExtensionRoot(int size, VectorInfo info) {
        return !info.isBounded() || info.getBounds().contains(size, true);
    }
}
