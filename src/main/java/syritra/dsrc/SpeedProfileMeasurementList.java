/*
 * Holds an ordered collection of SpeedProfileMeasurement elements through SequenceOf, with
 * container metadata that limits the element count to 1 through 20. The metadata names the element
 * type by qualified name rather than by class, so createInstance and that name together tie the
 * list to its element type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class SpeedProfileMeasurementList extends SequenceOf<SpeedProfileMeasurement> {


	public SpeedProfileMeasurementList() {
		super();
	}


	/**
	 * Passes the given array to SequenceOf as the initial elements.
	 */
	public SpeedProfileMeasurementList(SpeedProfileMeasurement[] initval) {
		super(initval);
	}


	/**
	 * Returns a new default-valued element; keep its type in step with the element QName in the
	 * TypeInfoRef.
	 */
	public AbstractData createInstance() {
		return new SpeedProfileMeasurement();
	}


	/** metadata */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(
		new 
		 Tags(
		 new short[] {16},
		 new 
		 XTags(
		 0,
		 null,
		 "SpeedProfileMeasurementList",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SpeedProfileMeasurementList"),
		new QName("DSRC","SpeedProfileMeasurementList"),
		786458,new SizeConstraint(
	new ValueRangeConstraint(
	new AbstractBounds(
	new INTEGER(1),
	new INTEGER(20),
	0
	)
	)
	),
	new Bounds(new Long(1L),new Long(20L)),
	new TypeInfoRef(
	new QName("syritra.dsrc","SpeedProfileMeasurement")
	)
	);


	/** metadata */
	public TypeInfo getTypeInfo() {
		// The size bounds use plain INTEGER values because they count elements rather than holding
		// measurement values.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
