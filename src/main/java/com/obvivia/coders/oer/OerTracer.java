/*
 * Turns trace events from an OER encoder or decoder into a readable, indented trace on mOut.
 * trace() matches each event's ID to an overloaded handle() method, and each handler prints a
 * name, a bracketed annotation or a contents line while raising or lowering mIndentLevel. Events
 * must arrive in matched pairs: begin/end PDV, element or field followed by end item, so the
 * indentation stays balanced. A collection event stores extension flags that the next components
 * event reads. A containing event points the child coder's tracer at the same output, shifted
 * right to the current depth.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * A specialized subclass of {@linkplain com.obvivia.coders.Tracer}
 * for generating a trace of OER encoding operations.
 * The object handles {@linkplain com.obvivia.coders.TraceEvent}s emitted by an encoder or decoder
 * and generates a formatted trace to simplify debugging.
 */
class OerTracer extends Tracer {

	//////////////// Fields //////////////////////

	protected boolean mHasExtensions = false, mExtensible = false;
	/**
	 * Number of BeginPDV events not yet closed by an EndPDV; reset() sets it back to zero.
	 */
	protected int mNestedPDVs = 0;

	//////////////// Initialization //////////////////////

	OerTracer() {
		super();
	}

	OerTracer(PrintStream out) {
		super(out);
	}

	OerTracer(PrintWriter out) {
		super(out);
	}

	//////////////// Operations //////////////////////

	public void trace(TraceEvent event) {
		// Any event whose ID matches none of the branches below is ignored and prints nothing.
		int eventID = event.getEventID();
		if (eventID == OerTraceBeginPDV.cEventID)
			handle((OerTraceBeginPDV) event);
		else if (eventID == OerTraceChoice.cEventID)
			handle((OerTraceChoice) event);
		else if (eventID == OerTraceCollection.cEventID)
			handle((OerTraceCollection) event);
		else if (eventID == OerTraceComponents.cEventID)
			handle((OerTraceComponents) event);
		else if (eventID == OerTraceContainer.cEventID)
			handle((OerTraceContainer) event);
		else if (eventID == OerTraceContents.cEventID)
			handle((OerTraceContents) event);
		else if (eventID == OerTraceElement.cEventID)
			handle((OerTraceElement) event);
		else if (eventID == OerTraceEndItem.cEventID)
			handle((OerTraceEndItem) event);
		else if (eventID == OerTraceEndPDV.cEventID)
			handle((OerTraceEndPDV) event);
		else if (eventID == OerTraceException.cEventID)
			handle((OerTraceException) event);
		else if (eventID == OerTraceField.cEventID)
			handle((OerTraceField) event);
		else if (eventID == OerTracePrimitive.cEventID)
			handle((OerTracePrimitive) event);
		else if (eventID == OerTraceBeginContaining.cEventID)
			handle((OerTraceBeginContaining) event);
		else if (eventID == OerTraceEndContaining.cEventID)
			handle((OerTraceEndContaining) event);
	}

	void handle(OerTraceBeginPDV event) {
		String name = event.getItemName();
		// Increment before testing: the outermost PDV makes this 1 and its name prints where the
		// cursor is, while a nested PDV makes it 2 or more and starts on a new line one level
		// deeper.
		mNestedPDVs++;

		if (mNestedPDVs > 1) {
			indent();
			newline();
		}

		mOut.print(name);
	}

	void handle(OerTraceEndPDV event) {
		mNestedPDVs--;
		// Closing the outermost PDV ends the line; closing a nested one only removes the indent
		// its begin handler added.
		if(mNestedPDVs == 0)
			newline();
		else
			undent();
	}

	void handle(OerTraceException event) {
		Exception x = event.getException();
		mOut.println();
		mOut.println(x.toString());
		// The exception text is always printed, but the stack trace only when exception tracing is
		// enabled.
		if (this.exceptionTracingEnabled())
			x.printStackTrace(mOut);
	}

	void handle(OerTraceChoice event) {
		mOut.print(" [");
		// Example: extensible, root alternative, encoded, index 2 prints " [extension root, index
		// = 2]"; a choice that is not extensible prints " [index = 2]".
		if(event.isExtensible()) {
			mOut.print("extension");
			if(event.isExtension())
				mOut.print(", ");
			else
				mOut.print(" root, ");
		}
		mOut.print("index ");

		if (!event.isEncoded())
			mOut.print("(not encoded) ");

		mOut.print("= ");
		mOut.print(event.getIndex());
		mOut.print("]");
	}

	void handle(OerTraceCollection event) {
		// These flags stay set after this call and are read by the components handler, so a
		// collection event must come before its components event.
		mHasExtensions = event.hasExtensions();
		mExtensible = event.isExtensible();
	}

	void handle(OerTraceComponents event) {
		mOut.print(" [");
		if (mHasExtensions)
			mOut.print("extension, ");
		if(mExtensible)
			mOut.print("root ");
		mOut.print("fieldcount ");
			mOut.print("(not encoded) ");

		mOut.print("= ");
		mOut.print(event.getFieldCount());
		mOut.print("]");
	}

	void handle(OerTraceContainer event) {
		mOut.print(" [");
		mOut.print("count ");
		mOut.print("= ");
		mOut.print(event.getCount());
		mOut.print("]");
	}

	void handle(OerTraceContents event) {
		// Contents go on their own line one level deeper, and the level is restored so the next
		// item keeps the current depth.
		indent();
		newline();
		mOut.print(event.getContents());
		undent();
	}

	void handle(OerTraceElement event) {
		String name = event.getItemName();
		// The indent added here is removed by the matching OerTraceEndItem event.
		indent();
		newline();
		mOut.print(name);
	}

	void handle(OerTraceEndItem event) {
		// Balances the indent added by an element or field event.
		undent();
	}

	void handle(OerTraceField event) {
		String name = event.getItemName();
		indent();
		newline();
		mOut.print(name);
	}

	void handle(OerTracePrimitive event) {
		mOut.print(" [");
		mOut.print("length ");
		if (!event.isEncoded())
			mOut.print("(not encoded) ");
		mOut.print("= ");
		mOut.print(event.getLength());
		mOut.print("]");
	}

	void handle(OerTraceBeginContaining event) {
		indent();
		newline();
		mOut.print("CONTAINING ");
		GenericCoder coder = event.getChildCoder();
		// The child's tracer is set up only when the child coder is a Coder; any other
		// GenericCoder keeps its own settings.
		if (coder instanceof Coder) {
			Coder aloCoder = (Coder) coder;
			Tracer t = aloCoder.getTracer();
			t.setOut(getOut());
			t.setIndentWidth(getIndentWidth());
			t.setTruncationLimit(getTruncationLimit());
			// The child starts at this tracer's current column. Example: margin 0, indent level 2,
			// width 4 gives a child left margin of 8, and the level already includes the indent
			// added above.
			t.setLeftMargin(getLeftMargin() + getIndentLevel() * getIndentWidth());
			aloCoder.setTracer(t);
		}
		// Undoes the indent taken before the child tracer was set up.
		undent();
	}

	void handle(OerTraceEndContaining event) {
		ObjectIdentifier oid = event.getChildCoder().getEncodingRules().getIdentification();
		// The encoding rules' object identifier is formatted from its bytes, with mAsn1Chop passed
		// as the truncation setting.
		String value = "ENCODED BY " + Debug.debugObjid(oid.byteArrayValue(), false, mAsn1Chop);
		indentline();
		mOut.print(value);
	}

	//////////////////////////////////////////////////////////////////////

	void indent() {
		mIndentLevel++;
	}

	void undent() {
		// The level never drops below zero, even when end events outnumber begin events.
		if(mIndentLevel > 0)
			mIndentLevel--;
	}

	protected void reset() {
		super.reset();
		// The nesting count must also be cleared, or the next trace would treat its first PDV as
		// nested.
		mNestedPDVs = 0;
	}

	public void close() {
		// Prints a final newline so the last trace line is finished before the stream is closed.
		mOut.println();
		super.close();
	}
}
