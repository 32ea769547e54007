/*
 * Models a message as a six-slot ASN.1 SEQUENCE built on the library's Sequence base: a time
 * stamp, a second value, a sequence number, a list of requests, a requestor description and a list
 * of regional extensions. Each field lives at a fixed index of the inherited mComponents array.
 * The constructors, initComponents, createInstance, the typed accessors and the static c_typeinfo
 * metadata all use that same index order. The nested Regional type holds Sequence_ entries, each
 * pairing a region number with an open-type value whose type is tied to that number through a
 * table constraint. getTypeInfo and getStaticTypeInfo hand out the same shared static metadata, so
 * every instance reports the same bounds and tag tables.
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot indices are 0 timeStamp, 1 second, 2 sequenceNumber, 3 requests, 4 requestor and 5
 * regional. timeStamp, sequenceNumber, requests and regional have has and delete methods, while
 * second and requestor do not.
 */
public class SignalRequestMessage extends Sequence {
    /**
     * Leaves all six slots null, so the getters return null until initComponents or the setters
     * fill them.
     */
    public SignalRequestMessage() {
        mComponents = new AbstractData[6];
    }

    /**
     * Assigns every slot in index order, and any argument that is null is stored as null.
     */
    public SignalRequestMessage(MinuteOfTheYear timeStamp, DSecond second, MsgCount sequenceNumber, SignalRequestList requests, RequestorDescription requestor, Regional regional) {
        mComponents = new AbstractData[6];
        setTimeStamp(timeStamp);
        setSecond(second);
        setSequenceNumber(sequenceNumber);
        setRequests(requests);
        setRequestor(requestor);
        setRegional(regional);
    }

    /**
     * Sets only second and requestor, the two fields without has or delete methods, and leaves
     * slots 0, 2, 3 and 5 null.
     */
    public SignalRequestMessage(DSecond second, RequestorDescription requestor) {
        mComponents = new AbstractData[6];
        setSecond(second);
        setRequestor(requestor);
    }

    /**
     * Replaces every slot with a new empty instance and discards values set before. The type at
     * each index must match createInstance and the cast in that slot's getter.
     */
    public void initComponents() {
        mComponents[0] = new MinuteOfTheYear();
        mComponents[1] = new DSecond();
        mComponents[2] = new MsgCount();
        mComponents[3] = new SignalRequestList();
        mComponents[4] = new RequestorDescription();
        mComponents[5] = new Regional();
    }

    /**
     * Builds a fresh empty component for one slot, using the same index-to-type mapping as
     * initComponents; for example, index 3 yields a SignalRequestList.
     */
    public AbstractData createInstance(int index) {
        AbstractData tmp = null;
        switch (index) {
            case 0: tmp = new MinuteOfTheYear(); break;
            case 1: tmp = new DSecond(); break;
            case 2: tmp = new MsgCount(); break;
            case 3: tmp = new SignalRequestList(); break;
            case 4: tmp = new RequestorDescription(); break;
            case 5: tmp = new Regional(); break;
            // Indices outside 0 to 5 have no field, so they fail with InternalError instead of
            // returning null.
            default:    throw new InternalError("AbstractCollection.createInstance()");
        }
        return tmp;
    }

    /**
     * The cast relies on slot 0 holding a MinuteOfTheYear, which the typed setter and the
     * constructors keep true; the result is null if the slot was never filled.
     */
    public MinuteOfTheYear getTimeStamp() {
        return (MinuteOfTheYear)(mComponents[0]);
    }

    /**
     * Set the 'timeStamp' field. This optional field has a tag of [0]
     */
    public void setTimeStamp(MinuteOfTheYear value) {
        mComponents[0] = value;
    }

    /**
     * Presence is decided by the base class through componentIsPresent on slot 0, not by a null
     * check here.
     */
    public boolean hasTimeStamp() {
        return (componentIsPresent(0));
    }

    /**
     * Marks slot 0 absent through the base class rather than assigning null directly.
     */
    public void deleteTimeStamp() {
        setComponentAbsent(0);
    }

    /**
     * c_typeinfo bounds this value to 0 through 65535, but setSecond stores whatever it is given
     * without checking that range.
     */
    public DSecond getSecond() {
        return (DSecond)(mComponents[1]);
    }

    /**
     * Set the 'second' field. This field has a tag of [1]
     */
    public void setSecond(DSecond value) {
        mComponents[1] = value;
    }

    /**
     * c_typeinfo bounds the sequence number to 0 through 127; like the other setters,
     * setSequenceNumber stores the value without checking it.
     */
    public MsgCount getSequenceNumber() {
        return (MsgCount)(mComponents[2]);
    }

    /**
     * Set the 'sequenceNumber' field. This optional field has a tag of [2]
     */
    public void setSequenceNumber(MsgCount value) {
        mComponents[2] = value;
    }

    public boolean hasSequenceNumber() {
        return (componentIsPresent(2));
    }

    public void deleteSequenceNumber() {
        setComponentAbsent(2);
    }

    /**
     * c_typeinfo limits this list to between 1 and 32 elements of SignalRequestPackage.
     */
    public SignalRequestList getRequests() {
        return (SignalRequestList)(mComponents[3]);
    }

    /**
     * Set the 'requests' field. This optional field has a tag of [3]
     */
    public void setRequests(SignalRequestList value) {
        mComponents[3] = value;
    }

    public boolean hasRequests() {
        return (componentIsPresent(3));
    }

    public void deleteRequests() {
        setComponentAbsent(3);
    }

    /**
     * The metadata for this field carries three name tables for RequestorDescription's own
     * elements, pairing names such as position and type with field numbers. The second table drops
     * type, and the third also drops position.
     */
    public RequestorDescription getRequestor() {
        return (RequestorDescription)(mComponents[4]);
    }

    /**
     * Set the 'requestor' field. This field has a tag of [4]
     */
    public void setRequestor(RequestorDescription value) {
        mComponents[4] = value;
    }

    /**
     * Returns the SEQUENCE OF defined below, which its own metadata limits to between 1 and 4
     * entries.
     */
    public Regional getRegional() {
        return (Regional)(mComponents[5]);
    }

    /**
     * Set the 'regional' field. This optional field has a tag of [5]
     */
    public void setRegional(Regional value) {
        mComponents[5] = value;
    }

    public boolean hasRegional() {
        return (componentIsPresent(5));
    }

    public void deleteRegional() {
        setComponentAbsent(5);
    }

    /**
     * Holds the regional extensions as a list of Sequence_ elements; createInstance supplies a new
     * empty element whenever the base class asks for one.
     */
    public static class Regional extends SequenceOf<Regional.Sequence_> {
        public Regional() {
            super();
        }

        /**
         * The elements array is handed straight to the SequenceOf base constructor.
         */
        public Regional(Regional.Sequence_[] elements) {
            super(elements);
        }

        public AbstractData createInstance() {
            return(new Regional.Sequence_());
        }

        /**
         * Each entry has two slots, index 0 for regionId and index 1 for regExtValue, and neither
         * has has or delete methods.
         */
        public static class Sequence_ extends Sequence {
            public Sequence_() {
                mComponents = new AbstractData[2];
            }

            /**
             * The metadata ties the type of regExtValue to the row that regionId selects in
             * REGION.reg_SignalRequestMessage, so the two arguments are meant to be chosen
             * together.
             */
            public Sequence_(RegionId regionId, OpenType regExtValue) {
                mComponents = new AbstractData[2];
                setRegionId(regionId);
                setRegExtValue(regExtValue);
            }

            /**
             * Fills both slots with new empty values of the same types createInstance returns.
             */
            public void initComponents() {
                mComponents[0] = new RegionId();
                mComponents[1] = new OpenType();
            }

            public AbstractData createInstance(int index) {
                AbstractData tmp = null;
                switch (index) {
                    case 0: tmp = new RegionId(); break;
                    case 1: tmp = new OpenType(); break;
                    default:    throw new InternalError("AbstractCollection.createInstance()");
                }
                return tmp;
            }

            public RegionId getRegionId() {
                return (RegionId)(mComponents[0]);
            }

            /**
             * Set the 'regionId' field. This field has a tag of [0]
             */
            public void setRegionId(RegionId value) {
                mComponents[0] = value;
            }

            /**
             * The ComponentRelation in c_typeinfo links this open type to field 0 of the same
             * entry. Changing regionId without changing this value can therefore leave the pair at
             * odds with the table.
             */
            public OpenType getRegExtValue() {
                return (OpenType)(mComponents[1]);
            }

            /**
             * Set the 'regExtValue' field. This field has a tag of [1]
             */
            public void setRegExtValue(OpenType value) {
                mComponents[1] = value;
            }

            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            /**
             * Describes one regional entry. regionId is an integer limited to 0 through 255 and
             * constrained by column 0 of REGION.reg_SignalRequestMessage. regExtValue is an open
             * type bound to column 1 of the same table through a relation to field 0. The two tag
             * decoders each map one tag value, one to field 0 and the other to field 1.
             */
            private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SignalRequestMessage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32768 }, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SignalRequestMessage, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null), new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequestMessage, 1), new ComponentRelations(new ComponentRelation[] { new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequestMessage$Regional$Sequence_"), 0), 0) })), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SignalRequestMessage, 1), new ComponentRelations(new ComponentRelation[] { new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SignalRequestMessage$Regional$Sequence_"), 0), 0) })))), "regExtValue", 1, 2, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32768, 0) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32767, 1) }) }), 0, null, null);

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }

        }

        /**
         * Limits Regional to between 1 and 4 entries and names Sequence_ as the element type by
         * qualified name rather than embedding its metadata.
         */
        private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] { -32763 }, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SignalRequestMessage$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalRequestMessage$Regional$Sequence_")));

        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }

    }

    /**
     * Lists the six fields in slot order with their bounds: timeStamp 0 to 527040, second 0 to
     * 65535, sequenceNumber 0 to 127 and requests 1 to 32 entries; regional points to Regional's
     * own metadata by name. The six tag decoders pair tag values with field indices for each
     * position, and their lists mirror the optional fields. Position 0 accepts field 0 or 1, and
     * position 2 accepts 2, 3 or 4. Each list ends at the next field without a delete method, or
     * at the last field.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "SignalRequestMessage", null)), new QName("syritra.dsrc", "SignalRequestMessage"), new QName("DSRC", "SignalRequestMessage"), 786462, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32768 }, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 1, 2, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32766 }, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "sequenceNumber", 2, 3, null), new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] { -32765 }, new XTags(0, null, "SignalRequestList", null)), new QName("syritra.dsrc", "SignalRequestList"), new QName("DSRC", "SignalRequestList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalRequestPackage")))), "requests", 3, 3, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32764 }, new XTags(0, null, "RequestorDescription", null)), new QName("syritra.dsrc", "RequestorDescription"), new QName("DSRC", "RequestorDescription"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RequestorDescription")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RequestorDescription")), 0, null, new XTagDecoders(new XTagDecoder[] { null, new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("name", 3), new XTagDecoderElement("position", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5), new XTagDecoderElement("type", 1) }) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("name", 3), new XTagDecoderElement("position", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5) }) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("name", 3), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5) }) }), null, null, null, null, null }))), "requestor", 4, 2, null), new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SignalRequestMessage$Regional")), "regional", 5, 3, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32768, 0), new TagDecoderElement((short) -32767, 1) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32767, 1) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32766, 2), new TagDecoderElement((short) -32765, 3), new TagDecoderElement((short) -32764, 4) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32765, 3), new TagDecoderElement((short) -32764, 4) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32764, 4) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32763, 5) }) }), 0, null, null);

    /**
     * Returns the shared static metadata, the same object getStaticTypeInfo returns.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Gives the same metadata without needing an instance.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
