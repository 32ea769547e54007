/*
 * Models a roadside safety message as an ASN.1 SEQUENCE of nine components held in the inherited
 * mComponents array, slot 0 for version through slot 8 for regional. Setters write slots directly
 * and getters cast them back, while the has and delete methods leave presence to the Sequence base
 * class. createInstance and initComponents build empty component objects using the same slot
 * indices. A static SequenceInfo, built once per class, gives the ASN.1 runtime each field's tag,
 * constraints, default and lookup tables, and its field indices must stay aligned with those
 * slots. The nested Regional list and its Sequence_ entries follow the same pattern, pairing a
 * region number with an open-typed extension.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.dsrc.RegionId;
import syritra.region.REGION;

/**
 * RoadsideSafetyMessage SEQUENCE
 */

public class RoadsideSafetyMessage extends Sequence {

    /**
     * Leaves all nine slots null, so every getter except getVersion returns null until a setter or
     * initComponents fills its slot.
     */
    public RoadsideSafetyMessage(){
        // The length nine must equal the number of fields in c_typeinfo and the number of cases in
        // createInstance; with a shorter array, setRegional would throw
        // ArrayIndexOutOfBoundsException when it writes slot 8.
        mComponents = new AbstractData[9];
    }

    /**
     * Takes all nine components in field order and hands each to its setter, so the argument order
     * must match slots 0 to 8; a null argument is simply stored as null.
     */
    public RoadsideSafetyMessage(
        Version version,
        CommonContainer commonContainer,
        ReducedSpeedZoneContainer rszContainer,
        CurveContainer curveContainer,
        StaticSignageContainer staticSignageContainer,
        SituationalContainer situationalContainer,
        DynamicInfoContainer dynamicInfoContainer,
        IncidentsContainer incidentsContainer,
        Regional regional
    ){
        // The array has to exist before the setters below run, since each one writes straight into
        // it.
        mComponents = new AbstractData[9];
        setVersion(version);
        setCommonContainer(commonContainer);
        setRszContainer(rszContainer);
        setCurveContainer(curveContainer);
        setStaticSignageContainer(staticSignageContainer);
        setSituationalContainer(situationalContainer);
        setDynamicInfoContainer(dynamicInfoContainer);
        setIncidentsContainer(incidentsContainer);
        setRegional(regional);
    }

    /**
     * Sets only commonContainer, the one component for which the class offers neither a has nor a
     * delete method; the other eight slots stay null until something sets them.
     */
    public RoadsideSafetyMessage(
        CommonContainer commonContainer
    ){
        // Allocated first for the same reason as in the other constructors: setCommonContainer
        // writes slot 1 of this array.
        mComponents = new AbstractData[9];
        setCommonContainer(commonContainer);
    }

    /**
     * Method: initComponents()
     *
     * Called to initialize component values.
     */
    public void initComponents() {
        // Overwrites all nine slots with new empty objects, including the optional containers and
        // regional, so anything set earlier is lost. The order matches createInstance and the
        // field indices in c_typeinfo.
        mComponents[0] = (AbstractData)new Version();
        mComponents[1] = (AbstractData)new CommonContainer();
        mComponents[2] = (AbstractData)new ReducedSpeedZoneContainer();
        mComponents[3] = (AbstractData)new CurveContainer();
        mComponents[4] = (AbstractData)new StaticSignageContainer();
        mComponents[5] = (AbstractData)new SituationalContainer();
        mComponents[6] = (AbstractData)new DynamicInfoContainer();
        mComponents[7] = (AbstractData)new IncidentsContainer();
        mComponents[8] = (AbstractData)new Regional();
    }

    /**
     * Method: createInstance(int componentIndex)
     *
     * This method creates a new instance of the component at the specified index.
     */
    public AbstractData createInstance(int componentIndex) {
        // Returns a fresh, empty object of the class that belongs in the given slot;
        // createInstance(5), for example, gives a SituationalContainer and createInstance(8) a
        // Regional. The object is returned to the caller and not stored in mComponents.
        switch( componentIndex ){
            case 0: return new Version();
            case 1: return new CommonContainer();
            case 2: return new ReducedSpeedZoneContainer();
            case 3: return new CurveContainer();
            case 4: return new StaticSignageContainer();
            case 5: return new SituationalContainer();
            case 6: return new DynamicInfoContainer();
            case 7: return new IncidentsContainer();
            case 8: return new Regional();
        }
        // Reached for any index outside 0 to 8, such as 9 or -1. InternalError is an Error, not an
        // Exception, so a catch (Exception e) block will not stop it.
        throw new InternalError("AbstractCollection.createInstance()");
    }

    /**
     * Default value 1 for field 0, referenced from c_typeinfo. This declaration must stay above
     * the static block that builds c_typeinfo: Java runs static initializers in textual order, and
     * a block that ran first would read version__default as null.
     */
    public static final Version version__default = new Version(1);

    /**
     * When slot 0 is present, its object is returned. Otherwise a clone of version__default (value
     * 1) comes back, so the caller never receives the shared static instance itself from this
     * branch.
     */
    public Version getVersion() {
        if (hasVersion())
            return (Version)mComponents[0];
        return (Version)version__default.clone();
    }

    public void setVersion( Version version ) {
        mComponents[0] = (AbstractData)version;
    }

    /**
     * Passes the shared version__default object itself, not a clone, so afterwards slot 0 and
     * version__default refer to the same object.
     */
    public void setVersionToDefault() {
        setVersion(version__default);
    }

    /**
     * Returns true regardless of state: version is the only field whose SequenceFieldInfo in
     * c_typeinfo carries a default value, and the other eight pass null there.
     */
    public boolean hasDefaultVersion() {
        return true;
    }

    /**
     * Presence is kept by the Sequence base class rather than read from slot 0 being null;
     * getVersion relies on this answer to choose between slot 0 and the default.
     */
    public boolean hasVersion() {
        return componentIsPresent(0);
    }

    /**
     * Marks slot 0 absent in the base class; once componentIsPresent(0) reports false, getVersion
     * serves a clone of version__default instead of the slot's object.
     */
    public void deleteVersion() {
        setComponentAbsent(0);
    }

    /**
     * Returned straight from slot 1 without a presence check; after the no-argument constructor it
     * stays null until set or until initComponents runs.
     */
    public CommonContainer getCommonContainer() {
        return (CommonContainer)mComponents[1];
    }

    /**
     * Like every setter here, this only assigns the slot; whether a stored null counts as absent
     * is left to the base class's componentIsPresent.
     */
    public void setCommonContainer( CommonContainer commonContainer ) {
        mComponents[1] = (AbstractData)commonContainer;
    }

    /**
     * Returns slot 2 as stored, without consulting hasRszContainer. The same holds for every
     * optional container getter below and for getRegional, so callers check presence first.
     */
    public ReducedSpeedZoneContainer getRszContainer() {
        return (ReducedSpeedZoneContainer)mComponents[2];
    }

    public void setRszContainer( ReducedSpeedZoneContainer rszContainer ) {
        mComponents[2] = (AbstractData)rszContainer;
    }

    public boolean hasRszContainer() {
        return componentIsPresent(2);
    }

    public void deleteRszContainer() {
        setComponentAbsent(2);
    }

    public CurveContainer getCurveContainer() {
        return (CurveContainer)mComponents[3];
    }

    public void setCurveContainer( CurveContainer curveContainer ) {
        mComponents[3] = (AbstractData)curveContainer;
    }

    public boolean hasCurveContainer() {
        return componentIsPresent(3);
    }

    public void deleteCurveContainer() {
        setComponentAbsent(3);
    }

    /**
     * Unlike rszContainer and curveContainer, this container's shell in c_typeinfo carries no
     * name-keyed decoder table (its last argument there is null), as is also true for
     * dynamicInfoContainer and incidentsContainer.
     */
    public StaticSignageContainer getStaticSignageContainer() {
        return (StaticSignageContainer)mComponents[4];
    }

    public void setStaticSignageContainer( StaticSignageContainer staticSignageContainer ) {
        mComponents[4] = (AbstractData)staticSignageContainer;
    }

    public boolean hasStaticSignageContainer() {
        return componentIsPresent(4);
    }

    public void deleteStaticSignageContainer() {
        setComponentAbsent(4);
    }

    /**
     * Slot 5 holds a SituationalContainer, the only component that c_typeinfo describes with a
     * ChoiceInfo. The decoder there maps five tags, -32768 to -32764, to alternatives 0 to 4, so
     * the value carries one alternative rather than a set of fields.
     */
    public SituationalContainer getSituationalContainer() {
        return (SituationalContainer)mComponents[5];
    }

    public void setSituationalContainer( SituationalContainer situationalContainer ) {
        mComponents[5] = (AbstractData)situationalContainer;
    }

    public boolean hasSituationalContainer() {
        return componentIsPresent(5);
    }

    public void deleteSituationalContainer() {
        setComponentAbsent(5);
    }

    /**
     * Its tag in c_typeinfo is -32762, the value the outer tag decoders map back to index 6;
     * changing either one without the other breaks the lookup.
     */
    public DynamicInfoContainer getDynamicInfoContainer() {
        return (DynamicInfoContainer)mComponents[6];
    }

    public void setDynamicInfoContainer( DynamicInfoContainer dynamicInfoContainer ) {
        mComponents[6] = (AbstractData)dynamicInfoContainer;
    }

    public boolean hasDynamicInfoContainer() {
        return componentIsPresent(6);
    }

    public void deleteDynamicInfoContainer() {
        setComponentAbsent(6);
    }

    public IncidentsContainer getIncidentsContainer() {
        return (IncidentsContainer)mComponents[7];
    }

    public void setIncidentsContainer( IncidentsContainer incidentsContainer ) {
        mComponents[7] = (AbstractData)incidentsContainer;
    }

    public boolean hasIncidentsContainer() {
        return componentIsPresent(7);
    }

    public void deleteIncidentsContainer() {
        setComponentAbsent(7);
    }

    /**
     * Slot 8 holds the Regional list. c_typeinfo describes this field only by the QName of
     * Regional, and Regional's own c_typeinfo holds its tag and its size limit.
     */
    public Regional getRegional() {
        return (Regional)mComponents[8];
    }

    /**
     * Stores the list as given; this setter does not check the one-to-four size limit in
     * Regional's type info.
     */
    public void setRegional( Regional regional ) {
        mComponents[8] = (AbstractData)regional;
    }

    public boolean hasRegional() {
        return componentIsPresent(8);
    }

    public void deleteRegional() {
        setComponentAbsent(8);
    }

    // Subclass: Regional
    public static class Regional extends SequenceOf< RoadsideSafetyMessage.Regional.Sequence_> {

        /*
         * SequenceOf default constructor
         */
        public Regional(){
        }

        /*
         * SequenceOf constructor
         */
        public Regional( Sequence_[] components ){
            // Passes the element array to SequenceOf unchanged. Nothing here applies the
            // one-to-four limit from c_typeinfo, so an empty or five-element array is accepted at
            // construction.
            super(components);
        }

        // Subclass: Regional.Sequence_
        public static class Sequence_ extends Sequence {

            /**
             * One Regional entry with two slots, neither of which has a has or delete method:
             * regionId at 0 and regExtValue at 1. Both start as null.
             */
            public Sequence_(){
                mComponents = new AbstractData[2];
            }

            public Sequence_(
                RegionId regionId,
                OpenType regExtValue
            ){
                // Array first, since both setters write into it.
                mComponents = new AbstractData[2];
                setRegionId(regionId);
                setRegExtValue(regExtValue);
            }

            /**
             * Method: initComponents()
             *
             * Called to initialize component values.
             */
            public void initComponents() {
                // Fills both slots with new empty objects, in the same order createInstance uses.
                mComponents[0] = (AbstractData)new RegionId();
                mComponents[1] = (AbstractData)new OpenType();
            }

            /**
             * Method: createInstance(int componentIndex)
             *
             * This method creates a new instance of the component at the specified index.
             */
            public AbstractData createInstance(int componentIndex) {
                // Only 0 (RegionId) and 1 (OpenType) are valid; any other index throws
                // InternalError.
                switch( componentIndex ){
                    case 0: return new RegionId();
                    case 1: return new OpenType();
                }
                throw new InternalError("AbstractCollection.createInstance()");
            }

            public RegionId getRegionId() {
                return (RegionId)mComponents[0];
            }

            /**
             * Through the component relation in c_typeinfo, regionId selects the table row that
             * governs regExtValue. Changing regionId without replacing regExtValue can leave the
             * pair out of step.
             */
            public void setRegionId( RegionId regionId ) {
                mComponents[0] = (AbstractData)regionId;
            }

            public OpenType getRegExtValue() {
                return (OpenType)mComponents[1];
            }

            public void setRegExtValue( OpenType regExtValue ) {
                mComponents[1] = (AbstractData)regExtValue;
            }

            //------------------------------------------------------------------
            // TYPE INFORMATION
            //------------------------------------------------------------------

            private static final SequenceInfo c_typeinfo;

            static {
                // Describes the entry for the runtime. regionId is limited to 0 through 255 and,
                // through the Intersection, must also satisfy the table constraint on
                // REGION.reg_RoadsideSafetyMessage. regExtValue is an open type whose component
                // relation points back at field 0 of this same type (regionId), so the table row
                // that regionId picks decides how regExtValue is read. The two TagDecoders offer
                // only tag -32768 at position 0 and only -32767 at position 1, because neither
                // field can be skipped.
                c_typeinfo = 
                    new SequenceInfo( 
                        new Tags( 
                            new short[] {
                                (short)16
                            }, 
                            new XTags( 
                                0, 
                                null, 
                                "SEQUENCE", 
                                null ) ),
                        new QName( "syritra.rsm", "RoadsideSafetyMessage$Regional$Sequence_" ),
                        new QName( "builtin", "SEQUENCE" ),
                        786970,
                        null,
                        new FieldsList( (FieldInfo[])(Object)new SequenceFieldInfo[] {
                            new SequenceFieldInfo( 
                                new TypeInfoRef( 
                                    new IntegerInfo( 
                                        new Tags( 
                                            new short[] {
                                                (short)-32768
                                            }, 
                                            new XTags( 
                                                0, 
                                                null, 
                                                "RegionId", 
                                                null ) ),
                                        new QName( "syritra.dsrc", "RegionId" ),
                                        new QName( "DSRC", "RegionId" ),
                                        786458,
                                        new Intersection( 
                                            new ValueRangeConstraint( 
                                                new AbstractBounds( 
                                                    new RegionId( 0 ),
                                                    new RegionId( 255 ),
                                                    0 ) ),
                                            new TableConstraint(REGION.reg_RoadsideSafetyMessage,0)),
                                        new Bounds( 
                                            new Long( 0 ),
                                            new Long( 255 ) ),
                                        null ) ),
                                "regionId",
                                0,
                                274,
                                null ),
                            new SequenceFieldInfo( 
                                new TypeInfoRef( 
                                    new OpenTypeInfo( 
                                        new Tags( 
                                            new short[] {
                                                (short)-32767
                                            }, 
                                            new XTags( 
                                                0, 
                                                null, 
                                                "OPEN_TYPE", 
                                                null ) ),
                                        new QName( "com.obvivia.asn1", "OpenType" ),
                                        new QName( "builtin", "OpenType" ),
                                        1835034,
                                        new ComponentRelationConstraint(
                                            new TableConstraint(REGION.reg_RoadsideSafetyMessage,1),
                                            new ComponentRelations(
                                                new ComponentRelation[]{
                                                    new ComponentRelation(0,
                                                        new FieldInfoRef(
                                                            new QName("syritra.rsm","RoadsideSafetyMessage$Regional$Sequence_"),0),0)})),
                                        new ComponentRelationConstraint(
                                            new TableConstraint(REGION.reg_RoadsideSafetyMessage,1),
                                            new ComponentRelations(
                                                new ComponentRelation[]{
                                                    new ComponentRelation(0,
                                                        new FieldInfoRef(
                                                            new QName("syritra.rsm","RoadsideSafetyMessage$Regional$Sequence_"),0),0)})))),
                                "regExtValue",
                                1,
                                2,
                                null ) } ),
                        0,
                        new TagDecoders( 
                            new TagDecoder[] {
                                new TagDecoder( 
                                    new TagDecoderElement[] {
                                        new TagDecoderElement( (short)-32768, 0 ) } ),
                                new TagDecoder( 
                                    new TagDecoderElement[] {
                                        new TagDecoderElement( (short)-32767, 1 ) } ) } ),
                        0,
                        null,
                        null );
            }

            /**
             * This method and getStaticTypeInfo both return the single c_typeinfo built when
             * Sequence_ is initialized, so all entries share one metadata object.
             */
            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }

        }

        /**
         * Makes a new list element; every element it produces is an empty Sequence_ whose two
         * slots are still null.
         */
        public AbstractData createInstance(){
            return (AbstractData)new Sequence_();
        }

        //------------------------------------------------------------------
        // TYPE INFORMATION
        //------------------------------------------------------------------

        private static final ContainerInfo c_typeinfo;

        static {
            // The list's own tag, -32760, is the tag that the outer RoadsideSafetyMessage decoders
            // map to component 8, so the two must change together. The SizeConstraint and Bounds
            // both give 1 to 4 entries, so an empty list or a fifth entry falls outside them. The
            // element type is named by QName and resolved to Sequence_'s type info rather than
            // embedded here.
            c_typeinfo = 
                new ContainerInfo( 
                    new Tags( 
                        new short[] {
                            (short)-32760
                        }, 
                        new XTags( 
                            0, 
                            null, 
                            "SEQUENCE_OF", 
                            null ) ),
                    new QName( "syritra.rsm", "RoadsideSafetyMessage$Regional" ),
                    new QName( "builtin", "SEQUENCE OF" ),
                    786458,
                    new SizeConstraint(
                        new ValueRangeConstraint(
                            new AbstractBounds( 
                            new INTEGER( 1 ),
                            new INTEGER( 4 ),
                            0 ) ) ),
                    new Bounds( 
                        new Long( 1 ),
                        new Long( 4 ) ),
                    new TypeInfoRef(new QName("syritra.rsm","RoadsideSafetyMessage$Regional$Sequence_")));
        }

        /**
         * Returns the same static object for every Regional list.
         */
        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }

    }

    //------------------------------------------------------------------
    // TYPE INFORMATION
    //------------------------------------------------------------------

    private static final SequenceInfo c_typeinfo;

    static {
        // Top-level description used by the runtime: nine SequenceFieldInfo entries whose indices
        // 0 to 8 match the mComponents slots. version carries the range 0 to 255 and
        // version__default as its default. The containers embed SequenceInfo or ChoiceInfo shells
        // whose fields and tag decoders are fetched by name from each container class through
        // FieldsRef and TagDecodersRef, while regional refers to Regional only by QName. Tags run
        // from -32768 for version up to -32760 for regional, one per index.
        c_typeinfo = 
            new SequenceInfo( 
                new Tags( 
                    new short[] {
                        (short)16
                    }, 
                    new XTags( 
                        0, 
                        null, 
                        "RoadsideSafetyMessage", 
                        null ) ),
                new QName( "syritra.rsm", "RoadsideSafetyMessage" ),
                new QName( "RSM", "RoadsideSafetyMessage" ),
                786462,
                null,
                new FieldsList( (FieldInfo[])(Object)new SequenceFieldInfo[] {
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new IntegerInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32768
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "Version", 
                                        null ) ),
                                new QName( "syritra.rsm", "Version" ),
                                new QName( "RSM", "Version" ),
                                786458,
                                new ValueRangeConstraint( 
                                    new AbstractBounds( 
                                        new Version( 0 ),
                                        new Version( 255 ),
                                        0 ) ),
                                new Bounds( 
                                    new Long( 0 ),
                                    new Long( 255 ) ),
                                null ) ),
                        "version",
                        0,
                        3,
                        RoadsideSafetyMessage.version__default ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32767
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "CommonContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "CommonContainer" ),
                                new QName( "RSM", "CommonContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","CommonContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","CommonContainer")),
                                0,
                                null,
                                null)),
                        "commonContainer",
                        1,
                        2,
                        null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32766
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "ReducedSpeedZoneContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "ReducedSpeedZoneContainer" ),
                                new QName( "RSM", "ReducedSpeedZoneContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","ReducedSpeedZoneContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","ReducedSpeedZoneContainer")),
                                0,
                                null,
                                new XTagDecoders(
                                    new XTagDecoder[]{
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("flagman",5),
                                                        new XTagDecoderElement("laneStatus",0),
                                                        new XTagDecoderElement("peoplePresent",1),
                                                        new XTagDecoderElement("roadClosureDescription",3),
                                                        new XTagDecoderElement("roadWorkDescription",4),
                                                        new XTagDecoderElement("rszRegion",7),
                                                        new XTagDecoderElement("speedLimit",2),
                                                        new XTagDecoderElement("trucksEnteringLeaving",6)
                                                    })
                                            }),
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("flagman",5),
                                                        new XTagDecoderElement("peoplePresent",1),
                                                        new XTagDecoderElement("roadClosureDescription",3),
                                                        new XTagDecoderElement("roadWorkDescription",4),
                                                        new XTagDecoderElement("rszRegion",7),
                                                        new XTagDecoderElement("speedLimit",2),
                                                        new XTagDecoderElement("trucksEnteringLeaving",6)
                                                    })
                                            }),
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("flagman",5),
                                                        new XTagDecoderElement("roadClosureDescription",3),
                                                        new XTagDecoderElement("roadWorkDescription",4),
                                                        new XTagDecoderElement("rszRegion",7),
                                                        new XTagDecoderElement("speedLimit",2),
                                                        new XTagDecoderElement("trucksEnteringLeaving",6)
                                                    })
                                            }),null,null,null,null,null})
                            )),
                        "rszContainer",
                        2,
                        3,
                        null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32765
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "CurveContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "CurveContainer" ),
                                new QName( "RSM", "CurveContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","CurveContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","CurveContainer")),
                                0,
                                null,
                                new XTagDecoders(
                                    new XTagDecoder[]{
                                        null,
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("bankAngle",5),
                                                        new XTagDecoderElement("curveRegion",8),
                                                        new XTagDecoderElement("frictCoef",1),
                                                        new XTagDecoderElement("material",3),
                                                        new XTagDecoderElement("minRadius",4),
                                                        new XTagDecoderElement("obstaclePresent",6),
                                                        new XTagDecoderElement("reducedVisibility",7),
                                                        new XTagDecoderElement("surfaceCondition",2)
                                                    })
                                            }),
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("bankAngle",5),
                                                        new XTagDecoderElement("curveRegion",8),
                                                        new XTagDecoderElement("material",3),
                                                        new XTagDecoderElement("minRadius",4),
                                                        new XTagDecoderElement("obstaclePresent",6),
                                                        new XTagDecoderElement("reducedVisibility",7),
                                                        new XTagDecoderElement("surfaceCondition",2)
                                                    })
                                            }),
                                        new XSegmentedTagDecoder(
                                            new XTagDecoder[]{
                                                new XTagDecoderSegment(
                                                    null,
                                                    new XTagDecoderElement[]{
                                                        new XTagDecoderElement("bankAngle",5),
                                                        new XTagDecoderElement("curveRegion",8),
                                                        new XTagDecoderElement("material",3),
                                                        new XTagDecoderElement("minRadius",4),
                                                        new XTagDecoderElement("obstaclePresent",6),
                                                        new XTagDecoderElement("reducedVisibility",7)
                                                    })
                                            }),null,null,null,null,null})
                            )),
                        "curveContainer",
                        3,
                        3,
                        null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32764
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "StaticSignageContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "StaticSignageContainer" ),
                                new QName( "RSM", "StaticSignageContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","StaticSignageContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","StaticSignageContainer")),
                                0,
                                null,
                                null)),
                            "staticSignageContainer",
                            4,
                            3,
                            null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new ChoiceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32763
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "SituationalContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "SituationalContainer" ),
                                new QName( "RSM", "SituationalContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","SituationalContainer")),
                                0,
                                new TagDecoder(
                                    new TagDecoderElement[]{
                                        new TagDecoderElement((short)-32768,0),
                                        new TagDecoderElement((short)-32767,1),
                                        new TagDecoderElement((short)-32766,2),
                                        new TagDecoderElement((short)-32765,3),
                                        new TagDecoderElement((short)-32764,4)}),
                                null)),
                            "situationalContainer",
                            5,
                            3,
                            null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32762
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "DynamicInfoContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "DynamicInfoContainer" ),
                                new QName( "RSM", "DynamicInfoContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","DynamicInfoContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","DynamicInfoContainer")),
                                0,
                                null,
                                null)),
                            "dynamicInfoContainer",
                            6,
                            3,
                            null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new SequenceInfo( 
                                new Tags( 
                                    new short[] {
                                        (short)-32761
                                    }, 
                                    new XTags( 
                                        0, 
                                        null, 
                                        "IncidentsContainer", 
                                        null ) ),
                                new QName( "syritra.rsm", "IncidentsContainer" ),
                                new QName( "RSM", "IncidentsContainer" ),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","IncidentsContainer")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","IncidentsContainer")),
                                0,
                                null,
                                null)),
                            "incidentsContainer",
                            7,
                            3,
                            null ),
                    new SequenceFieldInfo( 
                        new TypeInfoRef( 
                            new QName("syritra.rsm","RoadsideSafetyMessage$Regional")),
                            "regional",
                            8,
                            3,
                            null ) } ),
                0,
                new TagDecoders( 
                    new TagDecoder[] {
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32768, 0 ),
                                new TagDecoderElement( (short)-32767, 1 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32767, 1 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32766, 2 ),
                                new TagDecoderElement( (short)-32765, 3 ),
                                new TagDecoderElement( (short)-32764, 4 ),
                                new TagDecoderElement( (short)-32763, 5 ),
                                new TagDecoderElement( (short)-32762, 6 ),
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32765, 3 ),
                                new TagDecoderElement( (short)-32764, 4 ),
                                new TagDecoderElement( (short)-32763, 5 ),
                                new TagDecoderElement( (short)-32762, 6 ),
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32764, 4 ),
                                new TagDecoderElement( (short)-32763, 5 ),
                                new TagDecoderElement( (short)-32762, 6 ),
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32763, 5 ),
                                new TagDecoderElement( (short)-32762, 6 ),
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32762, 6 ),
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32761, 7 ),
                                new TagDecoderElement( (short)-32760, 8 ) } ),
                        new TagDecoder( 
                            new TagDecoderElement[] {
                                new TagDecoderElement( (short)-32760, 8 ) } ) } ),
                0,
                null,
                new XTagDecoders(
                    new XTagDecoder[]{
                        null,
                        null,
                        new XSegmentedTagDecoder(
                            new XTagDecoder[]{
                                new XTagDecoderSegment(
                                    null,
                                    new XTagDecoderElement[]{
                                        new XTagDecoderElement("curveContainer",3),
                                        new XTagDecoderElement("dynamicInfoContainer",6),
                                        new XTagDecoderElement("incidentsContainer",7),
                                        new XTagDecoderElement("regional",8),
                                        new XTagDecoderElement("rszContainer",2),
                                        new XTagDecoderElement("situationalContainer",5),
                                        new XTagDecoderElement("staticSignageContainer",4)})}),
                        new XSegmentedTagDecoder(
                            new XTagDecoder[]{
                                new XTagDecoderSegment(
                                    null,
                                    new XTagDecoderElement[]{
                                        new XTagDecoderElement("curveContainer",3),
                                        new XTagDecoderElement("dynamicInfoContainer",6),
                                        new XTagDecoderElement("incidentsContainer",7),
                                        new XTagDecoderElement("regional",8),
                                        new XTagDecoderElement("situationalContainer",5),
                                        new XTagDecoderElement("staticSignageContainer",4)})}),
                        null,null,null,null,null})
                );
    }

    /**
     * Returns the static c_typeinfo. Its TagDecoders list has one entry per field position. Entry
     * 0 pairs tag -32768 with version and -32767 with commonContainer, and entry 1 offers only
     * commonContainer. Entries 2 to 8 each offer their own tag and every later one; entry 6, for
     * example, accepts -32762, -32761 or -32760 for indices 6, 7 or 8. No entry lists a later
     * field without commonContainer before it, matching its lack of has and delete methods.
     */
    public TypeInfo getTypeInfo() {
        // The FieldsList in c_typeinfo wraps a SequenceFieldInfo[] cast through Object to
        // FieldInfo[]. The array keeps its runtime type, so storing a FieldInfo that is not a
        // SequenceFieldInfo into it would throw ArrayStoreException.
        return c_typeinfo;
    }

    /**
     * Returns the same object as getTypeInfo. Its XTagDecoders are keyed by field name rather than
     * tag and list names alphabetically, not by index. Entries 0 and 1 are null, entry 2 maps the
     * seven names from rszContainer through regional, and entry 3 drops rszContainer. The
     * rszContainer and curveContainer shells carry similar name tables in which each later entry
     * omits the lowest-index name of the one before; curveContainer's entry 3, for example, no
     * longer lists frictCoef or surfaceCondition.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
