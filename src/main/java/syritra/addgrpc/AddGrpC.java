/*
 * Declares an abstract ASN1Module subclass that adds no members of its own.
 */
package syritra.addgrpc;

import com.obvivia.asn1.ASN1Module;

public abstract class AddGrpC extends ASN1Module {

}
