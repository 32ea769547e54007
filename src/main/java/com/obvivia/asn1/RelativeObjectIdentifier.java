package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/** 
 * Represents a RelativeObjectIdentifier ASN.1 type.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br/><blockquote>
 * RelativeObjectIdentifier [UNIVERSAL 13] RELATIVE-OID
 * </blockquote>
 */
public class RelativeObjectIdentifier extends AbstractObjectIdentifier {


    /** 
     * Constructs a RelativeObjectIdentifier with no defined value.
     */
	public RelativeObjectIdentifier() {
        super();
    }


    /** 
     * Constructs a RelativeObjectIdentifier from the given dot delimited 
     * string of unsigned integers.
     * 
     * @param  	object_id    the dot delimited string that this object 
     * represents.
     * @see     #RelativeObjectIdentifier(byte[])
	 * @throws BadObjectIdentifierException if the string given is not a 
	 * valid ObjectIdentifier string.
     */
	public RelativeObjectIdentifier(String object_id) 
        throws BadObjectIdentifierException
    {
        // Only the string form is parsed here and may throw. The flag true is passed to
        // AbstractObjectIdentifier's string constructor.
        super(object_id, true);
    }


    /** 
     * Constructs a RelativeObjectIdentifier from the given bytes.
     * 
     * @param  	object_id    the byte array which represents this object.
     * @see     #RelativeObjectIdentifier(String)
     */
	public RelativeObjectIdentifier(byte[] object_id) {
        // The bytes are handed to the superclass as given. This constructor declares no exception.
        super(object_id);
    }


    /**
     * Tests for binary equality.
     * @param 		other a AbstractValue to be compared to this object.
     * @return 		<code>true</code> if the two objects contain identical 
     * object identifiers; <code>false</code> otherwise.
     */
    public final boolean abstractEqualTo(AbstractData other) {
        // The cast throws ClassCastException if other is another AbstractData type. A null passes
        // the cast and yields false.
        return this.equalTo((RelativeObjectIdentifier)other);
    }

    
    /**
     * Tests whether this Object Identifier is identical to another Object 
     * Identifier.
     * 
     * @param other <code>RelativeObjectIdentifier</code> to be compared.
     * @return <code>true</code> if the two objects contain identical values; 
     * <code>false</code> otherwise, including when the specified object is
     * <code>null</code>.
	 */
    public final boolean equalTo(RelativeObjectIdentifier other) {
        // Null gives false. Otherwise the two mValue byte arrays are compared through
        // AbstractBinary.compareByteArrays.
        if (other == null)
            return false;
        else
            return AbstractBinary.compareByteArrays(
                    this, this.mValue, other, other.mValue);
    }


    /**
     * Provides the internal traversal method
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }


    /**  
     * Returns the type information for this object's base class.
     * <p/>
     * @return type information for this object's base class. 
     */
    public TypeInfo getTypeInfo() {
        // The same static VectorInfo, universal tag 13, is returned by all three type-info
        // accessors.
        return c_typeinfo;
    }


    /**  
     * Returns the static type information for this object.
     * <p/>
     * @return type information for this type. 
     */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


	
    /**  
     * Returns the built-in type information for this type.
     * <p/>
     * @return built-in type information for this type. 
     */
	public final TypeInfo getBuiltinTypeInfo() {
		return c_typeinfo;
	}

	

    
    /**
     * The VectorInfo object associated with this class.
     */
    private static final VectorInfo c_typeinfo = 
        new VectorInfo(new Tags(new short[] { 13 }), 
                		   new QName("com.obvivia.asn1", 
                             "RelativeObjectIdentifier"),
                		    new QName("builtin", "RELATIVE-OID"),
				            0, null, null);


}
