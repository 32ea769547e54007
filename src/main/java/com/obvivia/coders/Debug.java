/*
 * Turns byte, char and int buffers into printable hex or quoted text for tracing, optionally cut
 * to a maximum size. The hex and text methods clip the requested length against max, size a string
 * buffer for the expected output, and write a "0x" prefix or an opening quote. They then emit each
 * unit and end a clipped result with "...". All hex digits come from debugOctet, which debugChar
 * and debugInt call two and four times to print 16- and 32-bit units; every method is static and
 * none shares state.
 */
package com.obvivia.coders;

import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.HexTool;

/**
 *  This class is for use by encoding rule specific classes to implement
 *  tracing and debugging of encodings and decodings.  There are methods for
 *  converting octets (bytes) and octet arrays to printable strings.
 *  The debug methods will be truncated to a specified maximum size if desired.
 */
public class Debug
{

/**
 * Protected and empty; every method is static, so subclasses get the helpers without needing an
 * instance.
 */
protected Debug ()
{
}

static void debugOctet
  (
  StringBuffer buf,
  int i
  )
{
  // Only the low eight bits are printed, high nibble first: i = 0x1A5 gives the digits for 0xA
  // then 0x5, and a sign-extended byte -1 still gives two F digits because of the masks.
  buf.append (HexTool.hexDigit ((i >> 4) & 0xf)) ;
  buf.append (HexTool.hexDigit (i & 0xf)) ;
}

static void debugChar
  (
  StringBuffer buf,
  int i
  )
{
  // The unsigned shift puts the high byte first, and debugOctet drops everything above eight bits,
  // so 0xABCD prints AB then CD.
  debugOctet (buf, (i >>> 8)) ;
  debugOctet (buf, i) ;
}

static void debugInt
  (
  StringBuffer buf,
  int i
  )
{
  debugChar (buf, (i >>> 16)) ;
  debugChar (buf, i) ;
}

public static String debugBits
  (
  byte [] buf,
  int start_byte,
  int start_bit,
  int size,
  int max,
  boolean show_unused
  )
{
  boolean truncation = false ;
  // size is in bits and max in octets, so max = 4 caps the output at 32 bits.
  if (max > 0 && size > max * 8) {
    size = max * 8 ;
    truncation = true ;
  }
  int nbytes = size > 0 ? (size - 1) / 8 + 1 : 0 ;
  int first_byte = start_bit > 0 ? start_bit / 8 : 0 ;
  int bufsize = 2 + 2 * nbytes ;
  if (truncation)
    bufsize += 3 ;
  if (show_unused)
    bufsize += 2 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  if (show_unused)
    debugOctet (buf2, 8 - start_bit % 8 & 7) ;
  // Trace for start_bit 12 and size 24: nbytes 3, first_byte 1, offset 4, so byte 0 is printed
  // whole, byte 1 keeps only its top four bits, and the last octet prints as 00.
  if (first_byte < nbytes) {
    for (int i = 0 ; i < first_byte ; i++)
      debugOctet (buf2, getOctet (buf, start_byte + i)) ;
    int remaining = nbytes - first_byte ;
    int offset = start_bit % 8 ;
    if (offset > 0) {
      // offset 3 gives mask 0xff << 5, keeping bits 7 to 5; any bits above eight are dropped by
      // debugOctet.
      int mask = 0xff << (8 - offset) ;
      debugOctet (buf2, getOctet (buf, start_byte + first_byte) & mask) ;
      remaining-- ;
    }
    for (int i = 0 ; i < remaining ; i++)
      buf2.append ("00") ;
  }
  else {
    for (int i = 0 ; i < nbytes ; i++)
      debugOctet (buf2, getOctet (buf, start_byte + i)) ;
  }
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

static byte getOctet
  (
  byte [] buf,
  int i
  )
{
  // Indices outside buf read as 0, so debugBits pads with zero octets instead of throwing.
  return i >= 0 && i < buf.length ? buf [i] : 0 ;
}

public static String debugOctets
  (
  byte [] buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  if (max > 0 && length > max) {
    length = max ;
    truncation = true ;
  }
  int bufsize = 2 + 2 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  for (int i = 0 ; i < length ; i++)
    debugOctet (buf2, buf [offset + i]) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

public static String debugOctets
  (
  char [] buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  if (max > 0 && length > max) {
    length = max ;
    truncation = true ;
  }
  int bufsize = 2 + 2 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  // Each char goes through debugOctet, so only its low eight bits show.
  for (int i = 0 ; i < length ; i++)
    debugOctet (buf2, buf [offset + i]) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

public static String debugOctets
  (
  String buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  if (max > 0 && length > max) {
    length = max ;
    truncation = true ;
  }
  int bufsize = 2 + 2 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  for (int i = 0 ; i < length ; i++)
    debugOctet (buf2, buf.charAt (offset + i)) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

public static String debugChars
  (
  String buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  // Here max allows two characters per unit: max 3 keeps 6 characters, and the "..." lands inside
  // the closing quote.
  if (max > 0 && length > 2 * max) {
    length = 2 * max ;
    truncation = true ;
  }
  int bufsize = 2 + length ;
  if (truncation)
    bufsize += 3 ;
  StringBuilder buf2 = new StringBuilder (bufsize) ;
  buf2.append ('"') ;
  for (int i = 0 ; i < length ; i++)
    buf2.append (buf.charAt (offset + i)) ;
  if (truncation)
    buf2.append ("...") ;
  buf2.append ('"') ;
  return buf2.toString () ;
}

public static String debugChars
  (
  char [] buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  if (max > 0 && length > 2 * max) {
    length = 2 * max ;
    truncation = true ;
  }
  int bufsize = 2 + length ;
  if (truncation)
    bufsize += 3 ;
  StringBuilder buf2 = new StringBuilder (bufsize) ;
  buf2.append ('"') ;
  buf2.append (buf, offset, length) ;
  if (truncation)
    buf2.append ("...") ;
  buf2.append ('"') ;
  return buf2.toString () ;
}

public static String debugObjid
  (
  byte [] buf,
  boolean binary,
  int maxChars
  )
{
  String oid ;
  try {
    oid = ASN1ObjidFormat.formatOID (buf, binary) ;
  }
  catch (BadOidValueException e) {
    // On a BadOidValueException the raw bytes are shown as hex, with maxChars as the octet cap; a
    // null buf gives length 0 and so just "0x".
    oid = debugOctets (buf, 0, buf == null ? 0 : buf.length, maxChars) ;
  }
  return oid ;
}

public static String debugWideChars
  (
  String buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  // max counts octets and each char takes two, rounded up: max 5 keeps 3 chars, printed as 12
  // digits.
  if (max > 0 && length > (max - 1) / 2 + 1) {
    length = (max - 1) / 2 + 1 ;
    truncation = true ;
  }
  int bufsize = 2 + 4 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  for (int i = 0 ; i < length ; i++)
    debugChar (buf2, buf.charAt (offset + i)) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

public static String debugWideChars
  (
  char [] buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  if (max > 0 && length > (max - 1) / 2 + 1) {
    length = (max - 1) / 2 + 1 ;
    truncation = true ;
  }
  int bufsize = 2 + 4 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  for (int i = 0 ; i < length ; i++)
    debugChar (buf2, buf [offset + i]) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

public static String debugWideChars
  (
  int [] buf,
  int offset,
  int length,
  int max
  )
{
  boolean truncation = false ;
  // Each int is four octets: max 5 keeps (5 - 1) / 4 + 1 = 2 ints.
  if (max > 0 && length > (max - 1) / 4 + 1) {
    length = (max - 1) / 4 + 1 ;
    truncation = true ;
  }
  int bufsize = 2 + 8 * length ;
  if (truncation)
    bufsize += 3 ;
  StringBuffer buf2 = new StringBuffer (bufsize) ;
  buf2.append ("0x") ;
  for (int i = 0 ; i < length ; i++)
    debugInt (buf2, buf [offset + i]) ;
  if (truncation)
    buf2.append ("...") ;
  return buf2.toString () ;
}

} // Debug
