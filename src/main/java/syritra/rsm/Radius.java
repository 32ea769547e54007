/*
 * Integer type limited to 0 through 1023. It inherits all value handling from INTEGER and adds
 * only its own descriptor.
 */
package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Radius extends INTEGER {

  public Radius () {
    super ();
  }

  /**
   * The short, int and long constructors all hand the value to INTEGER unchanged, and none of them
   * checks the 0 to 1023 range.
   */
  public Radius (short value) { super (value); }

  public Radius (int value) { super (value); }

  public Radius (long value) { super (value); }


  /**
   * Shared descriptor with tag 0x0002. The ValueRangeConstraint and the Bounds both give 0 and
   * 1023.
   */
  private static final IntegerInfo c_typeinfo =
    new IntegerInfo (
        new Tags (
            new short[] {
                (short)0x0002
                 },
            new XTags (
                0,
                null,
                "Radius",
                null
                )
            ),
        new QName (
            "syritra.rsm",
            "Radius"
            ),
        new QName (
            "RSM",
            "Radius"
            ),
        0xC001A,
        new ValueRangeConstraint (
            new AbstractBounds (
                new Radius (
                    0
                    ),
                new Radius (
                    1023
                    ),
                0
                )
            ),
        new Bounds (
            new Long (
                0
                ),
            new Long (
                1023
                )
            ),
        null
        );

  /**
   * Both accessors return this one static descriptor.
   */
  @Override
  public TypeInfo getTypeInfo () {
    return c_typeinfo;
    }

  public static TypeInfo getStaticTypeInfo () {
    return c_typeinfo;
    }
}
