package com.obvivia.asn1;

import com.obvivia.metadata.EmbeddedPDVInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.VectorInfo;

/**
 * This class binds the ASN.1 <em>CHARACTER STRING</em> type to a Java representation and 
 * enables access to the <em>identification</em> and <em>string-value</em>
 * fields of an <em>CHARACTER STRING</em> type.
 */
public class UnrestrCharacterString extends Sequence {

	/**
	 * Field indices 0 and 1 match the mComponents slots read by the getters and built by
	 * createInstance. The tag 0x8002 on string-value appears again in the second tag decoder, so
	 * change both together.
	 */
	static private final EmbeddedPDVInfo c_typeinfo =
		new EmbeddedPDVInfo( 
			new Tags( new short[] { (short)0x001D }),
			new QName( "com.obvivia.asn1", "UnrestrCharacterString"),
			new QName( "builtin", "CHARACTER STRING"),
			2,
			null,
			new FieldsList( new SequenceFieldInfo[] {
				new SequenceFieldInfo(
					new TypeInfoRef( new QName( "com.obvivia.asn1", "EmbeddedPDV$Identification")),
					"identification",
					0,
					2,
					null ),
				new SequenceFieldInfo( 
					new TypeInfoRef( 
						new VectorInfo( 
							new Tags( new short[] { (short)0x8002 }),
							new QName( "com.obvivia.asn1", "OctetString"), 
							new QName( "builtin", "OCTET STRING"),
							2,
							null,
							null
						)
					),
					"string-value",
					1,
					2,
					null )
				} ),
			new TagDecoders( new TagDecoder[] { 
				new TagDecoder(
					new TagDecoderElement[] { new TagDecoderElement( (short)0x8000, 0)}),
				new TagDecoder(
					new TagDecoderElement[] { new TagDecoderElement( (short)0x8002, 1)})
			}),
			null);



	/**
     * This constructor creates a new instance of this class.
     */
	public UnrestrCharacterString() {
		// Both components start as null; initComponents fills them with empty instances instead.
		super();
		
		// The array length of 2 matches the two fields in c_typeinfo.
		mComponents = new AbstractData[2];
		mComponents[0] = null;
		mComponents[1] = null;
	}

	/**
     * This constructor creates a new instance of this class and initializes it.
     *
     * @param identification The identification of a Character String type.
     * @param string_value The String Value of a Character String type.
     */
	public UnrestrCharacterString( EmbeddedPDV.Identification identification, OctetString string_value) {
		super();
	
		// The slots must exist before the setters below write into them.
		mComponents = new AbstractData[2];
		mComponents[0] = null;
		mComponents[1] = null;
		// The setters store the given objects themselves, and either argument may be null.
		setIdentification( identification );
		setString_value( string_value );
	}
	
    public void initComponents()
    {
        // Any value set earlier is replaced by a fresh, empty component.
        mComponents[0] = new EmbeddedPDV.Identification();
        mComponents[1] = new OctetString();
    }

    public AbstractData createInstance(int index)
    {
        // Each case index must match the field index in c_typeinfo: 0 is identification and 1 is
        // string-value.
        switch (index)
        {
        case 0: 
            return new EmbeddedPDV.Identification();
        case 1: 
            return new OctetString();
        }

        // Every index other than 0 or 1 ends here.
        throw new InternalError("AbstractCollection.createInstance()");
    }



	/**
     * This method returns the identification component of the Character String.
     *
     * @return The identification component of the Character String.
     */
	public EmbeddedPDV.Identification getIdentification() {
		// Returns null until a value is set or initComponents runs.
		return (EmbeddedPDV.Identification)mComponents[0];
	}
	
	/**
     * This method returns the string value component of the Character String.
     *
     * @return The string value component of the Character String.
     */
	public OctetString getString_value() {
		return (OctetString)mComponents[1];
	}

	/**
     * This method sets the identification component of the character string type .
     *
     * @param identification the identification of a specific ASN.1 definition
     * for a Character String. 
     */
	public void setIdentification(EmbeddedPDV.Identification identification) {
		mComponents[0] = identification;
	}
	
	/**
     * This method sets the String Value component of the character string type .
     *
     * @param string_value the string value of a Character String. 
     */
	public void setString_value(OctetString string_value) {
		mComponents[1] = string_value;
	}




	public final Object selectPrimitive(com.obvivia.asn1.AbstractDataVisitor visitor)
	{
		return visitor.getPrimitive( this);
	}

	public com.obvivia.metadata.TypeInfo getTypeInfo()
	{
		// All three type-info methods return the same shared static object.
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	public final com.obvivia.metadata.TypeInfo getBuiltinTypeInfo()
	{
		return c_typeinfo;
	}
}
