/*
 * A boolean type for a pedestrian or bicycle detection flag, with tag 1 and a member list that
 * names false as 0 and true as 1. Both constructors defer to BOOLEAN, and both type-info accessors
 * return the same static TypeInfo.
 */
package syritra.dsrc;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

public class PedestrianBicycleDetect extends BOOLEAN
{
	public PedestrianBicycleDetect()
	{
	}

	public PedestrianBicycleDetect(boolean value)
	{
		super(value);
	}

	private static final TypeInfo c_typeinfo = new TypeInfo(new Tags(new short[] {1}, new XTags(4194304, null, "PedestrianBicycleDetect", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "PedestrianBicycleDetect"), new QName("DSRC", "PedestrianBicycleDetect"), 786458, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
