/*
 * Sets up the BER engine for DER: only the canonical variant is accepted and lengths are definite.
 * Each value kind whose encoding differs under DER maps to a shared DER-specific handler, and all
 * other behaviour is inherited from BerCoder. It also supplies a sort that orders components by
 * descending key while moving their positions in step.
 */
package com.obvivia.coders.der;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeSetOf;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.RelaySafeSequence;
import com.obvivia.asn1.RelaySafeSet;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.Set;
import com.obvivia.asn1.SetOf;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.CanonicalISO8601String;
import com.obvivia.metadata.EncodedByDER;

public class DerCoder extends BerCoder
{
    public DerCoder()
    {
        super();
    }

    public DerCoder(ASN1Project project)
    {
        super(project);
    }

    /**
     * Tracing mask, application encoding options and varProtection are forwarded unchanged to
     * BerCoder.
     */
    protected DerCoder(ASN1Project project,
                          int  tracingMask
                      , int  in_applEncodingOptions
                      , int  varProtection
                    )
    {
        super(project,tracingMask,in_applEncodingOptions,varProtection);
    }


    // TRUE means the VIF has the length determinent included
    protected boolean usingDefiniteLength() { return true; }


    /**
     * Only variant 0 passes, so every other variant number is reported as invalid.
     */
    protected boolean isValidVariant(int variant)
    {
        return variant == 0; // Canonical
    }

    ///////////////////////////////////////////////////////////////////////////

    // PRIMITIVES
    //
    protected Object getPrimitive(AbstractData iData)
    {
        // Java picks an overload from the argument's declared type, so callers must pass a
        // concrete type to reach the typed handlers below; a plain AbstractData lands here and
        // fails.
        throw new InternalError("This call should not be used!!!");
    }
    protected Object getPrimitive(BitString          iData) { return DerBitString.c_primitive;          }
    protected Object getPrimitive(Sequence           iData) { return DerSequence.c_primitive;           }
    protected Object getPrimitive(RelaySafeSequence  iData) { return DerRelaySafeSequence.c_primitive;  }
    protected Object getPrimitive(Set                iData) { return DerSet.c_primitive;                }
    protected Object getPrimitive(RelaySafeSet       iData) { return DerRelaySafeSet.c_primitive;       }
    protected Object getPrimitive(SetOf              iData) { return DerSetOf.c_primitive;              }
    protected Object getPrimitive(GeneralizedTime    iData) { return DerGeneralizedTime.c_primitive;    }
    protected Object getPrimitive(UTCTime            iData) { return DerUTCTime.c_primitive;            }
    protected Object getPrimitive(ISO8601String      iData) { return CanonicalISO8601String.c_primitive;      }
    protected Object getPrimitive(HugeBitString      iData) { return DerHugeBitString.c_primitive;      }
    protected Object getPrimitive(HugeSetOf          iData) { return DerHugeSetOf.c_primitive;          }
    protected Object getPrimitive(HugeRelaySafeSet   iData) { return DerHugeRelaySafeSet.c_primitive;          }
    protected Object getPrimitive(ContainingBitString     iData) { return DerContainingBitString.c_primitive;     }
    protected Object getPrimitive(HugeContainingBitString iData) { return DerHugeContainingBitString.c_primitive; }

    ///////////////////////////////////////////////////////////////////////////

    // Shell sort with Fibonacci gaps; entries with larger keys are moved to the front
    void sortComponents(int[] efficientOrder, int[] componentKeys, int numberOfComponents)
    {
        // Gap setup: h and k climb a Fibonacci-like sequence until k exceeds the count. For 10
        // components, h ends at 8 and k at 13.
        int h = 1;
        int k;
        for (k = 2; k <= numberOfComponents; k += h)
          h += k;
        // Each test steps back one term (k becomes k-h, then h becomes h-k), so 10 components give
        // gaps 3 then 1 and then stop at 0. With 0, 1 or 2 components, at most the gap-1 pass
        // runs.
        for (; (h -= k -= h) != 0;)
        {
          for (int r = h; r < numberOfComponents; r++)
          {
            int s = r;

            int x = efficientOrder[r];
            int y = componentKeys[r];

            // The strict < shifts only smaller keys past the held entry, so larger keys move
            // toward the front, and efficientOrder is permuted in step with componentKeys.
            while ((s >= h) && (componentKeys[s - h] < y))
            {
              efficientOrder[s] = efficientOrder[s - h];
              componentKeys[s]  = componentKeys[s - h];
              s -= h;
            }

            // The write-back is skipped when the entry never moved.
            if (s != r)
            {
              efficientOrder[s] = x;
              componentKeys[s]  = y;
            }
          }
        }  // sort components
    }

    public String toString()
    {
            return "Distinguished Encoding Rules (DER) Coder";
    }
    
    public EncodingRules getEncodingRules() {
    	return EncodedByDER.rules;
    }

}
