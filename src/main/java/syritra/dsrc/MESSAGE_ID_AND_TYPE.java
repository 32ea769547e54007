package syritra.dsrc;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.InfoObject;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.InfoObjectFieldInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

/**
 * Slot 0 holds id and slot 1 holds Type. These indexes must match the field positions in
 * c_typeinfo, and index 0 is also the unique field.
 */
public class MESSAGE_ID_AND_TYPE extends InfoObject {

    /**
     * Both slots stay null until initComponents or the setters fill them, and the getters return
     * null until then.
     */
    public MESSAGE_ID_AND_TYPE() {
        super();
        mComponents = new AbstractData[2];
        mUniqueFieldIndex = 0;
    }

    /**
     * Creates the object with the given id and Type values.
     *
     * @see #setId setId
     * @see #setType setType
     */
    public MESSAGE_ID_AND_TYPE(DSRCmsgID id, ASN1Type Type) {
        // The array must exist before setId and setType run, because they write straight into it.
        super();
        mComponents = new AbstractData[2];
        mUniqueFieldIndex = 0;
        setId(id);
        setType(Type);
    }

    /**
     * Replaces any values already set with new empty ones.
     */
    public void initComponents() {
        mComponents[0] = new DSRCmsgID();
        mComponents[1] = new ASN1Type();
    }

    /**
     * Get the id value.
     * @return The id value.
     */
    public DSRCmsgID getId() {
        return (DSRCmsgID) mComponents[0];
    }

    /**
     * Set the id value.
     *
     * @param id The new id value.
     */
    public void setId(DSRCmsgID id) {
        mComponents[0] = id;
    }

    /**
     * Get the Type value.
     * @return The Type value.
     */
    public ASN1Type getType() {
        // Type is declared as a generic ASN1Type, so callers must cast it to the concrete type
        // themselves.
        return (ASN1Type) mComponents[1];
    }

    /**
     * Set the Type value.
     *
     * @param Type The new Type value.
     */
    public void setType(ASN1Type Type) {
        mComponents[1] = Type;
    }

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(null, new XTags(0, null, "fake", null)),
        new QName("syritra.dsrc", "MESSAGE_ID_AND_TYPE"),
        new QName("DSRC", "MESSAGE-ID-AND-TYPE"),
        0x000C001A,
        null,
        new FieldsList(new InfoObjectFieldInfo[] {
            new InfoObjectFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "DSRCmsgID")), "id", 0, 0x42, null),
            new InfoObjectFieldInfo(new TypeInfoRef(new QName("com.obvivia.asn1", "ASN1Type")), "Type", 1, 0x02, null)
        }),
        0,
        null,
        0,
        null,
        null);

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
