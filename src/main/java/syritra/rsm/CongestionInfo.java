/*
 * Models an RSM congestion report as an eight-slot sequence in the shared mComponents array,
 * running from the queue-ahead flag at index 0 to the free-text description at index 7. Typed
 * getters and setters cast or store by fixed index. Fields 1 and 3 to 7 also have has and delete
 * methods that defer to the base class presence tracking, while fields 0 and 2 have none.
 * initComponents, createInstance and c_typeinfo all follow the same index order. c_typeinfo adds
 * value ranges, string limits and the tag decoders that match tags to field indexes.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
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
import com.obvivia.metadata.XTagsProperties;

import syritra.dsrc.ObstacleDistance;
import syritra.dsrc.Velocity;

public class CongestionInfo extends Sequence {
    /**
     * All eight slots start null until they are set or filled by initComponents.
     */
    public CongestionInfo() {
        this.mComponents = new AbstractData[8];
    }

    /**
     * Stores each argument in its slot as given, including null, with no range check at this
     * point.
     */
    public CongestionInfo(final BOOLEAN queueAheadWarning, final RSMLane associatedLane, final RegionInfo startOfQueue, final ObstacleDistance lengthOfQueue, final RSMSpeedLimit speedLimit, final Velocity averageVehicleSpeed, final BOOLEAN normalConditions, final IA5String unexpectedConditionDesc) {
        this.mComponents = new AbstractData[8];
        this.setQueueAheadWarning(queueAheadWarning);
        this.setAssociatedLane(associatedLane);
        this.setStartOfQueue(startOfQueue);
        this.setLengthOfQueue(lengthOfQueue);
        this.setSpeedLimit(speedLimit);
        this.setAverageVehicleSpeed(averageVehicleSpeed);
        this.setNormalConditions(normalConditions);
        this.setUnexpectedConditionDesc(unexpectedConditionDesc);
    }

    /**
     * Wraps the two primitive flags in BOOLEAN objects and hands everything to the constructor
     * above.
     */
    public CongestionInfo(final boolean queueAheadWarning, final RSMLane associatedLane, final RegionInfo startOfQueue, final ObstacleDistance lengthOfQueue, final RSMSpeedLimit speedLimit, final Velocity averageVehicleSpeed, final boolean normalConditions, final IA5String unexpectedConditionDesc) {
        this(new BOOLEAN(queueAheadWarning), associatedLane, startOfQueue, lengthOfQueue, speedLimit, averageVehicleSpeed, new BOOLEAN(normalConditions), unexpectedConditionDesc);
    }

    /**
     * Sets only the two fields that lack has and delete methods, queueAheadWarning and
     * startOfQueue; slots 1 and 3 to 7 stay null.
     */
    public CongestionInfo(final boolean queueAheadWarning, final RegionInfo startOfQueue) {
        this.mComponents = new AbstractData[8];
        this.setQueueAheadWarning(queueAheadWarning);
        this.setStartOfQueue(startOfQueue);
    }

    @Override
    public void initComponents() {
        // The order must match createInstance and the field indexes in c_typeinfo. Slots 0 and 6
        // both receive a BOOLEAN, so only the index tells them apart.
        this.mComponents[0] = new BOOLEAN();
        this.mComponents[1] = new RSMLane();
        this.mComponents[2] = new RegionInfo();
        this.mComponents[3] = new ObstacleDistance();
        this.mComponents[4] = new RSMSpeedLimit();
        this.mComponents[5] = new Velocity();
        this.mComponents[6] = new BOOLEAN();
        this.mComponents[7] = new IA5String();
    }

    @Override
    public AbstractData createInstance(final int i) {
        switch (i) {
            case 0: {
                return new BOOLEAN();
            }
            case 1: {
                return new RSMLane();
            }
            case 2: {
                return new RegionInfo();
            }
            case 3: {
                return new ObstacleDistance();
            }
            case 4: {
                return new RSMSpeedLimit();
            }
            case 5: {
                return new Velocity();
            }
            case 6: {
                return new BOOLEAN();
            }
            case 7: {
                return new IA5String();
            }
            default: {
                // Valid indexes run from 0 through 7, and any other index throws InternalError.
                throw new InternalError("AbstractCollection.createInstance()");
            }
        }
    }

    public boolean getQueueAheadWarning() {
        // Unboxes the stored BOOLEAN. If slot 0 is still null, as after the no-argument
        // constructor, this throws NullPointerException.
        return ((BOOLEAN)this.mComponents[0]).booleanValue();
    }

    public void setQueueAheadWarning(final boolean booleanValue) {
        // Wraps the primitive so that slot 0 holds a BOOLEAN object.
        this.setQueueAheadWarning(new BOOLEAN(booleanValue));
    }

    public void setQueueAheadWarning(final BOOLEAN value) {
        this.mComponents[0] = value;
    }

    public RSMLane getAssociatedLane() {
        // Casts slot 1 and returns whatever was stored, null included, without consulting
        // presence.
        return (RSMLane)this.mComponents[1];
    }

    public void setAssociatedLane(final RSMLane value) {
        this.mComponents[1] = value;
    }

    public boolean hasAssociatedLane() {
        // Asks the base class whether index 1 counts as present.
        return this.componentIsPresent(1);
    }

    public void deleteAssociatedLane() {
        // Marks index 1 absent through the base class rather than writing to the slot directly.
        this.setComponentAbsent(1);
    }

    public RegionInfo getStartOfQueue() {
        return (RegionInfo)this.mComponents[2];
    }

    public void setStartOfQueue(final RegionInfo value) {
        // Stores the RegionInfo by reference, so later changes made to that object show through
        // this field.
        this.mComponents[2] = value;
    }

    public ObstacleDistance getLengthOfQueue() {
        // Returns null if the field was never set. The setter does not check the value against the
        // 0 to 32767 bound held in c_typeinfo.
        return (ObstacleDistance)this.mComponents[3];
    }

    public void setLengthOfQueue(final ObstacleDistance value) {
        this.mComponents[3] = value;
    }

    public boolean hasLengthOfQueue() {
        return this.componentIsPresent(3);
    }

    public void deleteLengthOfQueue() {
        this.setComponentAbsent(3);
    }

    public RSMSpeedLimit getSpeedLimit() {
        return (RSMSpeedLimit)this.mComponents[4];
    }

    public void setSpeedLimit(final RSMSpeedLimit value) {
        this.mComponents[4] = value;
    }

    public boolean hasSpeedLimit() {
        return this.componentIsPresent(4);
    }

    public void deleteSpeedLimit() {
        this.setComponentAbsent(4);
    }

    public Velocity getAverageVehicleSpeed() {
        return (Velocity)this.mComponents[5];
    }

    public void setAverageVehicleSpeed(final Velocity value) {
        // Values outside 0 to 8191 are stored as given; that range appears only in the metadata.
        this.mComponents[5] = value;
    }

    public boolean hasAverageVehicleSpeed() {
        return this.componentIsPresent(5);
    }

    public void deleteAverageVehicleSpeed() {
        this.setComponentAbsent(5);
    }

    public boolean getNormalConditions() {
        // Unboxes the same way as getQueueAheadWarning, so a null slot 6 throws
        // NullPointerException.
        return ((BOOLEAN)this.mComponents[6]).booleanValue();
    }

    public void setNormalConditions(final boolean booleanValue) {
        this.setNormalConditions(new BOOLEAN(booleanValue));
    }

    public void setNormalConditions(final BOOLEAN value) {
        this.mComponents[6] = value;
    }

    public boolean hasNormalConditions() {
        return this.componentIsPresent(6);
    }

    public void deleteNormalConditions() {
        this.setComponentAbsent(6);
    }

    public IA5String getUnexpectedConditionDesc() {
        return (IA5String)this.mComponents[7];
    }

    public void setUnexpectedConditionDesc(final IA5String value) {
        // Accepts any IA5String. The limit of 1 to 100 characters and the permitted alphabet are
        // recorded in c_typeinfo but not checked here.
        this.mComponents[7] = value;
    }

    public boolean hasUnexpectedConditionDesc() {
        return this.componentIsPresent(7);
    }

    public void deleteUnexpectedConditionDesc() {
        this.setComponentAbsent(7);
    }

    /**
     * The fourth SequenceFieldInfo argument is 2 for queueAheadWarning and startOfQueue and 3 for
     * the six fields that have has and delete methods. lengthOfQueue is bounded 0 to 32767,
     * averageVehicleSpeed 0 to 8191, and unexpectedConditionDesc to 1 to 100 characters from a
     * permitted alphabet. Decoder k pairs tags with field indexes from k up to the next field
     * marked 2, or to the end. Decoder 1 therefore offers indexes 1 and 2, and decoder 3 offers 3
     * through 7.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "CongestionInfo", null)), new QName("syritra.rsm", "CongestionInfo"), new QName("RSM", "CongestionInfo"), 786462, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { -32768 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "queueAheadWarning", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "RSMLane", null)), new QName("syritra.rsm", "RSMLane"), new QName("RSM", "RSMLane"), 786462, null, new FieldsRef(new QName("syritra.rsm", "RSMLane")), 0, new TagDecodersRef(new QName("syritra.rsm", "RSMLane")), 0, null, null)), "associatedLane", 1, 3, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32766 }, new XTags(0, null, "RegionInfo", null)), new QName("syritra.rsm", "RegionInfo"), new QName("RSM", "RegionInfo"), 786462, null, new FieldsRef(new QName("syritra.rsm", "RegionInfo")), 0, new TagDecodersRef(new QName("syritra.rsm", "RegionInfo")), 0, null, null)), "startOfQueue", 2, 2, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32765 }, new XTags(0, null, "ObstacleDistance", null)), new QName("syritra.dsrc", "ObstacleDistance"), new QName("DSRC", "ObstacleDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new ObstacleDistance(0), new ObstacleDistance(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "lengthOfQueue", 3, 3, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32764 }, new XTags(0, null, "RSMSpeedLimit", null)), new QName("syritra.rsm", "RSMSpeedLimit"), new QName("RSM", "RSMSpeedLimit"), 786462, null, new FieldsRef(new QName("syritra.rsm", "RSMSpeedLimit")), 0, new TagDecodersRef(new QName("syritra.rsm", "RSMSpeedLimit")), 0, null, null)), "speedLimit", 4, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32763 }, new XTags(0, null, "Velocity", null)), new QName("syritra.dsrc", "Velocity"), new QName("DSRC", "Velocity"), 786458, new ValueRangeConstraint(new AbstractBounds(new Velocity(0), new Velocity(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "averageVehicleSpeed", 5, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { -32762 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "normalConditions", 6, 3, null), new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] { -32761 }, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(100), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(100L)), IA5StringPAInfo.paInfo)), "unexpectedConditionDesc", 7, 3, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32768), 0) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32767), 1), new TagDecoderElement((short)(-32766), 2) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32766), 2) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32765), 3), new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32761), 7) }) }), 0, null, null);

    @Override
    public TypeInfo getTypeInfo() {
        // Returns the same shared metadata instance as getStaticTypeInfo, so per-object and
        // class-level lookups agree.
        return CongestionInfo.c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        // Lets callers reach the field metadata without creating an instance.
        return CongestionInfo.c_typeinfo;
    }
}
