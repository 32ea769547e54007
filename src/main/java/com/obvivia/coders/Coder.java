package com.obvivia.coders;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractDataPositions;
import com.obvivia.asn1.AbstractDataVisitor;
import com.obvivia.asn1.AbstractDataWithPositions;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.Position;
import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageManager;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintCheckerException;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Common base of the coders of the encoding rules (PerCoder, BerCoder, XerCoder, EXerCoder,
 *  OerCoder, JsonCoder). The base keeps the project, the options, the variant, the compatibility
 *  flags, the tracer, the open type resolver, the storage manager and the positions of a
 *  decodeWithPositions; it validates values through the ConstraintChecker and runs the encode and
 *  decode entry points of the high-level com.obvivia.asn1.Coder on top of the GenericCoder methods
 *  that each subclass implements:
 *  <ul>
 *  <li>encode(AbstractData, OutputStream, TypeInfo) and encode(AbstractData, BitOutput, TypeInfo)
 *  <li>decode(InputStream, TypeInfo) and decode(BitInput, TypeInfo)
 *  <li>getEncodingRules(), validVariant(int), defaultVariant(), getDefaultTracer()
 *  <li>the getPrimitive overloads of AbstractDataVisitor, which pick the primitive of each value
 *  </ul>
 *  Options (bits of getOptions): 1 tracing, 4 constraint checking off, 8 automatic encoding and
 *  decoding of open types, 16 deferred decoding off, 32 contained value encoding/decoding,
 *  64 relaxed decoding, 128 strict decoding, 512 rich decoder exceptions, 4096 trimming of
 *  contained values. A subclass adds its own bits by overriding validOptions.
 */
public abstract class Coder extends AbstractDataVisitor implements GenericCoder
{

/** Options valid for every coder; see getValidOptions. */
private static final int cValidOptions = 0x01 | 0x04 | 0x08 | 0x10 | 0x20 | 0x40 | 0x80 | 0x200 | 0x1000 ;

protected ASN1Project mProject = null ;

protected int mOptions = 0 ;

/** -1 until setVariant; getVariant then reports defaultVariant(). */
protected int mVariant = -1 ;

protected int mCompatibility = 0 ;

/** Created by getTracer (getDefaultTracer) when first needed. */
protected Tracer mTracer = null ;

/** Created by getResolver when first needed. */
protected Resolver mResolver = null ;

/** Depth of the value being decoded; the subclasses count it. */
protected int mNestingLevel = 0 ;

/** Padding bits added at the end of the last encoding; set by the subclasses. */
protected int mNumberOfPaddingBits = 0 ;

protected StorageManager mStorageManager = null ;

/** Storages allocated during the current decoding. */
protected ArrayList<Storage> mAllocations = new ArrayList<Storage> () ;

/**
 * Positions of the value being decoded by decodeWithPositions (offsets and sizes in bits); null
 * when positions are not recorded.
 */
protected AbstractDataPositions mPositions = null ;

protected ConstraintChecker mConstraintChecker = null ;

/** Nesting of beginEncoding/endEncoding and of beginDecoding/endDecoding. */
protected int mEncodingDepth = 0 ;
protected int mDecodingDepth = 0 ;

/**
 * A coder without a project.
 */
protected Coder ()
{
}

protected Coder (ASN1Project project)
{
  mProject = project ;
}

// -------------------------------------------------------------------------------------------
// Contract of the subclasses

/**
 * True if variant is a variant of the encoding rules of the coder.
 */
protected abstract boolean validVariant (int variant) ;

/**
 * The variant in use when none was set.
 */
protected abstract int defaultVariant () ;

/**
 * The tracer that getTracer creates when none was set.
 */
protected abstract Tracer getDefaultTracer () ;

/**
 * The options that the coder accepts; subclasses add their own bits to getValidOptions().
 */
protected int validOptions ()
{
  return getValidOptions () ;
}

/**
 * The options valid for every coder.
 */
protected int getValidOptions ()
{
  return cValidOptions ;
}

// -------------------------------------------------------------------------------------------
// Project, options, variant, compatibility

public ASN1Project getProject ()
{
  return mProject ;
}

public int getOptions ()
{
  return mOptions ;
}

/**
 * Options that validOptions does not accept are dropped.
 */
public void setOptions (int options)
{
  mOptions = options & validOptions () ;
}

public void setOption (int option)
{
  mOptions |= option & validOptions () ;
}

public void clearOption (int option)
{
  mOptions &= ~option ;
}

/**
 * True if any bit of option is set.
 */
public boolean getOption (int option)
{
  return (mOptions & option) != 0 ;
}

public boolean tracingEnabled ()
{
  return (mOptions & 0x01) != 0 ;
}

/**
 * Option 4 turns constraint checking off.
 */
public boolean constraintsEnabled ()
{
  return (mOptions & 0x04) == 0 ;
}

public boolean relaxedDecodingEnabled ()
{
  return (mOptions & 0x40) != 0 ;
}

/**
 * Option 128 asks for strict decoding.
 */
public boolean isStrictCodingEnabled ()
{
  return (mOptions & 0x80) != 0 ;
}

public boolean positionsEnabled ()
{
  return mPositions != null ;
}

/**
 * An invalid variant selects defaultVariant().
 */
public void setVariant (int variant)
{
  mVariant = validVariant (variant) ? variant : defaultVariant () ;
}

public int getVariant ()
{
  return (mVariant == -1) ? defaultVariant () : mVariant ;
}

public void setCompatibility (int flags)
{
  mCompatibility |= flags ;
}

public void clearCompatibility (int flags)
{
  mCompatibility &= ~flags ;
}

/**
 * True if any bit of flags is set.
 */
public boolean getCompatibility (int flags)
{
  return (mCompatibility & flags) != 0 ;
}

public int getNumberOfPaddingBits ()
{
  return mNumberOfPaddingBits ;
}

/**
 * True if the decoder can find the type of a PDU from its encoding; no by default.
 */
public boolean isPDUDetectionAvailable ()
{
  return false ;
}

// -------------------------------------------------------------------------------------------
// Tracing

/**
 * The tracer of the coder; the default tracer is created if none was set.
 */
public Tracer getTracer ()
{
  if (mTracer == null)
    mTracer = getDefaultTracer () ;
  return mTracer ;
}

public void setTracer (Tracer tracer)
{
  mTracer = tracer ;
}

/**
 * Opens the tracer at the start of a traced encoding or decoding.
 */
protected void openTracer ()
{
  getTracer ().open () ;
}

protected void closeTracer ()
{
  if (mTracer != null)
    mTracer.close () ;
}

// -------------------------------------------------------------------------------------------
// Encoding and decoding state

protected void beginEncoding ()
{
  if (mEncodingDepth++ == 0)
    mNumberOfPaddingBits = 0 ;
}

protected void endEncoding ()
{
  if (mEncodingDepth > 0)
    mEncodingDepth-- ;
}

protected void beginDecoding ()
{
  if (mDecodingDepth++ == 0)
    mNestingLevel = 0 ;
}

protected void endDecoding ()
{
  if (mDecodingDepth > 0)
    mDecodingDepth-- ;
}

// -------------------------------------------------------------------------------------------
// Encoder API

/**
 * Encodes data, with the type information of the value, to out (a new ByteArrayOutputStream if
 * out is null), after checking its constraints if that is enabled.
 *
 * @return the stream holding the encoding
 */
public OutputStream encode (AbstractData data, OutputStream out) throws EncoderException
{
  if (data == null)
    throw new EncoderException (ExceptionDescriptor._bad_argument, null) ;
  try {
    beginEncoding () ;
    if (constraintsEnabled ())
      encValidate (data, null) ;
    OutputStream ostream = (out == null) ? new ByteArrayOutputStream () : out ;
    try {
      encode (data, ostream, data.getTypeInfo ()) ;
    }
    catch (Exception e) {
      throw EncoderException.wrapException (e) ;
    }
    return ostream ;
  }
  finally {
    endEncoding () ;
  }
}

/**
 * Encodes data at the position of buf.
 */
public void encode (AbstractData data, ByteBuffer buf) throws EncoderException
{
  if (buf == null)
    throw new EncoderException (ExceptionDescriptor._bad_argument, null) ;
  ByteArrayOutputStream out = new ByteArrayOutputStream () ;
  encode (data, out) ;
  try {
    buf.put (out.toByteArray ()) ;
  }
  catch (Exception e) {
    throw EncoderException.wrapException (e) ;
  }
}

// -------------------------------------------------------------------------------------------
// Decoder API

/**
 * Decodes a value of the type of data from in and checks its constraints if that is enabled.
 * The result is a new value. A null data lets a coder that detects PDUs find the type.
 */
public AbstractData decode (InputStream in, AbstractData data) throws DecoderException
{
  if (in == null || (data == null && !isPDUDetectionAvailable ()))
    throw new DecoderException (ExceptionDescriptor._bad_argument, null) ;
  return decodeAndValidate (in, data, null) ;
}

/**
 * Decodes a value of the PDU type pdu from in and checks its constraints if that is enabled.
 */
public AbstractData decode (InputStream in, ASN1Type pdu) throws DecoderException
{
  if (in == null || pdu == null)
    throw new DecoderException (ExceptionDescriptor._bad_argument, null) ;
  return decodeAndValidate (in, null, pdu) ;
}

/**
 * Decodes a value of the type of pdu, or of data when pdu is null, or of the detected PDU when
 * both are null, and checks its constraints if that is enabled.
 */
private AbstractData decodeAndValidate (InputStream in, AbstractData data, ASN1Type pdu)
  throws DecoderException
{
  try {
    beginDecoding () ;
    AbstractData result ;
    try {
      result = decode (in, (pdu != null) ? pdu.getTypeInfo (getProject ())
                             : (data != null) ? data.getTypeInfo () : null) ;
    }
    catch (Exception e) {
      throw DecoderException.wrapException (e) ;
    }
    if (constraintsEnabled ())
      decValidate (result, null) ;
    return result ;
  }
  finally {
    endDecoding () ;
  }
}

/**
 * Decodes from the position of buf; the position advances over the octets read.
 */
public AbstractData decode (ByteBuffer buf, AbstractData data) throws DecoderException
{
  if (buf == null)
    throw new DecoderException (ExceptionDescriptor._bad_argument, null) ;
  return decode (new ByteBufferInputStream (buf), data) ;
}

/**
 * Decodes as decode(in, data) and records the positions of the values (offsets and sizes in
 * bits, as the subclasses record them); the size is the number of octets read.
 */
public AbstractDataWithPositions decodeWithPositions (InputStream in, AbstractData data)
  throws DecoderException
{
  if (in == null)
    throw new DecoderException (ExceptionDescriptor._bad_argument, null) ;
  CountingInputStream counter = new CountingInputStream (in) ;
  AbstractDataPositions positions = new AbstractDataPositions () ;
  mPositions = positions ;
  try {
    AbstractData result = decode (counter, data) ;
    return new AbstractDataWithPositions (result, positions, (int) counter.mCount) ;
  }
  finally {
    mPositions = null ;
  }
}

/**
 * Records the position of the contents blob (the byte array or storage of a BIT STRING, OCTET
 * STRING or open type) that field describes.
 */
public void putBLOBPosition (Object blob, BitField field)
{
  if (mPositions != null && blob != null && field != null)
    mPositions.put (blob, new Position (field.getOffset (), field.getSize ())) ;
}

// -------------------------------------------------------------------------------------------
// Constraints

public ConstraintChecker getConstraintChecker ()
{
  if (mConstraintChecker == null)
    mConstraintChecker = new ConstraintChecker (this) ;
  return mConstraintChecker ;
}

/**
 * Checks the constraints of a value to encode; typeInfo null means the type of the value.
 */
public void encValidate (AbstractData data, TypeInfo typeInfo) throws EncoderException
{
  try {
    if (typeInfo == null)
      getConstraintChecker ().isValid (data) ;
    else
      getConstraintChecker ().isValid (data, typeInfo) ;
  }
  catch (ConstraintCheckerException e) {
    throw new EncoderException (e) ;
  }
  catch (Exception e) {
    throw EncoderException.wrapException (e) ;
  }
}

/**
 * Checks the constraints of a decoded value; typeInfo null means the type of the value.
 */
public void decValidate (AbstractData data, TypeInfo typeInfo) throws DecoderException
{
  try {
    if (typeInfo == null)
      getConstraintChecker ().isValid (data) ;
    else
      getConstraintChecker ().isValid (data, typeInfo) ;
  }
  catch (ConstraintCheckerException e) {
    throw new DecoderException (e) ;
  }
  catch (Exception e) {
    throw DecoderException.wrapException (e) ;
  }
}

// -------------------------------------------------------------------------------------------
// Open types and contained values

/**
 * The resolver of the open types met while decoding, created when first needed.
 */
public Resolver getResolver ()
{
  if (mResolver == null)
    mResolver = new Resolver (this) ;
  return mResolver ;
}

/**
 * Opens the scope of a type whose components are referenced by component relation constraints.
 */
public void openScope (TypeInfo typeInfo)
{
  if (mResolver != null)
    mResolver.openScope (typeInfo) ;
}

public void closeScope (TypeInfo typeInfo)
{
  if (mResolver != null)
    mResolver.closeScope (typeInfo) ;
}

/**
 * The coder of the encoding rules, for contained values (null rules give null). A coder of this
 * package gets the options of this coder that it accepts.
 */
public GenericCoder getCoder (EncodedBy rules)
{
  if (rules == null)
    return null ;
  GenericCoder coder = rules.getCoder (getProject ()) ;
  if (coder instanceof Coder)
    ((Coder) coder).setOptions (mOptions) ;
  return coder ;
}

// -------------------------------------------------------------------------------------------
// Storage

/**
 * The storage manager of the coder; an in-memory StorageManager is created if none was set.
 */
public StorageManager getStorageManager ()
{
  if (mStorageManager == null)
    mStorageManager = new StorageManager () ;
  return mStorageManager ;
}

public void setStorageManager (StorageManager manager)
{
  mStorageManager = manager ;
}

/**
 * A new storage of the kind (0 bytes, 1 characters, 2 objects) for a huge value; it is tracked
 * until the decoding ends.
 */
public Storage allocate (int kind)
{
  Storage storage = getStorageManager ().allocate (kind) ;
  mAllocations.add (storage) ;
  return storage ;
}

/**
 * A new storage of the kind for the contents of data.
 */
public Storage allocate (AbstractData data, int kind)
{
  return allocate (kind) ;
}

/**
 * With rich exceptions (option 512) the storages allocated by a failed decoding stay with the
 * partly decoded value that the exception reports; then true.
 */
protected boolean pushAllocations (DecoderException e)
{
  return getOption (0x200) && !mAllocations.isEmpty () ;
}

/**
 * Frees the storages allocated during the decoding.
 */
protected void destroyAllocations ()
{
  for (Storage storage : mAllocations) {
    try {
      storage.deallocate () ;
    }
    catch (RuntimeException e) {
      // a storage that cannot be freed is dropped
    }
  }
  mAllocations.clear () ;
}

/**
 * Stops tracking the storages allocated so far; they stay allocated.
 */
protected void resetAllocations ()
{
  mAllocations.clear () ;
}

// -------------------------------------------------------------------------------------------
// Exceptions

/**
 * The decoder exception for e, raised while decoding data.
 */
protected DecoderException toDecoderException (Exception e, AbstractData data)
{
  return DecoderException.wrapException (e) ;
}

/**
 * The decoder exception for e, with the context of the value (see
 * DecoderException.constructContext) appended if addContext.
 */
protected DecoderException toDecoderException
  (
  Exception e,
  AbstractData data,
  TypeInfo typeInfo,
  FieldInfo fieldInfo,
  int index,
  boolean addContext
  )
{
  DecoderException de = DecoderException.wrapException (e) ;
  if (addContext) {
    String context = DecoderException.constructContext (typeInfo, fieldInfo, index) ;
    if (context != null)
      de.appendToContextTrace (context) ;
  }
  return de ;
}

/**
 * A new decoder exception of reason, with the context of the value appended if addContext.
 */
protected DecoderException toDecoderException
  (
  ExceptionDescriptor reason,
  String context,
  String message,
  AbstractData data,
  TypeInfo typeInfo,
  FieldInfo fieldInfo,
  int index,
  boolean addContext
  )
{
  return toDecoderException (new DecoderException (reason, context, message), data, typeInfo,
    fieldInfo, index, addContext) ;
}

// -------------------------------------------------------------------------------------------

/**
 * Reads a ByteBuffer from its position.
 */
private static final class ByteBufferInputStream extends InputStream
{
  private final ByteBuffer mBuffer ;

  ByteBufferInputStream (ByteBuffer buffer)
  {
    mBuffer = buffer ;
  }

  public int read ()
  {
    return mBuffer.hasRemaining () ? (mBuffer.get () & 0xff) : -1 ;
  }

  public int read (byte [] b, int off, int len)
  {
    if (len == 0)
      return 0 ;
    if (!mBuffer.hasRemaining ())
      return -1 ;
    int n = Math.min (len, mBuffer.remaining ()) ;
    mBuffer.get (b, off, n) ;
    return n ;
  }

  public int available ()
  {
    return mBuffer.remaining () ;
  }
}

/**
 * Counts the octets read through it.
 */
private static final class CountingInputStream extends FilterInputStream
{
  long mCount = 0 ;

  CountingInputStream (InputStream in)
  {
    super (in) ;
  }

  public int read () throws IOException
  {
    int b = in.read () ;
    if (b >= 0)
      mCount++ ;
    return b ;
  }

  public int read (byte [] b, int off, int len) throws IOException
  {
    int n = in.read (b, off, len) ;
    if (n > 0)
      mCount += n ;
    return n ;
  }

  public long skip (long n) throws IOException
  {
    long k = in.skip (n) ;
    if (k > 0)
      mCount += k ;
    return k ;
  }

  public boolean markSupported ()
  {
    return false ;
  }
}

} // Coder
