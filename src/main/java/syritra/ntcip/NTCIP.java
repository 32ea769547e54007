/*
 * Declares an empty abstract ASN1Module subclass for the module named NTCIP in the type metadata.
 */
package syritra.ntcip;

import com.obvivia.asn1.ASN1Module;

public abstract class NTCIP extends ASN1Module {

}
