/*
 * Holds an ordered list of VehicleStatusRequest elements on top of the generic SequenceOf
 * container, either empty or seeded from an array. It exposes one shared static descriptor whose
 * size constraint allows 1 to 32 elements and whose element reference names VehicleStatusRequest.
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

public class VehicleStatusRequestList extends SequenceOf<VehicleStatusRequest> {
	
	/* section constructors */
	public VehicleStatusRequestList() {
	}
	
	public VehicleStatusRequestList(VehicleStatusRequest[] elements) {
		super(elements);
	}
	
	/**
	 * Returns a new, empty VehicleStatusRequest on each call, matching the element type named in
	 * the descriptor, so changing the element type means changing both places.
	 */
	public AbstractData createInstance() {
		return new VehicleStatusRequest();
	}
	
	/* section type info */
	private static final ContainerInfo c_typeinfo =
			new ContainerInfo(new Tags(new short[] {(short)0x0010},        new XTags(0,null, "VehicleStatusRequestList", null)), new QName("syritra.dsrc", "VehicleStatusRequestList"), new QName("DSRC", "VehicleStatusRequestList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1), new Long(32)), new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatusRequest")));
	/**
	 * The 1 to 32 bound limits the element count, not element values, because it is wrapped in a
	 * SizeConstraint.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	
	/* section static type info */
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
} /* end of VehicleStatusRequestList */
