package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class PayloadData extends OctetString {
    
    public PayloadData() {}
    
    
    
    public PayloadData(byte[] value) {
        super(value);
    }
    
    
    /*
        NOTE: OctetString is the encoding base type for the following types
            PayloadData 
    */
    
    private static final VectorInfo c_typeinfo = new VectorInfo(
        /*Tag*/new Tags(new short[]{4},
            new XTags(0, null, "PayloadData", null)),
        /*AbstractName*/new QName("syritra.dsrc", "PayloadData"),
        /*ExportedName*/new QName("DSRC", "PayloadData"),
        /*MOCValue*/786458,
        /*SizeConstraint*/new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(2048), 0))),
        /*SequenceLength*/new Bounds(new Long(1), new Long(2048))
    );
    
    
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    
    
    /**
     * Returning true lets this type be encoded or decoded on its own.
     */
    @Override
    public boolean isPDU() {
        return true;  //NOTE: this class can be used at the top level of encode or decode
    }
    
    
}
