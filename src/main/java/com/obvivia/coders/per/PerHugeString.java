package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PAInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

//Encoder and Decoder for PER-encoded values of the HugeRestrictedString data type.
class PerHugeString extends PerBoundedVector
{
    /**
     * Returns the shared instance of this primitive.
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Encode a HugeRestrictedString value.
     * 
     * @ingroup per
     * 
     * @param coder the encoding coder
     * @param data the data to be encoded
     * @param tp the type information for this primitive data type
     * @param out the output bit stream
     * 
     * @return int the number of bits encoded 
     * @throws com.obvivia.coders.EncoderException
     */
    final int encode(PerCoder coder,AbstractData data,TypeInfo tp,OutputBitStream out) throws EncoderException  {
        HugeRestrictedString hrstring = null;
        int ret_val = 0;
        // The reader is declared outside the try so that both the catch and the finally can close
        // it.
        Reader itr = null;
        try
        {
            hrstring = (HugeRestrictedString) data;
            int size = hrstring.getSize();
            CharStorage cs = hrstring.charStorageValue();
            //Indefinite length encoding not supported for bounded vectors.
            if(size < 0) {
                // A negative size means an indefinite length, which cannot be checked against
                // bounds or written as a length determinant.
                throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
            }
            PAInfo pa = null;
            boolean extensible = false,
                    inExtensionRoot = true;
            // These defaults apply when tp is not a KMCStringInfo. Then pa stays null, so there is
            // no alphabet mapping, no size bounds, 8-bit characters and no alignment.
            int charWidth = 8;
            Bounds bounds = null;
            boolean alignRequired = false;
            if(tp instanceof KMCStringInfo) {
                KMCStringInfo kmcsti = (KMCStringInfo)tp;
                extensible = typeIsExtensible(kmcsti);
                alignRequired = true;
                // If this type is not extensible, then the associated data is always
                // in the extension root (="not in the extension"=false)
                // Note: no extension bit is encoded in this case.
                // But, if the type is extensible, we need to see if we need to
                // encode the extension bit.
                inExtensionRoot = (extensible == false) || valueIsInExtensionRoot(size, kmcsti);
                if (extensible) {
                    // The extension bit comes before the length and the characters, because the
                    // decoder must read it before it can pick the alphabet and the bounds.
                    out.writeBit(inExtensionRoot ? false : true);
                    ret_val++;

                }
                // The alphabet depends on the extension flag, and decode makes the same call with
                // the bit it read, so both sides agree on it.
                pa = PerKMCStrUtil.selectPAInfo(coder, hrstring, kmcsti, (inExtensionRoot ? false : true));
                //Compute number of bits per character.
                charWidth = PerKMCStrUtil.computeCharWidth(pa, coder.isAligned());
                boolean hasSizeConstraint = kmcsti.isBounded();
                if(hasSizeConstraint && inExtensionRoot) {
                    // Bounds apply only to root values. Extended values fall through to an
                    // unconstrained length.
                    bounds = kmcsti.getBounds();
                }
            }
            // values_in_file affects only what the first trace record reports.
            boolean values_in_file = true;
            if(!inExtensionRoot) {
                /* Extended value: encode the length as an unconstrained length determinant. */
                ret_val += coder.encodeLengthDeterminant(size,out);
            } else if(bounds != null) {
                int lo = 0,
                    hi = 0;
                if(bounds.hasLowerBound()) {
                    lo = (int)bounds.getLowerBound();
                    if(size < lo) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint,null,
                                                      "length = " + size);
                    }
                }
                if(bounds.hasUpperBound()) {
                    hi = (int)bounds.getUpperBound();
                    if(size > hi) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint,null,
                                                      "length = " + size);
                    }
                }
                if(bounds.hasUpperBound() && bounds.hasLowerBound()) {
                    // Alignment rule, which decode repeats exactly. With both bounds and hi below
                    // 64K, a fixed size of up to 16 bits or a variable size under 16 bits is left
                    // unaligned. For example, hi=2 with 8-bit characters gives 16 bits: unaligned
                    // if the size is fixed, aligned if it varies.
                    if(hi < 0x10000) {
                        if(hi == lo) {
                            //Unaligned PER length is not encoded if the string is fixed-size and < 2 bytes long.
                            if(coder.tracingEnabled()) {
                                values_in_file = false;
                            }
                            if((hi * charWidth) <= 16) {
                                alignRequired = false;
                            }
                        } else {
                            if((hi * charWidth) < 16) {
                                alignRequired = false;
                            }
                        }
                    }
                    ret_val += coder.encodeLengthDeterminant(size,lo,hi,out);
                } else {
                    // With only one bound present, the length is written unconstrained.
                    ret_val += coder.encodeLengthDeterminant(size,out);
                }
            } else {
                ret_val += coder.encodeLengthDeterminant(size,out);
            }
            // The fragment state is queried right after the length determinant is written, and
            // that call must stay ahead of this one.
            boolean more_fragments = coder.moreFragments();
            // Without fragmentation the whole string is one fragment of size characters.
            int frag_len = (more_fragments ? coder.fragmentLength() : size),
                frag_num = 0;
            //Write header for first fragment.
            if(coder.tracingEnabled()) {
                if(more_fragments) {
                    frag_num++;
                }
                // The trace reports 8 bits per character whatever charWidth is.
                coder.trace(new PerTracePrimitive(8 * frag_len,frag_num,extensible,
                                                  inExtensionRoot == false,values_in_file));
            }
            // Nothing is aligned when no character bits follow.
            if(frag_len > 0 && charWidth > 0 && alignRequired) {
                //Align contents to an octet boundary.
                ret_val += coder.align(out);
            }
            /* Initialize string iterator. */
            if(charWidth > 0 && size > 0) {
                // The reader is opened only when there are character bits to write. Otherwise itr
                // stays null, and writeChars, which needs it, is never reached with a positive
                // width.
                itr = cs.getReader();
            }
            while(true) {
                if(frag_len > 0) {
                    if(charWidth > 0) {
                        writeChars(itr,frag_len,pa,charWidth,out);
                    }
                    if(coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    // size now holds the characters still to be written, and it becomes the next
                    // length determinant.
                    size -= frag_len;
                    // Bits are counted per character, so 10 characters of 7 bits add 70.
                    ret_val += (frag_len * charWidth);
                    if(more_fragments) {
                        /* Write out the length of the next fragment. */
                        ret_val += coder.encodeLengthDeterminant(size,out);
                        more_fragments = coder.moreFragments();
                        frag_len = (more_fragments ? coder.fragmentLength() : size);
                        //Write header for next fragment.
                        if(coder.tracingEnabled()) {
                            coder.trace(new PerTracePrimitive(8 * frag_len,++frag_num,
                                                              extensible,
                                                              inExtensionRoot == false,
                                                              true));
                        }
                        continue;
                    }
                }
                // The loop ends after an empty fragment or after the last fragment.
                break;
            }
            if(coder.tracingEnabled()) {
                if(frag_len == 0) { //String is empty, or length determinant is indefinite length.
                    coder.trace(new PerTraceContents("<ValueInFile>"));
                }
            }
        } catch(Exception t) {
            // The reader is closed before rethrowing. If closing fails, that failure replaces the
            // original exception.
            if(itr != null) {
                try
                {
                    itr.close();
                } catch (Exception ex) {
                    t = ex;
                }
                // Clearing itr keeps the finally block from closing the reader a second time.
                itr = null;
            }
            throw EncoderException.wrapException(t);
        }
        finally
        {
            if(itr != null) {
                try
                {
                    itr.close();
                    itr = null;
                } catch (Exception t) {
                    throw EncoderException.wrapException(t);
                }
            }
        }
        return ret_val;
    }

    /**
     * Method for encoding the characters of a KMC string.
     * 
     * @param itr reader supplying the characters to encode
     * @param frag_len number of characters to process
     * @param pa KMC string alphabet information
     * @param charWidth number of bits used to encode each character
     * @param out encoded bit stream
     * 
     * @throws com.obvivia.coders.EncoderException
     * @throws java.io.IOException
     */
    private void writeChars(Reader itr,
                            int frag_len,
                            PAInfo pa,
                            int charWidth,
                            OutputBitStream out)
                    throws EncoderException,IOException
    {
        // When indices are used, each character is replaced by its position in the alphabet. A
        // character outside the alphabet raises IndexOutOfBoundsException, which is reported as a
        // constraint violation.
        boolean did_map = PerKMCStrUtil.useIndices(pa,charWidth);
        for(int i = 0;i < frag_len;i++) {
            int ch = itr.read();
            if(did_map) {
                try
                {
                    ch = pa.charToIndex(ch);
                } catch(IndexOutOfBoundsException t) {
                    throw new EncoderException(ExceptionDescriptor._oPA_constraint,null,ch);
                }
            }
            out.writeBits(ch,charWidth);
        }
    }

    /**
     * Decode a HugeRestrictedString value.
     * 
     * @ingroup per
     * 
     * @param coder the decoding coder
     * @param stream the input bit stream
     * @param data the decoded data
     * @param tp the type information for this primitive data type
     * 
     * @return AbstractData the decoded data
     * @throws com.obvivia.coders.DecoderException
     */
    AbstractData decode(PerCoder coder,InputBitStream stream,AbstractData data,TypeInfo tp) throws DecoderException {
        // The writer is declared outside the try so that both the catch and the finally can close
        // it.
        Writer otr = null;
        HugeRestrictedString hrstring = (HugeRestrictedString)data;
        boolean alignRequired = false;
        CharStorage cstore;
        // ptr is the total number of characters decoded across all fragments, and it is checked
        // against the bounds.
        int ptr = 0;
        try
        {
            PAInfo pa = null;
            int ubound = 0,
                lbound = 0,
                vwidth = 0,
                charWidth = 8,
                flen = 0;
            boolean has_upper = false,
                    has_lower = false,
                    values_in_file = true,
                    is_extended = false,
                    more_fragments = false,
                    extensible = false;
            Bounds bounds = null;
            if(tp instanceof KMCStringInfo) {
                KMCStringInfo kmcsti = (KMCStringInfo)tp;
                extensible = typeIsExtensible(kmcsti);
                alignRequired = true;
                if(extensible) {
                    // The extension bit is read first, because it picks the alphabet and decides
                    // whether bounds apply, as in encode.
                    is_extended = stream.readBit();
                }
                pa = PerKMCStrUtil.selectPAInfo(coder, hrstring, kmcsti, is_extended);
                //Compute number of bits per character.
                charWidth = PerKMCStrUtil.computeCharWidth(pa, coder.isAligned());
                boolean hasSizeConstraint = kmcsti.isBounded();
                if(hasSizeConstraint && !is_extended) {
                    bounds = kmcsti.getBounds();
                }

            }
            if(is_extended) {
                flen = coder.decodeLengthDeterminant(stream,-1);
            } else {
                if(bounds != null) {
                    if(bounds.hasLowerBound()) {
                        has_lower = true;
                        lbound = (int)bounds.getLowerBound();
                    }
                    if(bounds.hasUpperBound()) {
                        has_upper = true;
                        ubound = (int)bounds.getUpperBound();
                    }
                    if(has_lower && has_upper) {
                        // This must match the alignment rule in encode exactly, otherwise the
                        // characters are read from the wrong bit offset.
                        if(ubound < 0x10000) {
                            if(ubound == lbound) {
                                //Unaligned PER length is not encoded if string is fixed-size and < 2 bytes long.
                                if(coder.tracingEnabled()) {
                                    values_in_file = false;
                                }
                                if((ubound * charWidth) <= 16) {
                                    alignRequired = false;
                                }
                            } else {
                                if((ubound * charWidth) < 16) {
                                    alignRequired = false;
                                }
                            }
                        }
                        flen = coder.decodeLengthDeterminant(stream,lbound,ubound);
                    } else {
                        flen = coder.decodeLengthDeterminant(stream,-1);
                    }
                } else {
                    flen = coder.decodeLengthDeterminant(stream,-1);
                }
            }
            more_fragments = coder.moreFragments();
            //Write header for first fragment.
            if(coder.tracingEnabled()) {
                if(more_fragments) {
                    vwidth++;
                }
                coder.trace(new PerTracePrimitive(8 * flen,vwidth,extensible,is_extended,
                                                  values_in_file));
            }
            if(flen > 0 && charWidth > 0 && alignRequired) {
                coder.align(stream);
            }
            // Storage is allocated only after the length and alignment are read, so a failure
            // before that point allocates nothing.
            cstore = (CharStorage)coder.allocate(data,1);
            otr = cstore.getWriter(false);
            while(true) {
                if(flen > 0) {
                    if(has_upper) {
                        // The upper bound is checked on the running total before each fragment is
                        // read, so oversized input is rejected before its characters are stored.
                        if((ptr + flen) > ubound) {
                            throw new DecoderException(ExceptionDescriptor._sizeConstraint,null,
                                                          "length = " + (ptr + flen));
                        }
                    }
                    readChars(stream,otr,flen,pa,charWidth);
                    if(coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    ptr += flen;
                    if(more_fragments) {
                        /* Read next fragment length. */
                        flen = coder.decodeLengthDeterminant(stream,flen);
                        more_fragments = coder.moreFragments();
                        //Write header for next fragment.
                        if(coder.tracingEnabled()) {
                            coder.trace(new PerTracePrimitive(8 * flen,++vwidth,extensible,is_extended,
                                                              true));
                        }
                        continue;
                    }             
                }
                break;
            }
            // The lower bound can only be checked once every fragment has been read and the total
            // is known.
            if(has_lower && (ptr < lbound)) {
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,null,
                                              "length = " + ptr);
            }
            if(coder.tracingEnabled()) {
                if(flen == 0) {   //String is empty, or length determinant is indefinite.
                    coder.trace(new PerTraceContents("<ValueInFile>"));
                }
            }
        } catch(Exception e) {
            // The writer is closed before rethrowing. If closing fails, that failure replaces the
            // original exception.
            if(otr != null) {
                try
                {
                    otr.close();
                } catch (Exception ex) {
                    e = ex;
                }
                otr = null;
            }
            throw DecoderException.wrapException(e);
        }
        finally
        {
            if(otr != null) {
                try
                {
                    otr.close();
                    otr = null;
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
            }
        }
        // The value is set only after the writer has closed normally, so a failed decode leaves
        // hrstring unchanged.
        hrstring.setValue(cstore);
        return data;
    }

    /** 
     * Method to read the KMC string characters from the input bit stream.
     * 
     * @param in source of the encoded bit stream
     * @param otr writer for the decoded bit stream
     * @param flen number of KMC string characters to process
     * @param pa KMC string alphabet information
     * @param charWidth number of bits used to encode each character
     * 
     * @throws com.obvivia.coders.DecoderException
     * @throws java.io.IOException
     */
    void readChars(InputBitStream in,
                   Writer otr,
                   int flen,
                   PAInfo pa,
                   int charWidth)
                    throws DecoderException,IOException
    {
        //Printable alphabet may be represented as character index integers.
        boolean did_map = PerKMCStrUtil.useIndices(pa,charWidth);
        for(int i = 0;i < flen;i++) {
            int ch = in.readBits(charWidth);
            if(did_map) {
                try
                {
                    // Indices beyond the alphabet are reported with their position in the
                    // fragment, because the index itself is no character.
                    ch = pa.indexToChar(ch);
                } catch(IndexOutOfBoundsException t) {
                    throw new DecoderException(ExceptionDescriptor._oPA_constraint,null,
                                                  "?? at position " + i);
                }
            } else {
                // When characters are carried as-is but an alphabet exists, charToIndex only
                // checks membership, and its result is discarded.
                if(pa != null) {
                    try
                    {
                        pa.charToIndex(ch);
                    } catch(IndexOutOfBoundsException t) {
                        throw new DecoderException(ExceptionDescriptor._oPA_constraint,null,
                                                      ch);
                    }
                }
            }
            otr.write(ch);
        }
    }
    /**
     * One shared, stateless instance is used for all strings of this type.
     */
    static PerCoderPrimitive c_primitive = new PerHugeString();
}
