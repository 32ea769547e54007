package com.obvivia.metadata;

/**
 * Metadata of a component whose decoding is deferred: the value is kept encoded until asked for,
 * and then decoded as the component type.
 */
public class DeferredComponentInfo extends TypeInfo
{
    protected TypeInfoRef mComponentType;

    public DeferredComponentInfo(Tags tags, QName name, QName alias, int flags, Constraints constraints,
            TypeInfoRef componentType)
    {
        super(tags, name, alias, flags, constraints);
        mComponentType = componentType;
    }

    public TypeInfo getComponentType() throws MetadataException
    {
        return mComponentType.getTypeInfo();
    }

    /**
     * The object's class loader loads the type unless TypeInfo uses the thread context loader.
     */
    public TypeInfo getComponentType(Object object) throws MetadataException
    {
        return mComponentType.getTypeInfo(object);
    }

    /**
     * True when the component's tag is implicit (flag cIMPLICIT_TAG), so no outer tag wraps the
     * encoding.
     */
    public boolean hasImplicitTag()
    {
        return (mFlags & cIMPLICIT_TAG) != 0;
    }
}
