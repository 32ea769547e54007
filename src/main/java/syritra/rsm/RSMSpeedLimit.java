/*
 * Models a speed limit as a three-slot sequence: slot 0 holds the limit type, slot 1 the speed and
 * slot 2 the units. Slots 0 and 2 carry defaults, and their getters return a clone of
 * type__default or speedUnits__default whenever the inherited presence check reports the slot
 * absent. The speed in slot 1 has no presence methods and is read straight from its slot. The
 * static c_typeinfo describes both enumerations and the speed range 0 to 8191, and it references
 * the same two default constants in its field list.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.dsrc.SpeedLimitType;

/**
 * speed is the only field marked 2 in the field list, and it is the only one without has, delete
 * or default methods. type and speedUnits are marked 3, and each has the full set of default and
 * presence methods.
 */
public class RSMSpeedLimit extends Sequence {

  /**
   * Allocates three empty slots. getSpeed returns null until slot 1 is set, while the other two
   * getters fall back to their defaults when hasType or hasSpeedUnits reports false.
   */
  public RSMSpeedLimit () {
    mComponents = new AbstractData[3]; }



  /**
   * Stores all three arguments through the setters in slot order, exactly as passed.
   */
  public RSMSpeedLimit (
    SpeedLimitType type,
    Speed speed,
    SpeedUnits speedUnits) {
    mComponents = new AbstractData[3];
    setType (type);
    setSpeed (speed);
    setSpeedUnits (speedUnits);
    }


  /**
   * Sets only slot 1. The type and units slots stay null, and their getters rely on the presence
   * check to decide between the stored value and the default.
   */
  public RSMSpeedLimit (
    Speed speed) {
    mComponents = new AbstractData[3];
    setSpeed (speed);
    }


  /**
   * Fills slot 0 with the shared constant SpeedLimitType.unknown and slot 2 with the shared
   * constant SpeedUnits.mph, rather than with new objects. Slot 1 gets a new Speed.
   */
  @Override
  public void initComponents () {
    mComponents[0] = SpeedLimitType.unknown;
    mComponents[1] = new Speed();
    mComponents[2] = SpeedUnits.mph;
  }


  /**
   * Uses the same slot-to-value mapping as initComponents, returning the shared enumeration
   * constants for slots 0 and 2. Any index other than 0, 1 or 2 reaches the InternalError.
   */
  @Override
  public AbstractData createInstance (int index) {
    switch (index) {
    case 0: return SpeedLimitType.unknown;
    case 1: return new Speed ();
    case 2: return SpeedUnits.mph;
    }
    throw new InternalError ("AbstractCollection.createInstance()");
    }


/**
 * Default for slot 0. c_typeinfo also passes it as the default value of the type field, so the
 * getter and the descriptor share one object.
 */
public static final SpeedLimitType type__default = 
        SpeedLimitType.vehicleMaxSpeed
        
        
        ;
  /**
   * When hasType is true, returns the stored object itself. Otherwise it returns a clone of
   * type__default, so changing the result cannot alter the shared constant. For example, after
   * deleteType, each call yields a fresh copy of vehicleMaxSpeed.
   */
  public SpeedLimitType getType () {
      if (hasType ())
        return (SpeedLimitType)mComponents[0];
      else
        return (SpeedLimitType)type__default.clone ();
    }


  /**
   * Stores the reference directly in slot 0, with no copy.
   */
  public void setType (SpeedLimitType comp) {
    mComponents[0] = comp;
    }



  /**
   * Passes type__default itself, not a clone, to setType. The slot then holds the same object as
   * the static constant.
   */
  public void setTypeToDefault () {
        setType (type__default);
    }


  /**
   * Returns true unconditionally because the type field declares a default, whatever slot 0
   * currently holds.
   */
  public boolean hasDefaultType () {
        return true;
    }


    /**
     * Presence of slot 0 comes from the inherited componentIsPresent. getType depends on this to
     * choose between the stored value and the default.
     */
    public boolean hasType () {
      return componentIsPresent (0);
    }


    /**
     * Marks slot 0 absent, after which getType returns a copy of the default instead of the stored
     * value.
     */
    public void deleteType () {
      setComponentAbsent (0);
    }


  /**
   * Reads slot 1 directly with no presence check or default. c_typeinfo bounds Speed to 0 through
   * 8191.
   */
  public Speed getSpeed () {
    return (Speed)mComponents[1];
    }


  /**
   * Stores the reference as given. The 0 to 8191 range is not checked here.
   */
  public void setSpeed (Speed comp) {
    mComponents[1] = comp;
    }



/**
 * Default for slot 2, also referenced as the speedUnits field default in c_typeinfo.
 */
public static final SpeedUnits speedUnits__default = 
        SpeedUnits.mph
        
        
        ;
  /**
   * Mirrors getType for slot 2. It returns the stored units when hasSpeedUnits is true, and
   * otherwise a clone of mph.
   */
  public SpeedUnits getSpeedUnits () {
      if (hasSpeedUnits ())
        return (SpeedUnits)mComponents[2];
      else
        return (SpeedUnits)speedUnits__default.clone ();
    }


  /**
   * Stores the reference directly in slot 2.
   */
  public void setSpeedUnits (SpeedUnits comp) {
    mComponents[2] = comp;
    }



  /**
   * Stores the shared speedUnits__default object itself in slot 2.
   */
  public void setSpeedUnitsToDefault () {
        setSpeedUnits (speedUnits__default);
    }


  /**
   * Returns true unconditionally because speedUnits declares a default.
   */
  public boolean hasDefaultSpeedUnits () {
        return true;
    }


    /**
     * Presence of slot 2 from the inherited logic decides what getSpeedUnits returns.
     */
    public boolean hasSpeedUnits () {
      return componentIsPresent (2);
    }


    /**
     * Marks slot 2 absent, so getSpeedUnits falls back to a copy of mph.
     */
    public void deleteSpeedUnits () {
      setComponentAbsent (2);
    }


  /**
   * Shared descriptor, tagged 0x0010. Both EnumeratedInfo entries list member names with their
   * values, 0 to 12 for SpeedLimitType and 0 to 2 for SpeedUnits, and take unknown and mph as
   * their final argument. The three TagDecoders follow the same rule as in RSMLane: decoder i maps
   * tags from slot i up to the next field marked 2. So decoder 0 accepts 0x8000 or 0x8001, decoder
   * 1 only 0x8001, and decoder 2 only 0x8002.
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
                "RSMSpeedLimit",
                null
                )
            ),
        new QName (
            "syritra.rsm",
            "RSMSpeedLimit"
            ),
        new QName (
            "RSM",
            "RSMSpeedLimit"
            ),
        0xC001E,
        null,
        new FieldsList (
            new SequenceFieldInfo[] {
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new EnumeratedInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8000
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "SpeedLimitType",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.dsrc",
                                "SpeedLimitType"
                                ),
                            new QName (
                                "DSRC",
                                "SpeedLimitType"
                                ),
                            0xC001E,
                            null,
                            new MemberList (
                                new MemberListElement[] {
                                    new MemberListElement (
                                        "unknown",
                                        0
                                        ),
                                    new MemberListElement (
                                        "maxSpeedInSchoolZone",
                                        1
                                        ),
                                    new MemberListElement (
                                        "maxSpeedInSchoolZoneWhenChildrenArePresent",
                                        2
                                        ),
                                    new MemberListElement (
                                        "maxSpeedInConstructionZone",
                                        3
                                        ),
                                    new MemberListElement (
                                        "vehicleMinSpeed",
                                        4
                                        ),
                                    new MemberListElement (
                                        "vehicleMaxSpeed",
                                        5
                                        ),
                                    new MemberListElement (
                                        "vehicleNightMaxSpeed",
                                        6
                                        ),
                                    new MemberListElement (
                                        "truckMinSpeed",
                                        7
                                        ),
                                    new MemberListElement (
                                        "truckMaxSpeed",
                                        8
                                        ),
                                    new MemberListElement (
                                        "truckNightMaxSpeed",
                                        9
                                        ),
                                    new MemberListElement (
                                        "vehiclesWithTrailersMinSpeed",
                                        10
                                        ),
                                    new MemberListElement (
                                        "vehiclesWithTrailersMaxSpeed",
                                        11
                                        ),
                                    new MemberListElement (
                                        "vehiclesWithTrailersNightMaxSpeed",
                                        12
                                        )
                                    }
                                ),
                            0,
                            SpeedLimitType.unknown
                            )
                        ),
                    "type",
                    0,
                    3,
                    RSMSpeedLimit.type__default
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
                                    "Speed",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.rsm",
                                "Speed"
                                ),
                            new QName (
                                "RSM",
                                "Speed"
                                ),
                            0xC001A,
                            new ValueRangeConstraint (
                                new AbstractBounds (
                                    new Speed (
                                        0
                                        ),
                                    new Speed (
                                        8191
                                        ),
                                    0
                                    )
                                ),
                            new Bounds (
                                new Long (
                                    0
                                    ),
                                new Long (
                                    8191
                                    )
                                ),
                            null
                            )
                        ),
                    "speed",
                    1,
                    2,
                    null
                    ),
                new SequenceFieldInfo (
                    new TypeInfoRef (
                        new EnumeratedInfo (
                            new Tags (
                                new short[] {
                                    (short)0x8002
                                     },
                                new XTags (
                                    0,
                                    null,
                                    "SpeedUnits",
                                    null
                                    )
                                ),
                            new QName (
                                "syritra.rsm",
                                "SpeedUnits"
                                ),
                            new QName (
                                "RSM",
                                "SpeedUnits"
                                ),
                            0xC001E,
                            null,
                            new MemberList (
                                new MemberListElement[] {
                                    new MemberListElement (
                                        "mph",
                                        0
                                        ),
                                    new MemberListElement (
                                        "kph",
                                        1
                                        ),
                                    new MemberListElement (
                                        "mpsXpt02",
                                        2
                                        )
                                    }
                                ),
                            0,
                            SpeedUnits.mph
                            )
                        ),
                    "speedUnits",
                    2,
                    3,
                    RSMSpeedLimit.speedUnits__default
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
                            ),
                        new TagDecoderElement (
                            (short)0x8001,
                            1
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8001,
                            1
                            )
                        }
                    ),
                new TagDecoder (
                    new TagDecoderElement[] {
                        new TagDecoderElement (
                            (short)0x8002,
                            2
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
   * Returns the shared static descriptor for every instance.
   */
  @Override
  public TypeInfo getTypeInfo () {
    return c_typeinfo;
    }

  /**
   * Static form of getTypeInfo, returning the same object.
   */
  public static TypeInfo getStaticTypeInfo () {
    return c_typeinfo;
    }
}
