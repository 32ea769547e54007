package com.obvivia.util;

/** 
 * A fixed-size set of bits stored in a byte array.
 */ 
public class BitSet {

	/** the array value */
	protected byte[] mValue;



	/**  
	 * Constructs an array having room for totalSizeInBits bits
	 */
	public BitSet(int totalSizeInBits) {
		if (totalSizeInBits < 0) throw new NegativeArraySizeException(Integer.toString(totalSizeInBits));
		// Handled separately because (0 - 1) / 8 + 1 is 1 and would allocate a byte. Otherwise
		// bits round up to bytes: 9 bits take 2.
		if (totalSizeInBits == 0) mValue = new byte[0];
		else mValue = new byte[(totalSizeInBits - 1)/8 + 1];
	}
	
	/**  
	 * Returns true if the bit at index idx is 1
	 */
	public final boolean get(int idx) {
		return BitTool.getBit(idx, mValue);
	}
	
	/**  
	 * Set the bit at index idx to be 1
	 */
	public final void set(int idx) {
		BitTool.setBit(idx, mValue);
	}

	/**  
	 * Set the bit at index idx to be 0
	 */
	public final void clear(int idx) {
		BitTool.clearBit(idx, mValue);
	}

}
