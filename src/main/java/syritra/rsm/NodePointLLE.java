package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

import syritra.dsrc.Position3D;

/**
 * Holds exactly one of two alternatives at a time: getChosenFlag says which one, and mChosenValue
 * holds its value.
 */
public class NodePointLLE extends Choice {

    // alternative indexes
    public static final int node_3Dabsolute_chosen = 1;
    /**
     * Each flag is its field index in c_typeinfo plus one (node-3Dabsolute is index 0,
     * node-3Doffset is index 1). createInstance and hasUnknownExtension rely on these exact
     * values.
     */
    public static final int node_3Doffset_chosen   = 2;

    public NodePointLLE() {
    }

    // create a NodePointLLE with a node_3Dabsolute field
    public static NodePointLLE createNodePointLLEWithNode_3Dabsolute(Position3D node_3Dabsolute) {
        NodePointLLE __object = new NodePointLLE();
        __object.setNode_3Dabsolute(node_3Dabsolute);
        return __object;
    }

    // return true if this NodePointLLE contains a node_3Dabsolute field
    public boolean hasNode_3Dabsolute() {
        return (getChosenFlag() == node_3Dabsolute_chosen);
    }

    // return the contained node_3Dabsolute field
    public Position3D getNode_3Dabsolute() {
        if (hasNode_3Dabsolute()) {
            // The flag check comes first so that this cast never meets an Offset3D, which would
            // throw ClassCastException.
            return (Position3D) mChosenValue;
        }
        // Returns null rather than throwing when the other alternative, or none, is held.
        return null;
    }

    // set the contained node_3Dabsolute field
    public void setNode_3Dabsolute(Position3D node_3Dabsolute) {
        // Replaces whichever alternative was held before. A null argument still marks this
        // alternative as chosen.
        setChosenValue(node_3Dabsolute);
        setChosenFlag(node_3Dabsolute_chosen);
    }

    // create a NodePointLLE with a node_3Doffset field
    public static NodePointLLE createNodePointLLEWithNode_3Doffset(Offset3D node_3Doffset) {
        NodePointLLE __object = new NodePointLLE();
        __object.setNode_3Doffset(node_3Doffset);
        return __object;
    }

    // return true if this NodePointLLE contains a node_3Doffset field
    public boolean hasNode_3Doffset() {
        return (getChosenFlag() == node_3Doffset_chosen);
    }

    // return the contained node_3Doffset field
    public Offset3D getNode_3Doffset() {
        if (hasNode_3Doffset()) {
            // The flag check comes first so that this cast never meets a Position3D.
            return (Offset3D) mChosenValue;
        }
        return null;
    }

    // set the contained node_3Doffset field
    public void setNode_3Doffset(Offset3D node_3Doffset) {
        // Replaces whichever alternative was held before. A null argument still marks this
        // alternative as chosen.
        setChosenValue(node_3Doffset);
        setChosenFlag(node_3Doffset_chosen);
    }

    // dynamically create an instance of the chosen alternative
    public AbstractData createInstance(int chosen) {
        switch(chosen) {
            case node_3Dabsolute_chosen:
                return new Position3D();
            case node_3Doffset_chosen:
                return new Offset3D();
            default:
                // A flag other than 1 or 2 ends in InternalError. That is an Error, so a catch of
                // Exception does not stop it.
                throw new java.lang.InternalError("Choice.createInstance()");       
        }
    }

    // metadata definition
    private static final ChoiceInfo c_typeinfo = new ChoiceInfo(
        new Tags(null, new XTags(0, null, "NodePointLLE", null)),
        new QName("syritra.rsm", "NodePointLLE"),
        new QName("RSM", "NodePointLLE"),
        786462, null,
        new FieldsList( new FieldInfo[] {
            new FieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32768}, new XTags(0, null, "Position3D", null)),
                new QName("syritra.dsrc", "Position3D"),
                new QName("DSRC", "Position3D"),
                786462, null,
                new FieldsRef( new QName("syritra.dsrc", "Position3D")), 0,
                new TagDecodersRef( new QName("syritra.dsrc", "Position3D")), 0, null, null)), "node-3Dabsolute", 0, 2),
            new FieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32767}, new XTags(0, null, "Offset3D", null)),
                new QName("syritra.rsm", "Offset3D"),
                new QName("RSM", "Offset3D"),
                786462, null,
                new FieldsRef( new QName("syritra.rsm", "Offset3D")), 0,
                new TagDecodersRef( new QName("syritra.rsm", "Offset3D")), 0, null, null)), "node-3Doffset", 1, 2)
        }), 0,
        new TagDecoder( new TagDecoderElement [] {
            new TagDecoderElement((short)-32768, 0),
            new TagDecoderElement((short)-32767, 1)
        }), null);

    // return the type information for this object
    public TypeInfo getTypeInfo() {
        // In the metadata, the first alternative's tag maps to field 0 and the second's to field
        // 1. Keep that order in step with the flag constants.
        return c_typeinfo;
    }

    // return the static type information related to this object
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    // returns true if this choice contains an extension
    public final boolean hasUnknownExtension() {
        // A flag above 2 is an alternative with no accessor here. Both has-methods then return
        // false and both getters return null.
        return getChosenFlag() > node_3Doffset_chosen;
    }

} //NodePointLLE Class
