/*
 * Holds one decoded XML start tag or empty-element tag: its name, its namespace, whether it was
 * the empty-element form, and its attributes. The fields are filled either through the full
 * constructor or by calling set on an instance built with the no-argument constructor, and they
 * are read back through the getters. set stores the references as given, so the Attributes object
 * is shared with whoever passed it in.
 */
package com.obvivia.coders.exer;

import com.obvivia.metadata.XNamespace;

//-------------------------------------------------------------------------------------------------
// EXerTag
// Class used for decoded XML start and empty element tags and their attributes
//-------------------------------------------------------------------------------------------------
class EXerTag 
{
    String              mName;
    XNamespace          mNamespace;
    boolean             mIsEmpty;
    Attributes          mAttributes;

    //---------------------------------------------
    // EXerTag
    //---------------------------------------------
    public EXerTag ()
    {
    }

    //---------------------------------------------
    // EXerTag
    //---------------------------------------------
    public EXerTag (
            String      name,
            XNamespace  ns,
            boolean     isEmpty,            // empty el tag 
            Attributes  attributes)         // attributes in tag
    {
        // Delegates to set so that both ways of filling a tag assign the same four fields.
        set (name, ns, isEmpty, attributes);
    }
    
    //---------------------------------------------
    // set
    //---------------------------------------------
    public void set (
            String      name,
            XNamespace  ns,
            boolean     isEmpty,            // empty el tag 
            Attributes  attributes)         // attributes in tag
    {
        // All four fields are overwritten together, so a tag that is set again keeps nothing from
        // its previous contents.
        mName         = name;
        mNamespace    = ns;
        mIsEmpty      = isEmpty;
        mAttributes   = attributes;
    }
    
    //---------------------------------------------
    // getName
    //---------------------------------------------
    public String getName ()
    {
        return mName;
    }
    
    //---------------------------------------------
    // getNamespace
    //---------------------------------------------
    public XNamespace getNamespace ()
    {
        return mNamespace;
    }
    
    //---------------------------------------------
    // isEmpty
    //---------------------------------------------
    public boolean isEmpty ()
    {
        // True only for the self-closing form, which has no content and no end tag to read.
        return mIsEmpty;
    }
    
    //---------------------------------------------
    // getAttributes
    //---------------------------------------------
    public Attributes getAttributes ()
    {
        return mAttributes;
    }
}
