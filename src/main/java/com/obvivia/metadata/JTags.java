/*
 * JSON encoding instructions packed into one int of bit flags, plus optional properties. Each has
 * method tests one bit. For example, 0x21 makes hasArray and hasUnwrapped true and all others
 * false.
 */
package com.obvivia.metadata;

public class JTags
{
    public final static int cARRAY      = 0x01;
    public final static int cBASE64     = 0x02;
    public final static int cNAME       = 0x04;
    public final static int cOBJECT     = 0x08;
    public final static int cTEXT       = 0x10;
    public final static int cUNWRAPPED  = 0x20;

    protected int mInstructions = 0;
    protected JTagsProperties mProperties = null;

    public JTags(int instructions)
    {
        // Properties stay null with this constructor, so getProperties may return null.
        this(instructions, null);
    }

    public JTags(int instructions, JTagsProperties properties)
    {
        mInstructions = instructions;
        mProperties = properties;
    }

    public boolean hasArray()
    {
        return (mInstructions & cARRAY) != 0;
    }

    public boolean hasBase64()
    {
        return (mInstructions & cBASE64) != 0;
    }

    public boolean hasName()
    {
        return (mInstructions & cNAME) != 0;
    }

    public boolean hasObject()
    {
        return (mInstructions & cOBJECT) != 0;
    }

    /**
     * Tests the cTEXT bit (0x10), despite the method's name.
     */
    public boolean hasList()
    {
        return (mInstructions & cTEXT) != 0;
    }

    public boolean hasUnwrapped()
    {
        return (mInstructions & cUNWRAPPED) != 0;
    }

    public JTagsProperties getProperties()
    {
        return mProperties;
    }
}
