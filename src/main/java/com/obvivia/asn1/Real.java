package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/** 
 * Represents a Real ASN.1 type.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br/><blockquote>
 * Real [UNIVERSAL 9] REAL
 * </blockquote>
 */
public class Real extends AbstractReal {


    /** 
     * A representation of positive infinity.
     */
    public static final Real PLUS_INFINITY = 
        new Real(Double.POSITIVE_INFINITY);

    
    /** 
     * A representation of negative infinity.
     */
    public static final Real MINUS_INFINITY = 
        new Real(Double.NEGATIVE_INFINITY);

    
    /** 
     * A representation of NaN.
     */
    public static final Real NOT_A_NUMBER = 
        new Real(Double.NaN);


    /** 
     * Constructs a Real with a default value of 0.
     *
     * @see          #Real(double)
     */
    public Real() {
        // mValue keeps Java's field default, positive 0.0, so isZero() is true and
        // isNegativeZero() is false.
        super();
    }
    

    /** 
     * Constructs a Real with the specified float value.
     * <p/>
     * @param value    the float value assigned to this object.
     * @see          #Real()
     * @see          #Real(double)
     */
    public Real(float value) {
        super();
        // Widening from float is exact but keeps float precision. For example, 0.1f is stored as
        // 0.10000000149011612, not 0.1.
        this.mValue = value;
    }
    

    /** 
     * Constructs a Real with the specified double value.
     * <p/>
     * @param 		value the value assigned to this object. This object will 
     * maintain this value as its internal representation.
     * @see          #Real()
     * @see          #Real(float)
     */
    public Real(double value) {
        super();
        this.mValue = value;
    }

    
    /**
     * Sets the value of this object.
     */
    public final void setValue(float value) {
        // The same widening as in the float constructor applies here.
        this.mValue = value;
    }
    

    /**
     * Sets the value of this object.
     */
    public final void setValue(double value) {
        this.mValue = value;
    }
    

    /**
     * Sets the value of this object.
     */
    public final void setValue(String value) {
        // Parsing uses Double.valueOf, so null throws NullPointerException and malformed text
        // throws NumberFormatException. "NaN" and "Infinity" are accepted.
        mValue = Double.valueOf(value).doubleValue();
    }
    

    /**
     * Returns a float representation of this abstract data object.
     * @return The float value represented by this object.
     */
    public final float floatValue() {
        // Narrowing may round or overflow. For example, 1e300 becomes Float.POSITIVE_INFINITY.
        return (float)mValue;
    }

    
    /**
     * Returns a double representation of this abstract data object.
     * @return The double value represented by this object.
     */
    public final double doubleValue() {
        return mValue;
    }
    

    /**
     * Returns a string representation of the value in decimal format.
     * @return The value represented as a decimal string. Note that 
     * since this object uses base 2 values, the string may contain
     * unexpected accuracies or inaccuracies.
     */
    public final String decimalValue() {
        // Double.toString switches to exponent form outside 1e-3 to 1e7. For example, 0.00001
        // gives "1.0E-5".
        return Double.toString(mValue);
    }


    /**
     * Tests whether or not the value represented is zero.
     * @return <code>true</code> if the value represented is 0; 
     * <code>false</code> otherwise.
     */
    public boolean isZero() {
        // Bits are compared rather than using ==, because 0.0 == -0.0 is true. This way negative
        // zero is not reported as zero.
        return Double.doubleToLongBits(mValue) == 
            Double.doubleToLongBits(0.0);
    }


    /**
     * Tests whether or not the value represented is negative zero.
     * @return <code>true</code> if the value represented is -0; 
     * <code>false</code> otherwise.
     */
    public boolean isNegativeZero() {
        // Bits are compared for the same reason: == could not tell -0.0 from 0.0.
        return Double.doubleToLongBits(mValue) == 
            Double.doubleToLongBits(-0.0);
    }


    /**
     * Tests whether or not the value represented is positive infinity.
     * @return <code>true</code> if the value represented is positive infinity; 
     * <code>false</code> otherwise.
     */
    public boolean isPositiveInfinity() {
        return mValue == Double.POSITIVE_INFINITY;
    }


    /**
     * Tests whether or not the value represented is negative infinity.
     * @return <code>true</code> if the value represented is negative infinity; 
     * <code>false</code> otherwise.
     */
    public boolean isNegativeInfinity() {
        return mValue == Double.NEGATIVE_INFINITY;
    }


    /**
     * Tests whether or not the value represented is NaN.
     * @return <code>true</code> if the value represented is NaN; 
     * <code>false</code> otherwise.
     */
    public boolean isNaN() {
        // NaN is never == to itself, so a test like the two infinity checks above would always
        // fail for it.
        return Double.isNaN(mValue);
    }


    /**
     * Tests whether two Reals are identical in value.
     * @param 		other a Real to be compared to this object.
     * @return 		<code>true</code> if the two objects contain identical 
     * values; <code>false</code> otherwise, including when the specified 
     * object is <code>null</code>.
     */
    public final boolean equalTo(Real other) {
        // Returns true only for the same object and false for null. Otherwise bit comparison
        // applies, so NaN equals NaN and 0.0 differs from -0.0.
        if (this == other || other == null)
            return this == other;
        else
            return Double.doubleToLongBits(mValue) == 
                Double.doubleToLongBits(other.mValue);
    }


    /**
     * Tests whether this object is identical in value to a Decimal Real.
     * @param 		other a DecimalReal to be compared to this object.
     * @return 		<code>true</code> if the two objects contain identical 
     * values; <code>false</code> otherwise.
     */
    public final boolean equalTo(DecimalReal other) {
        return super.binaryEqualToDecimal(this, other);
    }


    /**
     * Tests whether this object is identical in value to a mixed-base Real.
     * @param 		other a mixed-base Real to be compared to this object.
     * @return 		<code>true</code> if the two objects contain identical 
     * values; <code>false</code> otherwise.
     */
    public final boolean equalTo(MixedReal other) {
        return super.binaryEqualToMixed(this, other);
    }


    /**
     * Compares this object with another Real.
     * @param 		other a Real object to be compared to this object.
     * @return 		A negative integer, zero, or a positive integer as
     * this object is less than, equal to, or greater than the specified
     * object.
     * @throws     	NullPointerException if the specified object is 
     * <code>null</code>.
     */
    public final int compareTo(Real other) {
        // The explicit check throws before other.mValue is read.
        if (other == null)
            throw new NullPointerException();
        else
            return super.compareDoubles(this.mValue, other.mValue);
    }


    /**
     * Compares this object with a Decimal Real.
     * @param 		other a Decimal Real to be compared to this object.
     * @return 		A negative integer, zero, or a positive integer as
     * this object is less than, equal to, or greater than the specified
     * object.
     */
    public final int compareTo(DecimalReal other) {
        return super.binaryCompareToDecimal(this, other);
    }


    /**
     * Compares this object with a mixed-base Real.
     * @param 		other a mixed-base Real to be compared to this object.
     * @return 		A negative integer, zero, or a positive integer as
     * this object is less than, equal to, or greater than the specified
     * object.
     */
	public final int compareTo(MixedReal other) {
	    return super.binaryCompareToMixed(this, other);
	}


    
    /**
     * Returns the base of this object, which is always 2.
     * <p/>
     * @return the REAL base.
     */
    public int getBase() {
        // Always 2, because the value is held as a Java double.
        return 2;
    }


    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }


    /**  
     * Returns the type information for this object's base class.
     * <p/>
     * @return type information for this object's base class. 
     */
    public TypeInfo getTypeInfo() {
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
     * Returns the hash code of this object.
     * @return the integer representing this object's hash code. 
     */
    public int hashCode() {
        // Hashing the Double.toString text stays consistent with equalTo: every NaN gives "NaN",
        // and 0.0 and -0.0 hash differently. For 1.0: 11 * 7 + "1.0".hashCode() = 77 + 48563 =
        // 48640.
        int hash = 11;
        
        hash = hash * 7 + Double.toString(mValue).hashCode();
        return hash;
    }
    

    /**
     * The value associated with this object
     */
    protected double mValue;
    
    
    
    /**
     * The RealInfo object associated with this class.
     */
    private static final TypeInfo c_typeinfo =
    new RealInfo(new Tags(new short[] { 9 }), new QName("com.obvivia.asn1", "Real"), 
			     new QName("builtin", "REAL"), 0, null, 0);


}
