/*
 * An OCTET STRING subtype whose descriptor fixes its length at exactly 9 octets, with both
 * accessors returning that one static descriptor.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class UniqueMSGID extends OctetString
{
	   public UniqueMSGID(){}
	   
	   public UniqueMSGID(byte[] aValue)
	   {
		   super(aValue);
	   }
	   
	   /**
	    * A single-value size constraint of 9 plus Bounds of 9 to 9, so an array of 8 or 10 bytes
	    * falls outside the limit.
	    */
	   private static final VectorInfo c_typeinfo =
		   new VectorInfo(new Tags(new short[]{4}, new XTags(0, null, "UniqueMSGID", null)),
		      new QName("syritra.dsrc", "UniqueMSGID"),
			  new QName("DSRC", "UniqueMSGID"),
			  786458, 
			  new SizeConstraint(
				 new SingleValueConstraint(
					new INTEGER(9))),
			new Bounds(new Long(9L), new Long(9L)));
			
			public TypeInfo getTypeInfo()
			{
				return c_typeinfo;
			}
			
			public static TypeInfo getStaticTypeInfo()
			{
				return c_typeinfo;
			}
}
