package com.obvivia.coders;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 *  Input of a given number of bits, for example the contents of a BIT STRING holding an encoded
 *  value. The bits are read most significant first, octet-wise through the InputStream methods or
 *  bit-wise through readBit and readBits. Bits past the last one read as end of input; the unused
 *  bits of the last octet read as zeros.
 */
public class BitInput extends InputStream
{

protected InputStream mIn ;

/** Bits not yet read. */
protected long mBitsLeft ;

/** Octet being read bit-wise. */
protected int mAccumulator = 0 ;

/** Bits of mAccumulator not yet read; zero means the next read starts on an octet boundary. */
protected int mAccumulatorBits = 0 ;

/** Position bit field given by enablePositions, or null. */
protected BitField mBitField = null ;

/**
 * Reads the first nbits bits of data.
 */
public BitInput (byte [] data, long nbits)
{
  this (new ByteArrayInputStream (data), nbits) ;
}

/**
 * Reads the first nbits bits of in.
 */
public BitInput (InputStream in, long nbits)
{
  mIn = in ;
  mBitsLeft = nbits ;
}

/**
 * The bits are those of the contents described by field, so decoders that record positions can
 * map them to the outer encoding (see getBitField).
 */
public void enablePositions (BitField field)
{
  mBitField = field ;
}

/**
 * The bit field given by enablePositions, or null.
 */
public BitField getBitField ()
{
  return mBitField ;
}

public boolean readBit () throws IOException
{
  if (mBitsLeft <= 0)
    throw new EOFException ("Premature EOF") ;
  if (mAccumulatorBits == 0) {
    int b = mIn.read () ;
    // Missing octets of the declared size read as zeros.
    mAccumulator = b < 0 ? 0 : b ;
    mAccumulatorBits = 8 ;
  }
  mAccumulatorBits-- ;
  mBitsLeft-- ;
  return ((mAccumulator >> mAccumulatorBits) & 1) != 0 ;
}

/**
 * Reads count bits (0..32), the first one most significant.
 */
public int readBits (int count) throws IOException
{
  if (count < 0 || count > 32)
    throw new IllegalArgumentException ("Argument " + count + " is out of range") ;
  if (count > mBitsLeft)
    throw new EOFException ("Premature EOF") ;
  int bits = 0 ;
  for (int i = 0 ; i < count ; i++)
    bits = (bits << 1) | (readBit () ? 1 : 0) ;
  return bits ;
}

/**
 * The next 8 bits; a last partial octet is padded with zero bits. -1 at the end of the bits.
 */
public int read () throws IOException
{
  if (mBitsLeft <= 0)
    return -1 ;
  if (mAccumulatorBits == 0 && mBitsLeft >= 8) {
    int b = mIn.read () ;
    if (b < 0)
      throw new EOFException ("Premature EOF") ;
    mBitsLeft -= 8 ;
    return b ;
  }
  int n = (int) Math.min (8, mBitsLeft) ;
  return readBits (n) << (8 - n) ;
}

public int read (byte [] buf, int off, int len) throws IOException
{
  if (len == 0)
    return 0 ;
  if (mBitsLeft <= 0)
    return -1 ;
  int n = 0 ;
  while (n < len && mBitsLeft > 0) {
    buf [off + n] = (byte) read () ;
    n++ ;
  }
  return n ;
}

/**
 * Number of octets, the last one possibly partial, that can still be read.
 */
public int available () throws IOException
{
  return (int) Math.min (Integer.MAX_VALUE, (mBitsLeft + 7) / 8) ;
}

public void close () throws IOException
{
  mIn.close () ;
}

} // BitInput
