/*
 * Wraps an ASN.1 INTEGER whose type info sits in one static field shared by every instance. That
 * type info tags it as universal INTEGER (tag 2), names it in the syritra.dsrc and DSRC
 * namespaces, and bounds it to 0 through 100 with no named values.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class PersonalClusterRadius extends INTEGER {
    
    public PersonalClusterRadius() {}
    
    
    
    /**
     * None of the three constructors here checks its argument against the 0 to 100 bounds; each
     * hands it to INTEGER as given.
     */
    public PersonalClusterRadius(short value) {
        super(value);
    }
    
    
    
    public PersonalClusterRadius(int value) {
        super(value);
    }
    
    
    
    public PersonalClusterRadius(long value) {
        super(value);
    }
    
    
    
    /*
        NOTE: INTEGER is the encoding base type for the following types
            PersonalClusterRadius 
    */
    
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        /*Tag*/new Tags(new short[]{2},
            new XTags(0, null, "PersonalClusterRadius", null)),
        /*AbstractName*/new QName("syritra.dsrc", "PersonalClusterRadius"),
        /*ExportedName*/new QName("DSRC", "PersonalClusterRadius"),
        /*MOCValue*/786458,
        /*IntegerConstraint*/new ValueRangeConstraint(new AbstractBounds(new PersonalClusterRadius(0), new PersonalClusterRadius(100), 0)),
        /*LargeBounds*/new Bounds(new Long(0), new Long(100)),
        /*NamedIntegers*/null
    );
    
    
    /**
     * Both the instance accessor and the static accessor return the same object, so a lookup made
     * from a value agrees with one made from the class.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    
    
}
