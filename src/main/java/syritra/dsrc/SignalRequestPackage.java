/*
 * Models one signal request entry as an ASN.1 SEQUENCE with five components held by position in
 * the inherited mComponents array: the request, an optional minute of the year, optional second
 * and duration values, and an optional list of regional extensions. Constructors, accessors,
 * initComponents and createInstance all use the same slot index for each component. The static
 * c_typeinfo describes those indexes, value ranges and decoder lists to the runtime library. The
 * nested Regional type is a bounded list of Sequence_ entries, each pairing a region number with
 * an open value whose allowed content is tied to the REGION.reg_SignalRequestPackage table.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot order is fixed: 0 request, 1 minute, 2 second, 3 duration, 4 regional. Every method below
 * and the field list in c_typeinfo must keep these indexes in step, or a getter would cast the
 * wrong object.
 */
public class SignalRequestPackage extends Sequence {

    public SignalRequestPackage() {
        // Five slots, one per component, each null until set or filled by initComponents.
        mComponents = new AbstractData[5];
    }

    /**
     * Stores the arguments in order into slots 0 through 4 through the setters; a null argument
     * simply leaves that slot null.
     */
    public SignalRequestPackage(SignalRequest request, MinuteOfTheYear minute, DSecond second, DSecond duration, Regional regional) {
        mComponents = new AbstractData[5];
        setRequest(request);
        setMinute(minute);
        setSecond(second);
        setDuration(duration);
        setRegional(regional);
    }

    /**
     * Sets only slot 0, so the minute, second, duration and regional slots stay null in the array.
     */
    public SignalRequestPackage(SignalRequest request) {
        mComponents = new AbstractData[5];
        setRequest(request);
    }

    /**
     * Puts a fresh empty value in every slot, replacing whatever was stored before, so components
     * set earlier are lost.
     */
    public void initComponents() {
        mComponents[0] = new SignalRequest();
        mComponents[1] = new MinuteOfTheYear();
        mComponents[2] = new DSecond();
        mComponents[3] = new DSecond();
        mComponents[4] = new Regional();
    }

    /**
     * Returns a new empty object of the type kept at index i. For example, both 2 and 3 give a
     * DSecond, for second and duration. Any index outside 0 to 4, such as 5 or -1, falls through
     * the switch and ends in InternalError.
     */
    public AbstractData createInstance(int i) {
        switch(i) {
            case 0:
                return new SignalRequest();

            case 1:
                return new MinuteOfTheYear();

            case 2:
                return new DSecond();

            case 3:
                return new DSecond();

            case 4:
                return new Regional();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    public SignalRequest getRequest() {
        // The cast holds as long as slot 0 is written only through setRequest or initComponents,
        // both of which store a SignalRequest.
        return (SignalRequest)mComponents[0];
    }

    public void setRequest(SignalRequest request) {
        mComponents[0] = request;
    }

    public MinuteOfTheYear getMinute() {
        return (MinuteOfTheYear)mComponents[1];
    }

    public void setMinute(MinuteOfTheYear minute) {
        mComponents[1] = minute;
    }

    /**
     * Asks the inherited presence check about slot 1, the same slot that setMinute writes and
     * getMinute reads.
     */
    public boolean hasMinute() {
        return componentIsPresent(1);
    }

    /**
     * Hands slot 1 to the inherited helper; what then happens to the stored object is decided
     * there.
     */
    public void deleteMinute() {
        setComponentAbsent(1);
    }

    public DSecond getSecond() {
        return (DSecond)mComponents[2];
    }

    public void setSecond(DSecond second) {
        mComponents[2] = second;
    }

    public boolean hasSecond() {
        return componentIsPresent(2);
    }

    public void deleteSecond() {
        setComponentAbsent(2);
    }

    /**
     * Duration shares the DSecond type with second but lives in slot 3, so swapping indexes 2 and
     * 3 would still compile and would silently exchange the two values.
     */
    public DSecond getDuration() {
        return (DSecond)mComponents[3];
    }

    public void setDuration(DSecond duration) {
        mComponents[3] = duration;
    }

    public boolean hasDuration() {
        return componentIsPresent(3);
    }

    public void deleteDuration() {
        setComponentAbsent(3);
    }

    public Regional getRegional() {
        return (Regional)mComponents[4];
    }

    public void setRegional(Regional regional) {
        mComponents[4] = regional;
    }

    public boolean hasRegional() {
        return componentIsPresent(4);
    }

    public void deleteRegional() {
        setComponentAbsent(4);
    }

    /**
     * The instance getter and the static getter below return the same shared metadata object,
     * built once when the class loads.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Assigned once in the static block below and never reassigned.
     */
    private static final SequenceInfo c_typeinfo;

    static {
        // Field entries are listed in slot order with their names and indexes. Minute is limited
        // to 0 to 527040, and both second and duration to 0 to 65535. Regional is referenced by
        // the name "SignalRequestPackage$Regional", so renaming the nested class means changing
        // that string too. The five tag decoders shrink step by step: the one at position 1
        // accepts indexes 1 to 4, the next 2 to 4, and the last only 4, consistent with components
        // 1 to 4 each having has and delete methods.
        c_typeinfo = new SequenceInfo(new Tags(new short[] {
            16
        }, new XTags(0, null, "SignalRequestPackage", null)), new QName("syritra.dsrc", "SignalRequestPackage"), new QName("DSRC", "SignalRequestPackage"), 786462, null, 
                new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "SignalRequest", null)), new QName("syritra.dsrc", "SignalRequest"), new QName("DSRC", "SignalRequest"), 786462, null, 
                            new FieldsRef(new QName("syritra.dsrc", "SignalRequest")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SignalRequest")), 0, null, null)), "request", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32767
                    }, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "minute", 1, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32766
                    }, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 2, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32765
                    }, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "duration", 3, 3, null), new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalRequestPackage$Regional")), "regional", 4, 3, null)
                }), 0, new TagDecoders(new TagDecoder[] {
                    new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32768, 0)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32767, 1), new TagDecoderElement((short) -32766, 2), new TagDecoderElement((short) -32765, 3), new TagDecoderElement((short) -32764, 4)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32766, 2), new TagDecoderElement((short) -32765, 3), new TagDecoderElement((short) -32764, 4)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32765, 3), new TagDecoderElement((short) -32764, 4)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32764, 4)
                    })
                }), 0, null, null);
    }

    /**
     * List of regional extension entries; its metadata limits the size to between 1 and 4
     * elements, each a Sequence_.
     */
    public static class Regional extends SequenceOf<Regional.Sequence_> {

        public Regional() {

        }

        /**
         * Passes the array to the SequenceOf constructor; the metadata below declares a size range
         * of 1 to 4 elements.
         */
        public Regional(Sequence_[] array) {
            super(array);
        }

        /**
         * Each call returns a fresh empty Sequence_, so elements created this way never share a
         * component array.
         */
        public AbstractData createInstance() {
            return new Sequence_();
        }

        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }

        private static final ContainerInfo c_typeinfo;

        static {
            // The element type is named by the string "SignalRequestPackage$Regional$Sequence_"
            // rather than built inline, so that string must match the nested class name. This
            // container's own name must also match the one the outer field list refers to.
            c_typeinfo = new ContainerInfo(new Tags(new short[] {
                -32764
            }, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalRequestPackage$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(
                    1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalRequestPackage$Regional$Sequence_")));
        }

        /**
         * One extension entry with two slots: 0 holds regionId and 1 holds regExtValue.
         */
        public static class Sequence_ extends Sequence {

            public Sequence_() {
                mComponents = new AbstractData[2];
            }

            /**
             * Stores both values in slots 0 and 1. Nothing here checks that the open value fits
             * the region; that rule is carried by the metadata.
             */
            public Sequence_(RegionId regionId, OpenType regExtValue) {
                mComponents = new AbstractData[2];
                setRegionId(regionId);
                setRegExtValue(regExtValue);
            }

            public void initComponents() {
                mComponents[0] = new RegionId();
                mComponents[1] = new OpenType();
            }

            /**
             * Index 0 yields a RegionId and 1 an OpenType; any other index, such as 2, ends in
             * InternalError.
             */
            public AbstractData createInstance(int i) {
                switch(i) {
                    case 0:
                        return new RegionId();

                    case 1:
                        return new OpenType();
                }
                throw new InternalError("AbstractCollection.createInstance()");
            }

            public RegionId getRegionId() {
                return (RegionId)mComponents[0];
            }

            public void setRegionId(RegionId regionId) {
                mComponents[0] = regionId;
            }

            /**
             * Returns the open value in slot 1 as stored, without any check against regionId.
             */
            public OpenType getRegExtValue() {
                return (OpenType)mComponents[1];
            }

            public void setRegExtValue(OpenType regExtValue) {
                mComponents[1] = regExtValue;
            }

            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }

            private static final SequenceInfo c_typeinfo;

            static {
                // regionId is limited both to 0 to 255 and to column 0 of
                // REGION.reg_SignalRequestPackage. regExtValue is bound to column 1 of the same
                // table through a relation that points back to field 0 of this sequence, so the
                // table row picked by regionId decides what the open value may contain.
                c_typeinfo = new SequenceInfo(new Tags(new short[] {
                    16
                }, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalRequestPackage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SignalRequestPackage, 0)), new Bounds(new Long(
                            0L), new Long(255L)), null)), "regionId", 0, 274, null), new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {
                        -32767
                    }, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequestPackage, 1), new ComponentRelations(new ComponentRelation[] {
                        new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequestPackage$Regional$Sequence_"), 0), 0)
                    })), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequestPackage, 1), new ComponentRelations(new ComponentRelation[] {
                        new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequestPackage$Regional$Sequence_"), 0), 0)
                    })))), "regExtValue", 1, 2, null)
                }), 0, new TagDecoders(new TagDecoder[] {
                    new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32768, 0)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32767, 1)
                    })
                }), 0, null, null);
            }
        }

    }

}
