package com.obvivia.asn1;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;

/**
 * This class is provided for applications that use Relay Safety. 
 * It supports travelling with an unknown extension.
 */
public abstract class RelaySafeEnumerated extends Enumerated {

    /**
     * Relay identifier
     */
    private String mRelayID;

    /**
     * Creates an RelaySafeEnumerated with no defined value.
     */
    public RelaySafeEnumerated() {
        super();
        // A null relay identifier marks a known enumerator.
        this.mRelayID = null;
    }

    /**
     * Constructs an RelaySafeEnumerated from the given number.
     *
     * @param intValue the integer value that this RelaySafeEnumerated 
     *                 represents.
     */
    public RelaySafeEnumerated(long intValue) {
        super(intValue);
        this.mRelayID = null;
    }

    /**
     * Constructs an RelaySafeEnumerated from the given number.
     *
     * @param intValue the integer value that this RelaySafeEnumerated 
     *                 represents.
     * @param relayID  relayID
     */
    protected RelaySafeEnumerated(long intValue, String relayID) {
        super(intValue);
        // A non-null relayID makes this value an unknown enumerator.
        this.mRelayID = relayID;
    }

    /**
     * Gets the relay identifier
     *
     * @return relay identifier
     */
    public final String getRelayID() {
        return mRelayID;
    }

    /**
     * Returns true if this enumerated value is an unknown enumerator, that is,
     * if it carries a relay identifier.
     * <p/>
     *
     * @return true if this enumerated is an unknown enumerator.
     * @see #getUnknownEnumerator(long, String)
     */
    public final boolean isUnknownEnumerator() {
        // "Unknown" rests only on mRelayID being non-null. After delete() the value counts as
        // known.
        return mRelayID != null;
    }

    /**
     * Subclasses build the value that stands for a number outside their declared enumerators.
     */
    public abstract RelaySafeEnumerated getUnknownEnumerator(
            long value, String relayID);

    /**
     * Provides the internal traversal method
     */
    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * This method is invoked when the object is read from a stream.
     * A known enumerator is replaced by the matching declared value;
     * an unknown enumerator is returned as is.
     *
     * @throws ObjectStreamException if the value is not among the enumerated
     *         values.
     */
    public Object readResolve() throws ObjectStreamException {
        // A known value is swapped for the shared declared instance, so deserialized values are
        // the same objects as the constants. An unknown value has no declared match and keeps its
        // own instance.
        if (!isUnknownEnumerator()) {
            Enumerated result = this.lookupValue(this.mValue);
            if (result == null) {
                // Thrown as InvalidObjectException, an ObjectStreamException, so deserialization
                // reports the bad number.
                throw new InvalidObjectException("value not among enumerated: "
                        + this.mValue);
            } else {
                return result;
            }
        } else {
            return this;
        }
    }

    public void delete() {
        // Only the relay identifier is cleared, which turns this into a known enumerator.
        this.mRelayID = null;
    }
}
