package com.obvivia.metadata;

/**
 * The component relations (@field references) of a component relation constraint.
 */
public class ComponentRelations
{
    protected ComponentRelation[] mRelations;

    public ComponentRelations(ComponentRelation[] relations)
    {
        mRelations = relations;
    }

    public int count()
    {
        return (mRelations == null) ? 0 : mRelations.length;
    }

    public ComponentRelation getComponentRelations(int index)
    {
        return mRelations[index];
    }
}
