package com.obvivia.metadata;

/**
 * Takes its tag decoders from a named SEQUENCE type, resolved on first use.
 */
public class TagDecodersRef extends TagDecoders
{
    protected TypeInfoRef mTypeInfoRef;
    protected TagDecoders mTagDecoders;

    public TagDecodersRef(QName name)
    {
        super(null);
        mTypeInfoRef = new TypeInfoRef(name);
    }

    public TagDecoder getTagDecoder(int index) throws MetadataException
    {
        bind(null);
        return (mTagDecoders != null) ? mTagDecoders.getTagDecoder(index) : null;
    }

    public TagDecoder getTagDecoder(int index, Object object) throws MetadataException
    {
        bind(object);
        return (mTagDecoders != null) ? mTagDecoders.getTagDecoder(index, object) : null;
    }

    /**
     * With an object, the class is loaded by the object's class loader (as TypeInfoRef does).
     */
    private void bind(Object object) throws MetadataException
    {
        if (mTagDecoders == null)
        {
            SequenceInfo info = (SequenceInfo) ((object == null) ? mTypeInfoRef.getTypeInfo() : mTypeInfoRef.getTypeInfo(object));
            if (info != null)
                mTagDecoders = info.getTagDecoders();
        }
    }
}
