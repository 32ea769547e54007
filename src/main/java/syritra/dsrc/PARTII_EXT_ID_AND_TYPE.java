/*
 * Holds one row of an information object that pairs a PartII_Id with an ASN1Type, stored in a
 * two-slot component array. Slot 0 holds the id and slot 1 the type. Both constructors size the
 * array and set the unique field index. initComponents fills both slots with fresh defaults, while
 * the two-argument constructor stores the given references directly. Both type-info accessors
 * return the same static SequenceInfo, which names id at index 0 and Type at index 1.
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

public class PARTII_EXT_ID_AND_TYPE extends InfoObject {

    public PARTII_EXT_ID_AND_TYPE() {
        super();
        mComponents = new AbstractData[2];
        // Sets slot 0, the id, as the unique field index; it must stay in step with the index the
        // id getter and setter use.
        mUniqueFieldIndex = 0;
    }

    public PARTII_EXT_ID_AND_TYPE(PartII_Id id, ASN1Type Type) {
        super();
        mComponents = new AbstractData[2];
        mUniqueFieldIndex = 0;
        // Stores the caller's references directly rather than creating defaults, so initComponents
        // is not needed after this constructor.
        setId(id);
        setType(Type);
    }

    public void initComponents() {
        mComponents[0] = new PartII_Id();
        mComponents[1] = new ASN1Type();
    }

    public PartII_Id getId() {
        return (PartII_Id) mComponents[0];
    }

    public void setId(PartII_Id id) {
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
     * The field indexes 0 and 1 in this list must match the array slots the getters and setters
     * read and write; swapping them would pair each name with the wrong component.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(null, new XTags(0, null, "fake", null)),
        new QName("syritra.dsrc", "PARTII_EXT_ID_AND_TYPE"),
        new QName("DSRC", "PARTII-EXT-ID-AND-TYPE"),
        0x000C001A,
        null,
        new FieldsList(new InfoObjectFieldInfo[] {
            new InfoObjectFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "PartII_Id")), "id", 0, 0x42, null),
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
