package com.obvivia.coders;

import java.util.ArrayList;

/**
 *  A field of bits in an encoding, given by its bit offset and its size in bits. A fragmented
 *  field (for example the segments of a constructed or fragmented string) is a list of segments,
 *  each with its own offset and size. Decoders use bit fields to map positions inside the contents
 *  of a BIT STRING or OCTET STRING back to positions in the outer encoding.
 */
public class BitField
{

/**
 * One segment of a fragmented field.
 */
public static class Segment
{
  protected int mOffset ;
  protected int mSize ;

  public Segment (int offset, int size)
  {
    mOffset = offset ;
    mSize = size ;
  }

  public int getOffset ()
  {
    return mOffset ;
  }

  public int getSize ()
  {
    return mSize ;
  }
} // Segment

/** Bit offset of the field (of its first segment when fragmented). */
protected int mOffset ;

/** Size of the field in bits. */
protected int mSize ;

/** Null for a field in one piece. */
protected ArrayList<Segment> mSegments ;

/**
 * A field in one piece of fixed_size bits at offset 0.
 */
public BitField (int fixed_size)
{
  mOffset = 0 ;
  mSize = fixed_size ;
  mSegments = null ;
}

/**
 * A fragmented field whose first segment has fragment_size bits at bit_offset; further segments
 * come with addFragment.
 */
public BitField (int bit_offset, int fragment_size)
{
  mOffset = bit_offset ;
  mSize = fragment_size ;
  mSegments = new ArrayList<Segment> () ;
  mSegments.add (new Segment (bit_offset, fragment_size)) ;
}

/**
 * Adds a segment of size bits at bit_offset and counts it in the size of the field.
 */
public void addFragment (int bit_offset, int size)
{
  if (mSegments == null) {
    mSegments = new ArrayList<Segment> () ;
    mSegments.add (new Segment (mOffset, mSize)) ;
  }
  mSegments.add (new Segment (bit_offset, size)) ;
  mSize += size ;
}

public boolean isFragmented ()
{
  return mSegments != null ;
}

/**
 * 1 for a field in one piece.
 */
public int getNumberOfFragments ()
{
  return mSegments == null ? 1 : mSegments.size () ;
}

public int getOffset ()
{
  return mOffset ;
}

public int getSize ()
{
  return mSize ;
}

/**
 * Offset of segment i; the field's own offset when it is in one piece.
 */
public int getOffset (int i)
{
  return mSegments == null ? mOffset : mSegments.get (i).getOffset () ;
}

/**
 * Size of segment i; the field's own size when it is in one piece.
 */
public int getSize (int i)
{
  return mSegments == null ? mSize : mSegments.get (i).getSize () ;
}

} // BitField
