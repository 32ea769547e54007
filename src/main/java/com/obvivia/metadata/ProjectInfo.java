package com.obvivia.metadata;

import com.obvivia.asn1.PDUInfo;

/**
 * Metadata of a project as ASN1Project reads it: the PDU information and the control table. Both
 * are handed out as given.
 */
public class ProjectInfo
{
    protected PDUInfo mPDUInfo;
    protected byte[] mControlTable;

    public ProjectInfo(PDUInfo pduInfo, byte[] controlTable)
    {
        mPDUInfo = pduInfo;
        mControlTable = controlTable;
    }

    public PDUInfo pduInfo()
    {
        return mPDUInfo;
    }

    public byte[] controlTable()
    {
        return mControlTable;
    }
}
