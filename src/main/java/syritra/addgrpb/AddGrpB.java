/*
 * Empty abstract base for the AddGrpB module; it adds nothing to ASN1Module.
 */
package syritra.addgrpb;

import com.obvivia.asn1.ASN1Module;

public abstract class AddGrpB extends ASN1Module {
  public AddGrpB() {
    super();
  }
}
