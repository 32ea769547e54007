/*
 * Models a six-field ASN.1 SEQUENCE for travel between an origin and a destination region: two
 * RegionInfo values, a distance, two minute durations and a sign-text string, each kept in a fixed
 * slot of the inherited mComponents array. Constructors and setters put each value at its index,
 * and the getters cast that slot back. For the last three slots, the has/delete methods leave
 * presence tracking to the inherited componentIsPresent and setComponentAbsent. The static
 * c_typeinfo descriptor lists the same six fields in the same order with their tags, value ranges
 * and per-position tag decoders. Slot index, createInstance case and descriptor entry must
 * therefore always agree.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.dsrc.MinutesDuration;
import syritra.dsrc.ObstacleDistance;

public class TravelTime extends Sequence
{
	// Constructors
	public TravelTime()
	{
		// Six slots, one per field in index order 0 to 5; all start null until initComponents or
		// the setters fill them.
		mComponents = new AbstractData[6];
	}
	
	/**
	 * Full constructor: stores each argument by reference in its slot through the setters, with no
	 * copy or range check in this class.
	 */
	public TravelTime(
            RegionInfo travelOrigin,
            RegionInfo travelDestination,
            ObstacleDistance distanceToDestination,
            MinutesDuration typicalDuration,
            MinutesDuration actualDuration,
            IA5String dmsSignString)
	{
		mComponents = new AbstractData[6];
        setTravelOrigin(travelOrigin);
        setTravelDestination(travelDestination);
        setDistanceToDestination(distanceToDestination);
		setTypicalDuration(typicalDuration);
		setActualDuration(actualDuration);
		setDmsSignString(dmsSignString);
	}

        /**
         * Short form sets only slots 0 to 2; slots 3 to 5, the fields that have has/delete
         * methods, stay null.
         */
        public TravelTime(
                RegionInfo travelOrigin,
                RegionInfo travelDestination,
                ObstacleDistance distanceToDestination)
	{
		mComponents = new AbstractData[6];
        setTravelOrigin(travelOrigin);
        setTravelDestination(travelDestination);
        setDistanceToDestination(distanceToDestination);
	}

	
	// Component initialization
	public void initComponents()
	{
		// Fills every slot with a fresh default instance and replaces any values already set; this
		// index-to-type mapping must match createInstance and the getters' casts.
		mComponents[0] = new RegionInfo();
		mComponents[1] = new RegionInfo();
		mComponents[2] = new ObstacleDistance();
		mComponents[3] = new MinutesDuration();
		mComponents[4] = new MinutesDuration();
		mComponents[5] = new IA5String();
	}
	public AbstractData createInstance(int index)
	{
		// Same index-to-type mapping as initComponents; any index outside 0 to 5, such as 6 or -1,
		// throws InternalError instead of returning null.
		switch(index)
		{
            case 0: return new RegionInfo();
            case 1: return new RegionInfo();
			case 2: return new ObstacleDistance();
			case 3: return new MinutesDuration();
			case 4: return new MinutesDuration();
			case 5: return new IA5String();
			default: throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	
	// Accessor methods
    public RegionInfo getTravelOrigin()
	{
        // The cast is checked only at run time: a slot holding another type throws
        // ClassCastException here, and an unset slot returns null.
        return ((RegionInfo)mComponents[0]);
	}

    public void setTravelOrigin(RegionInfo travelOrigin)
	{
        // Stores the reference itself, so later changes to the passed object show through this
        // sequence; a null argument is stored as given.
        mComponents[0] = travelOrigin;
	}

    public RegionInfo getTravelDestination()
	{
        return ((RegionInfo)mComponents[1]);
	}

    public void setTravelDestination(RegionInfo travelDestination)
	{
        mComponents[1] = travelDestination;
	}

    public ObstacleDistance getDistanceToDestination()
	{
        return ((ObstacleDistance)mComponents[2]);
	}

    public void setDistanceToDestination(ObstacleDistance distanceToDestination)
	{
        mComponents[2] = distanceToDestination;
	}

	public MinutesDuration getTypicalDuration()
	{
		return ((MinutesDuration)mComponents[3]);
	}

	public void setTypicalDuration(MinutesDuration typicalDuration)
	{
		mComponents[3] = typicalDuration;
	}

	public boolean hasTypicalDuration()
	{
		// Whether slot 3 counts as present is decided by the inherited componentIsPresent, not by
		// any check in this class.
		return componentIsPresent(3);
	}

	public void deleteTypicalDuration()
	{
		// Marks slot 3 absent through the inherited setComponentAbsent; the has method for this
		// slot then reports on that state.
		setComponentAbsent(3);
	}

	public MinutesDuration getActualDuration()
	{
		return ((MinutesDuration)mComponents[4]);
	}

	public void setActualDuration(MinutesDuration actualDuration)
	{
		mComponents[4] = actualDuration;
	}

	public boolean hasActualDuration()
	{
		return componentIsPresent(4);
	}

	public void deleteActualDuration()
	{
		setComponentAbsent(4);
	}

	public IA5String getDmsSignString()
	{
		// c_typeinfo limits this field to 1 to 80 characters from the IA5 permitted alphabet;
		// neither this getter nor its setter checks that.
		return ((IA5String)mComponents[5]);
	}

	public void setDmsSignString(IA5String dmsSignString)
	{
		mComponents[5] = dmsSignString;
	}

	public boolean hasDmsSignString()
	{
		return componentIsPresent(5);
	}

	public void deleteDmsSignString()
	{
		setComponentAbsent(5);
	}

	
	// Type information
	private static final SequenceInfo c_typeinfo = new SequenceInfo(
		new Tags(new short[]{16}, new XTags(0, null, "TravelTime", null)),
		new QName("syritra.rsm","TravelTime"),
		new QName("RSM","TravelTime"),
		786462,
		null,
		new FieldsList(new SequenceFieldInfo[]
                {
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new SequenceInfo(
                                new Tags(new short[]{-32768}, new XTags(0, null, "RegionInfo", null)),
                                new QName("syritra.rsm","RegionInfo"),
                                new QName("RSM","RegionInfo"),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","RegionInfo")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","RegionInfo")),
                                0,
                                null,
                                null)),
                        "travelOrigin",
                        0,
                        2,
                        null),
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new SequenceInfo(
                                new Tags(new short[]{-32767}, new XTags(0, null, "RegionInfo", null)),
                                new QName("syritra.rsm","RegionInfo"),
                                new QName("RSM","RegionInfo"),
                                786462,
                                null,
                                new FieldsRef(new QName("syritra.rsm","RegionInfo")),
                                0,
                                new TagDecodersRef(new QName("syritra.rsm","RegionInfo")),
                                0,
                                null,
                                null)),
                        "travelDestination",
                        1,
                        2,
                        null),
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new IntegerInfo(
                                new Tags(new short[]{-32766}, new XTags(0, null, "ObstacleDistance", null)),
                                new QName("syritra.dsrc","ObstacleDistance"),
                                new QName("DSRC","ObstacleDistance"),
                                786458,
                                new ValueRangeConstraint(new AbstractBounds(new ObstacleDistance(0), new ObstacleDistance(32767), 0)),
                                new Bounds(new Long(0), new Long(32767)),
                                null)),
                        "distanceToDestination",
                        2,
                        2,
                        null),
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new IntegerInfo(
                                new Tags(new short[]{-32765}, new XTags(0, null, "MinutesDuration", null)),
                                new QName("syritra.dsrc","MinutesDuration"),
                                new QName("DSRC","MinutesDuration"),
                                786458,
                                new ValueRangeConstraint(new AbstractBounds(new MinutesDuration(0), new MinutesDuration(32000), 0)),
                                new Bounds(new Long(0), new Long(32000)),
                                null)),
                        "typicalDuration",
                        3,
                        3,
                        null),
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new IntegerInfo(
                                new Tags(new short[]{-32764}, new XTags(0, null, "MinutesDuration", null)),
                                new QName("syritra.dsrc","MinutesDuration"),
                                new QName("DSRC","MinutesDuration"),
                                786458,
                                new ValueRangeConstraint(new AbstractBounds(new MinutesDuration(0), new MinutesDuration(32000), 0)),
                                new Bounds(new Long(0), new Long(32000)),
                                null)),
                        "actualDuration",
                        4,
                        3,
                        null),
                    new SequenceFieldInfo(
                        new TypeInfoRef(
                            new KMCStringInfo(
                                new Tags(new short[]{-32763}, new XTags(0, null, "IA5String", null)),
                                new QName("com.obvivia.asn1","IA5String"),
                                new QName("builtin","IA5String"),
                                786458,
                                new Intersection(
                                    new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(80), 0))),
                                    new PermittedAlphabetConstraint(IA5StringPAInfo.pa)),
                                new Bounds(new Long(1), new Long(80)),
                                IA5StringPAInfo.paInfo)),
                        "dmsSignString",
                        5,
                        3,
                        null)
                }),
                0,
                new TagDecoders(new TagDecoder[]
                {
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32768, 0)
                    }),
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32767, 1)
                    }),
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32766, 2)
                    }),
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32765, 3),
                        new TagDecoderElement((short)-32764, 4),
                        new TagDecoderElement((short)-32763, 5)
                    }),
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32764, 4),
                        new TagDecoderElement((short)-32763, 5)
                    }),
                    new TagDecoder(new TagDecoderElement[]
                    {
                        new TagDecoderElement((short)-32763, 5)
                    }),
                }),
                0,
                null,
                null);
	/**
	 * Returns the static c_typeinfo shared by all instances. Its field entries for indexes 0 to 5
	 * carry consecutive tags from -32768 to -32763. Their fourth argument is 2 for slots 0 to 2
	 * and 3 for slots 3 to 5, the slots with has/delete methods. Its ranges are ObstacleDistance 0
	 * to 32767, both MinutesDuration fields 0 to 32000, and a string size of 1 to 80.
	 */
	public TypeInfo getTypeInfo()
	{
		return(c_typeinfo);
	}
	/**
	 * Returns the same object as getTypeInfo without needing an instance. In it, tag decoder i
	 * pairs each tag accepted at position i with a field index. Decoder 3 accepts the tags of
	 * fields 3, 4 and 5, and decoder 4 those of 4 and 5, so tag -32763 met at position 3 maps to
	 * field 5. A changed field tag must be changed in its Tags entry and in every decoder that
	 * lists it.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return(c_typeinfo);
	}
}
