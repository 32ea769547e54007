/*
 * Holds the five parts of a static signage entry (a speed limit, a mile marker, a generic sign, a
 * MUTCD code and a sign designation string) as a sequence whose parts live in the inherited
 * mComponents array at fixed slots 0 to 4. The typed getters, setters, has and delete methods each
 * work on one fixed slot. initComponents and createInstance supply default objects for those same
 * slots. The static c_typeinfo metadata lists the same five fields in the same order, so the slot
 * numbers in the methods, in createInstance and in the metadata must stay in step.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Real;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.RealInfo;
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

import syritra.dsrc.GenericSignage;
import syritra.dsrc.MUTCDCode;

public class StaticSignageContainer extends Sequence
{
    /**
     * The array starts with five null slots, so the getters return null until a setter or
     * initComponents fills them, and getMileMarker throws a NullPointerException instead.
     */
    public StaticSignageContainer()
    {
        mComponents = new AbstractData[5];
    }

    /**
     * Fills all five slots through the setters in index order; a null argument is stored as given,
     * since the setters only assign.
     */
    public StaticSignageContainer(RSMSpeedLimit sc_speedLimit, Real sc_mileMarker, GenericSignage sc_itisGenericSign, MUTCDCode sc_mutcdCode, IA5String sc_mutcdSignDesignation)
    {
        mComponents = new AbstractData[5];
        setSpeedLimit(sc_speedLimit);
        setMileMarker(sc_mileMarker);
        setItisGenericSign(sc_itisGenericSign);
        setMutcdCode(sc_mutcdCode);
        setMutcdSignDesignation(sc_mutcdSignDesignation);
    }

    /**
     * Wraps the plain mile-marker number and delegates, so 12.5 becomes new Real(12.5) in slot 1.
     */
    public StaticSignageContainer(RSMSpeedLimit sc_speedLimit, double sc_mileMarker, GenericSignage sc_itisGenericSign, MUTCDCode sc_mutcdCode, IA5String sc_mutcdSignDesignation)
    {
        this(sc_speedLimit, new Real(sc_mileMarker), sc_itisGenericSign, sc_mutcdCode, sc_mutcdSignDesignation);
    }

    /**
     * Replaces every slot with a default part; slot 3 gets the shared MUTCDCode.none constant
     * rather than a new object, the same value that createInstance returns for index 3 and that
     * the metadata lists as the default.
     */
    @Override
    public void initComponents()
    {
        mComponents[0] = new RSMSpeedLimit();
        mComponents[1] = new Real();
        mComponents[2] = new GenericSignage();
        mComponents[3] = MUTCDCode.none;
        mComponents[4] = new IA5String();
    }

    /**
     * Returns a fresh default part for a component index, using the same index-to-type mapping as
     * initComponents, so 2 gives a new GenericSignage; any index outside 0 to 4 throws
     * InternalError, so a sixth field needs a case here as well as a larger array.
     */
    @Override
    public AbstractData createInstance(int comp)
    {
        switch (comp)
        {
        case 0: return new RSMSpeedLimit();
        case 1: return new Real();
        case 2: return new GenericSignage();
        case 3: return MUTCDCode.none;
        case 4: return new IA5String();
        default: throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Casts slot 0 back to its declared type and returns whatever the slot holds, including null.
     */
    public RSMSpeedLimit getSpeedLimit()
    {
        return (RSMSpeedLimit) mComponents[0];
    }

    public void setSpeedLimit(RSMSpeedLimit value)
    {
        mComponents[0] = value;
    }

    /**
     * Presence comes from the inherited componentIsPresent on slot 0, and deleteSpeedLimit clears
     * it through setComponentAbsent with the same index.
     */
    public boolean hasSpeedLimit()
    {
        return componentIsPresent(0);
    }

    public void deleteSpeedLimit()
    {
        setComponentAbsent(0);
    }

    /**
     * Unwraps slot 1 to a primitive double, so the slot must hold a Real; an empty slot throws
     * instead of returning a default.
     */
    public double getMileMarker()
    {
        return ((Real) mComponents[1]).doubleValue();
    }

    /**
     * Both setMileMarker forms end in the Real overload, which stores the given object itself in
     * slot 1.
     */
    public void setMileMarker(double value)
    {
        setMileMarker(new Real(value));
    }

    public void setMileMarker(Real value)
    {
        mComponents[1] = value;
    }

    public boolean hasMileMarker()
    {
        return componentIsPresent(1);
    }

    public void deleteMileMarker()
    {
        setComponentAbsent(1);
    }

    /**
     * The metadata allows 1 to 16 entries for this field, but neither this getter nor the setter
     * checks the size.
     */
    public GenericSignage getItisGenericSign()
    {
        return (GenericSignage) mComponents[2];
    }

    public void setItisGenericSign(GenericSignage value)
    {
        mComponents[2] = value;
    }

    public boolean hasItisGenericSign()
    {
        return componentIsPresent(2);
    }

    public void deleteItisGenericSign()
    {
        setComponentAbsent(2);
    }

    /**
     * Slot 3 holds a MUTCDCode; these accessors store and return it without checking which member
     * it is.
     */
    public MUTCDCode getMutcdCode()
    {
        return (MUTCDCode) mComponents[3];
    }

    public void setMutcdCode(MUTCDCode value)
    {
        mComponents[3] = value;
    }

    public boolean hasMutcdCode()
    {
        return componentIsPresent(3);
    }

    public void deleteMutcdCode()
    {
        setComponentAbsent(3);
    }

    /**
     * The metadata limits this string to 1 to 120 characters from the IA5 permitted alphabet, but
     * nothing in these accessors enforces that.
     */
    public IA5String getMutcdSignDesignation()
    {
        return (IA5String) mComponents[4];
    }

    public void setMutcdSignDesignation(IA5String value)
    {
        mComponents[4] = value;
    }

    public boolean hasMutcdSignDesignation()
    {
        return componentIsPresent(4);
    }

    public void deleteMutcdSignDesignation()
    {
        setComponentAbsent(4);
    }
	
    /**
     * The instance and static accessors return the same shared c_typeinfo, so callers with or
     * without an instance see identical metadata.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Lists the five fields in component index order, each SequenceFieldInfo giving the field name
     * and the index that must match the slot used by the accessors. The inline constraints record
     * that itisGenericSign holds 1 to 16 entries, that mutcdSignDesignation is 1 to 120 IA5
     * characters, and that mutcdCode has seven members, none (0) through rec (6), with none as the
     * default. TagDecoders has one decoder per starting field: decoder k maps the tags of fields k
     * through 4 to their indexes, so decoder 0 has five entries and decoder 4 has one.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(
            new short[] {16},
            new XTags(0, null, "StaticSignageContainer", null)
        ),
        new QName("syritra.rsm", "StaticSignageContainer"),
        new QName("RSM", "StaticSignageContainer"),
        786462,
        null,
        new FieldsList(new SequenceFieldInfo[] {
            new SequenceFieldInfo(
                new TypeInfoRef(new SequenceInfo(
                        new Tags(
                                new short[] {-32768},
                                new XTags(0, null, "RSMSpeedLimit", null)
                        ),
                        new QName("syritra.rsm", "RSMSpeedLimit"),
                        new QName("RSM", "RSMSpeedLimit"),
                        786462,
                        null,
                        new FieldsRef(new QName("syritra.rsm", "RSMSpeedLimit")),
                        0,
                        new TagDecodersRef(new QName("syritra.rsm", "RSMSpeedLimit")),
                        0,
                        null,
                        null
                )),
                "speedLimit",
                0,
                3,
                null
            ),
            new SequenceFieldInfo(
                new TypeInfoRef(new RealInfo(
                        new Tags(
                                new short[] {-32767},
                                new XTags(0, null, "REAL", null)
                        ),
                        new QName("com.obvivia.asn1", "Real"),
                        new QName("builtin", "REAL"),
                        786458,
                        null,
                        0,
                        0
                )),
                "mileMarker",
                1,
                3,
                null
            ),
            new SequenceFieldInfo(
                new TypeInfoRef(new ContainerInfo(
                        new Tags(
                                new short[] {-32766},
                                new XTags(0, null, "GenericSignage", null)
                        ),
                        new QName("syritra.dsrc", "GenericSignage"),
                        new QName("DSRC", "GenericSignage"),
                        786458,
                        new SizeConstraint(
                                new ValueRangeConstraint(
                                        new AbstractBounds(
                                                new INTEGER(1),
                                                new INTEGER(16),
                                                0
                                        )
                                )
                        ),
                        new Bounds(
                                new Long(1L),
                                new Long(16L)
                        ),
                        new TypeInfoRef(
                                new QName("syritra.dsrc", "GenericSignage$Sequence_")
                        )
                )),
                "itisGenericSign",
                2,
                3,
                null
            ),
            new SequenceFieldInfo(
                new TypeInfoRef(new EnumeratedInfo(
                        new Tags(
                                new short[] {-32765},
                                new XTags(0, null, "MUTCDCode", null)
                        ),
                        new QName("syritra.dsrc", "MUTCDCode"),
                        new QName("DSRC", "MUTCDCode"),
                        786462,
                        null,
                        new MemberList(new MemberListElement[] {
                            new MemberListElement("none",  0L),
                            new MemberListElement("regulatory",  1L),
                            new MemberListElement("warning",  2L),
                            new MemberListElement("maintenance",  3L),
                            new MemberListElement("motoristService",  4L),
                            new MemberListElement("guide",  5L),
                            new MemberListElement("rec",  6L),
                        }),
                        0,
                        MUTCDCode.none
                )),
                "mutcdCode",
                3,
                3,
                null
            ),
            new SequenceFieldInfo(
                new TypeInfoRef(new KMCStringInfo(
                        new Tags(
                                new short[] {-32764},
                                new XTags(0, null, "IA5String", null)
                        ),
                        new QName("com.obvivia.asn1", "IA5String"),
                        new QName("builtin", "IA5String"),
                        786458,
                        new Intersection(
                                new SizeConstraint(
                                        new ValueRangeConstraint(
                                                new AbstractBounds(
                                                        new INTEGER(1),
                                                        new INTEGER(120),
                                                        0
                                                )
                                        )
                                ),
                                new PermittedAlphabetConstraint(
                                        IA5StringPAInfo.pa
                                )
                        ),
                        new Bounds(
                                new Long(1L),
                                new Long(120L)
                        ),
                        IA5StringPAInfo.paInfo
                )),
                "mutcdSignDesignation",
                4,
                3,
                null
            ),
        }),
        0,
        new TagDecoders(new TagDecoder[] {
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32768, 0),
                new TagDecoderElement((short)-32767, 1),
                new TagDecoderElement((short)-32766, 2),
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32767, 1),
                new TagDecoderElement((short)-32766, 2),
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32766, 2),
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32764, 4),
            }),
        }),
        0,
        null,
        null
    );
    
}
