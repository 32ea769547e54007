/*
 * Holds an ASN.1 SEQUENCE of two Offset_B11 members, x and y, and each one is limited to
 * -1024..1023. All methods work on the shared mComponents array, with x in slot 0 and y in slot 1.
 * createInstance, initComponents and the static c_typeinfo follow that same order, so a change to
 * one must be matched in the rest. One metadata object is shared by every instance and returned by
 * both type-info methods.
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

public class Node_XY_22b extends Sequence {
	/**
	 * Both slots start as null, so getX and getY return null until initComponents or a setter
	 * fills them.
	 */
	public Node_XY_22b() {
		mComponents = new AbstractData[2];
	}

	/**
	 * Keeps the caller's objects rather than copies, and accepts null. Mutating x_ or y_
	 * afterwards changes this sequence too.
	 */
	public Node_XY_22b(Offset_B11 x_, Offset_B11 y_) {
		mComponents = new AbstractData[2];
		setX(x_);
		setY(y_);
	}

	public void initComponents() {
		mComponents[0] = new Offset_B11();
		mComponents[1] = new Offset_B11();
	}

	/**
	 * Builds an empty member for index 0 (x) or index 1 (y). Any other index, for example -1 or 2,
	 * reaches the throw and raises InternalError.
	 */
	public AbstractData createInstance(int index) {
		switch (index) {
		case 0:
			return new Offset_B11();
		case 1:
			return new Offset_B11();
		}
		throw new InternalError("AbstractCollection.createInstance()");
	}

	public Offset_B11 getX() {
		return (Offset_B11) mComponents[0];
	}

	public void setX(Offset_B11 x_) {
		mComponents[0] = x_;
	}

	public Offset_B11 getY() {
		return (Offset_B11) mComponents[1];
	}

	public void setY(Offset_B11 y_) {
		mComponents[1] = y_;
	}

	/**
	 * Tag 16 is the universal SEQUENCE tag. The field bounds -1024..1023 cover 2048 values, or
	 * 2^11. The decoders send each field tag to index 0 or 1 to match createInstance, and the
	 * ValueRangeConstraint bounds must stay equal to the Long bounds.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null,
			"Node-XY-22b", null)), new QName("syritra.dsrc", "Node_XY_22b"), new QName("DSRC", "Node-XY-22b"), 786458, null,
			new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(
					new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32768 }, new XTags(
							0, null, "Offset-B11", null)), new QName("syritra.dsrc", "Offset_B11"), new QName("DSRC",
							"Offset-B11"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B11(-1024),
							new Offset_B11(1023), 0)), new Bounds(new Long(-1024), new Long(1023)), null)), "x", 0, 2, null),
					new SequenceFieldInfo(
							new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32767 }, new XTags(
									0, null, "Offset-B11", null)), new QName("syritra.dsrc", "Offset_B11"), new QName(
									"DSRC", "Offset-B11"), 786458, new ValueRangeConstraint(new AbstractBounds(
									new Offset_B11(-1024), new Offset_B11(1023), 0)), new Bounds(new Long(-1024), new Long(1023)),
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
