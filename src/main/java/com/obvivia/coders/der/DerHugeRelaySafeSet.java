package com.obvivia.coders.der;

/**
 * SET coder for DER of huge relay-safe sets. Their unknown extensions are not kept, so they are
 * encoded as a plain DER set, in the canonical order of the tags.
 */
public class DerHugeRelaySafeSet extends DerSet {

	public static DerHugeRelaySafeSet c_primitive = new DerHugeRelaySafeSet();

	protected DerHugeRelaySafeSet() {
	}
}
