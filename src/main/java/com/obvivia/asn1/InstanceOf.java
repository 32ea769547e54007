/*
 * Models a two-component sequence that pairs an ObjectIdentifier with an OpenType value, described
 * by one static SequenceInfo shared by every instance. The components live in the inherited
 * mComponents array: slot 0 holds type-id and slot 1 holds value. Constructors size that array to
 * two, the typed accessors read and write those slots, and createInstance and initComponents build
 * fresh component objects for the same positions.
 */
package com.obvivia.asn1;

import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;

public class InstanceOf extends Sequence
{
  /**
   * The field list and the tag decoders must agree on positions. The decoder entry for tag 6
   * resolves to position 0 and the entry for -32768 resolves to position 1, matching the
   * positionIndex of type-id and value.
   */
  private static final SequenceInfo c_typeinfo =
    new SequenceInfo(
      new Tags(new short[] {8}),
      new QName("com.obvivia.asn1","InstanceOf"),
      new QName("builtin","INSTANCE OF"),
      2,  /* flags */
      null,  /* attributes */
      new FieldsList(
        new SequenceFieldInfo[] {
          new SequenceFieldInfo(
                new TypeInfoRef(
                  new QName("com.obvivia.asn1", "ObjectIdentifier")),
            "type-id",
            0,  /* positionIndex */
            2,  /* flags */
            null),  /* attributes */
          new SequenceFieldInfo(
                new TypeInfoRef(
                  new TypeInfo(
                    new Tags(new short[] {-32768}),
                    new QName("com.obvivia.asn1", "OpenType"),
                    new QName("builtin", "OpenType"),
                    2,
                    null)),
            "value",
            1,  /* positionIndex */
            2,  /* flags */
            null)  /* attributes */
        }),
      0,
      new TagDecoders(new TagDecoder[] { new TagDecoder(
                new TagDecoderElement[] { new TagDecoderElement(
                    (short) 6,
                    0) }),
            new TagDecoder(
                new TagDecoderElement[] { new TagDecoderElement(
                    (short) -32768,
                    1) })
        }),
      0
    );

  // Method from AbstractData
  /**
  @return TypeInfo
  **/
  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  @return TypeInfo
  **/
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  public final TypeInfo getBuiltinTypeInfo()
  {
    return c_typeinfo;
  }

  // Method from Sequence
  public AbstractData createInstance(int index)
  {
    // Builds an empty component for a field position. Any index other than 0 or 1 has no field and
    // throws InternalError.
    switch (index) {
      case 0:
        return new ObjectIdentifier();
      case 1:
        return new OpenType();
      default:
        throw new InternalError(
          "AbstractCollection.createInstance()");
    }
  }

  /**
  Constructs an object whose components contain no values.
  **/
  public InstanceOf()
  {
    super();
    // Exactly two slots keep indexes 0 and 1, used by the accessors and createInstance, in range.
    // Both start null, meaning no value has been set yet.
    mComponents = new AbstractData[2];
    mComponents[0] = null;
    mComponents[1] = null;
  }

  /**
  Constructs an object with the specified values.
  @param type_id The type_id to use .
  @param value The value to use .
  **/
  public InstanceOf(ObjectIdentifier type_id, OpenType value)
  {
    super();
    mComponents = new AbstractData[2];
    mComponents[0] = null;
    mComponents[1] = null;
    // The arguments are stored as given, so passing null leaves that slot empty.
    this.setType_id(type_id);
    this.setValue(value);
  }

  // Method from AbstractCollection
  public void initComponents()
  {
    // Replaces anything both slots held with new, empty components.
    mComponents[0] = new ObjectIdentifier();
    mComponents[1] = new OpenType();
  }

  /**
  @return ObjectIdentifier
  **/
  public ObjectIdentifier getType_id()
  {
    // Returns null while the slot is unset, for example after the no-argument constructor and
    // before initComponents.
    return (ObjectIdentifier)mComponents[0];
  }

  /**
  @param type_id The type_id to use .
  **/
  public void setType_id(ObjectIdentifier type_id)
  {
    mComponents[0] = type_id;
  }

  /**
  @return OpenType
  **/
  public OpenType getValue()
  {
    return (OpenType)mComponents[1];
  }

  /**
  @param value The value to use .
  **/
  public void setValue(OpenType value)
  {
    mComponents[1] = value;
  }

  public final Object selectPrimitive(AbstractDataVisitor visitor)
  {
    return visitor.getPrimitive(this);
  }
}
