/*
 * Holds one curve record as nine ordered component slots on top of the Sequence base class, and
 * supplies the static type description that the ASN.1 runtime works from. Values enter through the
 * constructors or the typed setters, or through initComponents and createInstance, which supply
 * fresh per-slot defaults. The getters and the has/delete pairs read the same slots by fixed
 * position. The shared metadata in c_typeinfo names each slot and gives its tags, value ranges,
 * enumeration members and lookup tables. Each slot index must match in the array, the accessors,
 * both factory methods and the field list.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

import syritra.dsrc.SpeedAdvice;

/**
 * Slot 0 has no has/delete pair; slots 1 to 8 each get one, so only the advisory speed is handled
 * as a required value by this class's own API.
 */
public class CurveContainer extends Sequence
{
    /**
     * Leaves all nine slots null; initComponents fills them when the runtime needs defaults.
     */
    public CurveContainer() {
        super();
        // Nine matches the field count in c_typeinfo and the highest index, 8, used by the
        // accessors; growing the record means changing this size in all three constructors.
        this.mComponents = new AbstractData[9];
    }
    
    /**
     * Stores each argument through its setter in field order, with no null or range checks, so
     * whatever is passed, including null, lands directly in its slot.
     */
    public CurveContainer(final SpeedAdvice advisorySpeed, final FrictCoef frictCoef, final SurfaceCondition surfaceCondition, final Material material, final Radius minRadius, final BankAngle bankAngle, final Activity obstaclePresent, final Activity reducedVisibility, final AreaType curveRegion) {
        super();
        this.mComponents = new AbstractData[9];
        this.setAdvisorySpeed(advisorySpeed);
        this.setFrictCoef(frictCoef);
        this.setSurfaceCondition(surfaceCondition);
        this.setMaterial(material);
        this.setMinRadius(minRadius);
        this.setBankAngle(bankAngle);
        this.setObstaclePresent(obstaclePresent);
        this.setReducedVisibility(reducedVisibility);
        this.setCurveRegion(curveRegion);
    }
    
    /**
     * Sets only slot 0; slots 1 to 8 keep the null entries of the new array.
     */
    public CurveContainer(final SpeedAdvice advisorySpeed) {
        super();
        this.mComponents = new AbstractData[9];
        this.setAdvisorySpeed(advisorySpeed);
    }
    
    /**
     * Replaces every slot with a default, so any values set earlier are discarded; the per-index
     * choices mirror createInstance.
     */
    @Override
    public void initComponents() {
        // Fresh objects are created for the integer-like and choice slots so that each record owns
        // its own mutable value.
        this.mComponents[0] = new SpeedAdvice();
        this.mComponents[1] = new FrictCoef();
        // Slots 2 and 3 take shared enumeration constants rather than new objects; these are the
        // same defaults given to the EnumeratedInfo entries in c_typeinfo.
        this.mComponents[2] = SurfaceCondition.dry;
        this.mComponents[3] = Material.asphalt;
        this.mComponents[4] = new Radius();
        this.mComponents[5] = new BankAngle();
        this.mComponents[6] = new Activity();
        this.mComponents[7] = new Activity();
        this.mComponents[8] = new AreaType();
    }
    
    /**
     * Builds a blank value for one slot position, the same as initComponents would place there;
     * for example index 6 and index 7 both yield a new Activity, because the two flags share one
     * type and differ only by position.
     */
    @Override
    public AbstractData createInstance(final int index) {
        switch (index) {
            case 0: {
                return new SpeedAdvice();
            }
            case 1: {
                return new FrictCoef();
            }
            case 2: {
                // Returns the shared constant, not a copy, exactly as initComponents does.
                return SurfaceCondition.dry;
            }
            case 3: {
                return Material.asphalt;
            }
            case 4: {
                return new Radius();
            }
            case 5: {
                return new BankAngle();
            }
            case 6: {
                return new Activity();
            }
            case 7: {
                return new Activity();
            }
            case 8: {
                return new AreaType();
            }
            // Any index outside 0 to 8 fails hard with an InternalError instead of returning null.
            default: {
                throw new InternalError("AbstractCollection.createInstance()");
            }
        }
    }
    
    /**
     * The cast holds while slot 0 is filled only through setAdvisorySpeed, a constructor or the
     * factory methods, which all store a SpeedAdvice.
     */
    public SpeedAdvice getAdvisorySpeed() {
        return (SpeedAdvice)this.mComponents[0];
    }
    
    /**
     * The reference is stored as given; the 0 to 500 range recorded in c_typeinfo is not checked
     * here.
     */
    public void setAdvisorySpeed(final SpeedAdvice advisorySpeed) {
        this.mComponents[0] = advisorySpeed;
    }
    
    public FrictCoef getFrictCoef() {
        return (FrictCoef)this.mComponents[1];
    }
    
    public void setFrictCoef(final FrictCoef frictCoef) {
        this.mComponents[1] = frictCoef;
    }
    
    /**
     * Presence is decided by the base class from the slot index, so this index must stay equal to
     * the one used by getFrictCoef and setFrictCoef.
     */
    public boolean hasFrictCoef() {
        return this.componentIsPresent(1);
    }
    
    /**
     * Marks slot 1 absent through the base class; getFrictCoef still returns whatever the slot
     * holds after the call.
     */
    public void deleteFrictCoef() {
        this.setComponentAbsent(1);
    }
    
    public SurfaceCondition getSurfaceCondition() {
        return (SurfaceCondition)this.mComponents[2];
    }
    
    public void setSurfaceCondition(final SurfaceCondition surfaceCondition) {
        this.mComponents[2] = surfaceCondition;
    }
    
    public boolean hasSurfaceCondition() {
        return this.componentIsPresent(2);
    }
    
    public void deleteSurfaceCondition() {
        this.setComponentAbsent(2);
    }
    
    public Material getMaterial() {
        return (Material)this.mComponents[3];
    }
    
    public void setMaterial(final Material material) {
        this.mComponents[3] = material;
    }
    
    public boolean hasMaterial() {
        return this.componentIsPresent(3);
    }
    
    public void deleteMaterial() {
        this.setComponentAbsent(3);
    }
    
    /**
     * The 0 to 1023 bounds for this value live only in c_typeinfo; nothing here enforces them.
     */
    public Radius getMinRadius() {
        return (Radius)this.mComponents[4];
    }
    
    public void setMinRadius(final Radius minRadius) {
        this.mComponents[4] = minRadius;
    }
    
    public boolean hasMinRadius() {
        return this.componentIsPresent(4);
    }
    
    public void deleteMinRadius() {
        this.setComponentAbsent(4);
    }
    
    /**
     * The recorded range for this slot is -63 to 64, the only field in the record with a negative
     * lower bound.
     */
    public BankAngle getBankAngle() {
        return (BankAngle)this.mComponents[5];
    }
    
    public void setBankAngle(final BankAngle bankAngle) {
        this.mComponents[5] = bankAngle;
    }
    
    public boolean hasBankAngle() {
        return this.componentIsPresent(5);
    }
    
    public void deleteBankAngle() {
        this.setComponentAbsent(5);
    }
    
    /**
     * Slots 6 and 7 share the Activity type, so a swapped index would still compile and cast
     * cleanly yet exchange the two flags.
     */
    public Activity getObstaclePresent() {
        return (Activity)this.mComponents[6];
    }
    
    public void setObstaclePresent(final Activity obstaclePresent) {
        this.mComponents[6] = obstaclePresent;
    }
    
    public boolean hasObstaclePresent() {
        return this.componentIsPresent(6);
    }
    
    public void deleteObstaclePresent() {
        this.setComponentAbsent(6);
    }
    
    public Activity getReducedVisibility() {
        return (Activity)this.mComponents[7];
    }
    
    public void setReducedVisibility(final Activity reducedVisibility) {
        this.mComponents[7] = reducedVisibility;
    }
    
    public boolean hasReducedVisibility() {
        return this.componentIsPresent(7);
    }
    
    public void deleteReducedVisibility() {
        this.setComponentAbsent(7);
    }
    
    /**
     * Slot 8 holds a choice value whose own type description lists three alternatives, matched by
     * the three-entry tag table inside its ChoiceInfo.
     */
    public AreaType getCurveRegion() {
        return (AreaType)this.mComponents[8];
    }
    
    public void setCurveRegion(final AreaType curveRegion) {
        this.mComponents[8] = curveRegion;
    }
    
    public boolean hasCurveRegion() {
        return this.componentIsPresent(8);
    }
    
    public void deleteCurveRegion() {
        this.setComponentAbsent(8);
    }
    
    /**
     * Returns the single shared descriptor, so every instance reports the same metadata object as
     * getStaticTypeInfo.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return CurveContainer.c_typeinfo;
    }
    
    /**
     * Lets callers reach the descriptor without building an instance.
     */
    public static TypeInfo getStaticTypeInfo() {
        return CurveContainer.c_typeinfo;
    }
    
    /**
     * Built once in the static block and shared by every instance; the codec side reads field
     * order, tags and constraints from it.
     */
    private static final SequenceInfo c_typeinfo;
    
    static {
        // The outer tag 16 is the ASN.1 universal SEQUENCE tag, and the field tags count up by one
        // from Short.MIN_VALUE for slot 0 through -32760 for slot 8. The nine TagDecoders are
        // indexed by position: entry 0 lists only slot 0, while entry k for k from 1 lists slots k
        // to 8, so for example entry 3 maps -32763 to index 5 and can step over slots 3 and 4. The
        // XTagDecoders table has name lists sorted alphabetically for entries 1 to 3 only, with
        // null elsewhere, so changing a field name or order means updating these tables by hand.
        c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "CurveContainer", null)), new QName("syritra.rsm", "CurveContainer"), new QName("RSM", "CurveContainer"), 786462, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { Short.MIN_VALUE }, new XTags(0, null, "SpeedAdvice", null)), new QName("syritra.dsrc", "SpeedAdvice"), new QName("DSRC", "SpeedAdvice"), 786458, new ValueRangeConstraint(new AbstractBounds(new SpeedAdvice(0), new SpeedAdvice(500), 0)), new Bounds(new Long(0L), new Long(500L)), null)), "advisorySpeed", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "FrictCoef", null)), new QName("syritra.rsm", "FrictCoef"), new QName("RSM", "FrictCoef"), 786458, new ValueRangeConstraint(new AbstractBounds(new FrictCoef(0), new FrictCoef(100), 0)), new Bounds(new Long(0L), new Long(100L)), null)), "frictCoef", 1, 3, null), new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] { -32766 }, new XTags(0, null, "SurfaceCondition", null)), new QName("syritra.rsm", "SurfaceCondition"), new QName("RSM", "SurfaceCondition"), 786462, null, new MemberList(new MemberListElement[] { new MemberListElement("dry", 0L), new MemberListElement("moist", 1L), new MemberListElement("wet", 2L), new MemberListElement("flowing", 3L), new MemberListElement("ice", 4L), new MemberListElement("snow", 5L), new MemberListElement("frost", 6L) }), 0, SurfaceCondition.dry)), "surfaceCondition", 2, 3, null), new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] { -32765 }, new XTags(0, null, "Material", null)), new QName("syritra.rsm", "Material"), new QName("RSM", "Material"), 786462, null, new MemberList(new MemberListElement[] { new MemberListElement("asphalt", 0L), new MemberListElement("concrete", 1L), new MemberListElement("gravel", 2L), new MemberListElement("brushedConcrete", 3L) }), 0, Material.asphalt)), "material", 3, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32764 }, new XTags(0, null, "Radius", null)), new QName("syritra.rsm", "Radius"), new QName("RSM", "Radius"), 786458, new ValueRangeConstraint(new AbstractBounds(new Radius(0), new Radius(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "minRadius", 4, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32763 }, new XTags(0, null, "BankAngle", null)), new QName("syritra.rsm", "BankAngle"), new QName("RSM", "BankAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new BankAngle(-63), new BankAngle(64), 0)), new Bounds(new Long(-63L), new Long(64L)), null)), "bankAngle", 5, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { -32762 }, new XTags(4194304, null, "Activity", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))), new QName("syritra.rsm", "Activity"), new QName("RSM", "Activity"), 786458, null)), "obstaclePresent", 6, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { -32761 }, new XTags(4194304, null, "Activity", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))), new QName("syritra.rsm", "Activity"), new QName("RSM", "Activity"), 786458, null)), "reducedVisibility", 7, 3, null), new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] { -32760 }, new XTags(0, null, "AreaType", null)), new QName("syritra.rsm", "AreaType"), new QName("RSM", "AreaType"), 786462, null, new FieldsRef(new QName("syritra.rsm", "AreaType")), 0, new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(Short.MIN_VALUE, 0), new TagDecoderElement((short)(-32767), 1), new TagDecoderElement((short)(-32766), 2) }), null)), "curveRegion", 8, 3, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(Short.MIN_VALUE, 0) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32767), 1), new TagDecoderElement((short)(-32766), 2), new TagDecoderElement((short)(-32765), 3), new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32766), 2), new TagDecoderElement((short)(-32765), 3), new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32765), 3), new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32764), 4), new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32763), 5), new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32762), 6), new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32761), 7), new TagDecoderElement((short)(-32760), 8) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32760), 8) }) }), 0, null, new XTagDecoders(new XTagDecoder[] { null, new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("bankAngle", 5), new XTagDecoderElement("curveRegion", 8), new XTagDecoderElement("frictCoef", 1), new XTagDecoderElement("material", 3), new XTagDecoderElement("minRadius", 4), new XTagDecoderElement("obstaclePresent", 6), new XTagDecoderElement("reducedVisibility", 7), new XTagDecoderElement("surfaceCondition", 2) }) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("bankAngle", 5), new XTagDecoderElement("curveRegion", 8), new XTagDecoderElement("material", 3), new XTagDecoderElement("minRadius", 4), new XTagDecoderElement("obstaclePresent", 6), new XTagDecoderElement("reducedVisibility", 7), new XTagDecoderElement("surfaceCondition", 2) }) }), new XSegmentedTagDecoder(new XTagDecoder[] { new XTagDecoderSegment(null, new XTagDecoderElement[] { new XTagDecoderElement("bankAngle", 5), new XTagDecoderElement("curveRegion", 8), new XTagDecoderElement("material", 3), new XTagDecoderElement("minRadius", 4), new XTagDecoderElement("obstaclePresent", 6), new XTagDecoderElement("reducedVisibility", 7) }) }), null, null, null, null, null }));
    }
}
