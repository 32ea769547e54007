/*
 * Models an ASN.1 SEQUENCE of two OffsetLL_B18 integers, with lon held in slot 0 and lat in slot 1
 * of the inherited mComponents array. Typed accessors read and write those slots directly, and
 * initComponents and createInstance create default objects per index for the base class. One
 * static SequenceInfo, built when the class loads, describes the tags, names and shared value
 * range of both fields.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Node_LL_36B extends Sequence
{

    /**
     * Both slots remain null until initComponents or the setters assign them.
     */
    public Node_LL_36B()
    {
        mComponents = new AbstractData[2];
    }

    /**
     * Stores both references unchanged, and values outside the declared range are not rejected
     * here.
     */
    public Node_LL_36B(OffsetLL_B18 lon, OffsetLL_B18 lat)
    {
        mComponents = new AbstractData[2];
        setLon(lon);
        setLat(lat);
    }

    /**
     * Puts new default OffsetLL_B18 objects in both slots, discarding previous contents.
     */
    public void initComponents()
    {
        mComponents[0] = new OffsetLL_B18();
        mComponents[1] = new OffsetLL_B18();
    }

    /**
     * Both valid indexes create the same type, and anything other than 0 or 1 throws
     * InternalError.
     */
    public AbstractData createInstance(int componentIndex)
    {
        switch(componentIndex)
        {
        case 0:
            return new OffsetLL_B18();

        case 1:
            return new OffsetLL_B18();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    public OffsetLL_B18 getLon()
    {
        return(OffsetLL_B18)mComponents[0];
    }

    /**
     * Keeps the given reference without copying, and null is allowed.
     */
    public void setLon(OffsetLL_B18 value)
    {
        mComponents[0] = value;
    }

    public OffsetLL_B18 getLat()
    {
        return(OffsetLL_B18)mComponents[1];
    }

    public void setLat(OffsetLL_B18 value)
    {
        mComponents[1] = value;
    }

    /**
     * Returns the shared static descriptor, identical for every instance.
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
     * Initialised once by the static block below.
     */
    private static final SequenceInfo c_typeinfo;

    static
    {
        // Each field is limited to -131072 through 131071, which is 262144 values, exactly the
        // range of an 18-bit two's-complement number. Lon has tag -32768 and lat has -32767, and
        // the TagDecoders at the end map those tags back to component indexes 0 and 1. The bound
        // objects are OffsetLL_B18 instances built as this class initialises.
        c_typeinfo = new SequenceInfo(new Tags(new short[] {
            16
        }, new XTags(0, null, "Node-LL-36B", null)), new QName("syritra.dsrc", "Node_LL_36B"), new QName("DSRC", "Node-LL-36B"), 0xc001a, null, new FieldsList(new SequenceFieldInfo[] {
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "OffsetLL-B18", null)), new QName("syritra.dsrc", "OffsetLL_B18"), new QName("DSRC", "OffsetLL-B18"), 0xc001a, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B18(-131072), new OffsetLL_B18(131071), 0)), new Bounds(new Long(-131072L), new Long(131071L)), null)), "lon", 0, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {
                -32767
            }, new XTags(0, null, "OffsetLL-B18", null)), new QName("syritra.dsrc", "OffsetLL_B18"), new QName("DSRC", "OffsetLL-B18"), 0xc001a, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B18(-131072), new OffsetLL_B18(131071), 0)), new Bounds(new Long(-131072L), new Long(131071L)), null)), "lat", 1, 2, null)
        }), 0, new TagDecoders(new TagDecoder[] {
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32768, 0)
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32767, 1)
            })
        }), 0, null, null);
    }
}
