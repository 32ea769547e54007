/*
 * Represents a path as a two-slot ASN.1 sequence: slot 0 holds the width as an INTEGER and slot 1
 * a PathPoints list. Setters and constructors write the slots directly, while getPathWidth unwraps
 * the INTEGER to a long. The static metadata bounds the width to 0..1000 and the point list to
 * 2..50 elements, and maps one tag to each slot.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/**
 * This structure describes a path.
 * 
 */
public class Path extends Sequence {
  /**
   * Leaves both slots null, so getPathWidth would throw NullPointerException until a width is set
   * or initComponents runs.
   */
  public Path() {
    mComponents = new AbstractData[2];
  }

  public Path(INTEGER pathWidth, PathPoints pathPoints) {
    mComponents = new AbstractData[2];

    setPathWidth(pathWidth);
    setPathPoints(pathPoints);
  }

  /**
   * Wraps the long in a new INTEGER and defers to the INTEGER constructor; no bound check happens
   * here, so 1500 is stored even though metadata allows at most 1000.
   */
  public Path(long pathWidth, PathPoints pathPoints) {
    this(new INTEGER(pathWidth), pathPoints);
  }

  /**
   * Default objects per slot, matching createInstance index for index.
   */
  public void initComponents() {
    mComponents[0] = new INTEGER();
    mComponents[1] = new PathPoints();
  }

  public AbstractData createInstance(int index) {
    switch(index) {
      case 0: return new INTEGER();
      case 1: return new PathPoints();
      // Only slots 0 and 1 exist; any other index raises InternalError.
      default: throw new InternalError("AbstractCollection.createInstance()");
    }
  }

  /**
   * The width of the path.
   * 
   */
  public long getPathWidth() {
    // Casts and unwraps the stored INTEGER, so a null slot raises NullPointerException rather than
    // returning 0.
    return ((INTEGER) mComponents[0]).longValue();
  }

  /**
   * Convenience overload that wraps the long and stores it through the INTEGER setter.
   */
  public void setPathWidth(long pathWidth) {
    setPathWidth(new INTEGER(pathWidth));
  }

  public void setPathWidth(INTEGER pathWidth) {
    mComponents[0] = pathWidth;
  }

  /**
   * A list of points that define the path.
   * 
   */
  public PathPoints getPathPoints() {
    return (PathPoints) mComponents[1];
  }

  public void setPathPoints(PathPoints pathPoints) {
    mComponents[1] = pathPoints;
  }

  /**
   * Width metadata bounds the value to 0..1000 and pathPoints to a list of 2..50 Position3D
   * entries; each of the two TagDecoders holds one tag, since neither field can be absent.
   */
  private final static SequenceInfo c_typeinfo = new SequenceInfo(
    new Tags(new short[] {16},
    new XTags(0, null, "Path", null)),
    new QName("syritra.rsm", "Path"),
    new QName("RSM", "Path"),
    0x0000C001E, null,
    new FieldsList(new SequenceFieldInfo[] {
      new SequenceFieldInfo(
        new TypeInfoRef(new IntegerInfo(
          new Tags(new short[] {-32768},
          new XTags(0, null, "INTEGER", null)),
          new QName("com.obvivia.asn1", "INTEGER"),
          new QName("builtin", "INTEGER"),
          0x0000C001A,
          new ValueRangeConstraint(
            new AbstractBounds(new INTEGER(0), new INTEGER(1000), 0)),
          new Bounds(new Long(0), new Long(1000)),
          null)),
        "pathWidth",
        0, 2,
        null),
      new SequenceFieldInfo(
        new TypeInfoRef(new ContainerInfo(
          new Tags(new short[] {-32767},
          new XTags(0, null, "PathPoints", null)),
          new QName("syritra.rsm", "PathPoints"),
          new QName("RSM", "PathPoints"),
          0x0000C001A,
          new SizeConstraint(
              new ValueRangeConstraint(
                new AbstractBounds(new INTEGER(2), new INTEGER(50), 0))),
              new Bounds(new Long(2), new Long(50)),
          new TypeInfoRef(new QName("syritra.dsrc", "Position3D")))),
        "pathPoints",
        1, 2,
        null)
    }), 0x00,
      new TagDecoders(new TagDecoder[] {
        new TagDecoder(new TagDecoderElement[] {
          new TagDecoderElement((short) -32768, 0)
        }),
        new TagDecoder(new TagDecoderElement[] {
          new TagDecoderElement((short) -32767, 1)
        })
      }),
      0x00, null, null);

  public TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
