/*
 * Holds an ASN.1 SEQUENCE of two Offset_B12 members, x and y, and each one is limited to
 * -2048..2047. The constructors and accessors share the mComponents array, with slot 0 for x and
 * slot 1 for y. createInstance, initComponents and the static c_typeinfo all rely on that same
 * slot order, so it cannot change in one place alone. The class builds its metadata once, and both
 * getTypeInfo and getStaticTypeInfo return that object.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Node_XY_24b extends Sequence {
	/**
	 * Allocates two empty slots. Each getter returns null until initComponents or the matching
	 * setter has run.
	 */
	public Node_XY_24b() {
		mComponents = new AbstractData[2];
	}

	/**
	 * Both arguments are stored as given, with no copy, null check or range check. Edits made to
	 * them later show up in this object.
	 */
	public Node_XY_24b(Offset_B12 x_, Offset_B12 y_) {
		mComponents = new AbstractData[2];
		setX(x_);
		setY(y_);
	}

	public void initComponents() {
		mComponents[0] = new Offset_B12();
		mComponents[1] = new Offset_B12();
	}

	/**
	 * Returns a new Offset_B12 for member index 0 or 1. An index outside that pair, such as 3,
	 * skips both cases and triggers InternalError.
	 */
	public AbstractData createInstance(int index) {
		switch (index) {
		case 0:
			return new Offset_B12();
		case 1:
			return new Offset_B12();
		}
		throw new InternalError("AbstractCollection.createInstance()");
	}

	public Offset_B12 getX() {
		return (Offset_B12) mComponents[0];
	}

	public void setX(Offset_B12 x_) {
		mComponents[0] = x_;
	}

	public Offset_B12 getY() {
		return (Offset_B12) mComponents[1];
	}

	public void setY(Offset_B12 y_) {
		mComponents[1] = y_;
	}

	/**
	 * Universal tag 16 identifies a SEQUENCE. The bounds -2048..2047 cover 4096 values, or 2^12.
	 * The tag decoders send each field tag to the same index that createInstance uses, and the two
	 * copies of the bounds, as Offset_B12 and as Long, must agree.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null,
			"Node-XY-24b", null)), new QName("syritra.dsrc", "Node_XY_24b"), new QName("DSRC", "Node-XY-24b"), 786458, null,
			new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(
					new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32768 }, new XTags(
							0, null, "Offset-B12", null)), new QName("syritra.dsrc", "Offset_B12"), new QName("DSRC",
							"Offset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B12(-2048),
							new Offset_B12(2047), 0)), new Bounds(new Long(-2048), new Long(2047)), null)), "x", 0, 2, null),
					new SequenceFieldInfo(
							new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32767 }, new XTags(
									0, null, "Offset-B12", null)), new QName("syritra.dsrc", "Offset_B12"), new QName(
									"DSRC", "Offset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(
									new Offset_B12(-2048), new Offset_B12(2047), 0)), new Bounds(new Long(-2048), new Long(2047)),
									null)), "y", 1, 2, null), }), 0, new TagDecoders(
					new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(
							(short) -32768, 0), }),
							new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32767, 1), }), }),
			0, null, null);

	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}
}
