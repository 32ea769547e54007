package com.obvivia.coders;

import java.io.IOException;
import java.io.OutputStream;

/**
 *  Output that counts bits, for example for a value encoded into the contents of a BIT STRING.
 *  Octets written through the OutputStream methods and bits written through writeBit and
 *  writeBits are packed most significant first, so an octet need not start on an octet boundary.
 *  bitsWritten gives the exact number of bits; close pads the last octet with zero bits and
 *  flushes, but leaves the underlying stream open.
 */
public class BitOutput extends OutputStream
{

protected OutputStream mOut ;

protected long mBitsWritten = 0 ;

/** Bits of the octet being built, in its low mAccumulatorBits bits. */
protected int mAccumulator = 0 ;

protected int mAccumulatorBits = 0 ;

public BitOutput (OutputStream out)
{
  mOut = out ;
}

/**
 * Number of bits written so far.
 */
public int bitsWritten ()
{
  return (int) mBitsWritten ;
}

public void writeBit (boolean bit) throws IOException
{
  mAccumulator = (mAccumulator << 1) | (bit ? 1 : 0) ;
  mAccumulatorBits++ ;
  mBitsWritten++ ;
  if (mAccumulatorBits == 8) {
    mOut.write (mAccumulator) ;
    mAccumulator = 0 ;
    mAccumulatorBits = 0 ;
  }
}

/**
 * Writes the low count bits (0..32) of value, the most significant first.
 */
public void writeBits (int value, int count) throws IOException
{
  if (count < 0 || count > 32)
    throw new IllegalArgumentException ("Argument " + count + " is out of range") ;
  for (int i = count - 1 ; i >= 0 ; i--)
    writeBit (((value >>> i) & 1) != 0) ;
}

/**
 * Writes the low 8 bits of b.
 */
public void write (int b) throws IOException
{
  if (mAccumulatorBits == 0) {
    mOut.write (b) ;
    mBitsWritten += 8 ;
  }
  else
    writeBits (b & 0xff, 8) ;
}

public void write (byte [] buf, int off, int len) throws IOException
{
  if (mAccumulatorBits == 0) {
    mOut.write (buf, off, len) ;
    mBitsWritten += 8L * len ;
  }
  else {
    for (int i = 0 ; i < len ; i++)
      writeBits (buf [off + i] & 0xff, 8) ;
  }
}

/**
 * Flushes the underlying stream; a last partial octet waits for close.
 */
public void flush () throws IOException
{
  mOut.flush () ;
}

/**
 * Writes out a last partial octet padded with zero bits (bitsWritten keeps its count) and
 * flushes; the underlying stream stays open.
 */
public void close () throws IOException
{
  if (mAccumulatorBits > 0) {
    mOut.write (mAccumulator << (8 - mAccumulatorBits)) ;
    mAccumulator = 0 ;
    mAccumulatorBits = 0 ;
  }
  mOut.flush () ;
}

} // BitOutput
