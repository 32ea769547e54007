/*
 * An IA5String subtype whose descriptor limits a value to 1 to 45 characters from the IA5
 * alphabet; getTypeInfo and getStaticTypeInfo both return that one shared descriptor.
 */
package syritra.dsrc;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class URL_Base extends IA5String
{
	   public URL_Base(){}
	   
	   public URL_Base(String aValue)
	   {
		   super(aValue);
	   }
	   
	   public URL_Base(char[] aValue)
	   {
		   super(aValue);
	   }
	   
	   /**
	    * The size range appears twice, as a SizeConstraint and as Bounds, and both must change
	    * together; the urlB entry inside TravelerInformation repeats these limits under its own
	    * tag.
	    */
	   private static final KMCStringInfo c_typeinfo =
		   new KMCStringInfo(new Tags(new short[]{22}, new XTags(0, null, "URL-Base", null)),
		      new QName("syritra.dsrc", "URL_Base"),
			  new QName("DSRC", "URL-Base"),
			  786458, 
			  new Intersection(
				 new SizeConstraint(
					new ValueRangeConstraint(
					   new AbstractBounds(
						   new INTEGER(1),
						   new INTEGER(45),
						   0))),
			   new PermittedAlphabetConstraint(
				  IA5StringPAInfo.pa)),
			new Bounds(new Long(1L), new Long(45L)),
			IA5StringPAInfo.paInfo);
			
			public TypeInfo getTypeInfo()
			{
				return c_typeinfo;
			}
			
			public static TypeInfo getStaticTypeInfo()
			{
				return c_typeinfo;
			}
}
