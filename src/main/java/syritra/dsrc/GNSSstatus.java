/*
 * Represents an eight-bit bit string whose named bits are listed twice: once as int constants for
 * callers and once as a MemberList in the shared metadata object that both accessors return. The
 * constants and the member entries use the same names and positions 0 through 7, so changing one
 * list without the other breaks their match.
 */
package syritra.dsrc;

public class GNSSstatus extends com.obvivia.asn1.BitString {
  /**
   * Each constant is a bit position, not a mask, and its value equals the number given to the
   * matching MemberListElement below.
   */
  public static final int unavailable = 0;
  public static final int isHealthy = 1;
  public static final int isMonitored = 2;
  public static final int baseStationType = 3;
  public static final int aPDOPofUnder5 = 4;
  public static final int inViewOfUnder5 = 5;
  public static final int localCorrectionsPresent = 6;
  public static final int networkCorrectionsPresent = 7;

  public GNSSstatus() {
  }

  public GNSSstatus(byte[] value) {
    super(value);
  }

  /**
   * Unlike the single-argument form, this one passes the caller's bit count to the superclass
   * along with the bytes.
   */
  public GNSSstatus(byte[] value, int totalBits) {
    super(value, totalBits);
  }

  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return  c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return  c_typeinfo;
  }
  
  /**
   * Size is fixed at 8, so Bounds(8, 8) repeats it and every named position from 0 to 7 falls
   * inside it.
   */
  private static final com.obvivia.metadata.BitStringInfo c_typeinfo = new com.obvivia.metadata.BitStringInfo(
    new com.obvivia.metadata.Tags(
      new short[] 
        {3},                              // Type ID:: 3 (BIT_STRING)
      new com.obvivia.metadata.XTags    
        (0, null, "GNSSstatus", null)),
    new com.obvivia.metadata.QName("syritra.dsrc", "GNSSstatus"), 
    new com.obvivia.metadata.QName("DSRC", "GNSSstatus"),
    786458,
    new com.obvivia.metadata.SizeConstraint(
        new com.obvivia.metadata.SingleValueConstraint(
        new com.obvivia.asn1.INTEGER(8))),    // Constraint: Size of 8
    new com.obvivia.metadata.Bounds(
        new Long(8), new Long(8)),
      new com.obvivia.metadata.MemberList(  // List of members 
        new com.obvivia.metadata.MemberListElement[] {
      new com.obvivia.metadata.MemberListElement("unavailable", 0L),        
      new com.obvivia.metadata.MemberListElement("isHealthy", 1L),        
      new com.obvivia.metadata.MemberListElement("isMonitored", 2L),        
      new com.obvivia.metadata.MemberListElement("baseStationType", 3L),        
      new com.obvivia.metadata.MemberListElement("aPDOPofUnder5", 4L),        
      new com.obvivia.metadata.MemberListElement("inViewOfUnder5", 5L),        
      new com.obvivia.metadata.MemberListElement("localCorrectionsPresent", 6L),        
      new com.obvivia.metadata.MemberListElement("networkCorrectionsPresent", 7L),        
      })
    );
} // GNSSstatus
