/*
 * Defines the ASN.1 INTEGER type ProbeSegmentNumber in module DSRC, limited to the range 0 to
 * 32767. Its short, int and long constructors all pass the value to the base class.
 */
package syritra.dsrc;

public class ProbeSegmentNumber extends com.obvivia.asn1.INTEGER
{
	public ProbeSegmentNumber(){}
	public ProbeSegmentNumber( final short initValue ) { super( initValue ); }
	public ProbeSegmentNumber( final int initValue ) { super( initValue ); }
	public ProbeSegmentNumber( final long initValue ) { super( initValue ); }




    /**
     * The value range constraint holds the two limits as ProbeSegmentNumber instances, and Bounds
     * holds the same limits as Long. Tag 2 is the universal INTEGER tag.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
                    new com.obvivia.metadata.Tags(new short[]{2},
                        new com.obvivia.metadata.XTags(0,null, "ProbeSegmentNumber", null)),
                new com.obvivia.metadata.QName("syritra.dsrc","ProbeSegmentNumber"),
                new com.obvivia.metadata.QName("DSRC", "ProbeSegmentNumber"), 786458,
                new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
                    new ProbeSegmentNumber(0),    new ProbeSegmentNumber( 32767 ), 0 )),
                    new com.obvivia.metadata.Bounds( new Long(0) , new Long(32767) ) ,
                null);
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }


}
