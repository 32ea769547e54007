/*
 * Holds an RSM CommonContainer value as a two-slot sequence, with EventInfo in slot 0 and
 * RegionInfo in slot 1 of the shared mComponents array. Typed getters and setters cast or store by
 * those fixed indexes. initComponents and createInstance fill or build the slots in the same
 * order. c_typeinfo records both fields, their names and order, and the tag decoders that map each
 * tag to its field index.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class CommonContainer extends Sequence {
    /**
     * Both slots start null until they are set or filled by initComponents.
     */
    public CommonContainer() {
        this.mComponents = new AbstractData[2];
    }

    /**
     * Stores both arguments by reference, null included.
     */
    public CommonContainer(final EventInfo eventInfo, final RegionInfo regionInfo) {
        this.mComponents = new AbstractData[2];
        this.setEventInfo(eventInfo);
        this.setRegionInfo(regionInfo);
    }

    @Override
    public void initComponents() {
        // Index order here must match createInstance and the field indexes in c_typeinfo.
        this.mComponents[0] = new EventInfo();
        this.mComponents[1] = new RegionInfo();
    }

    @Override
    public AbstractData createInstance(final int i) {
        switch (i) {
            case 0: {
                return new EventInfo();
            }
            case 1: {
                return new RegionInfo();
            }
            default: {
                // Any index other than 0 or 1 throws InternalError instead of returning null.
                throw new InternalError("AbstractCollection.createInstance()");
            }
        }
    }

    public EventInfo getEventInfo() {
        // Casts the slot as stored, so it returns null if slot 0 was never set.
        return (EventInfo)this.mComponents[0];
    }

    public void setEventInfo(final EventInfo value) {
        this.mComponents[0] = value;
    }

    public RegionInfo getRegionInfo() {
        return (RegionInfo)this.mComponents[1];
    }

    public void setRegionInfo(final RegionInfo value) {
        this.mComponents[1] = value;
    }

    /**
     * Both fields pass 2 as the fourth SequenceFieldInfo argument. Each of the two tag decoders
     * lists exactly one field index, 0 and then 1, so every tag maps to a single field.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "CommonContainer", null)), new QName("syritra.rsm", "CommonContainer"), new QName("RSM", "CommonContainer"), 786462, null, new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32768 }, new XTags(0, null, "EventInfo", null)), new QName("syritra.rsm", "EventInfo"), new QName("RSM", "EventInfo"), 786462, null, new FieldsRef(new QName("syritra.rsm", "EventInfo")), 0, new TagDecodersRef(new QName("syritra.rsm", "EventInfo")), 0, null, null)), "eventInfo", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] { -32767 }, new XTags(0, null, "RegionInfo", null)), new QName("syritra.rsm", "RegionInfo"), new QName("RSM", "RegionInfo"), 786462, null, new FieldsRef(new QName("syritra.rsm", "RegionInfo")), 0, new TagDecodersRef(new QName("syritra.rsm", "RegionInfo")), 0, null, null)), "regionInfo", 1, 2, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32768), 0) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)(-32767), 1) }) }), 0, null, null);

    @Override
    public TypeInfo getTypeInfo() {
        return CommonContainer.c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return CommonContainer.c_typeinfo;
    }
}
