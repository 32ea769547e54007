package com.obvivia.asn1;

import com.obvivia.metadata.ProjectInfo;

/**
 * All ASN.1 projects include a concrete class that extends ASN1Project and overrides the
 * method getProjectInfo().  The returned ProjectInfo object contains metadata describing
 * the ASN.1 modules used in the project (see ProjectInfo interface details).
 */
public abstract class ASN1Project 
{    
  /**
   * Constructs a new ASN1Project.
   */  
  protected ASN1Project()
  {
    // loadProject() runs inside this constructor, so the subclass's getProjectInfo() is called
    // before any subclass field initializers or constructor body have run. It must not depend on
    // that state.
    loadProject();
  }
    
  /**
   * Returns information about the ASN.1 project.
   * @return The metadata for the ASN.1 project.
   */
  public abstract ProjectInfo getProjectInfo();
  
  /**
   * Does nothing.
   * 
   * @exception ControlTableNotFoundException This exception is never thrown.
   * @exception InitializationException This exception is never thrown.
   */
  public static void initialize() 
    throws ControlTableNotFoundException, InitializationException 
  {
    // Success
  }
  
  /**
   * Does nothing.
   */
  public static void deinitialize() 
  {
    // place holder
  }

  //-----------------------------------------------------------------------
  // Begin non-public area.
  //
  //-----------------------------------------------------------------------

  // Set to this project once the control table has been validated.
  private transient Object mGlobalContext = null;

  // State of the project
  private transient int mState = 0;
  
  /**
   * The result depends on the state set during loading. State 0 returns the argument unchanged. A
   * nonzero state with a stored context returns that context. Otherwise the result is null.
   */
  final public Object attach(Object globalContext) 
  {  
    // A validated project returns its stored context.
    //
    if (mGlobalContext!=null && mState!=0) 
    {
      return mGlobalContext;
    }
    
    // If the project is invalid, return the given context unchanged.
    //
    if (mState==0) 
    {
      return globalContext;
    }
    
    // Else, return the class of the stored context
    //
    if (mGlobalContext!=null) 
    {
      return mGlobalContext.getClass();
    }

    return null;
  }

  // Used internally.
  protected static BERCoder createBERCoder(ASN1Project project)
  {
    return new BERCoder(project);
  }

  // Used internally.
  protected static CERCoder createCERCoder(ASN1Project project)
  {
    return new CERCoder(project);
  }

  // Used internally.
  protected static DERCoder createDERCoder(ASN1Project project)
  {
    return new DERCoder(project);
  }

  // Used internally.
  protected static PERAlignedCoder createPERAlignedCoder(ASN1Project project)
  {
    return new PERAlignedCoder(project);
  }

  // Used internally.
  protected static PERUnalignedCoder createPERUnalignedCoder(ASN1Project project)
  {
    return new PERUnalignedCoder(project);
  }
  
  // Used internally.
  protected static XERCoder createXERCoder(ASN1Project project)
  {
    return new XERCoder(project);
  }

  // Used internally.
  protected static CXERCoder createCXERCoder(ASN1Project project)
  {
    return new CXERCoder(project);
  }
  
  // Used internally.
  protected static EXERCoder createEXERCoder(ASN1Project project)
  {
    return new EXERCoder(project);
  }

  // Used internally.
  protected static OERCoder createOERCoder(ASN1Project project)
  {
    return new OERCoder(project);
  }

  // Used internally.
  protected static COERCoder createCOERCoder(ASN1Project project)
  {
    return new COERCoder(project);
  }
  
  // Used internally.
  protected static JSONCoder createJSONCoder(ASN1Project project)
  {
    return new JSONCoder(project);
  }
  
  public EncodingRules getEncodingRules(ObjectIdentifier oid)
  {
    return null;
  }
  
  /**
   * Validation stops at the first failed check: no ProjectInfo, no control table, a wrong first
   * byte, fewer than 8 bytes, or a bad checksum. Each leaves mState at 0 and mGlobalContext null.
   * When a PDUInfo is present, it takes over and none of these table checks run here.
   */
  private void loadProject() 
  {
    ProjectInfo projectInfo = getProjectInfo();
    if (projectInfo==null) 
    {
      return;
    }

    byte[] controlTable = projectInfo.controlTable();
    if (controlTable==null) 
    {
      return;
    }
  
    // If we have a PDUInfo object, it handles the project control.
    PDUInfo pduInfo = projectInfo.pduInfo();
    if (pduInfo!=null) 
    {
      pduInfo.attach(this);
    }
    else 
    {
      // The control table must start with 0x0b.
      if (controlTable[0]!=11) 
      {
        return;
      }
  
      // If the table is too short, return
      //
      int lengthOfTable = controlTable.length;
      // The checksum below reads the last 8 bytes of the table, so shorter tables are rejected.
      int headerLength = 8;
      if (lengthOfTable < headerLength)
        return;
  
      // Check the table's checksum.
      for (int cs = 0; cs < 8; cs++) 
      {
        // For each start cs in 0..7, every 8th byte from cs up to index length-8+cs must XOR to 0.
        // For a 16-byte table, this means byte i equals byte i+8 for each i.
        int sum = 0;
        for (int index = cs; index < (lengthOfTable - 8 + cs); index += 8)
          sum ^= controlTable[index];
        sum ^= controlTable[lengthOfTable - 8 + cs];
        if ((sum & 0xff) != 0)  // Checksum test fails.
          return;
      }
  
      initProject(controlTable, lengthOfTable);
    }
  }


  /**
   * This needs at least 35 bytes; a shorter table leaves mState at 0. Three 32-bit values are
   * built by XORing pairs of table bytes. The first two must both match the hash of the runtime
   * class name, or the state is set to 0.
   */
  private void initProject(byte[] controlTable, int lengthOfTable) 
  {
    // The table is too short to hold the required fields.
    //
    if (lengthOfTable < (8 + 27)) 
    {
      return;
    }
    
    int majorVersion = controlTable[5] ^ controlTable[1];
    int minorVersion = controlTable[6] ^ controlTable[2];
    int buildVersion = controlTable[7] ^ controlTable[3];
    int pcode = controlTable[8] ^ controlTable[4];
    // The first argument becomes the lowest byte: (0x01, 0x02, 0x03, 0x04) gives 0x04030201.
    int instancedClass = CLSID(majorVersion, minorVersion, buildVersion, pcode);

    majorVersion = controlTable[19] ^ controlTable[lengthOfTable - 15];
    minorVersion = controlTable[17] ^ controlTable[lengthOfTable - 13];
    buildVersion = controlTable[15] ^ controlTable[lengthOfTable - 11];
    pcode = controlTable[13] ^ controlTable[lengthOfTable - 9];
    int instanceType = CLSID(majorVersion, minorVersion, buildVersion, pcode);

    // The lowest byte of serial is fixed, so only its upper three bytes come from the table.
    majorVersion = 0xa5;
    minorVersion = controlTable[14] ^ controlTable[lengthOfTable - 10];
    buildVersion = controlTable[16] ^ controlTable[lengthOfTable - 12];
    pcode = controlTable[18] ^ controlTable[lengthOfTable - 14];
    int serial = CLSID(majorVersion, minorVersion, buildVersion, pcode);

    // This hashes the concrete subclass name, so renaming or moving that class changes the value
    // compared above.
    int thisClass = CLSID(this.getClass().getName());

    //
    //  Make sure the project has been instanced.
    //
    if (thisClass != instancedClass || thisClass != instanceType) 
    {
      mState = 0;  // invalid.
    }
    else
    {
      initProject(controlTable, lengthOfTable, serial);
    }
  }
  
  
  /**
   * One accepted serial sets state 1 at once. The other goes on to the time check. Any other value
   * sets state 0.
   */
  private void initProject(byte[] controlTable, int lengthOfTable, int serial) 
  {
    if (serial == 0x5a5a5aa5) 
    {
      mState = 1; // care.
      mGlobalContext = this;
    } 
    else if (serial == 0xa5a5a5a5)
    {
      // currentTimeMillis() returns a long, which selects the overload taking a long rather than
      // this int one.
      initProject(controlTable, lengthOfTable, System.currentTimeMillis() );
    }
    else 
    {
      mState = 0;  // invalid.
    }
  }


  /**
   * This runs only if the table is longer than 35 bytes plus the length byte's value; otherwise
   * nothing changes. The value is read big-endian and scaled by 1000 to compare with milliseconds.
   * For example, two bytes 0x01, 0x02 give 258, which becomes 258000. Once the data fits, mState
   * is always 2, but the context is set only while now <= expires.
   */
  private void initProject( byte[] controlTable, int lengthOfTable, long now )
  {
    long expires = 0;
    
    // Only if the table is long enough
    //
    if (lengthOfTable > (8 + 27)) 
    {
      // Get the expiration date
      //
      int expiresLen = (controlTable[lengthOfTable-16] ^ controlTable[8+12]) & 0x00FF;
      
      // If there is enough data
      if (lengthOfTable > (8 + 27 + expiresLen)) 
      {
        expires = 0;
        for (int i = 0; i < expiresLen; i++) 
        {
          // Bytes are taken backwards from index length-17 and XORed with bytes going forward from
          // index 21. The first byte read ends up most significant.
          expires = (expires << 8) | ((controlTable[(lengthOfTable-17)-i] ^ controlTable[(8+13)+i]) & 0x00FF);
        }
        expires *= 1000;
        
        mState = 2; // unlicensed
        mGlobalContext = now <= expires ? this : mGlobalContext;
      }
    }
  }
  
  
  /**
   * Only printable ASCII (0x20 to 0x7e) counts; other characters are skipped. After each add, the
   * sum is rotated left by 4 within 32 bits. For example, "A" gives 0x41 rotated to 0x410.
   */
  private int CLSID(String clsid) 
  {
    long sum = 0;
    for (int i = 0; i < clsid.length(); i++) 
    {
      char c = clsid.charAt(i);
      if (c > 0x1f && c < 0x7f) 
      {
        sum += c;
        sum = ((sum << 4) & 0xfffffff0l) | ((sum >> (32 - 4)) & 0x0fl);
      }
    }

    return ((int) (sum & 0xffffffffl));
  }
  
  
  private int CLSID(int first, int second, int third, int fourth) 
  {
    int clsid = ((fourth & 0x000000ff) << 24)
        | ((third & 0x000000ff) << 16)
        | ((second & 0x000000ff) << 8)
        | (first & 0x000000ff);

    return clsid;
  }
  
  
  public AbstractPDU getPDUdecoder()
  {
    return null;
  }
  
}
