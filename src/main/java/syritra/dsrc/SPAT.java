package syritra.dsrc;

import syritra.region.REGION;

/**
 * Top-level SEQUENCE whose four components live in mComponents at fixed indexes: 0 timeStamp, 1
 * name, 2 intersections, 3 regional. initComponents, createInstance, the field list in c_typeinfo
 * and its tag decoders all use this numbering, so they must change together.
 */
public class SPAT extends com.obvivia.asn1.Sequence   
{
	/**
	 * Leaves all four slots null until a setter or initComponents fills them.
	 */
	public SPAT ()
	{
		super ();
		// The array length must equal the number of fields in c_typeinfo, which is four.
		mComponents = new com.obvivia.asn1.AbstractData[4];
	}
	
	/**
	 * This constructor receives the values for all mandatory
	 * fields and any subsequent non-optional, non-default
	 * fields.
	 */

	public SPAT (MinuteOfTheYear timeStamp, DescriptiveName name, IntersectionStateList intersections, SPAT.Regional regional)
	{
		super ();
		mComponents = new com.obvivia.asn1.AbstractData[4];
		 // Each setter stores the given object itself in its slot, so later changes to that object
		 // show in this value, and null is stored as null.
		 setTimeStamp (timeStamp);
		 setName (name);
		 setIntersections (intersections);
		 setRegional (regional);
	}

	/**
	 * This constructor receives the values for all mandatory
	 * fields.
	 */

	public SPAT (IntersectionStateList intersections)
	{
		super ();
		mComponents = new com.obvivia.asn1.AbstractData[4];
		 // Only intersections is set, since it is the one component without has or delete methods;
		 // the other three slots stay null.
		 setIntersections (intersections);
	}

	/**
	 * Replaces every slot with a fresh empty value, discarding anything set before.
	 */
	public void initComponents ()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = new DescriptiveName();
		mComponents[2] = new IntersectionStateList();
		mComponents[3] = new SPAT.Regional();
	}

	public com.obvivia.asn1.AbstractData createInstance (int componentIndex)
	{
		// The index must be 0 to 3, matching the field positions; any other value throws
		// InternalError.
		switch (componentIndex)
		{
		case 0: return new MinuteOfTheYear ();
		case 1: return new DescriptiveName ();
		case 2: return new IntersectionStateList ();
		case 3: return new SPAT.Regional ();
		}
		throw new InternalError ("AbstractCollection.createInstance()");
	}

	/**
	 * This accessor method returns the value of component {@code timeStamp}.
	 * @return Value of component {@code timeStamp}.
	 */

	public MinuteOfTheYear getTimeStamp ()
	{
		return ((MinuteOfTheYear)
			mComponents[0]);
	}

	/**
	 * This accessor method sets the value of component {@code timeStamp}.
	 * @param timeStamp New value of component {@code timeStamp}.
	 */

	public void setTimeStamp (MinuteOfTheYear timeStamp)
	{
		mComponents[0] = timeStamp;
	}

	/**
	 * The function tests for the presence of component
	 * {@code timeStamp}.
	 * @return Returns true if component {@link SPAT#getTimeStamp}
	 * is present in this sequence value.
	 */

	public boolean hasTimeStamp ()
	{
		return (componentIsPresent (0));
	}

	/**
	 * The function deletes component {@code timeStamp}.
	 * Component {@code timeStamp}, if it exists, will be removed
	 * and its value discarded.
	 */

	public void deleteTimeStamp ()
	{
		setComponentAbsent (0);
	}

	/**
	 * This accessor method returns the value of component {@code name}.
	 * @return Value of component {@code name}.
	 */

	public DescriptiveName getName ()
	{
		return ((DescriptiveName)
			mComponents[1]);
	}

	/**
	 * This accessor method sets the value of component {@code name}.
	 * @param name New value of component {@code name}.
	 */

	public void setName (DescriptiveName name)
	{
		mComponents[1] = name;
	}

	/**
	 * The function tests for the presence of component
	 * {@code name}.
	 * @return Returns true if component {@link SPAT#getName}
	 * is present in this sequence value.
	 */

	public boolean hasName ()
	{
		return (componentIsPresent (1));
	}

	/**
	 * The function deletes component {@code name}.
	 * Component {@code name}, if it exists, will be removed
	 * and its value discarded.
	 */

	public void deleteName ()
	{
		setComponentAbsent (1);
	}

	/**
	 * This accessor method returns the value of component {@code intersections}.
	 * @return Value of component {@code intersections}.
	 */

	public IntersectionStateList getIntersections ()
	{
		return ((IntersectionStateList)
			mComponents[2]);
	}

	/**
	 * This accessor method sets the value of component {@code intersections}.
	 * @param intersections New value of component {@code intersections}.
	 */

	public void setIntersections (IntersectionStateList intersections)
	{
		mComponents[2] = intersections;
	}

	/**
	 * This accessor method returns the value of component {@code regional}.
	 * @return Value of component {@code regional}.
	 */

	public SPAT.Regional getRegional ()
	{
		return ((SPAT.Regional)
			mComponents[3]);
	}

	/**
	 * This accessor method sets the value of component {@code regional}.
	 * @param regional New value of component {@code regional}.
	 */

	public void setRegional (SPAT.Regional regional)
	{
		mComponents[3] = regional;
	}

	/**
	 * The function tests for the presence of component
	 * {@code regional}.
	 * @return Returns true if component {@link SPAT#getRegional}
	 * is present in this sequence value.
	 */

	public boolean hasRegional ()
	{
		return (componentIsPresent (3));
	}

	/**
	 * The function deletes component {@code regional}.
	 * Component {@code regional}, if it exists, will be removed
	 * and its value discarded.
	 */

	public void deleteRegional ()
	{
		setComponentAbsent (3);
	}

	/**
	 * This class represents a SEQUENCE OF in specification Regional
	 * element type (which is SPAT.Regional.Sequence_)
	 */

	static public class Regional extends com.obvivia.asn1.SequenceOf<Regional.Sequence_>
	{

		/**
		 * This is the default constructor--which creates an empty
		 * container.
		 */

		public Regional ()
		{
			super ();
		}

		/**
		 * This constructor creates a SEQUENCE OF from an array of
		 * elements.
		 */

		public Regional (SPAT.Regional.Sequence_[] values)
		{
			super (values);
		}

		/**
		 * This method creates a new element for this container.
		 */

		public com.obvivia.asn1.AbstractData createInstance ()
		{
			// Each decoded list element is created here and is always a Sequence_.
			return (new Sequence_ ());
		}

		/**
		 * This class represents an element of the enclosing
		 * SEQUENCE OF.
		 */

		static public class Sequence_ extends com.obvivia.asn1.Sequence   
		{
			/**
			 * Two components: 0 regionId and 1 regExtValue. Neither has has or delete methods, and
			 * the full constructor sets both.
			 */
			public Sequence_ ()
			{
				super ();
				mComponents = new com.obvivia.asn1.AbstractData[2];
			}

			/**
			 * This constructor receives the values for all mandatory
			 * fields and any subsequent non-optional, non-default
			 * fields.
			 */

			public Sequence_ (RegionId regionId, com.obvivia.asn1.OpenType regExtValue)
			{
				super ();
				// The array length must equal the two fields in c_typeinfo.
				mComponents = new com.obvivia.asn1.AbstractData[2];
				 setRegionId (regionId);
				 setRegExtValue (regExtValue);
			}

			public void initComponents ()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new com.obvivia.asn1.OpenType();
			}

			/**
			 * Only indexes 0 and 1 are valid; anything else throws InternalError.
			 */
			public com.obvivia.asn1.AbstractData createInstance (int componentIndex)
			{
				switch (componentIndex)
				{
				case 0: return new RegionId ();
				case 1: return new com.obvivia.asn1.OpenType ();
				}
				throw new InternalError ("AbstractCollection.createInstance()");
			}

			/**
			 * This accessor method returns the value of component {@code regionId}.
			 * @return Value of component {@code regionId}.
			 */

			public RegionId getRegionId ()
			{
				return ((RegionId)
					mComponents[0]);
			}

			/**
			 * This accessor method sets the value of component {@code regionId}.
			 * @param regionId New value of component {@code regionId}.
			 */

			public void setRegionId (RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			/**
			 * This accessor method returns the value of component {@code regExtValue}.
			 * @return Value of component {@code regExtValue}.
			 */

			public com.obvivia.asn1.OpenType getRegExtValue ()
			{
				return ((com.obvivia.asn1.OpenType)
					mComponents[1]);
			}

			/**
			 * This accessor method sets the value of component {@code regExtValue}.
			 * @param regExtValue New value of component {@code regExtValue}.
			 */

			public void setRegExtValue (com.obvivia.asn1.OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * This method returns the type descriptor for type 'Sequence_'
			 * (which is 'SEQUENCE'),
			 * @return The {@link com.obvivia.metadata.TypeInfo} for the Sequence_ type.
			 */

			public com.obvivia.metadata.TypeInfo getTypeInfo ()
			{
				return (c_typeinfo);
			}

			/**
			 * regionId must lie in 0 to 255 and in column 0 of REGION.reg_SPAT. regExtValue is an
			 * open type whose concrete type comes from column 1 of the same table, in the row
			 * chosen by field 0 (regionId). Moving either field to another index breaks that
			 * relation.
			 */
			private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x0010}, new com.obvivia.metadata.XTags (0, null, "SEQUENCE", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional$Sequence_"), new com.obvivia.metadata.QName ("builtin", "SEQUENCE"), 0x000C021A, null, new com.obvivia.metadata.FieldsList ((com.obvivia.metadata.FieldInfo[])new com.obvivia.metadata.SequenceFieldInfo[]{new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.IntegerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8000}, new com.obvivia.metadata.XTags (0, null, "RegionId", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "RegionId"), new com.obvivia.metadata.QName ("DSRC", "RegionId"), 0x000C001A, new com.obvivia.metadata.Intersection (new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new RegionId (0), new RegionId (255), 0)), new com.obvivia.metadata.TableConstraint (REGION.reg_SPAT, 0)), new com.obvivia.metadata.Bounds (new Long (0), new Long (255)), null)), "regionId", 0, 0x0112, null), new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.OpenTypeInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8001}, new com.obvivia.metadata.XTags (0, null, "OPEN_TYPE", null)), new com.obvivia.metadata.QName ("com.obvivia.asn1", "OpenType"), new com.obvivia.metadata.QName ("builtin", "OpenType"), 0x001C001A, new com.obvivia.metadata.ComponentRelationConstraint (new com.obvivia.metadata.TableConstraint (REGION.reg_SPAT, 1), new com.obvivia.metadata.ComponentRelations (new com.obvivia.metadata.ComponentRelation[]{new com.obvivia.metadata.ComponentRelation (0, new com.obvivia.metadata.FieldInfoRef (new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional$Sequence_"), 0), 0)})), new com.obvivia.metadata.ComponentRelationConstraint (new com.obvivia.metadata.TableConstraint (REGION.reg_SPAT, 1), new com.obvivia.metadata.ComponentRelations (new com.obvivia.metadata.ComponentRelation[]{new com.obvivia.metadata.ComponentRelation (0, new com.obvivia.metadata.FieldInfoRef (new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new com.obvivia.metadata.TagDecoders (new com.obvivia.metadata.TagDecoder[]{new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8000, 0)}), new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8001, 1)})}), 0, null, null);

			/**
			 * This method returns the static type descriptor for type 'Sequence_'
			 * (which is 'SEQUENCE'),
			 * @return The {@link com.obvivia.metadata.TypeInfo} for the Sequence_ type.
			 */

			public static com.obvivia.metadata.TypeInfo getStaticTypeInfo ()
			{
				return (c_typeinfo);
			}
		}

		/**
		 * This accessor method returns the type descriptor for this type.
		 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
		 */

		public com.obvivia.metadata.TypeInfo getTypeInfo ()
		{
			return (c_typeinfo);
		}

		/**
		 * Regional holds 1 to 4 Sequence_ entries under tag [3]. Its elements and SPAT's regional
		 * field are found by QName strings that match the nested classes' binary names, so
		 * renaming a class means editing these strings.
		 */
		private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8003}, new com.obvivia.metadata.XTags (0, null, "SEQUENCE_OF", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional"), new com.obvivia.metadata.QName ("builtin", "SEQUENCE OF"), 0x000C001A, new com.obvivia.metadata.SizeConstraint (new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new com.obvivia.asn1.INTEGER (1), new com.obvivia.asn1.INTEGER (4), 0))), new com.obvivia.metadata.Bounds (new Long (1), new Long (4)), new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional$Sequence_")));

		/**
		 * This method returns the static type descriptor for this type.
		 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
		 */

		public static com.obvivia.metadata.TypeInfo getStaticTypeInfo ()
		{
			return (c_typeinfo);
		}
	}

	/**
	 * This accessor method returns the type descriptor for this type.
	 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
	 */

	public com.obvivia.metadata.TypeInfo getTypeInfo ()
	{
		return (c_typeinfo);
	}

	/**
	 * Field bounds are timeStamp 0 to 527040 (527040 is 366 × 1440), name 1 to 63 characters of
	 * the IA5 alphabet, intersections 1 to 32 IntersectionState entries, and regional 1 to 4
	 * entries. Each field's context tag 0x8000 to 0x8003 equals its index. Each TagDecoder lists
	 * the tags accepted at one position. Position 0 accepts timeStamp, name or intersections
	 * because the first two may be skipped. Positions 1 and 2 accept only what follows. Regional
	 * can therefore never come before intersections.
	 */
	private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x0010}, new com.obvivia.metadata.XTags (0, null, "SPAT", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT"), new com.obvivia.metadata.QName ("DSRC", "SPAT"), 0x000C001E, null, new com.obvivia.metadata.FieldsList ((com.obvivia.metadata.FieldInfo[])new com.obvivia.metadata.SequenceFieldInfo[]{new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.IntegerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8000}, new com.obvivia.metadata.XTags (0, null, "MinuteOfTheYear", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "MinuteOfTheYear"), new com.obvivia.metadata.QName ("DSRC", "MinuteOfTheYear"), 0x000C001A, new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new MinuteOfTheYear (0), new MinuteOfTheYear (527040), 0)), new com.obvivia.metadata.Bounds (new Long (0), new Long (527040)), null)), "timeStamp", 0, 0x0003, null), new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.KMCStringInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8001}, new com.obvivia.metadata.XTags (0, null, "DescriptiveName", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "DescriptiveName"), new com.obvivia.metadata.QName ("DSRC", "DescriptiveName"), 0x000C001A, new com.obvivia.metadata.Intersection (new com.obvivia.metadata.SizeConstraint (new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new com.obvivia.asn1.INTEGER (1), new com.obvivia.asn1.INTEGER (63), 0))), new com.obvivia.metadata.PermittedAlphabetConstraint (com.obvivia.metadata.IA5StringPAInfo.pa)), new com.obvivia.metadata.Bounds (new Long (1), new Long (63)), com.obvivia.metadata.IA5StringPAInfo.paInfo)), "name", 1, 0x0003, null), new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.ContainerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x8002}, new com.obvivia.metadata.XTags (0, null, "IntersectionStateList", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "IntersectionStateList"), new com.obvivia.metadata.QName ("DSRC", "IntersectionStateList"), 0x000C001A, new com.obvivia.metadata.SizeConstraint (new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new com.obvivia.asn1.INTEGER (1), new com.obvivia.asn1.INTEGER (32), 0))), new com.obvivia.metadata.Bounds (new Long (1), new Long (32)), new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.QName ("syritra.dsrc", "IntersectionState")))), "intersections", 2, 0x0002, null), new com.obvivia.metadata.SequenceFieldInfo (new com.obvivia.metadata.TypeInfoRef (new com.obvivia.metadata.QName ("syritra.dsrc", "SPAT$Regional")), "regional", 3, 0x0003, null)}), 0, new com.obvivia.metadata.TagDecoders (new com.obvivia.metadata.TagDecoder[]{new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8000, 0), new com.obvivia.metadata.TagDecoderElement ((short)0x8001, 1), new com.obvivia.metadata.TagDecoderElement ((short)0x8002, 2)}), new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8001, 1), new com.obvivia.metadata.TagDecoderElement ((short)0x8002, 2)}), new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8002, 2)}), new com.obvivia.metadata.TagDecoder (new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement ((short)0x8003, 3)})}), 0, null, null);

	/**
	 * This method returns the static type descriptor for this type.
	 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
	 */

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo ()
	{
		return (c_typeinfo);
	}
}
