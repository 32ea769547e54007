/*
 * Models a signal status message as an ASN.1 SEQUENCE with four positional components: a sequence
 * number, an intersection reference, a list of status packages and an optional list of regional
 * extensions. Constructors, accessors, initComponents and createInstance share one slot index per
 * component, and c_typeinfo gives the runtime library the matching ranges and size limits. Only
 * regional has has and delete methods; the first three components are reached only through get and
 * set. The nested Regional and Sequence_ types have the same shape as those in
 * SignalRequestPackage but tie the open value to the REGION.reg_SignalStatus table instead.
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
 * Slot order is 0 sequenceNumber, 1 id, 2 sigStatus, 3 regional, and the field list in c_typeinfo
 * uses the same indexes.
 */
public class SignalStatus extends Sequence {

    public SignalStatus() {
        // Four slots, each null until set or until initComponents runs.
        mComponents = new AbstractData[4];
    }

    /**
     * Sets all four slots in order through the setters.
     */
    public SignalStatus(MsgCount sequenceNumber, IntersectionReferenceID id, SignalStatusPackageList sigStatus, Regional regional) {
        mComponents = new AbstractData[4];
        setSequenceNumber(sequenceNumber);
        setId(id);
        setSigStatus(sigStatus);
        setRegional(regional);
    }

    /**
     * Leaves slot 3 null, for messages built without regional extensions.
     */
    public SignalStatus(MsgCount sequenceNumber, IntersectionReferenceID id, SignalStatusPackageList sigStatus) {
        mComponents = new AbstractData[4];
        setSequenceNumber(sequenceNumber);
        setId(id);
        setSigStatus(sigStatus);
    }

    /**
     * Replaces every slot with a new empty value and discards earlier contents. Afterwards slot 3
     * holds an empty Regional list rather than null.
     */
    public void initComponents() {
        mComponents[0] = new MsgCount();
        mComponents[1] = new IntersectionReferenceID();
        mComponents[2] = new SignalStatusPackageList();
        mComponents[3] = new Regional();
    }

    /**
     * Index 2 gives an empty SignalStatusPackageList and 3 an empty Regional. Anything outside 0
     * to 3 ends in InternalError.
     */
    public AbstractData createInstance(int i) {
        switch(i) {
            case 0:
                return new MsgCount();

            case 1:
                return new IntersectionReferenceID();

            case 2:
                return new SignalStatusPackageList();

            case 3:
                return new Regional();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    /**
     * The cast relies on slot 0 being written only with a MsgCount, which setSequenceNumber's
     * parameter type and initComponents both ensure.
     */
    public MsgCount getSequenceNumber() {
        return (MsgCount)mComponents[0];
    }

    public void setSequenceNumber(MsgCount sequenceNumber) {
        mComponents[0] = sequenceNumber;
    }

    public IntersectionReferenceID getId() {
        return (IntersectionReferenceID)mComponents[1];
    }

    public void setId(IntersectionReferenceID id) {
        mComponents[1] = id;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made to it show up in this
     * message.
     */
    public SignalStatusPackageList getSigStatus() {
        return (SignalStatusPackageList)mComponents[2];
    }

    public void setSigStatus(SignalStatusPackageList sigStatus) {
        mComponents[2] = sigStatus;
    }

    public Regional getRegional() {
        return (Regional)mComponents[3];
    }

    public void setRegional(Regional regional) {
        mComponents[3] = regional;
    }

    /**
     * Slot 3 is the only one with a presence query here, because regional is the one component
     * given has and delete methods.
     */
    public boolean hasRegional() {
        return componentIsPresent(3);
    }

    public void deleteRegional() {
        setComponentAbsent(3);
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Assigned once in the static block below and shared by all instances through both type info
     * getters.
     */
    private static final SequenceInfo c_typeinfo;

    static {
        // sequenceNumber ranges from 0 to 127, and sigStatus is a list of 1 to 32
        // SignalStatusPackage elements. regional is looked up by the name "SignalStatus$Regional",
        // which must match the nested class. Unlike in SignalRequestPackage, each of the four tag
        // decoders lists only its own index, consistent with only the last component having has
        // and delete methods.
        c_typeinfo = new SequenceInfo(new Tags(new short[] {
            16
        }, new XTags(0, null, "SignalStatus", null)), new QName("syritra.dsrc", "SignalStatus"), new QName("DSRC", "SignalStatus"), 786462, null, 
                new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "sequenceNumber", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {
                        -32767
                    }, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, 
                            new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "id", 1, 2, null), new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {
                        -32766
                    }, new XTags(0, null, "SignalStatusPackageList", null)), new QName("syritra.dsrc", "SignalStatusPackageList"), new QName("DSRC", "SignalStatusPackageList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(
                            1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalStatusPackage")))), "sigStatus", 2, 2, null), new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalStatus$Regional")), "regional", 3, 3, null)
                }), 0, new TagDecoders(new TagDecoder[] {
                    new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32768, 0)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32767, 1)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32766, 2)
                    }), new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short) -32765, 3)
                    })
                }), 0, null, null);
    }

    /**
     * List of regional extension entries, limited by its metadata to 1 to 4 Sequence_ elements.
     */
    public static class Regional extends SequenceOf<Regional.Sequence_> {

        public Regional() {

        }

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
            // The element type is referenced by the string "SignalStatus$Regional$Sequence_",
            // which has to stay equal to the nested class name.
            c_typeinfo = new ContainerInfo(new Tags(new short[] {
                -32765
            }, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalStatus$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), 
                    new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalStatus$Regional$Sequence_")));
        }

        /**
         * Extension entry with slot 0 for regionId and slot 1 for regExtValue.
         */
        public static class Sequence_ extends Sequence {

            public Sequence_() {
                mComponents = new AbstractData[2];
            }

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
             * Index 0 yields a RegionId and 1 an OpenType; any other value, such as 2, ends in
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
             * Returned as stored. The constraint linking it to regionId lives in the metadata, not
             * in this accessor.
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
                // regionId must lie in 0 to 255 and in column 0 of REGION.reg_SignalStatus.
                // regExtValue is bound to column 1 of that table through a relation pointing to
                // field 0 here, so the row chosen by regionId governs the open value. The table
                // reference is the one point where this entry differs from the one in
                // SignalRequestPackage, which uses reg_SignalRequestPackage.
                c_typeinfo = new SequenceInfo(new Tags(new short[] {
                    16
                }, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalStatus$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(
                            REGION.reg_SignalStatus, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null), new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {
                        -32767
                    }, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatus, 1), new ComponentRelations(new ComponentRelation[] {
                        new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatus$Regional$Sequence_"), 0), 0)
                    })), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalStatus, 1), new ComponentRelations(new ComponentRelation[] {
                        new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalStatus$Regional$Sequence_"), 0), 0)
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
