/*
 * Models an ASN.1 ENUMERATED with eight named values, 0 through 7, each held as one shared
 * instance in cNamedNumbers at the index equal to its value. valueOf and lookupValue map a number
 * to that shared instance through indexOfValue and return null outside 0 to 7. A separate shared
 * instance holding -1 stands for an unknown enumerator, and c_typeinfo lists the same eight names
 * and numbers, with road_work as its last argument.
 */
package syritra.rsm;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class TypeOfDynamicInfo extends Enumerated
{
	// Constructors
	private TypeOfDynamicInfo()
	{
		super(0);
	}

	protected TypeOfDynamicInfo(long value)
	{
		super(value);
	}

	// Named number constants
	public static final class Value
	{
		/**
		 * Each number equals the index of its instance in cNamedNumbers; indexOfValue relies on
		 * this by returning the value itself as the index.
		 */
		public static final long road_work = 0L;
		public static final long road_closure = 1L;
		public static final long travel_time = 2L;
		public static final long congestion = 3L;
		public static final long incident = 4L;
		public static final long obstruction = 5L;
		public static final long weather_alert = 6L;
		public static final long special_event = 7L;
	}

	// Named numbers
	private static final TypeOfDynamicInfo[] cNamedNumbers = new TypeOfDynamicInfo[]
	{
		new TypeOfDynamicInfo(Value.road_work),
		new TypeOfDynamicInfo(Value.road_closure),
		new TypeOfDynamicInfo(Value.travel_time),
		new TypeOfDynamicInfo(Value.congestion),
		new TypeOfDynamicInfo(Value.incident),
		new TypeOfDynamicInfo(Value.obstruction),
		new TypeOfDynamicInfo(Value.weather_alert),
		new TypeOfDynamicInfo(Value.special_event),
	};
	/**
	 * These alias the array entries, so valueOf(2) returns the very object travel_time.
	 */
	public static final TypeOfDynamicInfo road_work = cNamedNumbers[0];
	public static final TypeOfDynamicInfo road_closure = cNamedNumbers[1];
	public static final TypeOfDynamicInfo travel_time = cNamedNumbers[2];
	public static final TypeOfDynamicInfo congestion = cNamedNumbers[3];
	public static final TypeOfDynamicInfo incident = cNamedNumbers[4];
	public static final TypeOfDynamicInfo obstruction = cNamedNumbers[5];
	public static final TypeOfDynamicInfo weather_alert = cNamedNumbers[6];
	public static final TypeOfDynamicInfo special_event = cNamedNumbers[7];
	protected static final long cFirstNumber = 0;
	/**
	 * Returned by hasLinearNumbers; indexOfValue does its own range check and does not read this
	 * flag.
	 */
	protected static final boolean cLinearNumbers = false;

	// Instance methods
	public Enumerated[] getNamedNumbers()
	{
		return(cNamedNumbers);
	}
	public boolean hasLinearNumbers()
	{
		return(cLinearNumbers);
	}
	public long getFirstNumber()
	{
		return(cFirstNumber);
	}

	// Utility methods
	public static int indexOfValue(long value)
	{
		// Example: 5 gives index 5 (obstruction), while 8 or -1 gives -1, which valueOf turns into
		// null.
		if (value < 0L || value > 7L)
			return(-1);
		return((int)value);
	}
	public static TypeOfDynamicInfo valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return(null);
		return(cNamedNumbers[inx]);
	}
	public int indexOf()
	{
		// The identity check returns -1 for the shared unknown instance before its value reaches
		// indexOfValue.
		if (isUnknownEnumerator())
			return(-1);
		return(indexOfValue(mValue));
	}
	public Enumerated lookupValue(long value)
	{
		return(valueOf(value));
	}

	// Type information
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
		new Tags(new short[]{10}, new XTags(0, null, "TypeOfDynamicInfo", null)),
		new QName("syritra.rsm","TypeOfDynamicInfo"),
		new QName("RSM","TypeOfDynamicInfo"),
		786462,
		null,
		new MemberList(new MemberListElement[]
		{
			new MemberListElement("road-work", 0L),
			new MemberListElement("road-closure", 1L),
			new MemberListElement("travel-time", 2L),
			new MemberListElement("congestion", 3L),
			new MemberListElement("incident", 4L),
			new MemberListElement("obstruction", 5L),
			new MemberListElement("weather-alert", 6L),
			new MemberListElement("special-event", 7L),
		}),
		0,
		road_work);
	public TypeInfo getTypeInfo()
	{
		return(c_typeinfo);
	}
	public static TypeInfo getStaticTypeInfo()
	{
		return(c_typeinfo);
	}

	// Unknown enumerator
	private static final TypeOfDynamicInfo cUnknownEnumerator = new TypeOfDynamicInfo(-1);
	/**
	 * Compares identity with the shared -1 instance from getUnknownEnumerator, so another object
	 * that also holds -1 does not count as unknown.
	 */
	public boolean isUnknownEnumerator()
	{
		return(this == cUnknownEnumerator);
	}
	public Enumerated getUnknownEnumerator()
	{
		return(cUnknownEnumerator);
	}
}
