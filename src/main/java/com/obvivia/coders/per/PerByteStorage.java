/*
 * Moves octet-aligned byte strings between PER bit streams and ByteStorage values, one
 * length-determined fragment at a time. decodeByteArray reads a length determinant, copies that
 * many bytes into the storage's writer, and repeats while the coder reports more fragments;
 * encodeByteArray does the reverse, reading from the storage's reader. Both read the coder's
 * moreFragments state right after the length call that sets it. Trace records are written only
 * when tracing is on and addTrace is true, streams are closed on both success and failure, and
 * failures are rethrown wrapped in the coder's exception type.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PerByteStorage
{
    /**
     * Returns a storage allocated by the coder and filled with the bytes of every fragment, in
     * order. A single zero-length fragment yields an allocated but empty storage.
     */
    static com.obvivia.asn1.ByteStorage decodeByteArray(
        InputBitStream is, PerCoder coder, AbstractData currentValue,
        boolean addTrace)
        throws DecoderException
    {
        // Holds the byte length of the current fragment. -1 is passed on the first length call,
        // and each later call receives the previous fragment's length.
        int version = -1;

        OutputStream os = null;
        boolean more = false;

        com.obvivia.asn1.ByteStorage result = null;

        // Trace support: fragStart keeps track of whether
        //  we are in the middle of decoding fragmented
        //  primitive.
        int fragStart = 0;

        try
        {
            // Get a result value
            //
            result = (com.obvivia.asn1.ByteStorage)coder.allocate(currentValue, 0);

            // Capture stream of bytes to result
            //
            os = result.getWriter(false);

            // Decode (possibly fragmented) lengths and values
            //
            do
            {
                version = coder.decodeLengthDeterminant(is, version);

                // Must be read right after the determinant is decoded, because it describes that
                // determinant; it is the only exit condition of the loop.
                more = coder.moreFragments();

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled() && addTrace)
                {
                    // fragStart stays 0 for an unfragmented value and counts 1, 2, 3 for a
                    // three-fragment value; the last fragment is still counted because fragStart
                    // is already positive.
                    if(more || fragStart > 0)
                    {
                        fragStart++;
                    }

                    // The length is traced in bits, so a 16-byte fragment shows as 128.
                    coder.trace(new PerTracePrimitive(
                        8 * version, fragStart, false, false, true));
                }
                // **************************************************

                if(version > 0)
                {
                    readBytes(is, os, version);

                    if(coder.tracingEnabled() && addTrace)
                    {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                }
                else
                {
                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled() && addTrace)
                    {
                        // A zero-length fragment still gets a contents record, so every traced
                        // primitive is followed by one.
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    // **************************************************
                }
            }
            while(more);

            // os is cleared before any rethrow so the catch block below does not close it a second
            // time.
            try { os.close(); os = null; } catch(java.lang.Throwable t) { os = null; throw t; }

            return (result);
        }
        catch(java.lang.Exception e)
        {
            java.lang.Exception failure = e;

            if(os != null)
            {
                // If this cleanup close fails, its exception replaces the original failure in what
                // is wrapped and thrown.
                try { os.close(); } catch(java.lang.Exception t) { failure = t; }
            }

            throw(DecoderException.wrapException(failure));
        }
    }

    /**
     * Copies count bytes with one read and one write each; a count of zero or less copies nothing.
     */
    static void readBytes(InputBitStream is, OutputStream os, int count)
        throws IOException
    {
        int k;

        for(k=0; k<count; k++)
        {
            os.write(is.read());
        }
    }

    static void writeBytes(InputStream is, OutputBitStream os, int count)
        throws IOException
    {
        int k;

        for(k=0; k<count; k++)
        {
            os.write(is.read());
        }
    }

    /**
     * Returns the bits written: each determinant's bit count plus 8 per content byte. A null
     * storage is encoded as a single length of zero and no reader is opened.
     */
    static int encodeByteArray(com.obvivia.asn1.ByteStorage bs, PerCoder coder,
        OutputBitStream os, boolean addTrace)
        throws EncoderException
    {
        int totalBits = 0;
        // n is the number of bytes not yet written; it shrinks after each fragment.
        int n = (int)((bs == null) ? 0 : bs.getSize());

        InputStream is = null;
        int position = 0;
        boolean more = true;
        int nextLength = 0;

        // Trace support: fragStart keeps track of whether
        //  we are in the middle of encoding a fragmented
        //  primitive.
        int fragStart = 0;

        try
        {
            // Get a stream
            //
            if(n > 0)
            {
                is = bs.getReader();
            }

            // On each pass the coder encodes a determinant for the remaining n and reports whether
            // it split off a fragment. If fragmentLength() returns 16384 and n is 20000, the first
            // pass writes 16384 bytes and the second writes the last 3616.
            while(more)
            {
                // fragment length determinant
                //
                totalBits += coder.encodeLengthDeterminant(n, os);

                more = coder.moreFragments();

                // the last fragment holds whatever remains
                nextLength = more ? coder.fragmentLength() : n;

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled() && addTrace)
                {
                    if(more || fragStart > 0)
                    {
                        fragStart++;
                    }

                    coder.trace(new PerTracePrimitive(
                        8 * nextLength, fragStart, false, false, true));
                }
                // **************************************************

                if(nextLength > 0)
                {
                    // fragment contents
                    //
                    writeBytes(is, os, nextLength);

                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled() && addTrace)
                    {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    // **************************************************

                    position += nextLength;
                    // Without this, the next determinant would describe the whole value again
                    // instead of the remainder.
                    n -= nextLength;

                    totalBits += (nextLength * 8);
                }
                else
                {
                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled() && addTrace)
                    {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    // **************************************************
                }
            }

            if(is != null)
            {
                // is is cleared before any rethrow so the catch block below does not close it
                // again.
                try { is.close(); is = null; } catch(java.lang.Throwable t) { is = null; throw t; }
            }

            return(totalBits);
        }
        catch(java.lang.Exception e)
        {
            java.lang.Exception failure = e;

            if(is != null)
            {
                // A failure while closing here replaces the original exception in what is thrown.
                try { is.close(); } catch(java.lang.Exception t) { failure = t; }
            }

            throw(EncoderException.wrapException(failure));
        }
    }
}
