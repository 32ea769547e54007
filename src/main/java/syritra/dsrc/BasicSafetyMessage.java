/*
 * Models a BasicSafetyMessage as an ASN.1 SEQUENCE with three components, each kept by index in
 * the inherited mComponents array: core data at 0, a PartII list at 1 and a Regional list at 2.
 * Typed getters and setters cast values out of those slots and store values into them. The has and
 * delete methods for slots 1 and 2 pass presence tracking to the Sequence base. The nested PartII
 * and Regional classes are SEQUENCE OF lists whose elements pair an integer id with an OpenType
 * value that a table constraint ties to that id. Each class builds one static type descriptor,
 * returned by both getTypeInfo and getStaticTypeInfo.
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
import com.obvivia.metadata.FieldInfo;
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
 * Slots 0, 1 and 2 are fixed to coreData, partII and regional. The accessors, createInstance,
 * initComponents and the field list in c_typeinfo all use this same order, so changing one without
 * the others puts components in the wrong slots.
 */
public class BasicSafetyMessage extends Sequence {

    /**
     * Allocates the three slots but leaves each one null. Call initComponents or the setters
     * before reading a component.
     */
    public BasicSafetyMessage() {
        mComponents = new AbstractData[3];
    }

    /**
     * Stores the three arguments in slot order exactly as given, so a null argument leaves that
     * slot null.
     */
    public BasicSafetyMessage(BSMcoreData _coreData, PartII _partII, Regional _regional) {
        mComponents = new AbstractData[3];
        setCoreData(_coreData);
        setPartII(_partII);
        setRegional(_regional);
    }

    /**
     * Sets only the core data, so the partII and regional slots stay null.
     */
    public BasicSafetyMessage(BSMcoreData _coreData) {
        mComponents = new AbstractData[3];
        setCoreData(_coreData);
    }

    /**
     * Puts a new default instance in every slot and discards any value already set.
     */
    public void initComponents() {
        mComponents[0] = new BSMcoreData();
        mComponents[1] = new PartII();
        mComponents[2] = new Regional();
    }

    /**
     * Returns a new empty component for a slot, using the same index-to-type mapping as
     * initComponents. Any index outside 0 to 2 throws InternalError.
     */
    public AbstractData createInstance(int index) {
        switch (index) {
            case 0:
                return new BSMcoreData();
            case 1:
                return new PartII();
            case 2:
                return new Regional();
            default:
                throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Casts slot 0 without any check and returns null if the slot was never set.
     */
    public BSMcoreData getCoreData() {
        return (BSMcoreData) mComponents[0];
    }

    public void setCoreData(BSMcoreData value) {
        mComponents[0] = value;
    }

    public PartII getPartII() {
        return (PartII) mComponents[1];
    }

    public void setPartII(PartII value) {
        mComponents[1] = value;
    }

    /**
     * The Sequence base decides presence through componentIsPresent, not this class through a null
     * check.
     */
    public boolean hasPartII() {
        return componentIsPresent(1);
    }

    /**
     * Marks slot 1 absent through the base class. Only partII and regional have has and delete
     * methods; coreData has neither.
     */
    public void deletePartII() {
        setComponentAbsent(1);
    }


    /**
     * A list whose size constraint allows 1 to 8 elements. Each element pairs a PartII_Id with an
     * OpenType payload.
     */
    public static class PartII extends SequenceOf<PartII.Sequence_> {
        public PartII() {
        }

        public PartII(Sequence_[] value) {
            super(value);
        }

        /**
         * An element with two slots: index 0 holds the id and index 1 holds the open value, whose
         * type the id selects.
         */
        public static class Sequence_ extends Sequence {

            public Sequence_() {
                mComponents = new AbstractData[2];
            }

            public Sequence_(PartII_Id _partII_Id, OpenType _partII_Value) {
                mComponents = new AbstractData[2];
                setPartII_Id(_partII_Id);
                setPartII_Value(_partII_Value);
            }

            /**
             * Gives both slots new default values and replaces any that were set before.
             */
            public void initComponents() {
                mComponents[0] = new PartII_Id();
                mComponents[1] = new OpenType();
            }

            /**
             * Uses the same mapping as initComponents: 0 gives the id and 1 gives the OpenType.
             * Any other index throws InternalError.
             */
            public AbstractData createInstance(int index) {
                switch (index) {
                    case 0:
                        return new PartII_Id();
                    case 1:
                        return new OpenType();
                    default:
                        throw new InternalError("AbstractCollection.createInstance()");
                }
            }

            public PartII_Id getPartII_Id() {
                return (PartII_Id) mComponents[0];
            }

            public void setPartII_Id(PartII_Id value) {
                mComponents[0] = value;
            }

            public OpenType getPartII_Value() {
                return (OpenType) mComponents[1];
            }

            public void setPartII_Value(OpenType value) {
                mComponents[1] = value;
            }

            /**
             * partII-Id is an integer from 0 to 63 that is also constrained by index 0 of
             * DSRC.bSMpartIIExtension. partII-Value is an open type whose ComponentRelation points
             * back to field 0 of this same Sequence_, so the id picks the value's type from index
             * 1 of that set. The tag decoders map tag -32768 to field 0 and tag -32767 to field 1.
             */
            private final static SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[]{16},
                    new XTags(0, null, "SEQUENCE", null)),
                    new QName("syritra.dsrc", "BasicSafetyMessage$PartII$Sequence_"), new QName("builtin", "SEQUENCE"),
                    786970, null,
                    new FieldsList((FieldInfo[]) (Object) new SequenceFieldInfo[]{new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[]{-32768},
                    new XTags(0, null, "PartII-Id", null)), new QName("syritra.dsrc", "PartII_Id"),
                    new QName("DSRC", "PartII-Id"), 786458,
                    new Intersection(new ValueRangeConstraint(new AbstractBounds(new PartII_Id(0), new PartII_Id(63), 0)),
                    new TableConstraint(DSRC.bSMpartIIExtension, 0)), new Bounds(new Long(0L), new Long(63L)), null)),
                    "partII-Id", 0, 274, null),
                    new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[]{-32767},
                    new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"),
                    new QName("builtin", "OpenType"), 1835034,
                    new ComponentRelationConstraint(new TableConstraint(DSRC.bSMpartIIExtension, 1),
                    new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0,
                    new FieldInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$PartII$Sequence_"), 0), 0)})),
                    new ComponentRelationConstraint(new TableConstraint(DSRC.bSMpartIIExtension, 1),
                    new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0,
                    new FieldInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$PartII$Sequence_"), 0), 0)})))),
                    "partII-Value", 1, 2, null)}), 0,
                    new TagDecoders(new TagDecoder[]{new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32768,
                    0)}), new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32767, 1)})}), 0, null,
                    null);

            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }


        }

        /**
         * Supplies a new empty Sequence_ for each element that the SequenceOf base creates.
         */
        public AbstractData createInstance() {
            return new Sequence_();
        }

        /**
         * The list descriptor carries tag -32767 and a size bound of 1 to 8. It names its element
         * type by the QName BasicSafetyMessage$PartII$Sequence_, which must match the name in the
         * nested class's descriptor.
         */
        private final static ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[]{-32767},
                new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "BasicSafetyMessage$PartII"),
                new QName("builtin", "SEQUENCE OF"), 786458,
                new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))),
                new Bounds(new Long(1L), new Long(8L)),
                new TypeInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$PartII$Sequence_")));

        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        /**
         * Returns the same shared descriptor as getTypeInfo, and no instance is needed.
         */
        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }


    }

    /**
     * Casts slot 2 and returns null if the slot was never set.
     */
    public Regional getRegional() {
        return (Regional) mComponents[2];
    }

    public void setRegional(Regional value) {
        mComponents[2] = value;
    }

    /**
     * The Sequence base reports presence for slot 2, as it does for partII.
     */
    public boolean hasRegional() {
        return componentIsPresent(2);
    }

    /**
     * Marks slot 2 absent, leaving the core data and partII untouched.
     */
    public void deleteRegional() {
        setComponentAbsent(2);
    }


    /**
     * A list whose size constraint allows 1 to 4 elements. It mirrors PartII, but each element
     * pairs a RegionId with a regional extension value.
     */
    public static class Regional extends SequenceOf<Regional.Sequence_> {
        public Regional() {
        }

        public Regional(Sequence_[] value) {
            super(value);
        }

        /**
         * An element with two slots: index 0 holds the region id and index 1 holds the OpenType
         * extension that the id selects.
         */
        public static class Sequence_ extends Sequence {

            public Sequence_() {
                mComponents = new AbstractData[2];
            }

            public Sequence_(RegionId _regionId, OpenType _regExtValue) {
                mComponents = new AbstractData[2];
                setRegionId(_regionId);
                setRegExtValue(_regExtValue);
            }

            public void initComponents() {
                mComponents[0] = new RegionId();
                mComponents[1] = new OpenType();
            }

            public AbstractData createInstance(int index) {
                switch (index) {
                    case 0:
                        return new RegionId();
                    case 1:
                        return new OpenType();
                    default:
                        throw new InternalError("AbstractCollection.createInstance()");
                }
            }

            public RegionId getRegionId() {
                return (RegionId) mComponents[0];
            }

            public void setRegionId(RegionId value) {
                mComponents[0] = value;
            }

            public OpenType getRegExtValue() {
                return (OpenType) mComponents[1];
            }

            public void setRegExtValue(OpenType value) {
                mComponents[1] = value;
            }

            /**
             * regionId is an integer from 0 to 255, also constrained by index 0 of
             * REGION.reg_BasicSafetyMessage. The ComponentRelation on regExtValue refers to field
             * 0 of this Sequence_, so the region id picks the extension type from index 1 of that
             * set. Tags -32768 and -32767 decode to fields 0 and 1.
             */
            private final static SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[]{16},
                    new XTags(0, null, "SEQUENCE", null)),
                    new QName("syritra.dsrc", "BasicSafetyMessage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"),
                    786970, null,
                    new FieldsList((FieldInfo[]) (Object) new SequenceFieldInfo[]{new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[]{-32768},
                    new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"),
                    new QName("DSRC", "RegionId"), 786458,
                    new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)),
                    new TableConstraint(REGION.reg_BasicSafetyMessage, 0)), new Bounds(new Long(0L), new Long(255L)),
                    null)), "regionId", 0, 274, null),
                    new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[]{-32767},
                    new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"),
                    new QName("builtin", "OpenType"), 1835034,
                    new ComponentRelationConstraint(new TableConstraint(REGION.reg_BasicSafetyMessage, 1),
                    new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0,
                    new FieldInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$Regional$Sequence_"), 0), 0)})),
                    new ComponentRelationConstraint(new TableConstraint(REGION.reg_BasicSafetyMessage, 1),
                    new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0,
                    new FieldInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$Regional$Sequence_"), 0), 0)})))),
                    "regExtValue", 1, 2, null)}), 0,
                    new TagDecoders(new TagDecoder[]{new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32768,
                    0)}), new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32767, 1)})}), 0, null,
                    null);

            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }


        }

        /**
         * Creates each new list element as an empty Sequence_.
         */
        public AbstractData createInstance() {
            return new Sequence_();
        }

        /**
         * Uses tag -32766, which differs from PartII's -32767, so the outer message can tell the
         * two lists apart. The size is bounded 1 to 4.
         */
        private final static ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[]{-32766},
                new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "BasicSafetyMessage$Regional"),
                new QName("builtin", "SEQUENCE OF"), 786458,
                new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))),
                new Bounds(new Long(1L), new Long(4L)),
                new TypeInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$Regional$Sequence_")));

        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }


    }

    /**
     * coreData takes its field list and tag decoders from BSMcoreData by name, and partII and
     * regional are named by QName. The outer decoders follow field order. At position 0 only tag
     * -32768, coreData, is accepted. At position 1, tag -32767 means partII and tag -32766 means
     * regional. At position 2 only -32766 is accepted. For example, core data followed directly by
     * tag -32766 decodes as regional, and partII is left absent.
     */
    private final static SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[]{16},
            new XTags(0, null, "BasicSafetyMessage", null)), new QName("syritra.dsrc", "BasicSafetyMessage"),
            new QName("DSRC", "BasicSafetyMessage"), 786462, null,
            new FieldsList((FieldInfo[]) (Object) new SequenceFieldInfo[]{new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[]{-32768},
            new XTags(0, null, "BSMcoreData", null)), new QName("syritra.dsrc", "BSMcoreData"),
            new QName("DSRC", "BSMcoreData"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BSMcoreData")), 0,
            new TagDecodersRef(new QName("syritra.dsrc", "BSMcoreData")), 0, null, null)), "coreData", 0, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$PartII")), "partII", 1, 3,
            null),
            new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "BasicSafetyMessage$Regional")), "regional",
            2, 3, null)}), 0,
            new TagDecoders(new TagDecoder[]{new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32768,
            0)}),
            new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32767, 1),
            new TagDecoderElement((short) -32766, 2)}),
            new TagDecoder(new TagDecoderElement[]{new TagDecoderElement((short) -32766, 2)})}), 0, null, null);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Lets callers get the message descriptor without building an instance.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }


}
