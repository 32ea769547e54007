package com.obvivia.coders;

import java.util.concurrent.atomic.AtomicInteger;

/**
 *  Base of the events that a coder sends to its Tracer. Each event class takes its ID from
 *  cSequenceNumber when it loads, so the IDs of all event classes differ; a tracer dispatches on
 *  getEventID.
 */
public abstract class TraceEvent
{

/**
 * Shared counter for the cEventID of every event class.
 */
protected static final AtomicInteger cSequenceNumber = new AtomicInteger () ;

protected TraceEvent ()
{
}

/**
 * The ID of the event class.
 */
public abstract int getEventID () ;

} // TraceEvent
