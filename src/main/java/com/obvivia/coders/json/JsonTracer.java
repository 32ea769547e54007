/*
 * Turns JSON coder trace events into indented text. trace matches each event's ID against the
 * event classes' IDs and passes the event to the matching handle method; IDs it does not recognise
 * are ignored. The handlers share the base Tracer's indentation level, plus a count of values
 * opened by JsonTraceBeginPDV. Element and field events leave the level raised until a
 * JsonTraceEndItem arrives, while contents and containing events restore the level themselves.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

public class JsonTracer extends Tracer {
  protected int mNestedPDVs = 0;

  @Override
  public void trace(TraceEvent event) {
    int type = event.getEventID();

    if (type == JsonTraceBeginPDV.cEventID) {
      handle((JsonTraceBeginPDV) event);
    } else if (type == JsonTraceContentInfo.cEventID) {
      handle((JsonTraceContentInfo) event);
    } else if (type == JsonTraceContents.cEventID) {
      handle((JsonTraceContents) event);
    } else if (type == JsonTraceElement.cEventID) {
      handle((JsonTraceElement) event);
    } else if (type == JsonTraceEndItem.cEventID) {
      handle((JsonTraceEndItem) event);
    } else if (type == JsonTraceEndPDV.cEventID) {
      handle((JsonTraceEndPDV) event);
    } else if (type == JsonTraceException.cEventID) {
      handle((JsonTraceException) event);
    } else if (type == JsonTraceField.cEventID) {
      handle((JsonTraceField) event);
    } else if (type == JsonTraceBeginContaining.cEventID) {
      handle((JsonTraceBeginContaining) event);
    } else if (type == JsonTraceEndContaining.cEventID) {
      handle((JsonTraceEndContaining) event);
    }
  }

  /**
   * The outermost value prints on the current line; a nested one goes one level deeper on a new
   * line, and its end event undoes that.
   */
  void handle(JsonTraceBeginPDV tpev) {
    String s = tpev.getItemName();
    mNestedPDVs++;
    if (mNestedPDVs > 1) {
      indent();
      newline();
    }
    mOut.print(s);
  }

  void handle(JsonTraceEndPDV tpev) {
    mNestedPDVs--;
    // At zero the outermost value has ended, so a newline is written instead of an undent,
    // matching the begin handler that never indented it.
    if (mNestedPDVs == 0) {
      newline();
    } else {
      undent();
    }
  }

  void handle(JsonTraceException tpev) {
    Exception e = tpev.getException();
    mOut.println();
    mOut.println(e.toString());
    if (exceptionTracingEnabled())
      e.printStackTrace(mOut);
  }

  void handle(JsonTraceContents tpev) {
    indent();
    newline();
    mOut.print(tpev.getContents());
    undent();
  }

  void handle(JsonTraceContentInfo tpev) {
    mOut.print(" [");
    mOut.print(tpev.getInfo());
    mOut.print(']');
  } // handle (JsonTraceContentInfo)

  void handle(JsonTraceElement tpev) {
    String s = tpev.getItemName();
    indent();
    newline();
    mOut.print(s);
  } // handle (JsonTraceElement)

  void handle(JsonTraceEndItem tpev) {
    undent();
  }

  void handle(JsonTraceField tpev) {
    String s = tpev.getItemName();
    indent();
    newline();
    mOut.print(s);
  }

  /**
   * Points the child coder's tracer at the same output with the same indent width and truncation
   * limit, and moves its left margin to this tracer's depth: margin 0, level 2 and width 4 give 8.
   * The level is restored at the end.
   */
  void handle(JsonTraceBeginContaining tpev) {
    indent();
    newline();
    mOut.print("CONTAINING ");

    GenericCoder coder = tpev.getChildCoder();
    if (coder instanceof Coder) {
      Tracer nt = ((Coder) coder).getTracer();
      nt.setOut(getOut());
      nt.setIndentWidth(getIndentWidth());
      nt.setTruncationLimit(getTruncationLimit());
      nt.setLeftMargin(getLeftMargin() + getIndentLevel() * getIndentWidth());
      ((Coder) coder).setTracer(nt);
    }
    undent();
  }

  void handle(JsonTraceEndContaining tpev) {
    GenericCoder coder = tpev.getChildCoder();
    EncodingRules rules = coder.getEncodingRules();
    ObjectIdentifier oid = (rules != null) ? (rules.getIdentification()) : (null);
    // Shows the encoding rules' object identifier when both the rules and the identifier exist;
    // otherwise shows the child coder's toString.
    String s = "ENCODED BY " + ((oid != null) ? (Debug.debugObjid(oid.byteArrayValue(), false, mAsn1Chop)) : (coder.toString()));
    indentline();
    mOut.print(s);
  }

  void indent() {
    ++mIndentLevel;
  }

  /**
   * Stops at zero, so an extra end event cannot make the level negative.
   */
  void undent() {
    if (mIndentLevel > 0) {
      --mIndentLevel;
    }
  }

  @Override
  protected void reset() {
    super.reset();
    mNestedPDVs = 0;
  }

  @Override
  public void close() {
    mOut.println();
    super.close();
  }
}
