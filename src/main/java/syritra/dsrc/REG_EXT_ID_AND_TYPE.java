/*
 * Pairs a RegionId with an ASN1Type in a two-slot information object: slot 0 holds the id and slot
 * 1 holds the type. Both constructors set the unique field index to 0, which points at the id
 * slot. The static metadata describes the two fields under the same indices that the accessors
 * use.
 */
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

public class REG_EXT_ID_AND_TYPE extends InfoObject {

    /**
     * Both slots stay empty until initComponents runs or the setters are called.
     */
    public REG_EXT_ID_AND_TYPE() {
        super();
        mComponents = new AbstractData[2];
        mUniqueFieldIndex = 0;
    }

    /**
     * Stores both arguments as given in slots 0 and 1.
     */
    public REG_EXT_ID_AND_TYPE(RegionId id, ASN1Type Type) {
        super();
        mComponents = new AbstractData[2];
        mUniqueFieldIndex = 0;
        setId(id);
        setType(Type);
    }

    /**
     * Puts new empty objects in both slots and discards whatever was set before.
     */
    public void initComponents() {
        mComponents[0] = new RegionId();
        mComponents[1] = new ASN1Type();
    }

    public RegionId getId() {
        return (RegionId) mComponents[0];
    }

    public void setId(RegionId id) {
        mComponents[0] = id;
    }

    public ASN1Type getType() {
        return (ASN1Type) mComponents[1];
    }

    public void setType(ASN1Type Type) {
        mComponents[1] = Type;
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Field indices 0 and 1 here must match the slots read and written by getId and getType.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(null, new XTags(0, null, "fake", null)),
        new QName("syritra.dsrc", "REG_EXT_ID_AND_TYPE"),
        new QName("DSRC", "REG-EXT-ID-AND-TYPE"),
        0x000C001A,
        null,
        new FieldsList(new InfoObjectFieldInfo[] {
            new InfoObjectFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "RegionId")), "id", 0, 0x42, null),
            new InfoObjectFieldInfo(new TypeInfoRef(new QName("com.obvivia.asn1", "ASN1Type")), "Type", 1, 0x02, null)
        }),
        0,
        null,
        0,
        null,
        null);

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
