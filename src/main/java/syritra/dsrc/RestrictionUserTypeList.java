/*
 * A list of RestrictionUserType choices whose declared size runs from 1 to 16 entries.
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

public class RestrictionUserTypeList extends SequenceOf<RestrictionUserType>
{
   public RestrictionUserTypeList() { super(); }
   public RestrictionUserTypeList(RestrictionUserType[] elements){ super(elements); }
   /**
    * Returns an empty choice with no alternative selected. The caller must set basicType or
    * regional before the element holds a value.
    */
   public AbstractData createInstance() { return new RestrictionUserType(); }

   /**
    * The size bounds of 1 to 16 are declared in this metadata only; neither constructor checks the
    * element count.
    */
   private static final ContainerInfo c_typeinfo =
   new ContainerInfo(new Tags(new short[]{16}, new XTags(0, null, "RestrictionUserTypeList", null)  ), new QName("syritra.dsrc","RestrictionUserTypeList"), new QName("DSRC", "RestrictionUserTypeList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1), new Long(16)),new TypeInfoRef(new QName("syritra.dsrc","RestrictionUserType"))    
   );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
