/*
 * Holds an ASN.1 SEQUENCE of two members, x and y, and each one is an Offset_B10 limited to
 * -512..511. The constructors, the accessors and initComponents all work on the shared mComponents
 * array. Slot 0 always holds x and slot 1 always holds y. createInstance and the static c_typeinfo
 * use the same order, so any change to a slot must be made in every one of these places. The
 * metadata is built once for the class, and both type-info methods return it.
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

public class Node_XY_20b extends Sequence{
	
	/**
	 * Leaves both slots null, and the getters return whatever a slot holds. Call initComponents or
	 * the setters before reading x or y.
	 */
	public Node_XY_20b(){
		mComponents = new AbstractData[2];
	}
	/**
	 * Stores the given objects by reference, with no null check and no range check. Later changes
	 * to x_ or y_ are therefore visible through getX and getY.
	 */
	public Node_XY_20b(Offset_B10 x_,Offset_B10 y_){
		mComponents = new AbstractData[2];
		setX(x_);
		setY(y_);
	}
	public void  initComponents(){
		mComponents[0] = new Offset_B10();
		mComponents[1] = new Offset_B10();
	}
	/**
	 * Builds a fresh value for the member at index, where 0 is x and 1 is y. Any other index, such
	 * as 2, falls out of the switch and raises InternalError.
	 */
	public AbstractData createInstance(int index) {
		switch(index){
		case 0:
			return new Offset_B10();
		case 1:
			return new Offset_B10();
		}
		throw new InternalError("AbstractCollection.createInstance()");
	}
	public  Offset_B10 getX(){
	return (Offset_B10) mComponents[0];
	}
	public  void setX(Offset_B10 x_)
	{
		mComponents[0] = x_;
	}
	public  Offset_B10 getY(){
	return (Offset_B10) mComponents[1];
	}
	public  void setY(Offset_B10 y_)
	{
		mComponents[1] = y_;
	}

	/**
	 * Universal tag 16 marks this type as a SEQUENCE. Each field's range, -512..511, covers 1024
	 * values, which is 2^10. Each tag decoder maps a field tag to the same index that
	 * createInstance uses, and the constraint bounds and the Long bounds must agree.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(
			0, null, "Node-XY-20b", null)), new QName("syritra.dsrc", "Node_XY_20b"), new QName("DSRC",
			"Node-XY-20b"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32768 }, new XTags(
					0, null, "Offset-B10", null)), new QName("syritra.dsrc", "Offset_B10"), new QName("DSRC",
					"Offset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B10(-512), new Offset_B10(511),
					0)), new Bounds(new Long(-512), new Long(511)), null)), "x", 0, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { -32767 }, new XTags(
					0, null, "Offset-B10", null)), new QName("syritra.dsrc", "Offset_B10"), new QName("DSRC",
					"Offset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B10(-512), new Offset_B10(511),
					0)), new Bounds(new Long(-512), new Long(511)), null)), "y", 1, 2, null), }), 0, new TagDecoders(
			new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32768, 0), }),
					new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) -32767, 1), }), }), 0,
			null, null);

	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}
}
