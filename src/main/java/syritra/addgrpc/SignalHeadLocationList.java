/*
 * Models a list of SignalHeadLocation values as an ASN.1 SEQUENCE OF, holding the type metadata a
 * runtime needs to handle it. One static c_typeinfo records the tag, both names and a size limit
 * of 1 to 20 elements, and getTypeInfo and getStaticTypeInfo return that same shared object.
 */
package syritra.addgrpc;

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

@SuppressWarnings({"unchecked","serial"})
public class SignalHeadLocationList extends SequenceOf<SignalHeadLocation> {

	public SignalHeadLocationList() {
		super();
	}

	public SignalHeadLocationList(SignalHeadLocation[] elements) {
		super(elements);
	}

	// Returns a new, empty element of the member type, not a list, so each call yields one
	// SignalHeadLocation.
	public AbstractData createInstance() {
		return new SignalHeadLocation();
	}

	// Tag 16 is the universal SEQUENCE tag, and the 1..20 size range appears both as a constraint
	// and as bounds.
	private static final ContainerInfo c_typeinfo =

			new ContainerInfo(
					new Tags(new short[]{16}, new XTags(0, null, "SignalHeadLocationList", null)),
					new QName("syritra.addgrpc", "SignalHeadLocationList"),
					new QName("AddGrpC", "SignalHeadLocationList"),
					786458,
					new SizeConstraint(
							new ValueRangeConstraint(
									new AbstractBounds(new INTEGER(1),new INTEGER(20),0))),
					new Bounds(new Long(1L), new Long(20L)),
					new TypeInfoRef(new QName("syritra.addgrpc", "SignalHeadLocation")));

	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}
}
