/*
 * Abstract module marker for RSM, adding nothing beyond ASN1Module.
 */
package syritra.rsm;

import com.obvivia.asn1.ASN1Module;

public abstract class RSM
extends ASN1Module {
}
