package com.obvivia.coders.xer;

/**
 * The XerString32Accumulator class is used to track characters that are being decoded into strings (character strings).
 * Caution! It is not advisable for users of generated runtimes to use this class directly.
 * 
 */
public class XerString32Accumulator {

    /**
     * The character array used to store integer data.
     */
    private int[] value;

    /**
     * The number of characters in the array.
     */
    private int count;

    /**
     * Constructs a string accumulator with no characters
     * in its buffer and an initial capacity of 16 characters.
     */
    public XerString32Accumulator() {
        // The default starting capacity is 16 characters.
        this(16);
    }

    /**
     * Constructs a string accumulator with no characters
     * in its buffer and the specified initial capacity.
     *
     * @param      length    the initial capacity.
     */
    XerString32Accumulator(int length) {
        // A negative length makes the allocation throw NegativeArraySizeException. Zero is
        // allowed, since the first growth gives (0 + 1) * 2 = 2.
        value = new int[length];
    }

    /**
     * Returns the length (character count).
     */
    public int length() {
        return count;
    }

    /**
     * Returns the current capacity. The capacity is the amount of storage
     * available for newly inserted characters.
     */
    public int capacity() {
        return value.length;
    }

    /**
     * For internal use only.  Do not call this method in your code.
      */
    private void copy() {
        int newValue[] = new int[value.length];
        System.arraycopy(value, 0, newValue, 0, count);
        value = newValue;
    }

    /*
     * Ensures that capacity is at least equal to the specified minimum.
     * If the current capacity is less than the argument, then a new internal
     * array is allocated with greater capacity. The new capacity is the
     * larger of:
     * <ul>
     * <li>The <code>minimumCapacity</code> argument.
     * <li>Twice the old capacity, plus <code>2</code>.
     * </ul>
     * If the <code>minimumCapacity</code> argument is nonpositive, this
     * method takes no action and simply returns.
     *
     */

    /**
     * Automatically enlarges capacity of buffer for accumulator.
     * @param minimumCapacity minimum capacity
     */
    public void ensureCapacity(int minimumCapacity) {
        // A request at or below the current capacity, including zero or a negative value, changes
        // nothing.
        if (minimumCapacity > value.length) {
            expandCapacity(minimumCapacity);
        }
    }

    /*
     * This implements the expansion semantics of ensureCapacity with no
     * size check or synchronization.
     */
    /**
     * Expands the capacity of the buffer for string accumulator.
     * @param minimumCapacity minimum capacity
     */
    private void expandCapacity(int minimumCapacity) {
        // Growth is (old + 1) * 2, or the requested minimum if that is larger. A capacity of 16
        // grows to 34; a request for 100 on 16 gives 100.
        int newCapacity = (value.length + 1) * 2;
        if (minimumCapacity > newCapacity) {
            newCapacity = minimumCapacity;
        }

        int newValue[] = new int[newCapacity];
        System.arraycopy(value, 0, newValue, 0, count);
        value = newValue;
    }

    /**
     * Appends the specified character to this character sequence,
     * enlarging the buffer if needed.
     *
     * @param c the character to append.
     */
    public void append(int c) {
        int len = count + 1;
        if (len > value.length) {
            expandCapacity(len);
        }
        // The buffer grows only when it is full, so appends are amortized.
        value[count++] = c;
    }

    /**
     * Returns a new array containing the characters accumulated so far.
     * Subsequent changes to this accumulator do not affect the returned array.
     *
     * @return  the accumulated characters.
     */
    public int[] toIntArray() {
      
        // The result is a fresh array of exactly count ints, so later appends or resets do not
        // alter it.
        int out[] = new int[count];
        System.arraycopy(value, 0, out, 0, count);
        return out;

    } 

    /**
     * Resets accumulator.
     */
    public void reset(){
        // The buffer and its capacity are kept. Old contents stay until later appends overwrite
        // them.
        count = 0;
    }
}
