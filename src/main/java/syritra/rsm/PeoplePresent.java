/*
 * Boolean flag type built on the library BOOLEAN, with metadata that names the values false as 0
 * and true as 1 and labels the type PeoplePresent.
 */
package syritra.rsm;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

/**
 * A People Present binary flag.
 * 
 */
public class PeoplePresent extends BOOLEAN
{
	/**
	 * Takes whatever default value the BOOLEAN base constructor sets.
	 */
	public PeoplePresent()
	{
	}

	public PeoplePresent(boolean value)
	{
	  super (value);
	}

  /**
   * Metadata lists the two member names with their numbers, false 0 and true 1, inside the
   * extended tag properties.
   */
  private final static TypeInfo c_typeinfo = new TypeInfo(
    new Tags(new short[] {1},
    new XTags(4194304, null, "PeoplePresent",
      new XTagsProperties(
        null,
        null,
        null,
        null,
        null,
        new MemberList(new MemberListElement[] {
          new MemberListElement("false", 0L),
          new MemberListElement("true", 1L)
        }),
        null,
        null))),
    new QName("syritra.rsm", "PeoplePresent"),
    new QName("RSM", "PeoplePresent"), 0x000C001A, null);
  
  public TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
