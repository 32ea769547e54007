/*
 * Wraps one message as a pair, a DSRCmsgID in slot 0 and an open-type value in slot 1, reached
 * through typed getters and setters that use those fixed indexes. createInstance and
 * initComponents build fresh defaults for the same two slots. c_typeinfo links both fields to
 * DSRC.messageTypes, so the id chosen in slot 0 determines what the value in slot 1 must match.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class MessageFrame extends Sequence
{
	/**
	 * Both slots start null, and neither field has a has or delete method, so this class gives no
	 * way to mark either one absent.
	 */
	public MessageFrame()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores the two references as given; a null argument leaves that slot empty.
	 */
	public MessageFrame(DSRCmsgID messageId, OpenType value)
	{
		mComponents = new AbstractData[2];
		setMessageId(messageId);
		setValue(value);
	}

	public void initComponents()
	{
		mComponents[0] = new DSRCmsgID();
		mComponents[1] = new OpenType();
	}

	/**
	 * Indexes 0 and 1 follow the field order of c_typeinfo; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DSRCmsgID();
		case 1:
			return new OpenType();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DSRCmsgID getMessageId()
	{
		return (DSRCmsgID)mComponents[0];
	}

	public void setMessageId(DSRCmsgID value)
	{
		mComponents[0] = value;
	}

	public OpenType getValue()
	{
		return (OpenType)mComponents[1];
	}

	public void setValue(OpenType value)
	{
		mComponents[1] = value;
	}

	/**
	 * messageId is bounded 0..32767 and checked against DSRC.messageTypes with argument 0. value
	 * is checked against the same table with argument 1, through a relation naming field 0 of
	 * MessageFrame, which ties the open value's content to the chosen id. The QName in that
	 * relation must stay equal to this class's name. The two TagDecoders accept only field 0 at
	 * position 0 and only field 1 at position 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "MessageFrame", null)), new QName("syritra.dsrc", "MessageFrame"), new QName("DSRC", "MessageFrame"), 786974, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DSRCmsgID", null)), new QName("syritra.dsrc", "DSRCmsgID"), new QName("DSRC", "DSRCmsgID"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new DSRCmsgID(0), new DSRCmsgID(32767), 0)), new TableConstraint(DSRC.messageTypes, 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "messageId", 0, 274, null),
		new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(DSRC.messageTypes, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MessageFrame"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(DSRC.messageTypes, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MessageFrame"), 0), 0)})))), "value", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
