package com.obvivia.metadata;

/**
 * Maps the tags that may come next in an encoding to the index of the field they introduce. For
 * a CHOICE or SET one decoder covers all fields; a SEQUENCE has one per position (TagDecoders).
 */
public class TagDecoder
{
    protected TagDecoderElement[] mElements;

    public TagDecoder(TagDecoderElement[] elements)
    {
        mElements = elements;
    }

    public int count()
    {
        return (mElements == null) ? 0 : mElements.length;
    }

    public TagDecoderElement getElement(int i)
    {
        return mElements[i];
    }

    /**
     * Returns the index of the field that the tag selects, or -1 when no element has the tag.
     */
    public int getFieldIndex(short tag)
    {
        for (int i = 0; i < count(); i++)
        {
            if (mElements[i].getTag() == tag)
                return mElements[i].getFieldIndex();
        }
        return -1;
    }

    /**
     * Returns the index of the field among this decoder's fields whose name equals tagName, or -1.
     */
    public int getFieldIndex(String tagName, Fields fields) throws MetadataException
    {
        for (int i = 0; i < count(); i++)
        {
            int index = mElements[i].getFieldIndex();
            if (fields.getFieldInfo(index).getFieldName().equals(tagName))
                return index;
        }
        return -1;
    }

    /**
     * E-XER form: returns the index of the field among this decoder's fields whose XML name (the
     * NAME of its type's XTags, else the identifier) and namespace (compared by URI, null for
     * none) are those given, or -1.
     */
    public int getFieldIndex(XNamespace namespace, String localName, Fields fields) throws MetadataException
    {
        String uri = (namespace == null) ? null : namespace.getURI();
        for (int i = 0; i < count(); i++)
        {
            int index = mElements[i].getFieldIndex();
            FieldInfo field = fields.getFieldInfo(index);
            Tags tags = field.getTypeInfo().getTags();
            XTags xtags = (tags == null) ? null : tags.getXTags();
            String name = (xtags != null && xtags.hasName()) ? xtags.getName() : field.getFieldName();
            XNamespace fieldNamespace = (xtags == null) ? null : xtags.getNamespace();
            String fieldURI = (fieldNamespace == null) ? null : fieldNamespace.getURI();
            if (name.equals(localName) && ((uri == null) ? fieldURI == null : uri.equals(fieldURI)))
                return index;
        }
        return -1;
    }
}
