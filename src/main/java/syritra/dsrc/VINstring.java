/*
 * An OCTET STRING subtype whose descriptor allows from 1 to 17 octets, with both accessors
 * returning that one static descriptor.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class VINstring extends OctetString
{
	   public VINstring(){}
	   
	   public VINstring(byte[] aValue)
	   {
		   super(aValue);
	   }
	   
	   /**
	    * Unlike UniqueMSGID's single fixed size, this is a range: a 17-byte value sits at the
	    * upper bound, while an empty array or an 18-byte one falls outside it; the SizeConstraint
	    * and Bounds pairs must agree.
	    */
	   private static final VectorInfo c_typeinfo =
		   new VectorInfo(new Tags(new short[]{4}, new XTags(0, null, "VINstring", null)),
		      new QName("syritra.dsrc", "VINstring"),
			  new QName("DSRC", "VINstring"),
			  786458, 
			  new SizeConstraint(
				 new ValueRangeConstraint(
					new AbstractBounds(
					   new INTEGER(1),
					   new INTEGER(17),
					   0))),
			new Bounds(new Long(1L), new Long(17L)));
			
			public TypeInfo getTypeInfo()
			{
				return c_typeinfo;
			}
			
			public static TypeInfo getStaticTypeInfo()
			{
				return c_typeinfo;
			}
}
