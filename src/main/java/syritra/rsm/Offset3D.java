/*
 * Holds a three-part offset of latitude, longitude and elevation as a sequence of three integer
 * components for the com.obvivia ASN.1 runtime; NodePointLLE uses it for its node-3Doffset
 * alternative. The two constructors, initComponents, createInstance and the accessors all use slot
 * 0 for lat-offset, slot 1 for long-offset and slot 2 for elev-offset. None of the three has a
 * presence test or delete method. The static metadata bounds lat-offset and long-offset to -16384
 * through 16383 and elev-offset to -4096 through 4095.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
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
import com.obvivia.metadata.XTags;

/**
 * Every component here is treated as mandatory: no slot has a has or delete method, so a usable
 * value needs all three slots filled.
 */
public class Offset3D extends Sequence {

    // constructor that allocates all fields
    public Offset3D() {
        // Three null slots; the getters return null until the setters or initComponents fill them.
        mComponents = new AbstractData[3];
    }

    // constructor that allocates and initializes all mandatory fields
    public Offset3D(LatOffset lat_offset, 
                    LongOffset long_offset, 
                    ElevOffset elev_offset) {
        // The setters store the arguments as given, so a null argument leaves that slot null.
        mComponents = new AbstractData[3];
        setLat_offset(lat_offset);
        setLong_offset(long_offset);
        setElev_offset(elev_offset);
    }

    // dynamically initialize all member fields of this sequence
    public void initComponents() {
        // Replaces all three slots with fresh default instances, discarding any values set
        // earlier.
        mComponents[0] = new LatOffset();
        mComponents[1] = new LongOffset();
        mComponents[2] = new ElevOffset();
    }

    // dynamically create an instance of a sequence component
    public AbstractData createInstance(int index) {
        // Indexes follow the slot order, so index 2 yields a new ElevOffset, the type
        // getElev_offset reads; any index other than 0, 1 or 2 throws InternalError.
        switch(index) {
            case 0:
                return new LatOffset();
            case 1:
                return new LongOffset();
            case 2:
                return new ElevOffset();
            default:
                throw new java.lang.InternalError("AbstractCollection.createInstance()");
        }
    }

    // return the lat-offset field
    public LatOffset getLat_offset() {
        // Returns slot 0 directly, with no presence check.
        return (LatOffset) mComponents[0];
    }

    // set the lat-offset field
    public void setLat_offset(LatOffset lat_offset) {
        // Stores the caller's reference; the -16384 to 16383 bound for lat-offset is described in
        // the metadata below, not checked here.
        mComponents[0] = lat_offset;
    }

    // return the long-offset field
    public LongOffset getLong_offset() {
        return (LongOffset) mComponents[1];
    }

    // set the long-offset field
    public void setLong_offset(LongOffset long_offset) {
        // Slot 1, with the same -16384 to 16383 bound in the metadata as lat-offset.
        mComponents[1] = long_offset;
    }

    // return the elev-offset field
    public ElevOffset getElev_offset() {
        return (ElevOffset) mComponents[2];
    }

    // set the elev-offset field
    public void setElev_offset(ElevOffset elev_offset) {
        // Slot 2; its bound in the metadata, -4096 to 4095, is narrower than that of the other two
        // offsets.
        mComponents[2] = elev_offset;
    }

    // metadata definition
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags( new short [] {16}, new XTags(0, null, "Offset3D", null)),
        new QName("syritra.rsm", "Offset3D"),
        new QName("RSM", "Offset3D"),
        786462, null,
        new FieldsList( new SequenceFieldInfo[] {
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(
                new Tags( new short [] {-32768}, new XTags(0, null, "LatOffset", null)),
                new QName("syritra.rsm", "LatOffset"),
                new QName("RSM", "LatOffset"),
                786458, new ValueRangeConstraint( new AbstractBounds(new LatOffset( -16384 ), new LatOffset( 16383 ), 0)), new Bounds( new Long(-16384), new Long(16383)), null)), "lat-offset", 0, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(
                new Tags( new short [] {-32767}, new XTags(0, null, "LongOffset", null)),
                new QName("syritra.rsm", "LongOffset"),
                new QName("RSM", "LongOffset"),
                786458, new ValueRangeConstraint( new AbstractBounds(new LongOffset( -16384 ), new LongOffset( 16383 ), 0)), new Bounds( new Long(-16384), new Long(16383)), null)), "long-offset", 1, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(
                new Tags( new short [] {-32766}, new XTags(0, null, "ElevOffset", null)),
                new QName("syritra.rsm", "ElevOffset"),
                new QName("RSM", "ElevOffset"),
                786458, new ValueRangeConstraint( new AbstractBounds(new ElevOffset( -4096 ), new ElevOffset( 4095 ), 0)), new Bounds( new Long(-4096), new Long(4095)), null)), "elev-offset", 2, 2, null)
        }), 0,
        new TagDecoders( new TagDecoder[] {
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32768, 0)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32767, 1)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32766, 2)
            })
        }), 0, null, null);

    // return the type information for this object
    public TypeInfo getTypeInfo() {
        // Returns the shared static c_typeinfo, the same object for every instance, whose field
        // order must keep matching slots 0 to 2.
        return c_typeinfo;
    }

    // return the static type information related to this object
    public static TypeInfo getStaticTypeInfo() {
        // Gives the same object getTypeInfo returns, for callers that have no instance.
        return c_typeinfo;
    }

} //Offset3D Class
