/*
 * Models one phase event of a movement as an ASN.1 SEQUENCE whose four fields live in a fixed
 * array: slot 0 holds the mandatory phase state, slots 1 to 3 the optional timing, advisory speeds
 * and regional extensions. Constructors allocate the array and optionally fill it, initComponents
 * and createInstance supply per-slot defaults, and typed getters, setters and has/delete pairs
 * read and change single slots. The nested Regional list carries region-numbered extension entries
 * whose payload type is tied to the region number through a shared table. Each type's static
 * c_typeinfo describes fields, bounds and tags, linking nested types by qualified-name strings.
 */
package syritra.dsrc;

import syritra.region.REGION;

/**
 * Identifies the event type of movement action or event, optionally with timing
 * details, advisory speeds and regional extensions.
 */
public class MovementEvent extends com.obvivia.asn1.Sequence {
    /**
     * Default constructor.
     */
    public MovementEvent() {
        // Allocates the four slots in field order, eventState, timing, speeds, regional, all left
        // null until initComponents or the setters fill them.
        mComponents = new com.obvivia.asn1.AbstractData[4];
    }

    /**
     * Constructor that initializes all members.
     */
    public MovementEvent(MovementPhaseState eventState, TimeChangeDetails timing, AdvisorySpeedList speeds, Regional regional) {
        // A null optional argument leaves that slot null; the setters store the given references
        // as they are, so later changes to those objects show through this event.
        mComponents = new com.obvivia.asn1.AbstractData[4];
        setEventState(eventState);
        setTiming(timing);
        setSpeeds(speeds);
        setRegional(regional);
    }

    /**
     * Constructor that initializes all mandatory members.
     */
    public MovementEvent(MovementPhaseState eventState) {
        // Only slot 0 is set; timing, speeds and regional stay null.
        mComponents = new com.obvivia.asn1.AbstractData[4];
        setEventState(eventState);
    }

    @Override
    public void initComponents() {
        // Slot 0 receives the shared MovementPhaseState.unavailable constant rather than a new
        // object, while the other three get fresh empty values; createInstance makes the same
        // choice per index, so keep both in step with the field order in c_typeinfo.
        mComponents[0] = MovementPhaseState.unavailable;
        mComponents[1] = new TimeChangeDetails();
        mComponents[2] = new AdvisorySpeedList();
        mComponents[3] = new Regional();
    }

    @Override
    public com.obvivia.asn1.AbstractData createInstance(int index) {
        // Returns a blank value for field indices 0 to 3 and throws InternalError for any other,
        // so adding a field means adding a case here, in initComponents and in the fields list.
        switch (index) {
            case 0: return MovementPhaseState.unavailable;
            case 1: return new TimeChangeDetails();
            case 2: return new AdvisorySpeedList();
            case 3: return new Regional();
            default: throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Returns whatever slot 0 holds, which is null after the default constructor until
     * initComponents or setEventState runs.
     */
    public MovementPhaseState getEventState() {
        return (MovementPhaseState)(mComponents[0]);
    }

    /**
     * eventState is the one field without a has or delete pair; storing null here leaves the
     * mandatory slot empty.
     */
    public void setEventState(MovementPhaseState eventState) {
        mComponents[0] = eventState;
    }

    /**
     * After the mandatory-only constructor this returns null rather than an empty
     * TimeChangeDetails.
     */
    public TimeChangeDetails getTiming() {
        return (TimeChangeDetails)(mComponents[1]);
    }

    public void setTiming(TimeChangeDetails timing) {
        mComponents[1] = timing;
    }

    /**
     * The has and delete methods for timing, speeds and regional pass indices 1, 2 and 3, which
     * must match the slots their getters and setters use.
     */
    public boolean hasTiming() {
        return componentIsPresent(1);
    }

    public void deleteTiming() {
        setComponentAbsent(1);
    }

    public AdvisorySpeedList getSpeeds() {
        return (AdvisorySpeedList)(mComponents[2]);
    }

    public void setSpeeds(AdvisorySpeedList speeds) {
        mComponents[2] = speeds;
    }

    public boolean hasSpeeds() {
        return componentIsPresent(2);
    }

    public void deleteSpeeds() {
        setComponentAbsent(2);
    }

    public Regional getRegional() {
        return (Regional)(mComponents[3]);
    }

    public void setRegional(Regional regional) {
        mComponents[3] = regional;
    }

    public boolean hasRegional() {
        return componentIsPresent(3);
    }

    public void deleteRegional() {
        setComponentAbsent(3);
    }

    /**
     * Holds one to four region-numbered extension entries, per its c_typeinfo; each element is a
     * Sequence_ pairing a region number with an open-type payload.
     */
    public static class Regional extends com.obvivia.asn1.SequenceOf<Regional.Sequence_> {
        /**
         * Default constructor.
         */
        public Regional() {
        }

        /**
         * Initializing constructor.
         */
        public Regional(Sequence_[] elements) {
            super(elements);
        }

        /**
         * Both fields are mandatory, so the two-argument constructor is also the complete one;
         * slot 0 holds regionId and slot 1 the payload.
         */
        public static class Sequence_ extends com.obvivia.asn1.Sequence {
            /**
             * Default constructor.
             */
            public Sequence_() {
                mComponents = new com.obvivia.asn1.AbstractData[2];
            }

            /**
             * Constructor that initializes all mandatory members.
             */
            public Sequence_(RegionId regionId, com.obvivia.asn1.OpenType regExtValue) {
                // Both arguments are stored as given; neither is checked against the region table
                // in this constructor.
                mComponents = new com.obvivia.asn1.AbstractData[2];
                setRegionId(regionId);
                setRegExtValue(regExtValue);
            }

            @Override
            public void initComponents() {
                // Fresh defaults per instance, so no two entries share a RegionId or OpenType
                // object.
                mComponents[0] = new RegionId();
                mComponents[1] = new com.obvivia.asn1.OpenType();
            }

            @Override
            public com.obvivia.asn1.AbstractData createInstance(int index) {
                switch (index) {
                    case 0: return new RegionId();
                    case 1: return new com.obvivia.asn1.OpenType();
                    default: throw new InternalError("AbstractCollection.createInstance()");
                }
            }

            public RegionId getRegionId() {
                return (RegionId)(mComponents[0]);
            }

            public void setRegionId(RegionId regionId) {
                mComponents[0] = regionId;
            }

            public com.obvivia.asn1.OpenType getRegExtValue() {
                return (com.obvivia.asn1.OpenType)(mComponents[1]);
            }

            public void setRegExtValue(com.obvivia.asn1.OpenType regExtValue) {
                mComponents[1] = regExtValue;
            }

            /**
             * Describes the entry as a SEQUENCE, universal tag 16, of two fields. regionId is
             * limited to 0 to 255 and also to column 0 of the REGION.reg_MovementEvent table;
             * regExtValue is constrained by column 1 of that table, with the row chosen by field 0
             * of this same type, so the payload's type follows the regionId. Each tag decoder maps
             * one tag to field 0 or 1. The QName string of this nested class is how Regional and
             * the field reference find it, so renaming the class means changing those strings too.
             */
            private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0, null, "SEQUENCE", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional$Sequence_"), new com.obvivia.metadata.QName("builtin","SEQUENCE"), 0x000C021A, null, new com.obvivia.metadata.FieldsList(
                         new com.obvivia.metadata.SequenceFieldInfo[] {
                                          new com.obvivia.metadata.SequenceFieldInfo(
                                                  new com.obvivia.metadata.TypeInfoRef(
                                                           new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0, null, "RegionId", null)), new com.obvivia.metadata.QName("syritra.dsrc","RegionId"), new com.obvivia.metadata.QName("DSRC","RegionId"), 0x000C001A, new com.obvivia.metadata.Intersection(
                                                            new com.obvivia.metadata.ValueRangeConstraint(
                                                                                new com.obvivia.metadata.AbstractBounds(
                                                                                new RegionId(0), new RegionId(255), 0)
                                                                ), new com.obvivia.metadata.TableConstraint(REGION.reg_MovementEvent,0)),
                                                             new com.obvivia.metadata.Bounds(
                                                                                           new Long((long)0), new Long((long)255)), null)), "regionId", 0, 274, null),
                                          new com.obvivia.metadata.SequenceFieldInfo(
                                                  new com.obvivia.metadata.TypeInfoRef(
                                                           new com.obvivia.metadata.OpenTypeInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0, null, "OPEN_TYPE", null)), new com.obvivia.metadata.QName("com.obvivia.asn1","OpenType"), new com.obvivia.metadata.QName("builtin","OpenType"), 0x001C001A, new com.obvivia.metadata.ComponentRelationConstraint(
                                                            new com.obvivia.metadata.TableConstraint(REGION.reg_MovementEvent,1),
                                                            new com.obvivia.metadata.ComponentRelations(
                                                                                new com.obvivia.metadata.ComponentRelation[]
                                                           {
                                                               new com.obvivia.metadata.ComponentRelation
                                                              (
                                                                                0, new com.obvivia.metadata.FieldInfoRef(
                                                                              new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional$Sequence_"),
                                                                              (short)0),
                                                                              0)
                                                              })),
                                                                             new com.obvivia.metadata.ComponentRelationConstraint(
                                                                             new com.obvivia.metadata.TableConstraint(REGION.reg_MovementEvent,1),
                                                                             new com.obvivia.metadata.ComponentRelations(
                                                                                         new com.obvivia.metadata.ComponentRelation[]
                                                                                    {
                                                                                         new com.obvivia.metadata.ComponentRelation
                                                                                                     (
                                                                                           0, new com.obvivia.metadata.FieldInfoRef(
                                                                                          new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional$Sequence_"),
                                                                                          (short)0),
                                                                                           0)
                                                                                        }))
                                                                    )), "regExtValue", 1, 2, null)
                                                    }), (short)0, new com.obvivia.metadata.TagDecoders(
                         new com.obvivia.metadata.TagDecoder[] {
                                          new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, (short)0)}),
                                          new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32767, (short)1)})
                                     }), (short)0, null, null);

            public com.obvivia.metadata.TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }
        } // class Sequence_

        /**
         * Supplies an empty Sequence_ whenever the list needs a new element; both of its mandatory
         * fields still have to be filled.
         */
        @Override
        public com.obvivia.asn1.AbstractData createInstance() {
            return new Sequence_();
        }

        /**
         * The bounds 1 and 4 appear both in the size constraint and in Bounds; the element type is
         * found through the QName string of Sequence_, not a class reference.
         */
        private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32765}, new com.obvivia.metadata.XTags(0, null, "SEQUENCE_OF", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional"), new com.obvivia.metadata.QName("builtin","SEQUENCE OF"), 0x000C001A, new com.obvivia.metadata.SizeConstraint(
                    new com.obvivia.metadata.ValueRangeConstraint(
                                 new com.obvivia.metadata.AbstractBounds(
                                 new com.obvivia.asn1.INTEGER(1L), new com.obvivia.asn1.INTEGER(4L), 0)
                        )), new com.obvivia.metadata.Bounds(new Long
                       ((long)1), new Long((long)4)), new com.obvivia.metadata.TypeInfoRef(
                new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional$Sequence_")));

        @Override
        public com.obvivia.metadata.TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }
    } // class Regional

    /**
     * Lists the four fields in slot order. eventState inlines the ten MovementPhaseState names, 0
     * to 9, with unavailable as default, so this list must change whenever that enumeration does;
     * timing points at TimeChangeDetails' own fields and decoders by name; speeds is a list of 1
     * to 16 AdvisorySpeed entries; regional is reached only by the QName of the nested class. The
     * four tag decoders list ever fewer candidates: field 0 alone, then fields 1, 2 and 3, then 2
     * and 3, then 3, matching that fields 1 to 3 may each be absent.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0, null, "MovementEvent", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent"), new com.obvivia.metadata.QName("DSRC","MovementEvent"), 0x000C001E, null, new com.obvivia.metadata.FieldsList(
                 new com.obvivia.metadata.SequenceFieldInfo[] {
                                  new com.obvivia.metadata.SequenceFieldInfo(
                                          new com.obvivia.metadata.TypeInfoRef(
                                                   new com.obvivia.metadata.EnumeratedInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0, null, "MovementPhaseState", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementPhaseState"), new com.obvivia.metadata.QName("DSRC","MovementPhaseState"), 0x000C001A, null, new com.obvivia.metadata.MemberList(
                                        new com.obvivia.metadata.MemberListElement[] {
                                            new com.obvivia.metadata.MemberListElement("unavailable", 0L),
                                            new com.obvivia.metadata.MemberListElement("dark", 1L),
                                            new com.obvivia.metadata.MemberListElement("stop-Then-Proceed", 2L),
                                            new com.obvivia.metadata.MemberListElement("stop-And-Remain", 3L),
                                            new com.obvivia.metadata.MemberListElement("pre-Movement", 4L),
                                            new com.obvivia.metadata.MemberListElement("permissive-Movement-Allowed", 5L),
                                            new com.obvivia.metadata.MemberListElement("protected-Movement-Allowed", 6L),
                                            new com.obvivia.metadata.MemberListElement("permissive-clearance", 7L),
                                            new com.obvivia.metadata.MemberListElement("protected-clearance", 8L),
                                            new com.obvivia.metadata.MemberListElement("caution-Conflicting-Traffic", 9L)
                                       }), (int)0, MovementPhaseState.unavailable)), "eventState", 0, 2, null),
                                  new com.obvivia.metadata.SequenceFieldInfo(
                                          new com.obvivia.metadata.TypeInfoRef(
                                                   new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0, null, "TimeChangeDetails", null)), new com.obvivia.metadata.QName("syritra.dsrc","TimeChangeDetails"), new com.obvivia.metadata.QName("DSRC","TimeChangeDetails"), 0x000C001A, null, new com.obvivia.metadata.FieldsRef(
                                               new com.obvivia.metadata.QName("syritra.dsrc","TimeChangeDetails")), (short)0, new com.obvivia.metadata.TagDecodersRef(
                                              new com.obvivia.metadata.QName("syritra.dsrc","TimeChangeDetails")), (short)0, null, null)), "timing", 1, 3, null),
                                  new com.obvivia.metadata.SequenceFieldInfo(
                                          new com.obvivia.metadata.TypeInfoRef(
                                                   new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32766}, new com.obvivia.metadata.XTags(0, null, "AdvisorySpeedList", null)), new com.obvivia.metadata.QName("syritra.dsrc","AdvisorySpeedList"), new com.obvivia.metadata.QName("DSRC","AdvisorySpeedList"), 0x000C001A, new com.obvivia.metadata.SizeConstraint(
                                                new com.obvivia.metadata.ValueRangeConstraint(
                                                                 new com.obvivia.metadata.AbstractBounds(
                                                                 new com.obvivia.asn1.INTEGER(1L), new com.obvivia.asn1.INTEGER(16L), 0)
                                                    )), new com.obvivia.metadata.Bounds(new Long
                                                   ((long)1), new Long((long)16)), new com.obvivia.metadata.TypeInfoRef(
                                            new com.obvivia.metadata.QName("syritra.dsrc","AdvisorySpeed"))))
                                          , "speeds", 2, 3, null),
                                  new com.obvivia.metadata.SequenceFieldInfo(
                                          new com.obvivia.metadata.TypeInfoRef(
                                                   new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent$Regional")), "regional", 3, 3, null)
                                 }), (short)0, new com.obvivia.metadata.TagDecoders(
                 new com.obvivia.metadata.TagDecoder[] {
                                  new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, (short)0)}),
                                  new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32767, (short)1), new com.obvivia.metadata.TagDecoderElement((short)-32766, (short)2), new com.obvivia.metadata.TagDecoderElement((short)-32765, (short)3)}),
                                  new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32766, (short)2), new com.obvivia.metadata.TagDecoderElement((short)-32765, (short)3)}),
                                  new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32765, (short)3)})
                             }), (short)0, null, null);

    /**
     * Every instance returns the one static description, shared by all events.
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
