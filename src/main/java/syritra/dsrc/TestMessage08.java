/*
 * Models a two-part ASN.1 SEQUENCE of a Header and a nested Regional sequence, kept by index in
 * the inherited mComponents array. Slot 0 holds the header and slot 1 the regional part. The
 * constructors, initComponents, createInstance, the accessors and both c_typeinfo fields all use
 * that one order, so they must change together. Regional pairs a RegionId bounded to 0..255 with
 * an open-type value, and its metadata ties that value to the REGION.reg_TestMessage08 table
 * through the RegionId. Each class returns one shared static metadata object from getTypeInfo and
 * getStaticTypeInfo.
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
import com.obvivia.metadata.FieldsRef;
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
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class TestMessage08 extends Sequence
{
	/**
	 * Leaves both slots null, so the getters return null until a setter or initComponents fills
	 * them.
	 */
	public TestMessage08()
	{
		mComponents = new AbstractData[2];
	}

	public TestMessage08(Header header, Regional regional)
	{
		mComponents = new AbstractData[2];
		setHeader(header);
		setRegional(regional);
	}

	public void initComponents()
	{
		mComponents[0] = new Header();
		mComponents[1] = new Regional();
	}

	/**
	 * Builds an empty component for a field index, so 0 gives a Header and 1 a Regional, matching
	 * both the mComponents slots and the field indices in c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Header();
		case 1:
			return new Regional();
		// The array and the field list each have exactly two entries, so any other index is
		// reported as an InternalError.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Header getHeader()
	{
		return (Header)mComponents[0];
	}

	/**
	 * Stores the reference as given, with no copy and no null check.
	 */
	public void setHeader(Header value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is asked of the base class by index, so this and deleteHeader must use the same
	 * slot as getHeader and setHeader.
	 */
	public boolean hasHeader()
	{
		return componentIsPresent(0);
	}

	public void deleteHeader()
	{
		setComponentAbsent(0);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[1];
	}

	public void setRegional(Regional value)
	{
		mComponents[1] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(1);
	}

	public void deleteRegional()
	{
		setComponentAbsent(1);
	}

	public static class Regional extends Sequence
	{
		public Regional()
		{
			mComponents = new AbstractData[2];
		}

		/**
		 * Nothing here checks that regExtValue fits regionId, because that relation is recorded
		 * only in c_typeinfo.
		 */
		public Regional(RegionId regionId, OpenType regExtValue)
		{
			mComponents = new AbstractData[2];
			setRegionId(regionId);
			setRegExtValue(regExtValue);
		}

		public void initComponents()
		{
			mComponents[0] = new RegionId();
			mComponents[1] = new OpenType();
		}

		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new RegionId();
			case 1:
				return new OpenType();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		public RegionId getRegionId()
		{
			return (RegionId)mComponents[0];
		}

		public void setRegionId(RegionId regionId)
		{
			mComponents[0] = regionId;
		}

		public OpenType getRegExtValue()
		{
			return (OpenType)mComponents[1];
		}

		public void setRegExtValue(OpenType regExtValue)
		{
			mComponents[1] = regExtValue;
		}

		/**
		 * regionId is limited to 0..255 twice, by the value-range constraint and by Bounds, so a
		 * range change must update both. It is also bound to entry 0 of the
		 * REGION.reg_TestMessage08 table constraint. The open type's component relation points at
		 * field 0 of this class, so its type is taken from entry 1 of the same table according to
		 * the regionId value.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "TestMessage08$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_TestMessage08, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_TestMessage08, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "TestMessage08$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_TestMessage08, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "TestMessage08$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * The header field reaches the Header type's fields and tag decoders by qualified name rather
	 * than inlining them, and the regional field names the nested class's metadata, so that QName
	 * must match Regional's own. The first tag decoder accepts either component's tag and the
	 * second only component 1's.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TestMessage08", null)), new QName("syritra.dsrc", "TestMessage08"), new QName("DSRC", "TestMessage08"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Header", null)), new QName("syritra.dsrc", "Header"), new QName("DSRC", "Header"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Header")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Header")), 0, null, null)), "header", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "TestMessage08$Regional")), "regional", 1, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same instance as getTypeInfo, so the metadata is reachable without building a
	 * message.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
