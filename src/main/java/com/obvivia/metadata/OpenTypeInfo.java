package com.obvivia.metadata;

/**
 * Metadata of an open type. The component relation constraint, when there is one, tells from the
 * related fields which type the value has, so a resolver can decode it.
 */
public class OpenTypeInfo extends TypeInfo
{
    protected ComponentRelationConstraint mComponentRelationConstraint;

    public OpenTypeInfo(Tags tags, QName name, QName alias, int flags, Constraints constraints,
            ComponentRelationConstraint componentRelationConstraint)
    {
        super(tags, name, alias, flags, constraints);
        mComponentRelationConstraint = componentRelationConstraint;
    }

    /**
     * Null when the open type is not constrained by a table.
     */
    public ComponentRelationConstraint getComponentRelationConstraint()
    {
        return mComponentRelationConstraint;
    }
}
