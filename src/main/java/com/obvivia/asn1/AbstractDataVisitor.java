/*
 * Declares one getPrimitive overload per ASN.1 data class, and a concrete visitor implements each
 * one to return its own result object for that type. Java picks an overload from the argument's
 * compile-time type, so each typed overload must exist for a caller to reach the right one without
 * casting. The relay-safe enumerated, sequence, set and choice forms default to the overload of
 * their plain counterpart, so a subclass only has to override them to treat them differently. Each
 * huge, containing and ISO 8601 form is abstract and must be implemented on its own.
 */
package com.obvivia.asn1;

/**
 * Data visitor class. Implementations of the data visitor interface applies
 * the data type-specific action to the visitable data.
 * Children of the visitor override the action they intend to apply by
 * overriding the method for specific supported types.
 */
public abstract class AbstractDataVisitor extends Visitor {

  protected AbstractDataVisitor() {
  }

  /**
   * Runs only when the argument's compile-time type is exactly AbstractData, because any more
   * specific static type binds to a typed overload. Reaching it means the caller did not resolve
   * the concrete type first, so it fails with an InternalError rather than returning a value.
   */
  protected Object getPrimitive(AbstractData data) {
    throw new InternalError("This call should not be used!!!");
  }

  protected abstract Object getPrimitive(BOOLEAN data);

  protected abstract Object getPrimitive(INTEGER data);

  protected abstract Object getPrimitive(HugeInteger data);

  protected abstract Object getPrimitive(BitString data);

  protected abstract Object getPrimitive(OctetString data);

  protected abstract Object getPrimitive(Null data);

  protected abstract Object getPrimitive(ObjectIdentifier data);

  protected abstract Object getPrimitive(RelativeObjectIdentifier data);

  protected abstract Object getPrimitive(ObjectIdentifierIri data);

  protected abstract Object getPrimitive(RelativeObjectIdentifierIri data);

  protected abstract Object getPrimitive(ObjectDescriptor data);

  protected abstract Object getPrimitive(External data);

  protected abstract Object getPrimitive(Real data);

  protected abstract Object getPrimitive(DecimalReal data);

  protected abstract Object getPrimitive(MixedReal data);

  protected abstract Object getPrimitive(Enumerated data);

  /**
   * The cast makes the call bind to the RelaySafeEnumerated overload, which in turn reaches the
   * Enumerated overload. Overriding either the RelaySafeEnumerated or the Enumerated method
   * therefore also changes the result for this type, unless this method is overridden too.
   */
  protected Object getPrimitive(XRelaySafeEnumerated data) {
    return getPrimitive((RelaySafeEnumerated) data);
  }
  /**
   * Without the cast, the call would bind to this same overload and recurse until the stack
   * overflowed.
   */
  protected Object getPrimitive(RelaySafeEnumerated data) {
    return getPrimitive((Enumerated) data);
  }

  protected abstract Object getPrimitive(Sequence data);

  /**
   * The cast selects the abstract Sequence overload, so a visitor that only handles Sequence also
   * covers this type by default.
   */
  protected Object getPrimitive(RelaySafeSequence data) {
    return getPrimitive((Sequence) data);
  }

  protected abstract Object getPrimitive(SequenceOf data);

  protected abstract Object getPrimitive(Set data);

  /**
   * Falls back to the Set overload the same way the relay-safe sequence falls back to Sequence.
   */
  protected Object getPrimitive(RelaySafeSet data) {
    return getPrimitive((Set) data);
  }
  
  protected abstract Object getPrimitive(SetOf data);

  protected abstract Object getPrimitive(NumericString data);

  protected abstract Object getPrimitive(PrintableString data);

  protected abstract Object getPrimitive(TeletexString data);

  protected abstract Object getPrimitive(VideotexString data);

  protected abstract Object getPrimitive(IA5String data);

  protected abstract Object getPrimitive(UTCTime data);

  protected abstract Object getPrimitive(GeneralizedTime data);

  protected abstract Object getPrimitive(GraphicString data);

  protected abstract Object getPrimitive(VisibleString data);

  protected abstract Object getPrimitive(GeneralString data);

  protected abstract Object getPrimitive(UTF8String data);

  protected abstract Object getPrimitive(UTF8String16 data);

  protected abstract Object getPrimitive(UTF8String32 data);

  protected abstract Object getPrimitive(BMPString data);

  protected abstract Object getPrimitive(UniversalString data);

  protected abstract Object getPrimitive(Choice data);

  /**
   * Falls back to the Choice overload, so relay-safe choices are handled as plain choices unless a
   * subclass overrides this method.
   */
  protected Object getPrimitive(RelaySafeChoice data) {
    return getPrimitive((Choice) data);
  }

  protected abstract Object getPrimitive(OpenType data);

  protected abstract Object getPrimitive(EmbeddedPDV data);

  protected abstract Object getPrimitive(UnrestrCharacterString data);

  protected abstract Object getPrimitive(InstanceOf data);

  protected abstract Object getPrimitive(DeferredComponent data);

  protected abstract Object getPrimitive(HugeBitString data);

  protected abstract Object getPrimitive(HugeOctetString data);

  protected abstract Object getPrimitive(HugeString data);

  protected abstract Object getPrimitive(HugeBMPString data);

  protected abstract Object getPrimitive(HugeUTF8String16 data);

  protected abstract Object getPrimitive(HugeOpenType data);

  protected abstract Object getPrimitive(HugeDeferredComponent data);

  protected abstract Object getPrimitive(HugeSequenceOf data);

  protected abstract Object getPrimitive(HugeSetOf data);

  /**
   * Unlike the non-huge relay-safe forms, the huge relay-safe sequence, set and choice have no
   * default fallback and must be implemented directly.
   */
  protected abstract Object getPrimitive(HugeRelaySafeSequence data);

  protected abstract Object getPrimitive(HugeRelaySafeSet data);

  protected abstract Object getPrimitive(HugeRelaySafeChoice data);


  /***************************************************************************
   * CONTAINING IMPLEMENTATIONS
   ***************************************************************************/
  protected abstract Object getPrimitive(ContainingBitString data);

  /**
   * Each containing string type is abstract on its own and does not fall back to the BitString or
   * OctetString overload.
   */
  protected abstract Object getPrimitive(ContainingOctetString data);

  protected abstract Object getPrimitive(HugeContainingBitString data);

  protected abstract Object getPrimitive(HugeContainingOctetString data);


  /***************************************************************************
   * ISO8601TIME IMPLEMENTATIONS
   ***************************************************************************/
  protected abstract Object getPrimitive(AbstractISO8601Time data);

  /**
   * Separate from the AbstractISO8601Time overload above, so the handler used depends on the
   * caller's static type.
   */
  protected abstract Object getPrimitive(ISO8601String data);

}
