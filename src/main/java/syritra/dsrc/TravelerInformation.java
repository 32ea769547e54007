/*
 * Holds a message of six components kept by position in the inherited mComponents array: a
 * MsgCount, a MinuteOfTheYear, a UniqueMSGID, a URL_Base, a TravelerDataFrameList and a Regional
 * list. Typed getters and setters read and write fixed slots 0 to 5. The has/delete pairs for
 * slots 1, 2, 3 and 5 go through the base class's componentIsPresent and setComponentAbsent.
 * initComponents and createInstance build a new object per slot, while the static c_typeinfo
 * records each field's name, index, limits and tag. The nested Regional list holds Sequence_
 * entries, each pairing a region id with an open-typed value.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot indices are shared by the accessors, initComponents, createInstance and the field and
 * tag-decoder entries of c_typeinfo, so moving a component means updating all of them together. In
 * the decoder table the second list names components 1 to 4, each later list drops its first entry
 * until only 4 remains, and the last names 5 alone; the entries dropped along the way are the
 * optional timeStamp, packetID and urlB.
 */
public class TravelerInformation extends Sequence
{
	/**
	 * Allocates six empty slots; the accessors index 0 to 5 directly, so a shorter array would
	 * throw ArrayIndexOutOfBoundsException on access to a later slot.
	 */
	public TravelerInformation()
	{
	    mComponents = new AbstractData[6];
	}
	
	/**
	 * Fills every slot in field order through the setters, which store each argument as given, so
	 * a null optional argument leaves its slot null.
	 */
	public TravelerInformation(MsgCount msgCnt, MinuteOfTheYear timeStamp, UniqueMSGID packetID, URL_Base urlB, TravelerDataFrameList dataFrames, Regional regional)
	{
	    mComponents = new AbstractData[6];
	    setMsgCnt(msgCnt);
	    setTimeStamp(timeStamp);
	    setPacketID(packetID);
	    setUrlB(urlB);
	    setDataFrames(dataFrames);
	    setRegional(regional);
	}
	
	/**
	 * Takes only the two components that have no has/delete methods, msgCnt for slot 0 and
	 * dataFrames for slot 4; slots 1, 2, 3 and 5 stay null until set.
	 */
	public TravelerInformation(MsgCount msgCnt, TravelerDataFrameList dataFrames)
	{
	    mComponents = new AbstractData[6];
	    setMsgCnt(msgCnt);
	    setDataFrames(dataFrames);
	}

	/**
	 * Replaces every slot with a new default object of its field type, discarding anything set
	 * earlier; the order must stay in step with createInstance and the indices in c_typeinfo.
	 */
	public void initComponents()
	{
		mComponents[0] = new MsgCount();
		mComponents[1] = new MinuteOfTheYear();
		mComponents[2] = new UniqueMSGID();
		mComponents[3] = new URL_Base();
		mComponents[4] = new TravelerDataFrameList();
		mComponents[5] = new Regional();
	}

    /**
     * Uses the same slot-to-type mapping as initComponents, for example index 4 yields a new
     * TravelerDataFrameList and index 5 a new Regional.
     */
    public AbstractData createInstance(int cIndex)
    {
	    switch(cIndex)
	    {
    	case 0:
    		return new MsgCount();
    	case 1:
    		return new MinuteOfTheYear();
    	case 2:
    		return new UniqueMSGID();
    	case 3:
    		return new URL_Base();
    	case 4:
    		return new TravelerDataFrameList();
    	case 5:
    		return new Regional();
    	default:
    	}
    	// Reached for any index outside 0 to 5, since the empty default case falls out of the
    	// switch.
    	throw new InternalError("AbstractCollection.createInstance()");
    }


	/**
	 * Each getter casts its fixed slot back to the field type and returns null for a slot that was
	 * never filled.
	 */
	public MsgCount getMsgCnt()
	{
	    return (MsgCount) mComponents[0];
	}

	public void setMsgCnt(MsgCount msgCnt)
	{
	    mComponents[0] = msgCnt;
	}

	public MinuteOfTheYear getTimeStamp()
	{
	    return (MinuteOfTheYear) mComponents[1];
	}

	public void setTimeStamp(MinuteOfTheYear timeStamp)
	{
	    mComponents[1] = timeStamp;
	}

	/**
	 * Presence is answered by the base class for index 1, the same slot getTimeStamp and
	 * setTimeStamp use.
	 */
	public boolean hasTimeStamp()
	{
		return componentIsPresent(1);
	}
	
	public void deleteTimeStamp()
	{
		setComponentAbsent(1);
	}

	public UniqueMSGID getPacketID()
	{
	    return (UniqueMSGID) mComponents[2];
	}

	public void setPacketID(UniqueMSGID packetID)
	{
	    mComponents[2] = packetID;
	}

	/**
	 * packetID at index 2 and urlB at index 3 follow the same has/delete pattern as timeStamp.
	 */
	public boolean hasPacketID()
	{
		return componentIsPresent(2);
	}
	
	public void deletePacketID()
	{
		setComponentAbsent(2);
	}

	public URL_Base getUrlB()
	{
	    return (URL_Base) mComponents[3];
	}

	public void setUrlB(URL_Base urlB)
	{
	    mComponents[3] = urlB;
	}

	public boolean hasUrlB()
	{
		return componentIsPresent(3);
	}
	
	public void deleteUrlB()
	{
		setComponentAbsent(3);
	}

	/**
	 * dataFrames has no has/delete pair; it and msgCnt are the only components the two-argument
	 * constructor accepts.
	 */
	public TravelerDataFrameList getDataFrames()
	{
	    return (TravelerDataFrameList) mComponents[4];
	}

	public void setDataFrames(TravelerDataFrameList dataFrames)
	{
	    mComponents[4] = dataFrames;
	}

	public Regional getRegional()
	{
	    return (Regional) mComponents[5];
	}

	public void setRegional(Regional regional)
	{
	    mComponents[5] = regional;
	}

	/**
	 * regional at index 5 is optional like timeStamp; its element count limit lives in Regional's
	 * own descriptor.
	 */
	public boolean hasRegional()
	{
		return componentIsPresent(5);
	}
	
	public void deleteRegional()
	{
		setComponentAbsent(5);
	}

	
	/**
	 * The element type is Sequence_, and the size limit of 1 to 4 elements is kept in this class's
	 * c_typeinfo.
	 */
	public static class Regional extends SequenceOf <Regional.Sequence_>
	{
		public Regional(){}
	    public Regional(Sequence_[] aElements)
	    {
	    	super(aElements);
	    }
	    
	    /**
	     * One extension entry with two slots, regionId at 0 and regExtValue at 1, using the same
	     * slot pattern as the outer sequence.
	     */
	    public static class Sequence_ extends Sequence
	    {
 	    	public Sequence_()
 	    	{
 	    	    mComponents = new AbstractData[2];
 	    	}
 	    	
 	    	public Sequence_(RegionId regionId, OpenType regExtValue)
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

		    /**
		     * Maps index 0 to a new RegionId and 1 to a new OpenType; any other index reaches the
		     * InternalError.
		     */
		    public AbstractData createInstance(int cIndex)
		    {
			    switch(cIndex)
			    {
		    	case 0:
		    		return new RegionId();
		    	case 1:
		    		return new OpenType();
		    	default:
		    	}
		    	throw new InternalError("AbstractCollection.createInstance()");
		    }


			public RegionId getRegionId()
			{
			    return (RegionId) mComponents[0];
			}

			public void setRegionId(RegionId regionId)
			{
			    mComponents[0] = regionId;
			}

			public OpenType getRegExtValue()
			{
			    return (OpenType) mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
			    mComponents[1] = regExtValue;
			}

			/**
			 * regionId must be in 0 to 255, so a value of 300 is out of range, and it is also
			 * bound to REGION.reg_TravelerInformation with index 0. regExtValue is an open type
			 * constrained by the same table with index 1, and its component relation points at
			 * field 0 of this class, so the regionId value selects which table entry governs the
			 * open value. The QName strings spell the Java nested binary name, so renaming
			 * Regional or Sequence_ means editing them and the FieldInfoRef too.
			 */
			private static final SequenceInfo c_typeinfo =
			   new SequenceInfo(
				   new Tags(new short[]{16}, new XTags(0, null, "SEQUENCE", null)),
				   new QName("syritra.dsrc", "TravelerInformation$Regional$Sequence_"),
      			   new QName("builtin", "SEQUENCE"),
      			   786970,
      			   null,
				   new FieldsList(
					  new SequenceFieldInfo[]{
						 new SequenceFieldInfo(
							new TypeInfoRef(
							   new IntegerInfo(new Tags(new short[]{-32768}, new XTags(0, null, "RegionId", null)),
							      new QName("syritra.dsrc", "RegionId"),
								  new QName("DSRC", "RegionId"),
								  786458,
								  new Intersection(
								     new ValueRangeConstraint(
									    new AbstractBounds(
									       new RegionId(0),
										   new RegionId(255),
										   0)),
								     new TableConstraint(
									    REGION.reg_TravelerInformation,
										0)),
								  new Bounds(new Long(0L), new Long(255L)),
								  null)
						    ),
						    "regionId",
						    0,
						    274,
						    null),
						 new SequenceFieldInfo(
							new TypeInfoRef(
							   new OpenTypeInfo(new Tags(new short[]{-32767}, new XTags(0, null, "OPEN_TYPE", null)),
							      new QName("com.obvivia.asn1", "OpenType"),
      				              new QName("builtin", "OpenType"),
							      1835034,
								  new ComponentRelationConstraint(
							         new TableConstraint(
								        REGION.reg_TravelerInformation,
										1),
									 new ComponentRelations(
									    new ComponentRelation[]{
									       new ComponentRelation(
										      0,
											  new FieldInfoRef(
											  new QName("syritra.dsrc", "TravelerInformation$Regional$Sequence_"),
											  0),
											  0)})),
								  new ComponentRelationConstraint(
							         new TableConstraint(
								        REGION.reg_TravelerInformation,
										1),
									 new ComponentRelations(
									    new ComponentRelation[]{
									       new ComponentRelation(
										      0,
											  new FieldInfoRef(
											  new QName("syritra.dsrc", "TravelerInformation$Regional$Sequence_"),
											  0),
											  0)})))
						    ),
						    "regExtValue",
						    1,
						    2,
						    null)}),
					  0,
					  // Tag Decoders are sorted by tag
					  new TagDecoders(new TagDecoder[]{
					  	new TagDecoder(
					  	   new TagDecoderElement[]
					  	   {
							   new TagDecoderElement(
							      (short) -32768,
								  0)}),
						new TagDecoder(
						   new TagDecoderElement[]
						   {
						       new TagDecoderElement(
							      (short) -32767,
								  1)})}),
					  0,
					  null,
					  null);

	 		/**
	 		 * Both accessors return the same static descriptor: the instance one for callers
	 		 * holding an object, the static one for lookup without an instance.
	 		 */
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
	     * Supplies a new list element: an empty Sequence_ whose two slots stay null until
	     * initComponents or the setters fill them.
	     */
	    public AbstractData createInstance()
	    {
			return new Sequence_();
	    }

		/**
		 * The bounds 1 to 4 appear both in the SizeConstraint and in Bounds and must agree, so an
		 * empty list or one with five entries is out of range. Elements are described by name
		 * through Sequence_'s descriptor, and this tag value matches the one the outer decoder
		 * table maps to component 5.
		 */
		private static final ContainerInfo c_typeinfo =
			new ContainerInfo(
				   new Tags(new short[]{-32763}, new XTags(0, null, "SEQUENCE_OF", null)),
				   new QName("syritra.dsrc", "TravelerInformation$Regional"),
  			       new QName("builtin", "SEQUENCE OF"),
  			   	   786458,
	               new SizeConstraint(
	                  new ValueRangeConstraint(
						  new AbstractBounds(
 	    				      new INTEGER(1),
							  new INTEGER(4),
							  0))),
	               new Bounds(new Long(1L), new Long(4L)), 
				   new TypeInfoRef(new QName("syritra.dsrc", "TravelerInformation$Regional$Sequence_")));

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
  	    * Field entries in slot order: msgCnt 0 to 127, timeStamp 0 to 527040 (366 × 1440),
  	    * packetID exactly 9 octets, urlB 1 to 45 IA5 characters, dataFrames 1 to 8
  	    * TravelerDataFrame elements, and regional by reference to Regional's descriptor. The
  	    * fourth argument of each entry is 2 for msgCnt and dataFrames and 3 for the four
  	    * components with has/delete methods. The inline urlB and packetID types repeat the limits
  	    * of URL_Base and UniqueMSGID under field-specific tags, so a limit change must be made in
  	    * both places.
  	    */
  	   private static final SequenceInfo c_typeinfo =
  	   new SequenceInfo(
  		   new Tags(new short[]{16}, new XTags(0, null, "TravelerInformation", null)),
  		   new QName("syritra.dsrc", "TravelerInformation"),
      	   new QName("DSRC", "TravelerInformation"),
      	   786462,
	   	   null,
  	   	   new FieldsList(
  		   	  new SequenceFieldInfo[]{
  		   	     new SequenceFieldInfo(
  		   	        new TypeInfoRef(
  		   		       new IntegerInfo(new Tags(new short[]{-32768}, new XTags(0, null, "MsgCount", null)),
  					          new QName("syritra.dsrc", "MsgCount"),
							  new QName("DSRC", "MsgCount"),
							  786458,
							  new ValueRangeConstraint(
							     new AbstractBounds(
								     new MsgCount(0),
									 new MsgCount(127),
									 0)),
							 new Bounds(new Long(0L), new Long(127L)), 
							 null)),
						  "msgCnt",
 						  0,
 						  2,
 						  null),
					 new SequenceFieldInfo(
				        new TypeInfoRef(
					       new IntegerInfo(new Tags(new short[]{-32767}, new XTags(0, null, "MinuteOfTheYear", null)),
				     		  new QName("syritra.dsrc", "MinuteOfTheYear"),
							  new QName("DSRC", "MinuteOfTheYear"),
							  786458,
							  new ValueRangeConstraint(
							     new AbstractBounds(
								     new MinuteOfTheYear(0),
									 new MinuteOfTheYear(527040),
									 0)),
							 new Bounds(new Long(0L), new Long(527040L)), 
							 null)),
						  "timeStamp",
						  1,
						  3,
						  null),
					 new SequenceFieldInfo(
					    new TypeInfoRef(
					       new VectorInfo(new Tags(new short[]{-32766}, new XTags(0, null, "UniqueMSGID", null)),
						      new QName("syritra.dsrc", "UniqueMSGID"),
						      new QName("DSRC", "UniqueMSGID"),
						      786458,
						      new SizeConstraint(
								 new SingleValueConstraint(
								    new INTEGER(9))),
							 new Bounds(new Long(9L), new Long(9L)))),
						 "packetID",
						 2,
						 3,
						 null),
					 new SequenceFieldInfo(
					    new TypeInfoRef(
						   new KMCStringInfo(new Tags(new short[]{-32765}, new XTags(0, null, "URL-Base", null)),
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
							 IA5StringPAInfo.paInfo)),
				         	  "urlB",
				         	  3,
 				         	  3,
						      null),
						  new SequenceFieldInfo(
							 new TypeInfoRef(
							    new ContainerInfo(new Tags(new short[]{-32764}, new XTags(0, null, "TravelerDataFrameList", null)),
								   new QName("syritra.dsrc", "TravelerDataFrameList"),
								   new QName("DSRC", "TravelerDataFrameList"),
							       786458,
								   new SizeConstraint(
									  new ValueRangeConstraint(
							  	         new AbstractBounds(
								            new INTEGER(1),
											new INTEGER(8),
											0))),
							 	   new Bounds(new Long(1L), new Long(8L)),
								   new TypeInfoRef(new QName("syritra.dsrc", "TravelerDataFrame")))),
							  	   "dataFrames", 4, 2,
								   null),
						      new SequenceFieldInfo(
							 	  new TypeInfoRef(new QName("syritra.dsrc", "TravelerInformation$Regional")),
								  "regional",
								  5,
								  3,
								  null)
								  }), 0,
							  	// Tag Decoders are sorted by tag
							  	new TagDecoders(new TagDecoder[]{
							  	   new TagDecoder(
							  	  	  new TagDecoderElement[]
							  	  	  {
							  			  new TagDecoderElement(
							  		  		 (short) -32768,
									  		 0)}),
						      	   new TagDecoder(
								      new TagDecoderElement[]
									  {
									     new TagDecoderElement(
										    (short) -32767,
										 	1),
									     new TagDecoderElement(
											(short) -32766,
											2),
										 new TagDecoderElement(
											(short) -32765,
											3),
										 new TagDecoderElement(
									        (short) -32764,
										    4)}),
							       new TagDecoder(
								   	  new TagDecoderElement[]
									  {
									     new TagDecoderElement(
											(short) -32766,
											2),
										 new TagDecoderElement(
											(short) -32765,
											3),
										 new TagDecoderElement(
									        (short) -32764,
									    	4)}),
						      	   new TagDecoder(
								   	  new TagDecoderElement[]
									  {
									     new TagDecoderElement(
											(short) -32765,
											3),
										 new TagDecoderElement(
									        (short) -32764,
									    	4)}),
							       new TagDecoder(
								   	  new TagDecoderElement[]
									  {
										 new TagDecoderElement(
									        (short) -32764,
									    	4)}),
									   new TagDecoder(
							  	   		  new TagDecoderElement[]
									   	  {
										     new TagDecoderElement(
												(short) -32763,
											    5)})}),
									 0,
  						  	  null,
  						  	  null); 

	 /**
	  * Returns the same static descriptor as getStaticTypeInfo, so every instance shares one
	  * description.
	  */
	 public TypeInfo getTypeInfo()
	 {
	 	return c_typeinfo;			
	 }

	 public static TypeInfo getStaticTypeInfo()
	 {
	 	return c_typeinfo;			
	 }
}
