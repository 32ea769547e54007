package com.obvivia.asn1;

import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;

/** 
 *  Superclass for exceptions that can be thrown when visitors traverse the tree 
 *  of AbstractData. See the subclasses for their semantics.
 */
public abstract class VisitorException extends AbstractException
{
    /**
     * Null means no context trace; getContextTrace treats null and empty the same way.
     */
    private StringBuffer mContext = null;
    private int mFlags = 0;

    /** 
         * Constructor.
         */
    protected VisitorException(int error, String message, int flags)
    {
        super(error, message);
        // This constructor stores the flags directly, while the descriptor constructors take them
        // from the descriptor.
        mFlags = flags;
    }

    /**
         * Creates exception and fills in appropriate values using <code>ExceptionDescriptor</code> object.
         */
    protected VisitorException(String source, com.obvivia.util.ExceptionDescriptor descr)
    {
        this(source, descr, null);
    }

    /**
         * Creates exception and fills in appropriate values using <code>ExceptionDescriptor</code> object
         * and long value.
         */
    protected VisitorException(String source, com.obvivia.util.ExceptionDescriptor descr, long lval)
    {
        // The long is appended in decimal, for example 42 gives "...: 42".
        this(source, descr, Long.toString(lval));
    }

    /**
         * Creates exception and fills in appropriate values using <code>ExceptionDescriptor</code> object
         * and a String value.
         */
    protected VisitorException(String source, com.obvivia.util.ExceptionDescriptor descr, String value)
    {
        // A null value leaves off the ": value" suffix, so the message is source followed by the
        // descriptor text.
        super(descr.getStatusCode(), (value == null) ? (source + descr.getMessage())
                : (source + descr.getMessage() + ": " + value));
        this.mFlags = descr.getFlags();
    }

    /**
         * Sets the contextTrace instance variable to contextTrace.
         */
    public void fillInContextTrace(String contextTrace)
    {
        if (contextTrace == null)
            mContext = null;
        else
            mContext = new StringBuffer(contextTrace);
    }

    /**
         * Appends <code>parentForThisContextTrace</code> to the contextTrace
         * instance variable in an "of" format (for example, minCE of x of y of z).
         */
    public void appendToContextTrace(String parentForThisContextTrace)
    {
        // The first call starts the trace. Each later call adds " of parent", so "minCE", then
        // "x", then "y" gives "minCE of x of y".
        if (mContext == null)
            fillInContextTrace(parentForThisContextTrace);
        else
        {
            // An empty trace gets no leading " of ".
            if (mContext.length() > 0)
                mContext.append(" of ");
            mContext.append(parentForThisContextTrace);
        }
    }

    /**
         * Returns the value of the contextTrace instance variable.
         */
    public String getContextTrace()
    {
        if (mContext == null || mContext.length() <= 0)
            return null;
        return mContext.toString();
    }

    /**
         * Returns a textual representation of the exception including the context trace.
         */
    public String toString()
    {
        String trace = getContextTrace();
        // Without a trace, the text is exactly the superclass's.
        if (trace != null)
            return super.toString() + "; check " + trace;
        return super.toString();
    }

    /** 
         * For internal use by tools that have extensions using visitors.
         */
    public boolean isWarning()
    {
        // Warning and fatal are separate bits, so both, or neither, may be set.
        return (mFlags & 8) != 0;
    }

    /** 
         * For internal use by tools that have extensions using visitors.
         */
    public boolean isFatal()
    {
        return (mFlags & 0x10) != 0;
    }

    /** 
         * For internal use by tools that have extensions using visitors.
         */
    public int getFlags()
    {
        return mFlags;
    }

    /** 
         * For internal use by tools that have extensions using visitors.
         */
    public static String constructContext(TypeInfo ti, FieldInfo fi, int number)
    {
        if (ti == null)
        {
            // With no type info, a positive number names an extension group, for example 3 gives
            // "extension group #3". Zero or a negative number gives null.
            return number > 0 ? "extension group #" + number : null;
        }
        // A number of -1 marks a field, or a PDU when fi is also null.
        if (fi == null && number == -1)
            return "PDU '" + ti.getASN1TypeName() + "'";
        String result;
        if (fi == null)
            result = "element #" + (number + 1);
        else
        {
            // Any number other than -1 is treated as a CHOICE alternative.
            if (number == -1)
                result = "field '" + fi.getFieldName() + "'";
            else
                result = "alternative '" + fi.getFieldName() + "'";
        }
        return result + " (type: " + ti.getASN1TypeName() + ")";
    }
}
