/*
 * Defines a four-state enumeration as a fixed array of shared instances for the numbers 0 to 3,
 * with static metadata that names each number. Number-to-instance lookups go through indexOfValue,
 * which checks the range and returns the slot. valueOf turns that slot into an instance, and
 * indexOf does the same for an existing instance's value. The static fields must stay in
 * declaration order because each one reads the one before it.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class WheelSensorStatus extends Enumerated
{

  private WheelSensorStatus()
  {
    super(0);
  }

  protected WheelSensorStatus(final long value)
  {
    super(value);
  }

  public static final class Value
  {
    public static final long off = 0;
    public static final long on = 1;
    public static final long notDefined = 2;
    public static final long notSupported = 3;
  }

  /**
   * Array order follows the numbers, so on (1) is at index 1; the no-argument constructor supplies
   * the 0 entry that becomes off.
   */
  private static final WheelSensorStatus[] cNamedNumbers =
  {
    new WheelSensorStatus(),
    new WheelSensorStatus(1),
    new WheelSensorStatus(2),
    new WheelSensorStatus(3)};
  public static final WheelSensorStatus off = cNamedNumbers[0];
  public static final WheelSensorStatus on = cNamedNumbers[1];
  public static final WheelSensorStatus notDefined = cNamedNumbers[2];
  public static final WheelSensorStatus notSupported = cNamedNumbers[3];

  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers()
  {
    return cNamedNumbers;
  }

  public boolean hasLinearNumbers()
  {
    return cLinearNumbers;
  }

  public long getFirstNumber()
  {
    return cFirstNumber;
  }

  public static int indexOfValue(final long value)
  {
    // Because the numbers are contiguous from 0, the value itself is the index once it is in
    // range.
    if ((value < 0) || (value > 3))
    {
      return -1;
    }
    return ((int)value);
  }

  /**
   * Gives null for unknown numbers such as 9, so callers must check the result. Known numbers
   * return the same instance each time.
   */
  public static WheelSensorStatus valueOf(final long value)
  {
    int inx = indexOfValue(value);
    if (inx < 0)
    {
      return null;
    }
    return (cNamedNumbers[inx]);
  }

  public int indexOf()
  {
    return indexOfValue(mValue);
  }

  public Enumerated lookupValue(final long value)
  {
    return valueOf(value);
  }

  /**
   * Lists each name with its number, matching the Value constants. The final argument refers to
   * off, which must already be initialized.
   */
  private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
    new Tags(
      (new short[] {10}),
      new XTags(0, null, "WheelSensorStatus", null)),
    new QName("syritra.dsrc", "WheelSensorStatus"),
    new QName("DSRC", "WheelSensorStatus"),
    786458,
    null,
    new MemberList(
      new MemberListElement[]
      {
        new MemberListElement(
          "off",
          ((long)(0))),
        new MemberListElement(
          "on",
          ((long)(1))),
        new MemberListElement(
          "notDefined",
          ((long)(2))),
        new MemberListElement(
          "notSupported",
          ((long)(3)))}),
    0,
    off);

  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
