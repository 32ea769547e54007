/*
 * Models a closed ASN.1 enumeration of four named numbers, 0 to 3, each backed by one shared
 * instance in cNamedNumbers. valueOf and indexOfValue turn a raw number into an array index and
 * then into that instance, and the metadata repeats the names and numbers. Static fields
 * initialize in textual order, so the array must precede the named constants and c_typeinfo, which
 * passes unavailable.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class SteeringWheelAngleConfidence extends Enumerated {


	/**
	 * Private, so it is used only for the table's first entry, value 0.
	 */
	private SteeringWheelAngleConfidence() {
		super(0L);
	}


	protected SteeringWheelAngleConfidence(long initval) {
		super(initval);
	}


	public static final class Value {
		public static final long unavailable = 0L;
		public static final long prec2deg = 1L;
		public static final long prec1deg = 2L;
		public static final long prec0_02deg = 3L;
	}


	/**
	 * Array position equals the enumerated number, which lets indexOfValue use the value itself as
	 * the index.
	 */
	private static final SteeringWheelAngleConfidence[] cNamedNumbers = 
	{
	new SteeringWheelAngleConfidence()
	,new SteeringWheelAngleConfidence(1L)
	,new SteeringWheelAngleConfidence(2L)
	,new SteeringWheelAngleConfidence(3L)
	};
	public static final SteeringWheelAngleConfidence unavailable = cNamedNumbers[0];
	public static final SteeringWheelAngleConfidence prec2deg = cNamedNumbers[1];
	public static final SteeringWheelAngleConfidence prec1deg = cNamedNumbers[2];
	public static final SteeringWheelAngleConfidence prec0_02deg = cNamedNumbers[3];


	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;
	public Enumerated[] getNamedNumbers() {
		return cNamedNumbers;
	}


	public boolean hasLinearNumbers() {
		return cLinearNumbers;
	}


	public long getFirstNumber() {
		return cFirstNumber;
	}


	/**
	 * For example, 2 gives index 2, while 4 or -1 gives -1; adding a number outside 0..3 means
	 * widening this check.
	 */
	public static int indexOfValue(long value) {
		if ((value>=0L) && (value<=3L)) {
		 return (int)value;
		} 
		return -1;
	}


	/**
	 * Returns the shared instance, such as prec1deg for 2, so instances can be compared with ==;
	 * unknown numbers give null rather than an exception.
	 */
	public static SteeringWheelAngleConfidence valueOf(long value) {
		int inx = indexOfValue(value);
		if(inx<0) return null;
		
		return cNamedNumbers[inx];
	}


	/**
	 * Reads the inherited mValue, so an instance made through the protected constructor with an
	 * unlisted number yields -1.
	 */
	public int indexOf() { return indexOfValue(mValue); }
	public Enumerated lookupValue(long value) {
	return (Enumerated) valueOf(value);
	}


	/** metadata */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
		new 
		 Tags(
		 new short[] {10},
		 new 
		 XTags(
		 0,
		 null,
		 "SteeringWheelAngleConfidence",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SteeringWheelAngleConfidence"),
		new QName("DSRC","SteeringWheelAngleConfidence"),
		786458,
	null,
	new 
	MemberList(
	new MemberListElement[] 
	{
	     new MemberListElement(
	     "unavailable",
	     0L
	     )
	,new MemberListElement(
	     "prec2deg",
	     1L
	     )
	,new MemberListElement(
	     "prec1deg",
	     2L
	     )
	,new MemberListElement(
	     "prec0-02deg",
	     3L
	     )
	}
	)
	,0
	,unavailable
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// The metadata spells prec0-02deg with a hyphen where the Java constant uses an
		// underscore, since a hyphen is not legal in a Java identifier.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
