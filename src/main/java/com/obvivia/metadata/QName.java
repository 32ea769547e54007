package com.obvivia.metadata;

/**
 * A name qualified by its package (or module): for a Java class "syritra.rsm" and
 * "RoadsideSafetyMessage$Regional", for an ASN.1 type "RSM" and "RoadsideSafetyMessage".
 */
public class QName
{
    protected String mPackageName;
    protected String mClassName;

    public QName(String packageName, String className)
    {
        mPackageName = packageName;
        mClassName = className;
    }

    public String getPackageName()
    {
        return mPackageName;
    }

    public String getClassName()
    {
        return mClassName;
    }

    /**
     * The full name "package.Class", as Class.forName takes it. Without a package the class name
     * alone.
     */
    public String getName()
    {
        return (mPackageName == null || mPackageName.length() == 0) ? mClassName : mPackageName + "." + mClassName;
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof QName))
            return false;
        QName name = (QName) other;
        return java.util.Objects.equals(mPackageName, name.mPackageName)
            && java.util.Objects.equals(mClassName, name.mClassName);
    }

    public int hashCode()
    {
        return java.util.Objects.hash(mPackageName, mClassName);
    }
}
