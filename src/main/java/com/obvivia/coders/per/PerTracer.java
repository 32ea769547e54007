/*
 * Turns PER trace events into indented lines of text. trace() dispatches each event by its ID to a
 * handle overload. Field and end-item events raise and lower both the item count mItems and the
 * indent level kept by Tracer. The primitive, choice, collection, components, container and
 * contents events only append bracketed notes to the current item's line. The containing events
 * copy this tracer's output settings to the coder of a contained value, so that coder's trace
 * nests under the current item.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

/**
 * The default tracer of PerCoder. Each value is printed on its own line, nested as the values
 * are, followed by the size of its bit-field and its contents, e.g.
 * <pre>
 * LaneInfo SEQUENCE: [extensible, no extensions] [components = 2]
 *   lanePosition LanePosition INTEGER: [fixed length = 0.4] 3
 * </pre>
 */
public class PerTracer extends Tracer {

    /** Nesting depth of the items; 0 outside the PDU. */
    protected int mItems = 0;

    @Override
    public void trace(TraceEvent event) {
        // Each event class takes its ID once, from a shared counter, when the class is loaded, so
        // IDs are distinct and an ID comparison can stand in for instanceof. An event with an ID
        // not listed here is ignored.
        int type = event.getEventID();

        if (type == PerTraceField.cEventID) {
            handle((PerTraceField) event);
        } else if (type == PerTraceEndItem.cEventID) {
            handle((PerTraceEndItem) event);
        } else if (type == PerTracePrimitive.cEventID) {
            handle((PerTracePrimitive) event);
        } else if (type == PerTraceContents.cEventID) {
            handle((PerTraceContents) event);
        } else if (type == PerTraceChoice.cEventID) {
            handle((PerTraceChoice) event);
        } else if (type == PerTraceCollection.cEventID) {
            handle((PerTraceCollection) event);
        } else if (type == PerTraceComponents.cEventID) {
            handle((PerTraceComponents) event);
        } else if (type == PerTraceContainer.cEventID) {
            handle((PerTraceContainer) event);
        } else if (type == PerTraceBeginContaining.cEventID) {
            handle((PerTraceBeginContaining) event);
        } else if (type == PerTraceEndContaining.cEventID) {
            handle((PerTraceEndContaining) event);
        } else if (type == PerTraceException.cEventID) {
            handle((PerTraceException) event);
        }
    }

    /**
     * The outermost item prints on the current line; nested ones on a new, deeper line.
     */
    void handle(PerTraceField event) {
        // The post-increment tests the depth before this item. The PDU starts on the current line,
        // and each nested item first raises the indent level, then calls newline.
        if (mItems++ > 0) {
            indent();
            newline();
        }
        mOut.print(event.getItemName());
        mOut.print(':');
    }

    void handle(PerTraceEndItem event) {
        // Closing a nested item removes the level its field event added. Closing the outermost
        // item adds no undent, because that item never indented, and it clamps the count at 0 so a
        // surplus end event cannot make mItems negative.
        if (--mItems > 0)
            undent();
        else
            mItems = 0;
    }

    void handle(PerTracePrimitive event) {
        StringBuilder sb = new StringBuilder(" [");
        if (event.mExtensible)
            sb.append(event.mExtended ? "extended, " : "root, ");
        // Fragment 0 means the value is not fragmented, so the note is left out.
        if (event.mFragment > 0)
            sb.append("fragment ").append(event.mFragment).append(", ");
        sb.append(event.mLengthEncoded ? "length = " : "fixed length = ");
        // The width prints as bytes.bits: 13 bits gives "1.5" and 3 bits gives "0.3".
        sb.append(event.mBits / 8).append('.').append(event.mBits % 8).append(']');
        mOut.print(sb.toString());
    }

    void handle(PerTraceContents event) {
        mOut.print(' ');
        mOut.print(event.getContents());
    }

    void handle(PerTraceChoice event) {
        StringBuilder sb = new StringBuilder(" [");
        if (event.mExtensible)
            sb.append(event.mExtension ? "extension, " : "root, ");
        sb.append("index = ").append(event.mIndex);
        // The index is printed even when it was not encoded, so the trace still shows which
        // alternative was taken.
        if (!event.mIndexEncoded)
            sb.append(", not encoded");
        sb.append(']');
        mOut.print(sb.toString());
    }

    void handle(PerTraceCollection event) {
        // A non-extensible SEQUENCE or SET adds nothing to the line.
        if (event.mExtensible)
            mOut.print(event.mExtensionsPresent ? " [extensible, extensions present]"
                                                : " [extensible, no extensions]");
    }

    void handle(PerTraceComponents event) {
        mOut.print(" [components = " + event.mCount + "]");
    }

    void handle(PerTraceContainer event) {
        StringBuilder sb = new StringBuilder(" [");
        if (event.mExtensible)
            sb.append(event.mExtended ? "extended, " : "root, ");
        if (event.mFragment > 0)
            sb.append("fragment ").append(event.mFragment).append(", ");
        sb.append(event.mLengthEncoded ? "count = " : "fixed count = ");
        // Unlike the primitive note, the count prints as a plain number of elements, not as
        // bytes.bits.
        sb.append(event.mLength).append(']');
        mOut.print(sb.toString());
    }

    /**
     * The tracer of the contained coder prints under the current item.
     */
    void handle(PerTraceBeginContaining event) {
        // The CONTAINING line goes one level deeper than the current item, and undent at the end
        // restores the item's own level.
        indent();
        newline();
        mOut.print("CONTAINING ");
        GenericCoder coder = event.getChildCoder();
        if (coder instanceof Coder) {
            Tracer nt = ((Coder) coder).getTracer();
            nt.setOut(getOut());
            nt.setIndentWidth(getIndentWidth());
            nt.setTruncationLimit(getTruncationLimit());
            // The child tracer's left margin is this tracer's margin plus the raised level times
            // the width. With margin 0, level 2 after indent and width 2, the contained trace
            // starts 4 columns in.
            nt.setLeftMargin(getLeftMargin() + getIndentLevel() * getIndentWidth());
            ((Coder) coder).setTracer(nt);
        }
        undent();
    }

    void handle(PerTraceEndContaining event) {
        GenericCoder coder = event.getChildCoder();
        EncodingRules rules = coder.getEncodingRules();
        // Coders without encoding rules, or whose rules have no identifier, are named by their
        // toString text instead.
        ObjectIdentifier oid = (rules != null) ? rules.getIdentification() : null;
        indent();
        newline();
        mOut.print("ENCODED BY " + ((oid != null)
            ? Debug.debugObjid(oid.byteArrayValue(), false, mAsn1Chop) : coder.toString()));
        undent();
    }

    /**
     * The error ends the trace on a line of its own, with its stack trace when exception tracing
     * is enabled.
     */
    void handle(PerTraceException event) {
        Exception e = event.getException();
        // The line break comes first, so the error does not run on after a partly printed item
        // line.
        mOut.println();
        mOut.println(e.toString());
        if (exceptionTracingEnabled())
            e.printStackTrace(mOut);
    }

    void indent() {
        ++mIndentLevel;
    }

    void undent() {
        // The level never goes below 0, even when undent calls outnumber indent calls.
        if (mIndentLevel > 0)
            --mIndentLevel;
    }

    @Override
    protected void reset() {
        super.reset();
        // A new trace starts again outside any PDU, at depth 0.
        mItems = 0;
    }

    @Override
    public void close() {
        // Ends the last item line before the base class closes the output.
        mOut.println();
        super.close();
    }
}
