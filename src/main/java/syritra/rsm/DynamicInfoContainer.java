/*
 * Holds an ASN.1 SEQUENCE of six components: a priority, a kind of information, a sign text, a
 * list of congestion entries, a situational container and an incidents container. Only the last
 * four have has/delete methods. Each component sits at a fixed slot in the inherited mComponents
 * array. The accessors, initComponents, createInstance and the field list in c_typeinfo all use
 * the same slot numbers 0 to 5, so a change to one must be made in all of them. Nested Priority
 * and CongestionInfo supply the enumeration for slot 0 and the bounded list for slot 3, each with
 * its own static metadata.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class DynamicInfoContainer extends Sequence {
    public DynamicInfoContainer() {
        // One slot per component in field order; every slot stays null until a setter or
        // initComponents fills it.
        mComponents = new AbstractData[6];
    }
    
    /**
     * Stores each argument in its slot through the setters, so a null argument is stored as given.
     */
    public DynamicInfoContainer(Priority priority, TypeOfDynamicInfo typeOfInfo, IA5String dmsSignString,
            CongestionInfo congestionInfo, SituationalContainer situationalInfo, IncidentsContainer incidentsInfo) {
        mComponents = new AbstractData[6];
        setPriority(priority);
        setTypeOfInfo(typeOfInfo);
        setDmsSignString(dmsSignString);
        setCongestionInfo(congestionInfo);
        setSituationalInfo(situationalInfo);
        setIncidentsInfo(incidentsInfo);
    }
    
    /**
     * Fills only the two components that have no has/delete methods; slots 2 to 5 remain null.
     */
    public DynamicInfoContainer(Priority priority, TypeOfDynamicInfo typeOfInfo) {
        mComponents = new AbstractData[6];
        setPriority(priority);
        setTypeOfInfo(typeOfInfo);
    }
    

    /**
     * Puts a default into every slot: the first named value for each enumeration and an empty
     * instance of each of the other four types. These defaults match createInstance case by case.
     */
    public void initComponents() {
        mComponents[0] = Priority.low_priority;
        mComponents[1] = TypeOfDynamicInfo.road_work;
        mComponents[2] = new IA5String();
        mComponents[3] = new CongestionInfo();
        mComponents[4] = new SituationalContainer();
        mComponents[5] = new IncidentsContainer();
    }
    
    /**
     * Returns a default for one slot, for example index 3 yields a new empty CongestionInfo list;
     * slots 0 and 1 return shared enumeration constants rather than new objects.
     */
    public AbstractData createInstance(int index) {
        switch (index) {
        case 0:
            return Priority.low_priority;
        
        case 1:
            return TypeOfDynamicInfo.road_work;
        
        case 2:
            return new IA5String();
        
        case 3:
            return new CongestionInfo();
        
        case 4:
            return new SituationalContainer();
        
        case 5:
            return new IncidentsContainer();
        
        default:
            // An index outside 0 to 5 has no component, so it fails with an InternalError instead
            // of returning null.
            throw new InternalError("AbstractCollection.createInstance()");
        }
    }
    
    public Priority getPriority() {
        // Returns null until the slot has been set or initialized.
        return (Priority) mComponents[0];
    }
    
    public void setPriority(Priority priority) {
        mComponents[0] = priority;
    }
    
    /**
     * Enumeration with four named values, 0 to 3, each held as a shared instance; outside code
     * cannot create new instances because the constructors are private or protected.
     */
    public static final class Priority extends Enumerated {
        private Priority() {
            super(0);
        }
        
        protected Priority(long value) {
            super(value);
        }
        
        public static final class Value {
            /**
             * Raw numbers that match the constants below; for example, Value.critical is 3, the
             * number held by the critical instance.
             */
            public static final long low_priority = 0;
            
            public static final long medium_priority = 1;
            
            public static final long high_priority = 2;
            
            public static final long critical = 3;
        }
        
        /**
         * The index in this array equals the numeric value, and indexOfValue and valueOf rely on
         * that.
         */
        private static final Priority[] cNamedNumbers = {new Priority(), // low-priority(0)
                new Priority(1), // medium-priority(1)
                new Priority(2), // high-priority(2)
                new Priority(3) // critical(3)
        };
        
        public static final Priority low_priority = cNamedNumbers[0];
        
        public static final Priority medium_priority = cNamedNumbers[1];
        
        public static final Priority high_priority = cNamedNumbers[2];
        
        public static final Priority critical = cNamedNumbers[3];
        
        protected static final long cFirstNumber = 0;
        
        protected static final boolean cLinearNumbers = false;
        
        /**
         * Returns the internal array itself, the same one that valueOf reads from.
         */
        public Enumerated[] getNamedNumbers() {
            return cNamedNumbers;
        }
        
        public boolean hasLinearNumbers() {
            return cLinearNumbers;
        }
        
        public long getFirstNumber() {
            return cFirstNumber;
        }
        
        /**
         * Values 0 to 3 map to themselves, so 2 gives index 2, while -1 or 4 give -1.
         */
        public static int indexOfValue(long value) {
            if (value < 0 || value > 3) {
                return -1;
            }
            return (int) value;
        }
        
        /**
         * Returns the shared constant, so valueOf(3) == critical holds; input out of range, such
         * as 9, yields null rather than an exception.
         */
        public static Priority valueOf(long value) {
            int inx = indexOfValue(value);
            if (inx < 0) {
                return null;
            }
            return cNamedNumbers[inx];
        }
        
        /**
         * Works from the stored number, so an instance made with an unlisted value through the
         * protected constructor reports -1.
         */
        public int indexOf() {
            return indexOfValue(mValue);
        }
        
        public Enumerated lookupValue(long value) {
            return valueOf(value);
        }
        
        /**
         * Must stay after the constants: Java runs static initializers in text order, so declaring
         * it earlier would pass null instead of low_priority as the default.
         */
        private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {(short) 0xFFFF8000},
            new XTags(0, null, "ENUMERATED", null)), new QName("syritra.rsm", "DynamicInfoContainer$Priority"),
            new QName("builtin", "ENUMERATED"), 0xC001A, null, new MemberList(
            new MemberListElement[] { new MemberListElement("low-priority", 0),
                    new MemberListElement("medium-priority", 1), new MemberListElement("high-priority", 2),
                    new MemberListElement("critical", 3) }), 0, Priority.low_priority);
        
        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }
        
        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }
    }
    
    public TypeOfDynamicInfo getTypeOfInfo() {
        return (TypeOfDynamicInfo) mComponents[1];
    }
    
    public void setTypeOfInfo(TypeOfDynamicInfo typeOfInfo) {
        mComponents[1] = typeOfInfo;
    }
    
    public IA5String getDmsSignString() {
        return (IA5String) mComponents[2];
    }
    
    public void setDmsSignString(IA5String dmsSignString) {
        mComponents[2] = dmsSignString;
    }
    
    public boolean hasDmsSignString() {
        // Presence is decided by the base class, not by a null check here.
        return componentIsPresent(2);
    }
    
    public void deleteDmsSignString() {
        setComponentAbsent(2);
    }
    
    public CongestionInfo getCongestionInfo() {
        return (CongestionInfo) mComponents[3];
    }
    
    public void setCongestionInfo(CongestionInfo congestionInfo) {
        mComponents[3] = congestionInfo;
    }
    
    public boolean hasCongestionInfo() {
        return componentIsPresent(3);
    }
    
    public void deleteCongestionInfo() {
        setComponentAbsent(3);
    }
    
    /**
     * Sequence-of holding between 1 and 30 elements of the top-level syritra.rsm.CongestionInfo.
     * This nested class has the same simple name, so the element type must be written fully
     * qualified.
     */
    public static class CongestionInfo extends SequenceOf<syritra.rsm.CongestionInfo> {
        public CongestionInfo() {
        }
        
        public CongestionInfo(syritra.rsm.CongestionInfo[] elements) {
            super(elements);
        }
        
        /**
         * Each new list entry is a new top-level CongestionInfo, not this nested list type.
         */
        public AbstractData createInstance() {
            return new syritra.rsm.CongestionInfo();
        }
        
        /**
         * Limits the list length to between 1 and 30 entries and refers to the element type by
         * qualified name instead of by class.
         */
        private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short) 0xFFFF8003},
            new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.rsm", "DynamicInfoContainer$CongestionInfo"),
            new QName("builtin", "SEQUENCE OF"), 0xC001A, new SizeConstraint(new ValueRangeConstraint(
                new AbstractBounds(new INTEGER(1), new INTEGER(30), 0))), new Bounds(new Long(1), new Long(30)),
            new TypeInfoRef(new QName("syritra.rsm", "CongestionInfo")));
        
        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }
        
        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }
    }
    
    public SituationalContainer getSituationalInfo() {
        return (SituationalContainer) mComponents[4];
    }
    
    public void setSituationalInfo(SituationalContainer situationalInfo) {
        mComponents[4] = situationalInfo;
    }
    
    public boolean hasSituationalInfo() {
        return componentIsPresent(4);
    }
    
    public void deleteSituationalInfo() {
        setComponentAbsent(4);
    }
    
    public IncidentsContainer getIncidentsInfo() {
        return (IncidentsContainer) mComponents[5];
    }
    
    public void setIncidentsInfo(IncidentsContainer incidentsInfo) {
        mComponents[5] = incidentsInfo;
    }
    
    public boolean hasIncidentsInfo() {
        return componentIsPresent(5);
    }
    
    public void deleteIncidentsInfo() {
        setComponentAbsent(5);
    }
    
    /**
     * The field order and indexes 0 to 5 match the mComponents slots. Priority and CongestionInfo
     * are referenced by the names of the nested classes' metadata, while the other four field
     * types are described inline. The sign text carries a size limit of 1 to 100 intersected with
     * the IA5String permitted alphabet. There is one tag decoder per position. Those at positions
     * 0 and 1 map only to their own index. From position 2 onward, each maps to its own index and
     * every later one, so position 2 covers 2 to 5 and position 5 covers only 5.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null,
        "DynamicInfoContainer", null)), new QName("syritra.rsm", "DynamicInfoContainer"), new QName("RSM",
        "DynamicInfoContainer"), 0xC001E, null, new FieldsList(new SequenceFieldInfo[] {
            new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.rsm", "DynamicInfoContainer$Priority")),
                "priority", 0, 0x00000002, null),
            new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short) 0xFFFF8001},
                new XTags(0, null, "TypeOfDynamicInfo", null)), new QName("syritra.rsm", "TypeOfDynamicInfo"),
                new QName("RSM", "TypeOfDynamicInfo"), 0xC001E, null,
                new MemberList(new MemberListElement[] { new MemberListElement("road-work", 0),
                        new MemberListElement("road-closure", 1), new MemberListElement("travel-time", 2),
                        new MemberListElement("congestion", 3), new MemberListElement("incident", 4),
                        new MemberListElement("obstruction", 5), new MemberListElement("weather-alert", 6),
                        new MemberListElement("special-event", 7) }), 0, TypeOfDynamicInfo.road_work)), "typeOfInfo", 1,
                0x00000002, null),
            new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short) 0xFFFF8002}, new XTags(0, null,
                "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 0xC001A,
                new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1),
                    new INTEGER(100), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1),
                    new Long(100)), IA5StringPAInfo.paInfo)), "dmsSignString", 2, 0x00000003, null),
            new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.rsm", "DynamicInfoContainer$CongestionInfo")),
                "congestionInfo", 3, 0x00000003, null),
            new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short) 0xFFFF8004}, new XTags(0, null,
                "SituationalContainer", null)), new QName("syritra.rsm", "SituationalContainer"), new QName("RSM",
                "SituationalContainer"), 0xC001E, null, new FieldsRef(new QName("syritra.rsm", "SituationalContainer")),
                0, new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8000, 0),
                        new TagDecoderElement((short) 0xFFFF8001, 1), new TagDecoderElement((short) 0xFFFF8002, 2),
                        new TagDecoderElement((short) 0xFFFF8003, 3), new TagDecoderElement((short) 0xFFFF8004,
                            4) }), null)), "situationalInfo", 4, 0x00000003, null),
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short) 0xFFFF8005}, new XTags(0, null,
                "IncidentsContainer", null)), new QName("syritra.rsm", "IncidentsContainer"), new QName("RSM",
                "IncidentsContainer"), 0xC001E, null, new FieldsRef(new QName("syritra.rsm", "IncidentsContainer")), 0,
                new TagDecodersRef(new QName("syritra.rsm", "IncidentsContainer")), 0, null, null)), "incidentsInfo", 5,
                0x00000003, null), }), 0, new TagDecoders(new TagDecoder[] {
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8000, 0) }),
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8001, 1) }),
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8002, 2),
                    new TagDecoderElement((short) 0xFFFF8003, 3), new TagDecoderElement((short) 0xFFFF8004, 4),
                    new TagDecoderElement((short) 0xFFFF8005, 5) }),
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8003, 3),
                    new TagDecoderElement((short) 0xFFFF8004, 4), new TagDecoderElement((short) 0xFFFF8005, 5) }),
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8004, 4),
                    new TagDecoderElement((short) 0xFFFF8005, 5) }),
            new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 0xFFFF8005, 5) }), }), 0, null,
        null);
    
    /**
     * Returns the same object as the static method; this one is for callers holding an instance,
     * the static one for callers holding only the class.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
