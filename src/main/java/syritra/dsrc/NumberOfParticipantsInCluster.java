/*
 * Models an ASN.1 ENUMERATED type with four named numbers, from unavailable = 0 to large = 3.
 * There is one shared instance per number, kept in cNamedNumbers at the index equal to its value.
 * valueOf and lookupValue hand back those shared instances rather than new objects. A separate
 * sentinel holding -1 stands for an enumerator outside the list, and isUnknownEnumerator
 * recognises it by identity.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class NumberOfParticipantsInCluster extends Enumerated
{
    /**
     * Private, so code outside this class cannot create a second instance of value 0. It is used
     * only for the first entry of cNamedNumbers.
     */
    private NumberOfParticipantsInCluster()
    {
        super(0L);
    }

    protected NumberOfParticipantsInCluster(long value_)
    {
        super(value_);
    }

    /**
     * Raw long codes that match the shared instances, for places where a number is needed instead
     * of an object.
     */
    public static final class Value
    {
        public static final long unavailable = 0L;

        public static final long small = 1L;

        public static final long medium = 2L;

        public static final long large = 3L;
    }

    /**
     * Order matters here. Each entry's array index must equal its value, because indexOfValue
     * returns the value itself as the index.
     */
    private static final NumberOfParticipantsInCluster[] cNamedNumbers = {
        new NumberOfParticipantsInCluster(),
        new NumberOfParticipantsInCluster(1),
        new NumberOfParticipantsInCluster(2),
        new NumberOfParticipantsInCluster(3),
    };

    public static final NumberOfParticipantsInCluster unavailable = cNamedNumbers[0];
    public static final NumberOfParticipantsInCluster small = cNamedNumbers[1];
    public static final NumberOfParticipantsInCluster medium = cNamedNumbers[2];
    public static final NumberOfParticipantsInCluster large = cNamedNumbers[3];

    protected static final long cFirstNumber = 0L;

    protected static final boolean cLinearNumbers = false;

    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }

    public long getFirstNumber()
    {
        return cFirstNumber;
    }

    /**
     * Values from 0 to 3 map directly to their own index, so 2 gives 2. Anything else, such as -1
     * or 4, gives -1.
     */
    public static int indexOfValue(long value)
    {
        if (value < 0 || value > 3)
            return -1;
        else
            return (int)value;
    }

    /**
     * Out-of-range input gives null, not the unknown sentinel. For example, valueOf(7) is null,
     * while valueOf(3) is the shared large instance.
     */
    public static NumberOfParticipantsInCluster valueOf(long value)
    {
        int inx = indexOfValue(value);
        if (inx < 0)
            return null;
        else
            return cNamedNumbers[inx];
    }

    /**
     * The sentinel is checked first, so it reports -1 even though it is not in cNamedNumbers.
     */
    public int indexOf()
    {
        if (isUnknownEnumerator())
            return -1;
        else
            return indexOfValue(mValue);
    }

    public Enumerated lookupValue(long value)
    {
        return valueOf(value);
    }

    /**
     * Universal tag 10 marks ENUMERATED. The member list repeats the names and numbers in
     * cNamedNumbers and must stay in step with that array and with the Value constants.
     */
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
        new Tags (
            new short[] {
                10,
            },
            new XTags(
                0,
                null,
                "NumberOfParticipantsInCluster",
                null
            )
        ),
        new QName("syritra.dsrc", "NumberOfParticipantsInCluster"),
        new QName("DSRC", "NumberOfParticipantsInCluster"),
        786462,
        null,
        new MemberList(
            new MemberListElement[] {
                new MemberListElement("unavailable", 0),
                new MemberListElement("small", 1),
                new MemberListElement("medium", 2),
                new MemberListElement("large", 3),
            }
        ),
        0,
        unavailable
    );

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    private static final NumberOfParticipantsInCluster cUnknownEnumerator = new NumberOfParticipantsInCluster(-1);

    /**
     * Uses an identity test, so only the one sentinel instance counts as unknown. Another object
     * that happened to hold -1 would not.
     */
    public boolean isUnknownEnumerator()
    {
        return this == cUnknownEnumerator;
    }

    public Enumerated getUnknownEnumerator()
    {
        return cUnknownEnumerator;
    }
}
