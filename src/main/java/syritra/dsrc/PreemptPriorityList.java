/*
 * Wraps a sequence-of collection of SignalControlZone values. The no-argument constructor starts
 * an empty list, and the array constructor hands its elements to the base class. createInstance
 * yields a new SignalControlZone for each element needed, and both type-info accessors return one
 * shared metadata object.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.TypeInfo;

public class PreemptPriorityList extends SequenceOf<SignalControlZone>
{
	public PreemptPriorityList ()
	{
	}
	public PreemptPriorityList(SignalControlZone[] elements)
	{
		super(elements);
	}

	/**
	 * Each call builds a separate, default SignalControlZone, so elements never share state.
	 */
	public AbstractData createInstance() { return new SignalControlZone(); }

	// ASN.1 metadata: SEQUENCE SIZE (1..32) OF SignalControlZone
	private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0,null,"PreemptPriorityList",null)),new com.obvivia.metadata.QName("syritra.dsrc","PreemptPriorityList"), new com.obvivia.metadata.QName("DSRC","PreemptPriorityList"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(32), 0))),new com.obvivia.metadata.Bounds(new  java.lang.Long("1"),new  java.lang.Long("32")), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc","SignalControlZone")));
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
