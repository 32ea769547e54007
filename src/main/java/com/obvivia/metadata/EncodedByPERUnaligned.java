package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.per.PerCoder;

/**
 * PER UNALIGNED Encoding Rules class.
 * This class is a subclass of <code>EncodedBy</code>
 * and represents the PER UNALIGNED Encoding Rules. The class <code>EncodedBy</code>
 * defines the methods used to identify a set of Encoding Rules and to obtain
 * a coder implementing them.
 */
public class EncodedByPERUnaligned extends EncodedBy
{
    /*
     * The object identifier of the PER Unaligned Encoding Rules
     */
    public static ObjectIdentifier id = new ObjectIdentifier(new byte[]{(byte) 0x51,
            (byte) 0x03, (byte) 0x00, (byte) 0x01});

    /*
     * The singleton instance of the PER Unaligned Encoding Rules class
     */
    public static EncodedBy rules = new EncodedByPERUnaligned(id);

    /**
     * Creates a new EncodedByPERUnaligned instance.
     */
    private EncodedByPERUnaligned(ObjectIdentifier id)
    {
        // Private so that the only instance is the shared one held in rules.
        super(id);
    }

    /**
     * Returns the object identifier of the Encoding Rules.
     */
    public ObjectIdentifier getIdentification()
    {
        return id;
    }

    /**
     * Returns an instance of a Coder that implements the Encoding Rules.
     */
    public GenericCoder getCoder(ASN1Project project)
    {
        // Builds a new coder on every call, so coders are never shared between callers.
        Coder coder = new PerCoder(project);
        // variant 11 selects the unaligned PER coder
        coder.setVariant(11);
        return coder;
    }

    /**
     * Returns true if this Encoding Rules is implemented by the OSS runtime.
     */
    public boolean isImplementedByOSS()
    {
        // Always true for these encoding rules.
        return true;
    }
}
