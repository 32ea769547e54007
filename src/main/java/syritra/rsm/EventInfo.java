/*
 * Models the EventInfo record from the ASN.1 definition below as a Sequence whose seven components
 * sit in mComponents slots 0 to 6, in declaration order. Typed getters and setters read and write
 * those slots by index. The has and delete methods for the four optional fields pass the same
 * index to the Sequence base class. createInstance and initComponents build empty component
 * objects per slot, and the static c_typeinfo describes each field's tag, type and constraints and
 * which tags may come next, so slot numbers must agree everywhere. A nested EventRecurrence class
 * is the bounded list type held in slot 4.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.dsrc.DDateTime;
import syritra.dsrc.TemporaryID;

/*
 *              EventInfo               ::= SEQUENCE
 {
 eventID                 TemporaryID ,
 msgSegmentInfo          MsgSegmentInfo OPTIONAL,
 startDateTime           DDateTime,
 endDateTime             DDateTime       OPTIONAL,
 eventRecurrence         EventRecurrence OPTIONAL,
 causeCode               CauseCode ,
 subCauseCode            SubCauseCode    OPTIONAL
 }
 */
public class EventInfo extends Sequence
{
    public EventInfo()
    {
        // Seven slots, one per field in ASN.1 order; each slot stays null until a setter or
        // initComponents fills it.
        mComponents = new AbstractData[7];
    }

    /**
     * Fills all seven slots from the arguments in field order by calling the setters; a null
     * argument simply leaves that slot null.
     */
    public EventInfo( TemporaryID eventID, MsgSegmentInfo msgSegmentInfo, DDateTime startDateTime, DDateTime endDateTime, EventRecurrence eventRecurrence, CauseCode causeCode, SubCauseCode subCauseCode )
    {
        mComponents = new AbstractData[7];
        setEventID( eventID );
        setMsgSegmentInfo( msgSegmentInfo );
        setStartDateTime( startDateTime );
        setEndDateTime( endDateTime );
        setEventRecurrence( eventRecurrence );
        setCauseCode( causeCode );
        setSubCauseCode( subCauseCode );
    }
    //Sets only eventID, startDateTime and causeCode; the other components stay unset.
    public EventInfo( TemporaryID eventID, DDateTime startDateTime, CauseCode causeCode )
    {
        mComponents = new AbstractData[7];
        setEventID( eventID );
        setStartDateTime( startDateTime );
       setCauseCode( causeCode );
    }

    /**
     * Replaces every slot, the optional fields included, with a new empty object of its field
     * type, so any values set earlier are discarded.
     */
    public void initComponents()
    {
        this.mComponents[0] = new TemporaryID();
        this.mComponents[1] = new MsgSegmentInfo();

        // Slots 2 and 3 both hold DDateTime; only the index, and the tag in c_typeinfo, tells
        // startDateTime from endDateTime.
        this.mComponents[2] = new DDateTime();

        this.mComponents[3] = new DDateTime();
        // Inside EventInfo the unqualified name EventRecurrence resolves to the nested list class,
        // not the element type, so slot 4 gets an empty list rather than a single recurrence.
        this.mComponents[4] = new EventRecurrence();
        this.mComponents[5] = new CauseCode();
        this.mComponents[6] = new SubCauseCode();


    }

    /**
     * Returns a new empty object of the type that belongs at the given slot. It uses the same
     * index-to-type mapping as initComponents, so the two must change together; index 2 and index
     * 3 both yield DDateTime, and index 4 yields the nested list class.
     */
    public AbstractData createInstance( int index )
    {
        switch( index )
        {
            case 0:
                return new TemporaryID();
            case 1:
                return new MsgSegmentInfo();
            case 2:
                return new DDateTime();
            case 3:
                return new DDateTime();
            case 4:
                return new EventRecurrence();
            case 5:
                return new CauseCode();
            case 6:
                return new SubCauseCode();
            default:
                // Only indices 0 to 6 name a field; any other index falls through to here and
                // throws InternalError instead of returning null.
                throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Each getter casts its slot to the field type. A slot that was never set returns null,
     * because casting null succeeds, so callers of optional fields should check before use.
     */
    public TemporaryID getEventID()
    {
        return (TemporaryID)this.mComponents[0];
    }

    public void setEventID( TemporaryID eventID )
    {
        this.mComponents[0] = eventID;
    }
	

    /**
     * Slot 1 is optional; reading it returns whatever object is stored, independent of what
     * hasMsgSegmentInfo reports from the base class.
     */
    public MsgSegmentInfo getMsgSegmentInfo()
	{
        return (MsgSegmentInfo)this.mComponents[1];
	}	

	public void setMsgSegmentInfo( MsgSegmentInfo msgSegmentInfo )
    {
        this.mComponents[1] = msgSegmentInfo;
	}

    /**
     * Only the optional fields (slots 1, 3, 4 and 6) get has and delete methods. Each passes its
     * slot number to the base class, so that number must match the index used by the paired getter
     * and setter.
     */
    public boolean hasMsgSegmentInfo()
    {
        return componentIsPresent( 1 );
    }

    public void deleteMsgSegmentInfo()
    {
        setComponentAbsent( 1 );
    }

    public DDateTime getStartDateTime()
    {
        return (DDateTime)this.mComponents[2];
    }

    public void setStartDateTime( DDateTime startDateTime )
    {
        this.mComponents[2] = startDateTime;
    }

    /**
     * endDateTime uses the same DDateTime type as startDateTime but is optional, so it has has and
     * delete methods that startDateTime lacks.
     */
    public DDateTime getEndDateTime()
    {
        return (DDateTime)this.mComponents[3];
    }

    public void setEndDateTime( DDateTime endDateTime )
    {
        this.mComponents[3] = endDateTime;
    }

    public boolean hasEndDateTime()
    {
        return componentIsPresent( 3 );
    }

    public void deleteEndDateTime()
    {
        setComponentAbsent( 3 );
    }

    /**
     * Returns the nested list type, not a single syritra.rsm.EventRecurrence, because of the name
     * resolution inside this class.
     */
    public EventRecurrence getEventRecurrence()
    {
        return (EventRecurrence)this.mComponents[4];
    }

    public void setEventRecurrence( EventRecurrence eventRecurrence )
    {
        this.mComponents[4] = eventRecurrence;
    }

    public boolean hasEventRecurrence()
    {
        return componentIsPresent( 4 );
    }

    public void deleteEventRecurrence()
    {
        setComponentAbsent( 4 );
    }

    /**
     * Nested list type for field 4. It shares its simple name with its element type, so the
     * element class is always written out in full as syritra.rsm.EventRecurrence.
     */
    public static class EventRecurrence
            extends SequenceOf<syritra.rsm.EventRecurrence>
    {
        /**
         * Starts with no element array, leaving the list's initial contents to the SequenceOf base
         * class.
         */
        public EventRecurrence()
        {

        }

        /**
         * Hands the given element array to the SequenceOf constructor; the 1 to 5 size limit is
         * declared only in c_typeinfo.
         */
        public EventRecurrence(syritra.rsm.EventRecurrence[] newTable)
        {
            super(newTable);
        }

        /**
         * Unlike the outer createInstance, this takes no index and always builds one empty element
         * of the list.
         */
        public AbstractData createInstance()
        {
            return new syritra.rsm.EventRecurrence();
        }

        /**
         * Tag 0x8004 is the tag that field 4 carries in the outer tables. The size constraint and
         * the Bounds both allow 1 to 5 elements, and the element type is given by name reference,
         * not inline. The QName EventInfo$EventRecurrence is this nested class's Java binary name,
         * which the outer field 4 entry uses to refer to it.
         */
        private static final ContainerInfo c_typeinfo =
                new ContainerInfo(new Tags( new short[] { (short)0x8004 }, new XTags(0, null, "SEQUENCE_OF", null) ),
                        new QName("syritra.rsm", "EventInfo$EventRecurrence"), new QName("builtin", "SEQUENCE OF"), 786462,
                        new SizeConstraint(new ExtensibleConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0)), null)),
                        new Bounds(new Long(1L), new Long(5L)),
                        new TypeInfoRef(new QName("syritra.rsm", "EventRecurrence")));

        public TypeInfo getTypeInfo()
        {
            return c_typeinfo;
        }

        /**
         * Returns the same static object as getTypeInfo, so callers can read the list's metadata
         * without an instance.
         */
        public static TypeInfo getStaticTypeInfo()
        {
            return c_typeinfo;
        }
    }

    /**
     * causeCode is mandatory, so unlike the optional fields around it there is no has or delete
     * method for slot 5.
     */
    public CauseCode getCauseCode()
    {
        return (CauseCode)this.mComponents[5];
    }

    public void setCauseCode( CauseCode causeCode )
    {
        this.mComponents[5] = causeCode;
    }

    /**
     * subCauseCode shares causeCode's 0..255 range in c_typeinfo but has no list of named values.
     */
    public SubCauseCode getSubCauseCode()
    {
        return (SubCauseCode)this.mComponents[6];
    }

    public void setSubCauseCode( SubCauseCode subCauseCode )
    {
        this.mComponents[6] = subCauseCode;
    }

    public boolean hasSubCauseCode()
    {
        return componentIsPresent( 6 );
    }

    public void deleteSubCauseCode()
    {
        setComponentAbsent( 6 );
    }


    /**
     * Each SequenceFieldInfo gives the field's type info, its name, its slot index and a flag that
     * is 2 for the fields the ASN.1 comment marks mandatory and 3 for the optional ones. Field
     * tags rise with the slot, from 0x8000 for eventID to 0x8006 for subCauseCode. The two
     * DDateTime entries add name-to-index tables listing component names alphabetically, where the
     * second list leaves out year. eventID has a fixed size of 4. causeCode lists named values
     * inside its 0..255 range, and eventRecurrence points to the nested class by its QName.
     */
    private static final SequenceInfo c_typeinfo =
            new SequenceInfo( new Tags( new short[] { (short)0x10 }, new XTags(0, null, "EventInfo", null) ), new QName("syritra.rsm", "EventInfo"), new QName("RSM", "EventInfo"), 786462, null,
                    new FieldsList(new FieldInfo[] {
                            new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags( new short[] { (short)0x8000 }, new XTags(0, null, "TemporaryID", null) ), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4L), new Long(4L)))), "eventID", 0, 2, null),
                            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags( new short[] { (short)0x8001 }, new XTags(0, null, "MsgSegmentInfo", null) ), new QName("syritra.rsm", "MsgSegmentInfo"), new QName("RSM", "MsgSegmentInfo"), 786458, null, new FieldsRef(new QName("syritra.rsm", "MsgSegmentInfo")), 0, new TagDecodersRef(new QName("syritra.rsm", "MsgSegmentInfo")), 0, null, null)), "msgSegmentInfo", 1, 3, null),
                            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags( new short[] { (short)0x8002 }, new XTags(0, null, "DDateTime", null) ), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "DDateTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DDateTime")), 0, null, new XTagDecoders(new XTagDecoder[] {
                                    new XSegmentedTagDecoder(new XTagDecoder[] {
                                            new XTagDecoderSegment(null, new XTagDecoderElement[] {
                                                    new XTagDecoderElement("day", 2),
                                                    new XTagDecoderElement("hour", 3),
                                                    new XTagDecoderElement("minute", 4),
                                                    new XTagDecoderElement("month", 1),
                                                    new XTagDecoderElement("offset", 6),
                                                    new XTagDecoderElement("second", 5),
                                                    new XTagDecoderElement("year", 0),
                                            })

                                    }),

                                    new XSegmentedTagDecoder(new XTagDecoder[] {
                                            new XTagDecoderSegment(null, new XTagDecoderElement[] {
                                                    new XTagDecoderElement("day", 2),
                                                    new XTagDecoderElement("hour", 3),
                                                    new XTagDecoderElement("minute", 4),
                                                    new XTagDecoderElement("month", 1),
                                                    new XTagDecoderElement("offset", 6),
                                                    new XTagDecoderElement("second", 5),
                                            })

                                    }),
                                    null, null, null, null, null,
                            }))), "startDateTime", 2, 2, null),
                            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags( new short[] { (short)0x8003 }, new XTags(0, null, "DDateTime", null) ), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "DDateTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DDateTime")), 0, null, new XTagDecoders(new XTagDecoder[] {
                                    new XSegmentedTagDecoder(new XTagDecoder[] {
                                            new XTagDecoderSegment(null, new XTagDecoderElement[] {
                                                    new XTagDecoderElement("day", 2),
                                                    new XTagDecoderElement("hour", 3),
                                                    new XTagDecoderElement("minute", 4),
                                                    new XTagDecoderElement("month", 1),
                                                    new XTagDecoderElement("offset", 6),
                                                    new XTagDecoderElement("second", 5),
                                                    new XTagDecoderElement("year", 0),
                                            })

                                    }),


                                    new XSegmentedTagDecoder(new XTagDecoder[] {
                                            new XTagDecoderSegment(null, new XTagDecoderElement[] {
                                                    new XTagDecoderElement("day", 2),
                                                    new XTagDecoderElement("hour", 3),
                                                    new XTagDecoderElement("minute", 4),
                                                    new XTagDecoderElement("month", 1),
                                                    new XTagDecoderElement("offset", 6),
                                                    new XTagDecoderElement("second", 5),
                                            })

                                    }),
                                    null, null, null, null, null,
                            }))), "endDateTime", 3, 3, null),
                            new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.rsm", "EventInfo$EventRecurrence")), "eventRecurrence", 4, 3, null),
                            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags( new short[] { (short)0x8005 }, new XTags(0, null, "CauseCode", null) ), new QName("syritra.rsm", "CauseCode"), new QName("RSM", "CauseCode"), 786458, new ValueRangeConstraint(new AbstractBounds(new CauseCode(0), new CauseCode(255), 0)), new Bounds(new Long(0L), new Long(255L)), new MemberList(new MemberListElement[] {
                                    new MemberListElement("reserved", 0x0L),
                                    new MemberListElement("trafficCondition", 0x1L),
                                    new MemberListElement("accident", 0x2L),
                                    new MemberListElement("roadwor", 0x3L),
                                    new MemberListElement("adverseWeatherCondition-Adhesion", 0x6L),
                                    new MemberListElement("hazardousLocation-SurfaceCondition", 0x9L),
                                    new MemberListElement("hazardousLocation-ObstacleOnTheRoad", 0xaL),
                                    new MemberListElement("hazardousLocation-AnimalOnTheRoad", 0xbL),
                                    new MemberListElement("humanPresenceOnTheRoad", 0xcL),
                                    new MemberListElement("wrongWayDriving", 0xeL),
                                    new MemberListElement("rescueAndRecoveryWorkInProgress", 0xfL),
                                    new MemberListElement("adverseWeatherCondition-ExtremeWeatherCondition", 0x11L),
                                    new MemberListElement("adverseWeatherCondition-Visibility", 0x12L),
                                    new MemberListElement("adverseWeatherCondition-Precipitation", 0x13L),
                                    new MemberListElement("slowVehicle", 0x1aL),
                                    new MemberListElement("dangerousEndOfQueue", 0x1bL),
                                    new MemberListElement("vehicleBreakdown", 0x5bL),
                                    new MemberListElement("postCrash", 0x5cL),
                                    new MemberListElement("humanProblem", 0x5dL),
                                    new MemberListElement("stationaryVehicle", 0x5eL),
                                    new MemberListElement("emergencyVehicleApproaching", 0x5fL),
                                    new MemberListElement("hazardousLocation-DangerousCurve", 0x60L),
                                    new MemberListElement("collisionRisk", 0x61L),
                                    new MemberListElement("signalViolation", 0x62L),
                                    new MemberListElement("dangerousSituation", 0x63L),
                            }))), "causeCode", 5, 2, null),
                            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags( new short[] { (short)0x8006 }, new XTags(0, null, "SubCauseCode", null) ), new QName("syritra.rsm", "SubCauseCode"), new QName("RSM", "SubCauseCode"), 786458, new ValueRangeConstraint(new AbstractBounds(new SubCauseCode(0), new SubCauseCode(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "subCauseCode", 6, 3, null),
                    }),  0,
                    new TagDecoders(new TagDecoder[] {
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8000, 0),
                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8001, 1),
                                    new TagDecoderElement((short)0x8002, 2),
                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8002, 2),
                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8003, 3),
                                    new TagDecoderElement((short)0x8004, 4),
                                    new TagDecoderElement((short)0x8005, 5),
                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8004, 4),
                                    new TagDecoderElement((short)0x8005, 5),

                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8005, 5),
                            }),
                            new TagDecoder(new TagDecoderElement[] {
                                    new TagDecoderElement((short)0x8006, 6),
                            }),
                    }),  0, null, null );

    /**
     * Returns the shared SequenceInfo. Its seven TagDecoders, one per slot, list the tags accepted
     * when that slot is reached, each mapped to a slot index. For example, at slot 1 either 0x8001
     * or 0x8002 is accepted, because msgSegmentInfo may be absent. At slot 3, tags 0x8003, 0x8004
     * and 0x8005 are accepted, because endDateTime and eventRecurrence are both optional and
     * causeCode is required.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Returns the same object as getTypeInfo; the static form serves code that needs EventInfo's
     * metadata before any instance exists.
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
