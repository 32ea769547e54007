/*
 * Models an ASN.1 SEQUENCE of four components: latitude, longitude, elevation and a list of
 * regional extensions. They are held in a fixed four-slot mComponents array, and the slot indices
 * 0 to 3 are shared by the constructors, initComponents, createInstance, the accessors and the
 * static metadata. Constructors and setters only place given objects into slots, initComponents
 * fills every slot with a default-built component, and createInstance builds one on demand by
 * index. Elevation and regional are the two components that can be tested for and marked absent.
 * The nested Regional type is a sequence-of whose entries pair a region identifier with an
 * open-type value, and each class returns its metadata from both an instance and a static
 * accessor.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.TypeInfo;

import syritra.region.REGION;

public class Position3D extends Sequence
{

	/**
	 * Allocates the four slots but leaves each null, so getters return null until initComponents
	 * or the setters fill them.
	 */
	public Position3D ()
	{
		mComponents = new AbstractData[4];
    }

    /**
     * Stores each argument into its slot in order 0 to 3 through the setters, which assign without
     * copying, so later changes to a passed object show through the getters.
     */
    public Position3D (Latitude lat, Longitude long_, Elevation elevation, Regional regional)
    {
		mComponents = new AbstractData[4];
		setLat(lat);
		set_long(long_);
		setElevation(elevation);
		setRegional(regional);
	}

	/**
	 * Sets only latitude and longitude, leaving slots 2 and 3 null.
	 */
	public Position3D (Latitude lat, Longitude long_)
	{
		mComponents = new AbstractData[4];
		setLat(lat);
		set_long(long_);
	}


	/**
	 * Replaces every slot with a fresh default component, discarding any value already set, so
	 * calling it after the setters loses their values.
	 */
	public void initComponents()
	{
		mComponents [0] = new Latitude();

		mComponents [1] = new Longitude();

		mComponents [2] = new Elevation();

		mComponents [3] = new Regional();

	}

	/**
	 * Returns a new component of the type held at the given slot, matching initComponents slot for
	 * slot; for example, index 2 yields an Elevation and index 3 a Regional.
	 */
	public AbstractData createInstance(int index) {
		 switch(index)
		 {
			case 0:
				return new Latitude();

			case 1:
				return new Longitude();

			case 2:
				return new Elevation();

			case 3:
				return new Regional();

		   // Any index outside 0 to 3 has no component and fails with InternalError rather than
		   // returning null.
		   default:
		  	  throw new InternalError("AbstractCollection.createInstance()");
		 }
	}

    /**
     * Each getter casts its raw slot, so a slot never set returns null; the typed setters keep
     * every slot holding its declared type, which keeps the casts from failing.
     */
    public Latitude getLat() {  return (Latitude) mComponents[0]; }
    public void setLat(Latitude lat) { mComponents[0] = lat; }

    public Longitude get_long() {  return (Longitude) mComponents[1]; }
    public void set_long(Longitude long_) { mComponents[1] = long_; }

    public Elevation getElevation() {  return (Elevation) mComponents[2]; }
    public void setElevation(Elevation elevation) { mComponents[2] = elevation; }
	/**
	 * Presence is checked and cleared through the base class by slot index 2; lat and long have no
	 * such methods.
	 */
	public boolean hasElevation() { return componentIsPresent(2); }
    public void deleteElevation() { setComponentAbsent(2); }

    public Regional getRegional() {  return (Regional) mComponents[3]; }
    public void setRegional(Regional regional) { mComponents[3] = regional; }
	/**
	 * Same presence handling as elevation, applied to slot 3.
	 */
	public boolean hasRegional() { return componentIsPresent(3); }
    public void deleteRegional() { setComponentAbsent(3); }

	/**
	 * A list of Sequence_ entries; its metadata below bounds the list to between 1 and 4 entries.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_> {
		public Regional ()
		{
		}
		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One regional entry with two slots: index 0 holds the region identifier and index 1 the
		 * open-type payload.
		 */
		public static class Sequence_ extends Sequence {
			public Sequence_ ()
			{
				mComponents = new AbstractData[2];
			}

			/**
			 * Sets both slots from the arguments without copying.
			 */
			public Sequence_ (RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Fills both slots with defaults, a RegionId and a no-argument OpenType.
			 */
			public void initComponents()
			{

				mComponents [0] = new RegionId();
				mComponents [1] = new OpenType();
			}

			/**
			 * Mirrors initComponents by index; any index other than 0 or 1 throws InternalError.
			 */
			public AbstractData createInstance(int index) {
				 switch(index)
				 {
					case 0:
						return new RegionId();

					case 1:
						return new OpenType();

				   default:
				  throw new InternalError("AbstractCollection.createInstance()");
		 }
	}

		    public RegionId getRegionId() {  return (RegionId) mComponents[0]; }
		    public void setRegionId(RegionId regionId) { mComponents[0] = regionId; }

		    public OpenType getRegExtValue() {  return (OpenType) mComponents[1]; }
		    public void setRegExtValue(OpenType regExtValue) { mComponents[1] = regExtValue; }

			// ASN.1 metadata; regExtValue's open type is resolved through the region table by regionId
			private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0,null,"SEQUENCE",null)),new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional$Sequence_"), new com.obvivia.metadata.QName("builtin","SEQUENCE"), 786970, null, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[] {
				new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0,null,"RegionId",null)),new com.obvivia.metadata.QName("syritra.dsrc","RegionId"), new com.obvivia.metadata.QName("DSRC","RegionId"), 786458, new com.obvivia.metadata.Intersection(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new RegionId(0), new RegionId(255), 0)),new com.obvivia.metadata.TableConstraint(REGION.reg_Position3D,0)), new com.obvivia.metadata.Bounds(new  java.lang.Long("0"),new  java.lang.Long("255")), null)),"regionId",0, 274, null),
				new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.OpenTypeInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0,null,"OPEN_TYPE",null)),new com.obvivia.metadata.QName("com.obvivia.asn1","OpenType"), new com.obvivia.metadata.QName("builtin","OpenType"), 1835034, new com.obvivia.metadata.ComponentRelationConstraint(new com.obvivia.metadata.TableConstraint(REGION.reg_Position3D,1),new com.obvivia.metadata.ComponentRelations(new com.obvivia.metadata.ComponentRelation[] {new com.obvivia.metadata.ComponentRelation(0,new com.obvivia.metadata.FieldInfoRef(new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional$Sequence_"),0), 0)})),new com.obvivia.metadata.ComponentRelationConstraint(new com.obvivia.metadata.TableConstraint(REGION.reg_Position3D,1),new com.obvivia.metadata.ComponentRelations(new com.obvivia.metadata.ComponentRelation[] {new com.obvivia.metadata.ComponentRelation(0,new com.obvivia.metadata.FieldInfoRef(new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional$Sequence_"),0), 0)})))),"regExtValue",1, 2,null)}) /* fields */, 0 /* num_extensions */, new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[] {new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32767, 1)})}) /* tagDecoders */, 0 /* flags */, null, null);
			/**
			 * The metadata limits regionId to 0 through 255 and ties it to column 0 of
			 * REGION.reg_Position3D, while regExtValue uses column 1 of the same table; both
			 * accessors return this one shared object.
			 */
			public TypeInfo getTypeInfo() { return c_typeinfo; }
			public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
		}

		/**
		 * Supplies a new list element as a Sequence_ whose component array is allocated but whose
		 * two slots are still null.
		 */
		public AbstractData createInstance() {
			return new Sequence_();
		}



		/**
		 * The list metadata holds a size constraint of 1 to 4 elements and refers to the element
		 * type by the qualified name of Sequence_ instead of embedding its description.
		 */
		private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32765}, new com.obvivia.metadata.XTags(0,null,"SEQUENCE_OF",null)),new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional"), new com.obvivia.metadata.QName("builtin","SEQUENCE OF"),
		786458,new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(4), 0))),new com.obvivia.metadata.Bounds(new  java.lang.Long("1"),new  java.lang.Long("4")), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional$Sequence_")));
		public TypeInfo getTypeInfo() { return c_typeinfo; }
		public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	}

	/**
	 * Field entries name lat, long, elevation and regional with indices 0 to 3, which must keep
	 * matching the mComponents slots the accessors use. Lat is bounded from -900000000 to
	 * 900000001, long from -1799999999 to 1800000001 and elevation from -4096 to 61439. The tag
	 * decoder table maps each tag to a field index, and its third entry accepts the tags of both
	 * field 2 and field 3.
	 */
	private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0,null,"Position3D",null)),new com.obvivia.metadata.QName("syritra.dsrc","Position3D"), new com.obvivia.metadata.QName("DSRC","Position3D"), 786462, null, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[] {
		new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0,null,"Latitude",null)),new com.obvivia.metadata.QName("syritra.dsrc","Latitude"), new com.obvivia.metadata.QName("DSRC","Latitude"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new Latitude(-900000000), new Latitude(900000001), 0)), new com.obvivia.metadata.Bounds(new  java.lang.Long("-900000000"),new  java.lang.Long("900000001")), null)),"lat",0, 2, null),
		new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0,null,"Longitude",null)),new com.obvivia.metadata.QName("syritra.dsrc","Longitude"), new com.obvivia.metadata.QName("DSRC","Longitude"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new Longitude(-1799999999), new Longitude(1800000001), 0)), new com.obvivia.metadata.Bounds(new  java.lang.Long("-1799999999"),new  java.lang.Long("1800000001")), null)),"long",1, 2, null),
		new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32766}, new com.obvivia.metadata.XTags(0,null,"Elevation",null)),new com.obvivia.metadata.QName("syritra.dsrc","Elevation"), new com.obvivia.metadata.QName("DSRC","Elevation"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new Elevation(-4096), new Elevation(61439), 0)), new com.obvivia.metadata.Bounds(new  java.lang.Long("-4096"),new  java.lang.Long("61439")), null)),"elevation",2, 3, null),
		new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc","Position3D$Regional")),"regional",3, 3, null)}) /* fields */, 0 /* num_extensions */, new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[] {new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32767, 1)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32766, 2),new com.obvivia.metadata.TagDecoderElement((short)-32765, 3)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32765, 3)})}) /* tagDecoders */, 0 /* flags */, null, null);
	/**
	 * Instance and static accessors return the same metadata object.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
