package com.obvivia.asn1;

/**
 * A simple TestValues type that the user can use to inform
 * the TestTool of test values
 *
 */
public class TestValue
{
  private AbstractData mValue;
  private String mValueName;
  private String mValueClass;
  private int mValueIndex;

  /**
   * Constructor for BOOLEAN built-in types
   * @param value The value.
   * @param valueName The value name.
   * @param valueClass The value class.
   * @param valueIndex The position of the value in an array of values.
   */
  public TestValue
    (
     boolean value,
     String valueName,
     String valueClass,
     int valueIndex
    )
    {
      try
      {
        // valueClass must name a BOOLEAN subclass with a public no-argument constructor.
        AbstractData lDummy =
          (AbstractData)(Class.forName(valueClass).newInstance());

        ((BOOLEAN)lDummy).setValue(value);
        setValue(lDummy);

        init(valueName,valueClass,valueIndex);
      }
      catch (Exception e)
      {
         // Every failure, including a class of the wrong type or a rejected value, is reported
         // with this message. The original exception is not attached.
         throw new InternalError("error locating the class "+
          valueClass + "!");
      }
    }

  /**
   * Constructor for INTEGER built-in types
   * @param value The value.
   * @param valueName The value name.
   * @param valueClass The value class.
   * @param valueIndex The position of the value in an array of values.
   */
  public TestValue
    (
     int value,
     String valueName,
     String valueClass,
     int valueIndex
    )
    {
      try
      {
        // valueClass must name an INTEGER subclass with a public no-argument constructor.
        AbstractData lDummy =
          (AbstractData)(Class.forName(valueClass).newInstance());

        ((INTEGER)lDummy).setValue(value);
        setValue(lDummy);

        init(valueName,valueClass,valueIndex);
      }
      catch (Exception e)
      {
         throw new InternalError("error locating the class "+
          valueClass + "!");
      }
    }

  /**
   * Constructor for REAL built-in types
   * @param value The value.
   * @param valueName The value name.
   * @param valueClass The value class.
   * @param valueIndex The position of the value in an array of values.
   */
  public TestValue
    (
     double value,
     String valueName,
     String valueClass,
     int valueIndex
    )
    {
      try
      {
        // valueClass must name a Real subclass with a public no-argument constructor.
        AbstractData lDummy =
          (AbstractData)(Class.forName(valueClass).newInstance());

        ((Real)lDummy).setValue(value);
        setValue(lDummy);

        init(valueName,valueClass,valueIndex);
      }
      catch (Exception e)
      {
         throw new InternalError("error locating the class "+
          valueClass + "!");
      }
    }

  /**
   * Constructor
   * @param value The value.
   * @param valueName The value name.
   * @param valueClass The value class.
   * @param valueIndex The position of the value in an array of values.
   */
  public TestValue
    (
     AbstractData value,
     String valueName,
     String valueClass,
     int valueIndex
    )
    {
      // No check is made that value matches valueClass, and value may be null.
      setValue(value);

      init(valueName,valueClass,valueIndex);
    }

  /**
   * Initialize the values that are part of this class
   * @param valueName The value name.
   * @param valueClass The value class.
   * @param valueIndex The position of the value in an array of values.
   */
  private void init
    (
     String valueName,
     String valueClass,
     int valueIndex
    )
    {
      setValueName(valueName);
      setValueClass(valueClass);
      setValueIndex(valueIndex);
    }

    /**
  * Specifies the value of this class
  * @param value The value.
     */
  public void setValue(AbstractData value)
  {
    mValue = value;
  }

  /**
  * Specifies the value name of this class
  * @param valueName The value name.
     */
  public void setValueName(String valueName)
  {
    mValueName = valueName;
  }

  /**
  * Specifies the value class to identify this value
  * @param valueClass The value class.
     */
  public void setValueClass(String valueClass)
  {
    mValueClass = valueClass;
  }

  /**
  * Specifies the position of the value in an array of values
  * @param valueIndex The value index.
     */
  public void setValueIndex(int valueIndex)
  {
    mValueIndex = valueIndex;
  }

  /**
   * @return The value.
   */
  public AbstractData getValue()
  {
    return mValue;
  }

  /**
   * @return The value name.
   */
  public String getValueName()
  {
    return mValueName;
  }

  /**
   * @return The value class.
   */
  public String getValueClass()
  {
    return mValueClass;
  }

  /**
   * @return The position of the value in an array of values.
   */
  public int getValueIndex()
  {
    return mValueIndex;
  }
}
