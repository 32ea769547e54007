/*
 * Models one lane as a six-component sequence held in the inherited mComponents array. Slot i
 * always matches field index i in c_typeinfo: laneID 0, lanePosition 1, laneName 2, laneWidth 3,
 * laneGeometry 4 and connectsTo 5. Getters and setters read and write those slots directly with
 * casts. The has and delete methods for slots 1 to 5 go through the inherited componentIsPresent
 * and setComponentAbsent instead. initComponents and createInstance supply fresh component objects
 * by slot, and the static c_typeinfo gives the inherited Sequence code the tags, value ranges,
 * names and tag decoders for every field.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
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

import syritra.dsrc.DescriptiveName;
import syritra.dsrc.LaneID;
import syritra.dsrc.LaneWidth;

/**
 * laneID is the only field marked 2 in the field list, and it is the only one with no has or
 * delete method. The other five fields are marked 3, and each of them has a has and delete pair
 * working on its slot.
 */
public class RSMLane extends Sequence {

  /**
   * Allocates the six slots without filling any. Java initialises the array elements to null, so
   * any getter called before a setter or initComponents returns null.
   */
  public RSMLane () {
    mComponents = new AbstractData[6]; }



  /**
   * Stores each argument in its own slot through the matching setter, and the parameter order
   * follows slot order 0 to 5. Every argument is stored exactly as passed, the optional ones
   * included, with no copying and no range check.
   */
  public RSMLane (
    LaneID laneID,
    LanePosition lanePosition,
    DescriptiveName laneName,
    LaneWidth laneWidth,
    LaneGeometry laneGeometry,
    ConnectsTo connectsTo) {
    mComponents = new AbstractData[6];
    setLaneID (laneID);
    setLanePosition (lanePosition);
    setLaneName (laneName);
    setLaneWidth (laneWidth);
    setLaneGeometry (laneGeometry);
    setConnectsTo (connectsTo);
    }


  /**
   * Sets only slot 0, laneID, which has no delete method. Slots 1 to 5 stay null until their
   * setters or initComponents fill them.
   */
  public RSMLane (
    LaneID laneID) {
    mComponents = new AbstractData[6];
    setLaneID (laneID);
    }


  /**
   * Overwrites every slot with a new default-constructed component and discards whatever the
   * setters stored. The order here must stay in step with createInstance, the accessors and the
   * slot indices in c_typeinfo.
   */
  @Override
  public void initComponents () {
    mComponents[0] = new LaneID();
    mComponents[1] = new LanePosition();
    mComponents[2] = new DescriptiveName();
    mComponents[3] = new LaneWidth();
    mComponents[4] = new LaneGeometry();
    mComponents[5] = new ConnectsTo();
  }


  /**
   * Builds a new, empty component for one slot, using the same index-to-type mapping as
   * initComponents. An index outside 0 to 5 matches no case and falls through to the
   * InternalError, so this method never returns null.
   */
  @Override
  public AbstractData createInstance (int index) {
    switch (index) {
    case 0: return new LaneID ();
    case 1: return new LanePosition ();
    case 2: return new DescriptiveName ();
    case 3: return new LaneWidth ();
    case 4: return new LaneGeometry ();
    case 5: return new ConnectsTo ();
    }
    throw new InternalError ("AbstractCollection.createInstance()");
    }



  /**
   * Casts slot 0 as stored. It returns null if nothing was set, and it performs no presence check.
   */
  public LaneID getLaneID () {
    return (LaneID)mComponents[0];
    }


  /**
   * Stores the reference directly. The 0 to 255 range declared for laneID in c_typeinfo is not
   * checked here.
   */
  public void setLaneID (LaneID comp) {
    mComponents[0] = comp;
    }



  /**
   * Reads slot 1 directly without asking componentIsPresent. Callers that must tell a present
   * value from an absent one should test hasLanePosition first.
   */
  public LanePosition getLanePosition () {
    return (LanePosition)mComponents[1];
    }


  /**
   * Stores the reference as given. The 1 to 15 range declared for lanePosition in c_typeinfo is
   * not enforced by this setter.
   */
  public void setLanePosition (LanePosition comp) {
    mComponents[1] = comp;
    }



    /**
     * Presence of slot 1 is decided by the inherited componentIsPresent, not by a null test in
     * this class.
     */
    public boolean hasLanePosition () {
      return componentIsPresent (1);
    }


    /**
     * Marks slot 1 absent through the inherited setComponentAbsent. The delete methods for
     * laneName, laneWidth, laneGeometry and connectsTo do the same for slots 2, 3, 4 and 5.
     */
    public void deleteLanePosition () {
      setComponentAbsent (1);
    }



  /**
   * Reads slot 2 without a presence check. In c_typeinfo, DescriptiveName is limited to 1 to 63
   * characters, intersected with the IA5 permitted alphabet.
   */
  public DescriptiveName getLaneName () {
    return (DescriptiveName)mComponents[2];
    }


  /**
   * Stores the name as given. Its length and alphabet limits from c_typeinfo are not checked here.
   */
  public void setLaneName (DescriptiveName comp) {
    mComponents[2] = comp;
    }



    /**
     * Same presence test as hasLanePosition, applied to slot 2.
     */
    public boolean hasLaneName () {
      return componentIsPresent (2);
    }


    public void deleteLaneName () {
      setComponentAbsent (2);
    }



  /**
   * Reads slot 3 without a presence check. c_typeinfo bounds LaneWidth to 0 through 32767.
   */
  public LaneWidth getLaneWidth () {
    return (LaneWidth)mComponents[3];
    }


  /**
   * Stores the reference as given, with no check against the 0 to 32767 range.
   */
  public void setLaneWidth (LaneWidth comp) {
    mComponents[3] = comp;
    }



    /**
     * Asks the inherited presence logic about slot 3.
     */
    public boolean hasLaneWidth () {
      return componentIsPresent (3);
    }


    public void deleteLaneWidth () {
      setComponentAbsent (3);
    }



  /**
   * Reads slot 4 without a presence check. The inline ChoiceInfo for this field in c_typeinfo has
   * its own decoder, which maps tag 0x8000 to alternative 0 and tag 0x8001 to alternative 1.
   */
  public LaneGeometry getLaneGeometry () {
    return (LaneGeometry)mComponents[4];
    }


  /**
   * Stores the choice object as given in slot 4.
   */
  public void setLaneGeometry (LaneGeometry comp) {
    mComponents[4] = comp;
    }



    /**
     * Asks the inherited presence logic about slot 4.
     */
    public boolean hasLaneGeometry () {
      return componentIsPresent (4);
    }


    public void deleteLaneGeometry () {
      setComponentAbsent (4);
    }



  /**
   * Reads slot 5 without a presence check. The list's own descriptor allows between 1 and 16
   * elements.
   */
  public ConnectsTo getConnectsTo () {
    return (ConnectsTo)mComponents[5];
    }


  /**
   * Stores the list reference as given. Its element count is not checked against the 1 to 16 bound
   * here.
   */
  public void setConnectsTo (ConnectsTo comp) {
    mComponents[5] = comp;
    }



    /**
     * Asks the inherited presence logic about slot 5.
     */
    public boolean hasConnectsTo () {
      return componentIsPresent (5);
    }


    public void deleteConnectsTo () {
      setComponentAbsent (5);
    }



    /**
     * Ordered list of LaneID values kept in slot 5. Its size constraint wraps the range 1 to 16 in
     * an ExtensibleConstraint, and the Bounds pair repeats 1 and 16 as Long values.
     */
    public static class ConnectsTo extends SequenceOf<LaneID> {

    public ConnectsTo () {}

    /**
     * Builds the list from the given array through the SequenceOf constructor.
     */
    public ConnectsTo (LaneID[] elts) {
    super (elts);
    }

    /**
     * Returns a new LaneID whenever the inherited list code needs a fresh element instance.
     */
    @Override
    public AbstractData createInstance () {
   return new LaneID ();
   }



        /**
         * Descriptor shared by every ConnectsTo instance. It carries tag 0x8005, the same tag the
         * parent's decoders map to slot 5. It refers to its element type only by the QName
         * syritra.dsrc LaneID and does not embed LaneID's descriptor.
         */
        private static final ContainerInfo c_typeinfo =

            new ContainerInfo (
                new Tags (
                    new short[] {
                        (short)0x8005
                         },
                    new XTags (
                        0,
                        null,
                        "SEQUENCE_OF",
                        null
                        )
                    ),
                new QName (
                    "syritra.rsm",
                    "RSMLane$ConnectsTo"
                    ),
                new QName (
                    "builtin",
                    "SEQUENCE OF"
                    ),
                0xC001E,
                new SizeConstraint (
                    new ExtensibleConstraint (
                        new ValueRangeConstraint (
                            new AbstractBounds (
                                new INTEGER (
                                    1
                                    ),
                                new INTEGER (
                                    16
                                    ),
                                0
                                )
                            ),
                        null
                        )
                    ),
                new Bounds (
                    new Long (
                        1
                        ),
                    new Long (
                        16
                        )
                    ),
                new TypeInfoRef (
                    new QName (
                        "syritra.dsrc",
                        "LaneID"
                        )
                    )
                );




    /**
     * Returns the single static descriptor rather than a per-instance object.
     */
    @Override
    public TypeInfo	getTypeInfo () {
        return c_typeinfo;
    }

    /**
     * Gives the same descriptor without needing an instance, so both accessors always agree.
     */
    public static	TypeInfo	getStaticTypeInfo () {
        return c_typeinfo;
    }

    }

  /**
   * Shared descriptor for the whole sequence, tagged 0x0010. Each field entry pairs a field name
   * with the slot index the accessors use, so indices 0 to 5 must stay in step with initComponents
   * and createInstance. connectsTo alone is linked by the QName RSMLane$ConnectsTo, which matches
   * the nested class's binary name. Decoder i in the six TagDecoders maps tags from slot i up to
   * the next field marked 2, or up to the last field. So decoder 0 accepts only 0x8000, decoder 1
   * accepts 0x8001 to 0x8005, and decoder 5 accepts only 0x8005.
   */
  private static final SequenceInfo c_typeinfo = 
    new SequenceInfo (
        new Tags (
            new short[] {
                (short)0x0010
                 },
            new XTags (
                0,
                null,
                "RSMLane",
                null
                )
            ),
        new QName (
            "syritra.rsm",
            "RSMLane"
            ),
        new QName (
            "RSM",
            "RSMLane"
            ),
        0xC001E,
        null,
        new FieldsList (
            new SequenceFieldInfo[] {
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new IntegerInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8000
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "LaneID",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.dsrc",
                                "LaneID"
                                ),
                            new QName (
                                "DSRC",
                                "LaneID"
                                ),
                            0xC001A,
                            new ValueRangeConstraint (
                                new AbstractBounds (
                                    new LaneID (
                                        0
                                        ),
                                    new LaneID (
                                        255
                                        ),
                                    0
                                    )
                                ),
                            new Bounds (
                                new Long (
                                    0
                                    ),
                                new Long (
                                    255
                                    )
                                ),
                            null
                            )
                        ),
                    "laneID",
                    0,
                    2,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new IntegerInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8001
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "LanePosition",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.rsm",
                                "LanePosition"
                                ),
                            new QName (
                                "RSM",
                                "LanePosition"
                                ),
                            0xC001A,
                            new ValueRangeConstraint (
                                new AbstractBounds (
                                    new LanePosition (
                                        1
                                        ),
                                    new LanePosition (
                                        15
                                        ),
                                    0
                                    )
                                ),
                            new Bounds (
                                new Long (
                                    1
                                    ),
                                new Long (
                                    15
                                    )
                                ),
                            null
                            )
                        ),
                    "lanePosition",
                    1,
                    3,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new KMCStringInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8002
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "DescriptiveName",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.dsrc",
                                "DescriptiveName"
                                ),
                            new QName (
                                "DSRC",
                                "DescriptiveName"
                                ),
                            0xC001A,
                            new Intersection (
                                new SizeConstraint (
                                    new ValueRangeConstraint (
                                        new AbstractBounds (
                                            new INTEGER (
                                                1
                                                ),
                                            new INTEGER (
                                                63
                                                ),
                                            0
                                            )
                                        )
                                    ),
                                new PermittedAlphabetConstraint (
                                    IA5StringPAInfo.pa
                                    )
                                ),
                            new Bounds (
                                new Long (
                                    1
                                    ),
                                new Long (
                                    63
                                    )
                                ),
                            IA5StringPAInfo.paInfo
                            )
                        ),
                    "laneName",
                    2,
                    3,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new IntegerInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8003
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "LaneWidth",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.dsrc",
                                "LaneWidth"
                                ),
                            new QName (
                                "DSRC",
                                "LaneWidth"
                                ),
                            0xC001A,
                            new ValueRangeConstraint (
                                new AbstractBounds (
                                    new LaneWidth (
                                        0
                                        ),
                                    new LaneWidth (
                                        32767
                                        ),
                                    0
                                    )
                                ),
                            new Bounds (
                                new Long (
                                    0
                                    ),
                                new Long (
                                    32767
                                    )
                                ),
                            null
                            )
                        ),
                    "laneWidth",
                    3,
                    3,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new ChoiceInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8004
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "LaneGeometry",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.rsm",
                                "LaneGeometry"
                                ),
                            new QName (
                                "RSM",
                                "LaneGeometry"
                                ),
                            0xC001E,
                            null,
                            new FieldsRef (
                                new QName (
                                    "syritra.rsm",
                                    "LaneGeometry"
                                    )
                                ),
                            0,
                            new TagDecoder (
                                new TagDecoderElement[] {
                                    new TagDecoderElement (
                                        (short)0x8000,
                                        0
                                        ),
                                    new TagDecoderElement (
                                        (short)0x8001,
                                        1
                                        )
                                    }
                                ),
                            null
                            )
                        ),
                    "laneGeometry",
                    4,
                    3,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new QName (
                            "syritra.rsm",
                            "RSMLane$ConnectsTo"
                            )
                        ),
                    "connectsTo",
                    5,
                    3,
                    null
                    )
                }
            ),
        0,
        new TagDecoders (
            new TagDecoder[] {
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8000,
                            0
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8001,
                            1
                            ),
                        new TagDecoderElement (
                            (short)0x8002,
                            2
                            ),
                        new TagDecoderElement (
                            (short)0x8003,
                            3
                            ),
                        new TagDecoderElement (
                            (short)0x8004,
                            4
                            ),
                        new TagDecoderElement (
                            (short)0x8005,
                            5
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8002,
                            2
                            ),
                        new TagDecoderElement (
                            (short)0x8003,
                            3
                            ),
                        new TagDecoderElement (
                            (short)0x8004,
                            4
                            ),
                        new TagDecoderElement (
                            (short)0x8005,
                            5
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8003,
                            3
                            ),
                        new TagDecoderElement (
                            (short)0x8004,
                            4
                            ),
                        new TagDecoderElement (
                            (short)0x8005,
                            5
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8004,
                            4
                            ),
                        new TagDecoderElement (
                            (short)0x8005,
                            5
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8005,
                            5
                            )
                        }
                    )
                }
            ),
        0,
        null,
        null
        );

  /**
   * Returns the shared static descriptor. Every RSMLane instance gets the same object.
   */
  @Override
  public TypeInfo getTypeInfo () {
    return c_typeinfo;
    }

  /**
   * Static counterpart of getTypeInfo, returning the identical descriptor without an instance.
   */
  public static TypeInfo getStaticTypeInfo () {
    return c_typeinfo;
    }
}
