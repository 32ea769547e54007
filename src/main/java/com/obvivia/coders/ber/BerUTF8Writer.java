package com.obvivia.coders.ber;

import com.obvivia.util.UTF8Writer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * write() gathers the bytes UTF8Writer emits for one character into buf, then writeChar sends them
 * to the stream and adds their count to the total.
 */
class BerUTF8Writer extends UTF8Writer
{
    private OutputStream out = null;
    private int nBytes = 0;
    private int nWidth = 0;
    private byte buf[] = new byte[6];
    
    BerUTF8Writer(OutputStream out)
    {
        this.out = out;
    }
    
    public final void write(int i) 
    throws IOException
    {
        buf[nWidth++] = (byte) i;
    }
    
    final int getBytesWritten()
    {
        return nBytes;
    }
    
    public int writeChar(int i)
    throws IOException
    {
        // Each character fills buf from index 0.
        nWidth = 0;
        
        super.writeChar(i);
        
        if (nWidth == 1)
           out.write(buf[0]);
        else
           out.write(buf, 0, nWidth);
        nBytes += nWidth;
        
        return nWidth;
    }
}
