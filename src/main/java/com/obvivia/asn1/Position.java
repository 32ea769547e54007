package com.obvivia.asn1;

/**
 * A position in the stream given by an offset and a count
 * of bytes
 */
public class Position {

    /**
     * Starting offset of an element
     */
    protected int mOffset;

    /**
     * Number of bytes associated with this particular element
     */
    protected int mSize;

    /**
     * Indicates whether this is a constructed element
     */
    protected boolean mIsConstructed;

    /**
     * Constructs an element (defaults to primitive type)
     *
     * @param offset offset of the element
     * @param size   size of the element
     */
    public Position(int offset, int size) {
        // This form always records a primitive element. Use the three-argument constructor for
        // constructed ones.
        this(offset, size, false);
    }

    /**
     * Constructs an element
     *
     * @param offset        offset of the element
     * @param size          size of the element
     * @param isConstructed indicates whether it is a primitive or constructed
     *
     */
    public Position(int offset, int size, boolean isConstructed) {
        // Values are stored unchecked. The element covers mSize bytes starting at mOffset, so
        // offset 10 with size 4 spans bytes 10 to 13.
        mOffset = offset;
        mSize = size;
        mIsConstructed = isConstructed;
    }

    /**
     * Gets the offset
     *
     * @return offset of the element
     */
    public int getOffset() {
        return mOffset;
    }

    /**
     * Gets the size
     *
     * @return size of the element
     */
    public int getSize() {
        return mSize;
    }

    /**
     * Gets whether it is a primitive or constructed type
     *
     * @return true if it is a constructed element, false if it is a primitive
     *         element
     */
    public boolean isConstructed() {
        return mIsConstructed;
    }
}
