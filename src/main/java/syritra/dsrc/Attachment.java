/*
 * Represents the ASN.1 enumerated type Attachment, whose seven named values 0 to 6 exist only as
 * shared instances. The instances are kept in a static array where each slot equals its value.
 * Public constants alias the slots, and lookups by number reduce to a range check plus indexing. A
 * separate instance holding -1 stands for an enumerator outside the known set, and static metadata
 * records the tag, names and members.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;

public final class Attachment
	extends Enumerated
{
  /**
   * Value 0 makes the no-argument instance the unavailable member.
   */
  private Attachment()
  {
    super(0);
  }

  protected Attachment(long value)
  {
    super(value);
  }

  public final static class Value
  {
    public static final long unavailable = 0;
    public static final long stroller = 1;
    public static final long bicycleTrailer = 2;
    public static final long cart = 3;
    public static final long wheelchair = 4;
    public static final long otherWalkAssistAttachments = 5;
    public static final long pet = 6;

  }  // End Value

  /**
   * Entries must stay in value order, since slot equals value. The array must also stay above the
   * constants, because static fields initialize top to bottom.
   */
  private static final Attachment cNamedNumbers[] = 
  {
    new Attachment(),
    new Attachment(Value.stroller),
    new Attachment(Value.bicycleTrailer),
    new Attachment(Value.cart),
    new Attachment(Value.wheelchair),
    new Attachment(Value.otherWalkAssistAttachments),
    new Attachment(Value.pet),
  };

  public static final Attachment unavailable = cNamedNumbers[0];
  public static final Attachment stroller = cNamedNumbers[1];
  public static final Attachment bicycleTrailer = cNamedNumbers[2];
  public static final Attachment cart = cNamedNumbers[3];
  public static final Attachment wheelchair = cNamedNumbers[4];
  public static final Attachment otherWalkAssistAttachments = cNamedNumbers[5];
  public static final Attachment pet = cNamedNumbers[6];
  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Example: pet (6) maps to slot 6, while 7 or any negative number gives -1.
   */
  public static int indexOfValue(long value)
  {
    if ((value >= 0) && (value <= 6))
      return (int )(value - 0);
    return -1;
  }

  /**
   * Out-of-range numbers give null rather than an exception. Valid ones return the shared
   * instance, so == comparison is reliable.
   */
  public static Attachment valueOf(long value)
  {
    int inx = indexOfValue(value);
    if (inx < 0)
      return null;
    return cNamedNumbers[inx];
  }

  /**
   * The unknown instance reports -1 before its stored value is consulted.
   */
  public int indexOf()
  {
    if (isUnknownEnumerator())
      return -1;
    return indexOfValue(mValue);
  }

  public Enumerated lookupValue(long value)
  {
    return valueOf(value);
  } 

  private static final EnumeratedInfo c_typeinfo;

static
  {
    // Uses ENUMERATED tag 10. The seven member entries must match Value and cNamedNumbers in both
    // name and number, and unavailable is already assigned when this block runs.
    c_typeinfo = new EnumeratedInfo(
      new com.obvivia.metadata.Tags(new short[] { 10 }, 
        new com.obvivia.metadata.XTags(0, null, "Attachment", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "Attachment"),
        new com.obvivia.metadata.QName("DSRC", "Attachment"), 786462,
      null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
        new com.obvivia.metadata.MemberListElement("unavailable", 0),
        new com.obvivia.metadata.MemberListElement("stroller", 1),
        new com.obvivia.metadata.MemberListElement("bicycleTrailer", 2),
        new com.obvivia.metadata.MemberListElement("cart", 3),
        new com.obvivia.metadata.MemberListElement("wheelchair", 4),
        new com.obvivia.metadata.MemberListElement("otherWalkAssistAttachments", 5),
        new com.obvivia.metadata.MemberListElement("pet", 6) }), 0, unavailable);
  }


  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  /**
   * Only this exact object passes isUnknownEnumerator, because that check compares identity, not
   * value.
   */
  private static final Attachment cUnknownEnumerator = new Attachment(-1);

  public boolean isUnknownEnumerator()
  {
	 return this == cUnknownEnumerator;
  }

  public Enumerated getUnknownEnumerator()
  {
	 return cUnknownEnumerator;
  }
}
