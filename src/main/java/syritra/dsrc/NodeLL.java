/*
 * Holds a two-field sequence: a NodeOffsetPointLL choice named delta and a NodeAttributeSetLL
 * named attributes. Both live in the inherited mComponents array at fixed indexes 0 and 1.
 * Constructors allocate that array. Getters and setters cast and store by index, and
 * createInstance builds fresh values in the same order. Only attributes has presence checks and
 * removal. The static SequenceInfo gives the tags, names and decode tables for both fields.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class NodeLL
  extends Sequence
{
  public NodeLL()
  {
    // Allocates one slot per field, so index 0 is delta and index 1 is attributes. Both slots stay
    // null until initComponents or the setters fill them.
    mComponents = new AbstractData[2];
  }
  
  public NodeLL(NodeOffsetPointLL delta, NodeAttributeSetLL attributes)
  {
    mComponents = new AbstractData[2];
    setDelta(delta);
    setAttributes(attributes);
  }
  
  /**
   * Only delta is set, so the attributes slot stays null.
   */
  public NodeLL(NodeOffsetPointLL delta)
  {
    mComponents = new AbstractData[2];
    setDelta(delta);
  }
  
  /**
   * Overwrites both slots with new default values, which discards anything set earlier.
   */
  public void initComponents()
  {
    mComponents[0] = new NodeOffsetPointLL();
    mComponents[1] = new NodeAttributeSetLL();
  }
  
  /**
   * Index-driven factory that follows the slot order. For example, 0 gives a new NodeOffsetPointLL
   * and 1 gives a new NodeAttributeSetLL. Any other index, such as 2, falls out of the switch and
   * throws InternalError.
   */
  public AbstractData createInstance(int index)
  {
    switch (index)
    {
    case 0: 
      return new NodeOffsetPointLL();
    case 1: 
      return new NodeAttributeSetLL();
    }
    throw new InternalError("AbstractCollection.createInstance()");
  }
  
  public NodeOffsetPointLL getDelta()
  {
    // The cast holds because slot 0 is written only by setDelta, initComponents and the
    // constructors. A null slot is returned as null.
    return (NodeOffsetPointLL)mComponents[0];
  }
  
  public void setDelta(NodeOffsetPointLL delta)
  {
    // Stores the reference as given, with no check, so passing null empties the slot.
    mComponents[0] = delta;
  }
  
  public NodeAttributeSetLL getAttributes()
  {
    return (NodeAttributeSetLL)mComponents[1];
  }
  
  public void setAttributes(NodeAttributeSetLL attributes)
  {
    mComponents[1] = attributes;
  }
  
  public boolean hasAttributes()
  {
    // Presence is decided by the inherited componentIsPresent for slot 1, not by a null test here.
    return componentIsPresent(1);
  }
  
  public void deleteAttributes()
  {
    // Uses the inherited setComponentAbsent for slot 1 and does not assign null directly.
    setComponentAbsent(1);
  }
  
  /**
   * The delta field is a choice whose tag decoder maps tag values -32768 through -32761 to
   * alternatives 0 to 7. Its XML names are node-LL1 to node-LL6, node-LatLon and regional. The
   * attributes field is a sequence with tag -32767 and two XML decoders that differ only in
   * whether localNode is listed. The final TagDecoders send -32768 to field 0 and -32767 to field
   * 1.
   */
  private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "NodeLL", null)), new QName("syritra.dsrc", "NodeLL"), new QName("DSRC", "NodeLL"), 786462, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] { -32768 }, new XTags(0, null, "NodeOffsetPointLL", null)), new QName("syritra.dsrc", "NodeOffsetPointLL"), new QName("DSRC", "NodeOffsetPointLL"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "NodeOffsetPointLL")), 0, new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("node-LL1", 0), new XTagDecoderElement("node-LL2", 1), new XTagDecoderElement("node-LL3", 2), new XTagDecoderElement("node-LL4", 3), new XTagDecoderElement("node-LL5", 4), new XTagDecoderElement("node-LL6", 5), new XTagDecoderElement("node-LatLon", 6), new XTagDecoderElement("regional", 7) }) }))), "delta", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "NodeAttributeSetLL", null)), new QName("syritra.dsrc", "NodeAttributeSetLL"), new QName("DSRC", "NodeAttributeSetLL"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "NodeAttributeSetLL")), 0, new TagDecodersRef(new QName("syritra.dsrc", "NodeAttributeSetLL")), 0, null, new XTagDecoders(new XTagDecoder[] { new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("dElevation", 5), new XTagDecoderElement("dWidth", 4), new XTagDecoderElement("data", 3), new XTagDecoderElement("disabled", 1), new XTagDecoderElement("enabled", 2), new XTagDecoderElement("localNode", 0), new XTagDecoderElement("regional", 6) }) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("dElevation", 5), new XTagDecoderElement("dWidth", 4), new XTagDecoderElement("data", 3), new XTagDecoderElement("disabled", 1), new XTagDecoderElement("enabled", 2), new XTagDecoderElement("regional", 6) }) }), null, null, null, null, null }))), "attributes", 1, 3, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)-32768, 0) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)-32767, 1) }) }), 0, null, null);
  
  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }
  
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
