package com.obvivia.asn1;

/**
 * Root of the visitors that traverse values: each value passes itself to the visitor's method
 * for its type (see AbstractData.selectPrimitive and AbstractDataVisitor).
 */
public abstract class Visitor
{
    protected Visitor()
    {
    }
}
