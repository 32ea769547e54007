/*
 * A BER bit field that, once its segments are collected, collapses a single segment to a plain
 * offset and size or totals the sizes of several. It also maps an offset within the joined
 * fragments to a position in the underlying data.
 */
package com.obvivia.coders.ber;

import com.obvivia.coders.BitField;

public class BerBitField
  extends BitField
{

  BerBitField (int fixed_size)
  {
    super (fixed_size) ;
  }

  BerBitField (int bit_offset, int fragment_size)
  {
    super (bit_offset, fragment_size) ;
  }

  void close ()
  {
    /* A single segment becomes plain offset and size; otherwise the
     * size is the total of all segment sizes.
     */
    if (mSegments != null) {
      int n = mSegments.size () ;
      if (n == 1) {
        BitField.Segment last = mSegments.get (0) ;
        mOffset = last.getOffset() ;
        mSize = last.getSize() ;
        mSegments = null ;
      }
      else {
        mSize = 0 ;
        for (int i = 0 ; i < n ; i++)
          mSize += mSegments.get (i).getSize() ;
      }
    }
  }

  static int mapOffset
    (
    int abs_offset,
    BitField bitfield
    )
  {
    if (!bitfield.isFragmented ())
      return abs_offset + bitfield.getOffset () ;
    int total = 0 ;
    for (int i = 0, n = bitfield.getNumberOfFragments () ; i < n ; i++) {
      total += bitfield.getSize (i) ;
      if (abs_offset < total) {
        // With fragments of 8 bits at 100 and 16 bits at 300, offset 10 passes the first (total 8)
        // and maps to 10 - 8 + 300 = 302.
        return abs_offset - (total - bitfield.getSize (i)) + bitfield.getOffset (i) ;
      }
    }
    // Offsets past every fragment come back unchanged.
    return abs_offset ;
  }

}
