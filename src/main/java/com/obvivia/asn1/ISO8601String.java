package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TypeInfo;

/**
 * This class represents an ISO 8601 Date and/or Time value in string form, The
 * class provides direct symbolic access to a value, which will be accepted as ISO 8601
 * Date and/or Time string. The method <code>setValue(String)</code> in the class
 * <code>ISO8601Time</code> will parse the string into a known ISO 8601 format.
 * <p>
 * It is useful to work with imprecise and localized date or time information.
 * This class may also be used for time strings that do not fit to ISO 8601 format.
 *
 * @see ISO8601Duration
 * @see ISO8601Time
 */
public class ISO8601String
    extends AbstractString16
{
    /**
     * Creates empty object of the class.
     */
    public ISO8601String()
    {}

    /**
     * Creates object and sets it to specified value.
     *
     * @param value value to be set.
     */
    public ISO8601String(String value)
    {
        // Kept as text without ISO 8601 parsing, so strings outside that format are accepted.
        super.setValue(value);
    }

    /**
     * Creates object and sets it to specified value.
     *
     * @param value value to be set.
     */
    public ISO8601String(char[] value)
    {
        // Same as the String constructor, taking a char array.
        super.setValue(value);
    }

    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        return visitor.getPrimitive(this);
    }

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo  getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    public final TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Shares the tag and builtin name with ISO8601Time, but carries no constraint, settings or PER
     * data.
     */
    private final static TimeInfo c_typeinfo
                  = new TimeInfo(new Tags(new short[]{14}),
                  new QName("com.obvivia.asn1","ISO8601String"),
                  new QName("builtin", "TIME"), 0, null, null, null);
}
