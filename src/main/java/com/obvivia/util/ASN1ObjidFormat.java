/*
 * Converts ASN.1 object identifier values between their content-octet encoding and text. In that
 * encoding each node is a run of 7-bit groups, and every byte but the last has its high bit set.
 * formatOID splits the bytes into nodes with computeNodeLength and renders each one with
 * printNode. For absolute identifiers it splits the first node into two arcs, and it wraps the
 * result as "{ a b c }" for ASN.1 or "a.b.c" for XML. The two toByteArray overloads parse text in
 * the other direction: one takes braced, space-separated numbers or plain dotted digits, and the
 * other takes dotted numbers, names and name(number) forms, resolving names through rootNode and
 * secondNode. Both overloads first size a byte array from a digit-count estimate, then fill it
 * from the end with pushSubid, then trim the unused leading bytes.
 */
package com.obvivia.util;

import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.DecoderException;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * This class implements methods for
 * <ul>
 * <li> translating from String representation to byte array format
 * <li> translating from byte array format to String representation
 * </ul>
 */
public class ASN1ObjidFormat 
{
    /**  MAX_DIGITS is the size in characters of ((long) Long.MAX_VALUE)
     */
    private static final int     MAX_DIGITS = Long.toString
                                                    (Long.MAX_VALUE).length ();

    /**
     * These are the top eight bits of a long. printNode tests them before each 7-bit left shift.
     * If they are all clear the value is below 2^56, so after the shift it stays below 2^63 and
     * positive. If any is set, printNode switches to BigInteger.
     */
    private static final long	 cOVERFLOW_MASK = 0xff00000000000000L;

    /**
     * Formats an absolute identifier in the braced ASN.1 form, so the first node is split into two
     * arcs.
     */
    public static String formatOID (ObjectIdentifier objid)
                                throws BadOidValueException
    {
        return ASN1ObjidFormat.formatOID (objid.byteArrayValue (), false);
    }

    /**
     * Formats a relative identifier in the braced ASN.1 form, so every node is printed as a single
     * number.
     */
    public static String formatOID (RelativeObjectIdentifier objid)
                                throws BadOidValueException
    {
        return ASN1ObjidFormat.formatOID (objid.byteArrayValue (), true);
    }

    /**
     * Uses the ASN.1 form, meaning space separators inside "{ ... }".
     */
    public static String formatOID (byte data[], boolean relative)
                                throws BadOidValueException
    {
        return ASN1ObjidFormat.formatOID (data, relative, false);
    }

    /**
     * Walks the bytes node by node. Each step finds one node's length and then appends its decimal
     * text, with a separator before every node except the first.
     */
    public static String formatOID (byte data[], boolean relative, 
                                    boolean bXML)
                                throws BadOidValueException
    {
        StringBuffer sb = new StringBuffer ();

        byte b[] = data;
        // A null array is treated as empty. The result is then "{  }" in ASN.1 mode and "" in XML
        // mode.
        int nValueLen = (b == null) ? 0 : b.length;
        int current_index = 0;
        int nSeperatorChar = '.';  /* default XML seperator */

        // Only ASN.1 mode gets braces and space separators. XML mode keeps '.' and adds no
        // wrapping.
        if(!bXML)                  /* ASN.1 must use spaces */
        {
          nSeperatorChar = ' ';
          sb.append("{ ");
        }

        while (current_index < nValueLen)
        {
            if (current_index > 0)
            {
		sb.append((char)nSeperatorChar);
            }
            // If the last node never reaches a byte with the high bit clear, this throws
            // BadOidValueException and no partial string is returned.
            int nNumBytes = 
                ASN1ObjidFormat.computeNodeLength (b, current_index, 
                                                   nValueLen);

            // Only the first node of an absolute identifier is split into two arcs. For example,
            // bytes 0x2A 0x86 0x48 give nodes 42 and 840, which print as "{ 1 2 840 }", or
            // "1.2.840" in XML mode.
            ASN1ObjidFormat.printNode (sb, b, current_index, nNumBytes, 
                       (current_index == 0 && !relative), (char)nSeperatorChar);
            // Advances past the node just printed. The loop ends exactly at nValueLen because
            // computeNodeLength never returns a length that runs past it.
            current_index += nNumBytes;
        }
        if(!bXML)
        {
          sb.append(" }");
        }
        return sb.toString ();
    }



    /**
     * Accumulate the bytes required to represent the node. If there is an
     * overflow in the accumulated value, use BigIntegers to print the node.
     */
    private static void printNode (StringBuffer result, byte[] data, 
                                   int startOffset, int nodeLength, 
                                   boolean isFirstNode, char sep)
    {
        // Builds the node value big-endian, 7 bits per byte. For bytes 0x86 0x48, the first byte
        // gives 6 and the second gives (6 << 7) | 0x48 = 840.
        long nodeValue = 0;
        long tmp;
        int nodeOffset = 0;

        for(nodeOffset = 0; nodeOffset < nodeLength; nodeOffset++)
        {
            // This test runs before the shift on the next line. Once the top byte is non-zero,
            // another 7-bit shift could overflow the long, so the rest of the node is handled with
            // BigInteger.
            if ((nodeValue & cOVERFLOW_MASK) != 0)
            {
                /* If overflow, call the method to handle BigIntegers */
                BigInteger nodeValueAsBigInt = 
                                BigInteger.valueOf (nodeValue);
                
                /* Add in the bytes processed so far */
                int shiftValue = (7 * (nodeLength - nodeOffset));
                // Shifts the value accumulated so far left by 7 bits for each byte not yet
                // consumed. This opens zero bits for the remaining groups before the value is
                // converted to a big-endian two's-complement byte array.
                nodeValueAsBigInt = nodeValueAsBigInt.shiftLeft (shiftValue);

                byte[] nodeValueasByteArray = 
                                nodeValueAsBigInt.toByteArray ();

                /* shiftValue % 8 is the bit offset of the next write */
                int tmpLowNibble = shiftValue % 8;
                /* shiftValue / 8 gives the index into the array to write to */
                int currentArrayIndex = 
                                nodeValueasByteArray.length - shiftValue / 8;

                // tmpLowNibble is a bit offset within the current array byte. A value of 8 means
                // the next group starts on a byte boundary.
                if (tmpLowNibble > 0)
                {
                    currentArrayIndex--;
                }
                else
                {
                    tmpLowNibble = 8;
                }

                for (; nodeOffset < nodeLength; nodeOffset++)
                {
                    // With an offset below 7, the 7-bit group straddles two bytes: its high part
                    // is ORed into the current byte and its low part starts the next byte.
                    if (tmpLowNibble < 7)
                    {
                        /* No need to transfer sign bit (1st byte) */
                        nodeValueasByteArray[currentArrayIndex] |= 
                                (byte)((data[startOffset+ nodeOffset] & 0x7F) >> (7-tmpLowNibble));
                        /* Next array index ...  */
                        currentArrayIndex++;
                        tmpLowNibble++;
                        /* write remaining bits to the MSB of this byte */
                        nodeValueasByteArray[currentArrayIndex] = 
                                (byte)((data[startOffset + nodeOffset] << tmpLowNibble) & 0x000000FF); 

                    } 
                    else if (tmpLowNibble == 7)
                    {
                        /* No need to transfer sign bit (1st byte) */
                        nodeValueasByteArray[currentArrayIndex] |= 
                            (byte)((data[startOffset + nodeOffset]) & 0x7F);
                        /* Next array index ...  */
                        currentArrayIndex++;
                        tmpLowNibble = 8;
                    }
                    else
                    {
                        /* write remaining bits to the MSB of this byte */
                        nodeValueasByteArray[currentArrayIndex] |= 
                                (byte)((data[startOffset+ nodeOffset] << 1) & 0x000000FF); 

                        tmpLowNibble = 1;
                    }

                }

                // Rebuilds the value from the patched array. Its leading byte came from
                // BigInteger.toByteArray, so the sign is kept positive.
                nodeValueAsBigInt = new BigInteger (nodeValueasByteArray);
                // A first node that reaches this path is at least 2^56, far above 80, so its root
                // arc can only be 2.
                if (isFirstNode)
                {
                    int xyz = 2; 
                    nodeValueAsBigInt = 
                        nodeValueAsBigInt.subtract (BigInteger.valueOf (80));
                    result.append (xyz);
                    result.append (sep);
                    result.append (nodeValueAsBigInt.toString ());
                } 
                else
                {
                    result.append (nodeValueAsBigInt.toString ());
                }

                return;
            }

            // The check above guarantees this shift cannot move a set bit into the sign position.
            tmp = nodeValue << 7;

            // The continuation bit is masked off, so only the seven payload bits are added.
            nodeValue = tmp | (long)(data[startOffset+nodeOffset]&0x7F);
        }

        // The first node of an absolute identifier carries two arcs. Values below 40 mean root 0,
        // values below 80 mean root 1 with 40 subtracted, and anything else means root 2 with 80
        // subtracted. For example, 42 prints as 1 and 2, and 100 prints as 2 and 20.
        if (isFirstNode)
        {
            int xyz = 0;
            if (nodeValue < 40)
            {
                xyz = 0;
                result.append (xyz);
                result.append (sep);
                result.append (nodeValue);
            }
            else if (nodeValue < 80)
            {
                xyz = 1;
                nodeValue -= 40;
                result.append (xyz);
                result.append (sep);
                result.append (nodeValue);
            } 
            else
            {
                xyz = 2; 
                nodeValue -= 80;
                result.append (xyz);
                result.append (sep);
                result.append (nodeValue);
            }
        } 
        else
        {
            // Later nodes, and every node of a relative identifier, print as their plain value.
            result.append (nodeValue);
        }
    }

    /**
     * This will return the length of the node in bytes.
     * Throws BadOidValueException if the node is not terminated.
     */
    private static int computeNodeLength (byte[] data, int startOffset, 
                                        int endOffset) 
               throws BadOidValueException
    {
        // Scans forward for the first byte with the high bit clear, which is the node's last byte.
        int nodeOffset = startOffset;
        for(nodeOffset = startOffset; nodeOffset < endOffset;
                                      nodeOffset++)
        {
            if ((data[nodeOffset] & 0x80) == 0)
                break;
        }
        // len counts the continuation bytes before the terminator. For example, bytes 0x86 0x48
        // from offset 0 stop at index 1, so len is 1 and the method returns 2.
        int len = (nodeOffset - startOffset);
        // Reaching endOffset means every remaining byte had its continuation bit set, so the node
        // is unterminated.
        if(nodeOffset >= endOffset)
          throw new BadOidValueException();
        else
          return (len + 1);
    } 

    /**
     * Parses either "{ n n n }" with space separators or a plain "n.n.n" of digits, and ignores
     * any characters outside the braces. A first pass validates the nodes and estimates the array
     * size. A second pass encodes the nodes from right to left. For absolute identifiers the first
     * two nodes are folded into one.
     */
    static public byte[] toByteArray(String objectIdStr, boolean relative) 
        throws BadOidFormatException
    {
        int stringLen = (objectIdStr == null) ? 0 : objectIdStr.length ();

        int startNode = -1;
        int endNode = -1;

        /* Is the string in dotted "n.n.n" format (no braces)? */
        boolean aSN1Format = false;

        /* [ { ] - Did we encounter "{"? */
        int openingBraces = objectIdStr.indexOf ('{');
        // Without '{' the text must be dotted digits: after trimming spaces, its first and last
        // characters must be digits. Anything else is rejected with BadOidFormatException.
        if (openingBraces < 0)
        {
            /* skip initial spaces */
            int i = 0;
            while ((i < stringLen) && (objectIdStr.charAt (i) == ' '))
                i++;
            if (i < stringLen && 
                            Character.digit (objectIdStr.charAt (i), 10) != -1)
            {
                /* skip trailing spaces */
                endNode = stringLen - 1;
                while ((endNode >= i) && (objectIdStr.charAt (endNode) == ' '))
                    endNode--;
                if (Character.digit (objectIdStr.charAt (endNode), 10) != -1)
                    startNode = i;
            }
            if (startNode == -1)
            {                       /* "{ n n n }" or "n.n.n" expected */
                throw new BadOidFormatException 
                        ("{ n n n } or n.n.n expected");
            } else
            {
                // aSN1Format set to true selects dotted separator handling in both passes below.
                aSN1Format = true;
            }
        } else
        {
            /* [ } ] - find the closing brace */
            int closingBraces = objectIdStr.indexOf ('}', openingBraces);
            // The closing brace is only searched for after the opening one.
            if (closingBraces < 0)
            {
                throw new BadOidFormatException ("} expected");
            } else
            {
                // startNode and endNode become inclusive bounds of the text between the braces,
                // with surrounding spaces trimmed.
                startNode = openingBraces + 1;
                endNode = closingBraces - 1;

                /* skipping leading and trailing spaces */
                while ((startNode <= endNode) && 
                    (objectIdStr.charAt (startNode) == ' '))
                    startNode++;
                while ((endNode >= startNode) && 
                        (objectIdStr.charAt (endNode) == ' '))
                    endNode--;
            }
        }

        /* Now that the string is adjusted,
           do the string pass. This will determine the size
           of the array that needs to be allocated */
        int nodes = 0;
        // length is an upper bound on the encoded size, and the trim at the end removes any
        // excess.
        int length = 0;
        int firstSubid = 0;
        int startChar = 0;
        int currentPosition = startNode;

        while (currentPosition <= endNode)
        {
            // The braced form allows any run of spaces between numbers but no other separator, so
            // a '.' inside braces fails the digit check below.
            if (!aSN1Format)
            {
                /* skip whitespace */
                while ((currentPosition < stringLen) && 
                        (objectIdStr.charAt (currentPosition) == ' '))
                    currentPosition++;
            }
            else
            {
                // The dotted form skips exactly one '.'. With "1..2", the second dot fails the
                // digit check and is reported as an unexpected character.
                if (objectIdStr.charAt (currentPosition) == '.')
                  currentPosition++;
            }

            if (currentPosition <= endNode)
            {
                char currentChar = objectIdStr.charAt (currentPosition);
                int digit = Character.digit (currentChar, 10);
                if (digit == -1)
                {
                    throw new BadOidFormatException
                                ("unexpected character '" + currentChar + "'");
                }

                // Leading zeros are skipped so that startChar..endChar covers only significant
                // digits. The range is empty when the node is all zeros.
                while ((currentPosition <= endNode) &&
                    (Character.digit (objectIdStr.charAt (currentPosition), 10)==0))
                    currentPosition++;
                startChar = currentPosition;
                while ((currentPosition <= endNode) &&
                    (Character.digit( objectIdStr.charAt( currentPosition ), 10) != -1))
                    currentPosition++;
                int endChar = currentPosition;

                // The first node of an absolute identifier must be a single significant digit from
                // 0 to 2. Zeros-only text counts as 0.
                if (!relative && nodes == 0)
                {
                    if (startChar == endChar)
                    {
                        firstSubid = 0;
                    }
                    else
                    {
                        firstSubid = Character.digit (objectIdStr.charAt (startChar), 10);
                        if (firstSubid > 2 || (endChar - startChar) > 1)
                        {
                            throw new BadOidFormatException ("first node must be 0, 1 or 2");
                        }
                    }
                }
                else if (!relative && nodes == 1 && firstSubid < 2 && 
                    ((endChar - startChar) > 2 ||
                     ((endChar - startChar) == 2 &&
                      Character.digit (objectIdStr.charAt (startChar), 10) * 10 + 
                            Character.digit (objectIdStr.charAt (startChar+1), 10) > 39))) 
                {
                    // Under roots 0 and 1 the second node must be below 40, so more than two
                    // significant digits, or two digits above 39, are rejected. "040" fails and
                    // "039" passes.
                    throw new BadOidFormatException
                                ("second node must be less than 40");
                }

                // A zeros-only node still takes one byte.
                if (startChar == endChar)
                {
                    ++length;
                } 
                else
                {
                    // Each decimal digit needs under 4 bits, so d digits fit in ceil(4d/7) bytes,
                    // which is computed as (4d-1)/7+1. For example, "840" gives (12-1)/7+1 = 2
                    // bytes.
                    length += ((endChar - startChar) * 4 - 1) / 7 + 1;
                }
                nodes++;
            }
        }

        /* Do we have two nodes? */
        if (!relative && nodes < 2)
        {
            // An absolute identifier needs both arcs that fold into its first encoded node.
            throw new BadOidFormatException 
                        ("object identifier must have at least two nodes");
        }

        if (nodes < 1)
        {
            throw new BadOidFormatException 
                        ("object identifier must have at least one node");
        }

        // The array is filled from its last byte backwards, so each pushSubid call returns how far
        // to step left.
        byte[] data = new byte[length];
        int currentDataPosition = length - 1;

        /* Now that we have the array, do the pass to fill the data array */
        int startOfSubidChars = endNode;

        /* the first node is folded into the second one */
        if (!relative)
            --nodes;

        // The second pass walks the text right to left. For absolute identifiers, nodes was
        // reduced by one, so the loop stops after the second node and never encodes the first one
        // on its own.
        while ((startOfSubidChars >= startNode) && (nodes > 0))
        {
            if (!aSN1Format)
            {
                /* skip whitespace */
                while ((startOfSubidChars >= startNode) && 
                        (objectIdStr.charAt (startOfSubidChars) == ' '))
                    startOfSubidChars--;
            }

            if (startOfSubidChars < startNode)
                break;

            // endNode is reused as the right end of the current digit run. startChar begins there,
            // so an all-zeros run parses as the single last "0".
            endNode = startOfSubidChars;
            startChar = endNode;

            while(startOfSubidChars >= startNode)
            {
                char currentChar = objectIdStr.charAt (startOfSubidChars);
                int digit = Character.digit (currentChar, 10);
                /* found non-numeric character? skip the separator */
                if (digit == -1)
                {
                    // Exactly one separator character is consumed. Extra spaces in the braced form
                    // are skipped at the top of the loop.
                    --startOfSubidChars;
                    break;
                }
                /* stripping leading zeros */
                if (digit != 0)
                    startChar = startOfSubidChars;
                startOfSubidChars--;
            }

            /* found number? */
            if (endNode-startChar+1 < MAX_DIGITS)
            {
                // A run shorter than MAX_DIGITS (19 digits) has at most 18 digits and always fits
                // in a long.
                long subid = Long.parseLong (objectIdStr.substring(startChar, endNode+1));

                if (!relative && nodes == 1)
                {
                    // Folds the first node into the second. For "1.2.840", 2 becomes 42, and 840
                    // was already pushed as 0x86 0x48, giving 0x2A 0x86 0x48.
                    subid += (firstSubid * 40);
                }

                currentDataPosition -= ASN1ObjidFormat.pushSubid (data, 
                                                currentDataPosition, subid);
            } else
            {
                // Longer runs are parsed as BigInteger and encoded by the BigInteger overload of
                // pushSubid.
                BigInteger subid = new BigInteger(objectIdStr.substring (startChar, endNode+1));

                if (!relative && nodes == 1)
                {
                    subid = subid.add (BigInteger.valueOf(40*firstSubid));
                }
                currentDataPosition -= ASN1ObjidFormat.pushSubid (data, 
                                                        currentDataPosition, subid);
            }
            nodes--;
        }

        byte[] newData = data;

        /* Did we fill the array exactly? */
        if (currentDataPosition >= 0)
        {
            // Keeps only the filled tail. For "1.2.840" the estimate is 4 bytes and 3 are filled,
            // so currentDataPosition ends at 0 and bytes 1 to 3 are copied.
            newData = new byte[length - currentDataPosition - 1];
            for (int ii = 0; ii < length - currentDataPosition - 1; ii++)
                newData[ii] = data[currentDataPosition + 1 + ii];
        }
        return newData;
    }

    /**
     * RootNode parses a node of the OID.
     * First node can be ITU-T (CCITT), ISO.  ITU-T is 0, ISO is 1
     * and joint-iso-itu-t is 2
     */
    private static int rootNode (String oid, int start, int end) 
        throws BadOidFormatException
    {
        // offset stays at -1 until a root name is matched. position adds 2 when the "joint-iso-"
        // prefix is seen.
        int offset = -1;
        int position = 0;
        boolean doneParsing = false;

        int firstChar = start;

        // The loop normally runs once. It runs a second time only after "joint-iso-" clears
        // doneParsing so that the following name can be read.
        while ((!doneParsing) && (firstChar < end))
        {
            doneParsing = true;

            char currentChar = oid.charAt (firstChar);

            switch (currentChar)
            {
                case 'c':
                    // "ccitt" maps to root 0. The length test ensures that five characters remain
                    // before end.
                    if (end - firstChar > 4 &&
                        oid.charAt (firstChar + 1) == 'c' &&
                        oid.charAt (firstChar + 2) == 'i' &&
                        oid.charAt (firstChar + 3) == 't' &&
                        oid.charAt (firstChar + 4) == 't')
                    {
                        firstChar += 5;
                        offset = 0;
                    }
                    break;

                case 'i':
                    // "itu-t" maps to root 0, and "iso" maps to root 1. "iso" is only accepted at
                    // position 0, so "joint-iso-iso" is rejected.
                    if (end - firstChar > 4 &&
                        oid.charAt (firstChar + 1) == 't' &&
                        oid.charAt (firstChar + 2) == 'u' &&
                        oid.charAt (firstChar + 3) == '-' &&
                        oid.charAt (firstChar + 4) == 't')
                    {
                        firstChar += 5;
                        offset = 0;
                    }
                    else if (position == 0 && 
                             end - firstChar > 2 &&
                             oid.charAt (firstChar + 1) == 's' &&
                             oid.charAt (firstChar + 2) == 'o')
                    {
                        firstChar += 3;
                        offset = 1;
                    }
                    break;

                case 'j':
                    if (position == 0 && 
                        end - firstChar > 9 &&
                        oid.charAt (firstChar + 1) == 'o' &&
                        oid.charAt (firstChar + 2) == 'i' &&
                        oid.charAt (firstChar + 3) == 'n' &&
                        oid.charAt (firstChar + 4) == 't' &&
                        oid.charAt (firstChar + 5) == '-' &&
                        oid.charAt (firstChar + 6) == 'i' &&
                        oid.charAt (firstChar + 7) == 's' &&
                        oid.charAt (firstChar + 8) == 'o' &&
                        oid.charAt (firstChar + 9) == '-')
                    {
                        // After this prefix, a following "ccitt" or "itu-t" gives 0 + 2 = 2.
                        firstChar += 10;

                        // "joint-iso-" must be followed by the ITU-T name
                        doneParsing = false;
                        position = 2;
                    }
                    break;
            }
        }

        // The whole range must be consumed by one recognised name, so text such as "isox" or "ISO"
        // is rejected. Matching is case-sensitive.
        if (offset < 0 || firstChar != end)
        {
            throw new BadOidFormatException 
                ("'" + oid.substring (start, end) + "' must be one of the standard node identifiers");
        }

        return offset + position;
    }

    /*
     *  SecondNode is the second node of the OID.
     *  This proceeds from the root node (parsed by rootNode function)
     */
    private static int secondNode (String oid, int root, int start, int end) 
        throws BadOidFormatException
    {
        int offset = 0;

        // Each name is matched only at its exact length, so a prefix or an extended name never
        // matches. Under root 0, "data" maps to 9 and the other names map to 0 through 4.
        if (root == 0)
        {
            /*
             *  ITU-T based on the root we diverge to fast paths
             */

            if (end - start == 14 &&
                oid.charAt (start) == 'r' &&
                oid.charAt (start + 1) == 'e' &&
                oid.charAt (start + 2) == 'c' &&
                oid.charAt (start + 3) == 'o' &&
                oid.charAt (start + 4) == 'm' &&
                oid.charAt (start + 5) == 'm' &&
                oid.charAt (start + 6) == 'e' &&
                oid.charAt (start + 7) == 'n' &&
                oid.charAt (start + 8) == 'd' &&
                oid.charAt (start + 9) == 'a' &&
                oid.charAt (start + 10) == 't' &&
                oid.charAt (start + 11) == 'i' &&
                oid.charAt (start + 12) == 'o' &&
                oid.charAt (start + 13) == 'n')
            {
                offset = 0;
            }
            else if (end - start == 8 &&
                     oid.charAt (start) == 'q' &&
                     oid.charAt (start + 1) == 'u' &&
                     oid.charAt (start + 2) == 'e' &&
                     oid.charAt (start + 3) == 's' &&
                     oid.charAt (start + 4) == 't' &&
                     oid.charAt (start + 5) == 'i' &&
                     oid.charAt (start + 6) == 'o' &&
                     oid.charAt (start + 7) == 'n')
            {
                offset = 1;
            }
            else if (end - start == 14 &&
                     oid.charAt (start) == 'a' &&
                     oid.charAt (start + 1) == 'd' &&
                     oid.charAt (start + 2) == 'm' &&
                     oid.charAt (start + 3) == 'i' &&
                     oid.charAt (start + 4) == 'n' &&
                     oid.charAt (start + 5) == 'i' &&
                     oid.charAt (start + 6) == 's' &&
                     oid.charAt (start + 7) == 't' &&
                     oid.charAt (start + 8) == 'r' &&
                     oid.charAt (start + 9) == 'a' &&
                     oid.charAt (start + 10) == 't' &&
                     oid.charAt (start + 11) == 'i' &&
                     oid.charAt (start + 12) == 'o' &&
                     oid.charAt (start + 13) == 'n')
            {
                offset = 2;
            }
            else if (end - start == 16 &&
                     oid.charAt (start) == 'n' &&
                     oid.charAt (start + 1) == 'e' &&
                     oid.charAt (start + 2) == 't' &&
                     oid.charAt (start + 3) == 'w' &&
                     oid.charAt (start + 4) == 'o' &&
                     oid.charAt (start + 5) == 'r' &&
                     oid.charAt (start + 6) == 'k' &&
                     oid.charAt (start + 7) == '-' &&
                     oid.charAt (start + 8) == 'o' &&
                     oid.charAt (start + 9) == 'p' &&
                     oid.charAt (start + 10) == 'e' &&
                     oid.charAt (start + 11) == 'r' &&
                     oid.charAt (start + 12) == 'a' &&
                     oid.charAt (start + 13) == 't' &&
                     oid.charAt (start + 14) == 'o' &&
                     oid.charAt (start + 15) == 'r')
            {
                offset = 3;
            }
            else if (end - start == 23 &&
                     oid.charAt (start) == 'i' &&
                     oid.charAt (start + 1) == 'd' &&
                     oid.charAt (start + 2) == 'e' &&
                     oid.charAt (start + 3) == 'n' &&
                     oid.charAt (start + 4) == 't' &&
                     oid.charAt (start + 5) == 'i' &&
                     oid.charAt (start + 6) == 'f' &&
                     oid.charAt (start + 7) == 'i' &&
                     oid.charAt (start + 8) == 'e' &&
                     oid.charAt (start + 9) == 'd' &&
                     oid.charAt (start + 10) == '-' &&
                     oid.charAt (start + 11) == 'o' &&
                     oid.charAt (start + 12) == 'r' &&
                     oid.charAt (start + 13) == 'g' &&
                     oid.charAt (start + 14) == 'a' &&
                     oid.charAt (start + 15) == 'n' &&
                     oid.charAt (start + 16) == 'i' &&
                     oid.charAt (start + 17) == 'z' &&
                     oid.charAt (start + 18) == 'a' &&
                     oid.charAt (start + 19) == 't' &&
                     oid.charAt (start + 20) == 'i' &&
                     oid.charAt (start + 21) == 'o' &&
                     oid.charAt (start + 22) == 'n')
            {
                offset = 4;
            }
            else if (end - start == 4 &&
                     oid.charAt (start) == 'd' &&
                     oid.charAt (start + 1) == 'a' &&
                     oid.charAt (start + 2) == 't' &&
                     oid.charAt (start + 3) == 'a')
            {
                offset = 9;
            }
            else
            {
                throw new BadOidFormatException
                    ("'" + oid.substring (start, end) + "' must be one of the standard node identifiers");

            }
        }
        else if (root == 1)
        {
            // ISO based on the root we diverge to fast paths

            if (end - start == 8 &&
                oid.charAt (start) == 's' &&
                oid.charAt (start + 1) == 't' &&
                oid.charAt (start + 2) == 'a' &&
                oid.charAt (start + 3) == 'n' &&
                oid.charAt (start + 4) == 'd' &&
                oid.charAt (start + 5) == 'a' &&
                oid.charAt (start + 6) == 'r' &&
                oid.charAt (start + 7) == 'd')
            {
                // Under root 1, the four accepted names map to 0 through 3.
                offset = 0;
            }
            else if (end - start == 22 &&
                     oid.charAt (start) == 'r' &&
                     oid.charAt (start + 1) == 'e' &&
                     oid.charAt (start + 2) == 'g' &&
                     oid.charAt (start + 3) == 'i' &&
                     oid.charAt (start + 4) == 's' &&
                     oid.charAt (start + 5) == 't' &&
                     oid.charAt (start + 6) == 'r' &&
                     oid.charAt (start + 7) == 'a' &&
                     oid.charAt (start + 8) == 't' &&
                     oid.charAt (start + 9) == 'i' &&
                     oid.charAt (start + 10) == 'o' &&
                     oid.charAt (start + 11) == 'n' &&
                     oid.charAt (start + 12) == '-' &&
                     oid.charAt (start + 13) == 'a' &&
                     oid.charAt (start + 14) == 'u' &&
                     oid.charAt (start + 15) == 't' &&
                     oid.charAt (start + 16) == 'h' &&
                     oid.charAt (start + 17) == 'o' &&
                     oid.charAt (start + 18) == 'r' &&
                     oid.charAt (start + 19) == 'i' &&
                     oid.charAt (start + 20) == 't' &&
                     oid.charAt (start + 21) == 'y')
            {
                offset = 1;
            }
            else if (end - start == 11 &&
                     oid.charAt (start) == 'm' &&
                     oid.charAt (start + 1) == 'e' &&
                     oid.charAt (start + 2) == 'm' &&
                     oid.charAt (start + 3) == 'b' &&
                     oid.charAt (start + 4) == 'e' &&
                     oid.charAt (start + 5) == 'r' &&
                     oid.charAt (start + 6) == '-' &&
                     oid.charAt (start + 7) == 'b' &&
                     oid.charAt (start + 8) == 'o' &&
                     oid.charAt (start + 9) == 'd' &&
                     oid.charAt (start + 10) == 'y')
            {
                offset = 2;
            }
            else if (end - start == 23 &&
                     oid.charAt (start) == 'i' &&
                     oid.charAt (start + 1) == 'd' &&
                     oid.charAt (start + 2) == 'e' &&
                     oid.charAt (start + 3) == 'n' &&
                     oid.charAt (start + 4) == 't' &&
                     oid.charAt (start + 5) == 'i' &&
                     oid.charAt (start + 6) == 'f' &&
                     oid.charAt (start + 7) == 'i' &&
                     oid.charAt (start + 8) == 'e' &&
                     oid.charAt (start + 9) == 'd' &&
                     oid.charAt (start + 10) == '-' &&
                     oid.charAt (start + 11) == 'o' &&
                     oid.charAt (start + 12) == 'r' &&
                     oid.charAt (start + 13) == 'g' &&
                     oid.charAt (start + 14) == 'a' &&
                     oid.charAt (start + 15) == 'n' &&
                     oid.charAt (start + 16) == 'i' &&
                     oid.charAt (start + 17) == 'z' &&
                     oid.charAt (start + 18) == 'a' &&
                     oid.charAt (start + 19) == 't' &&
                     oid.charAt (start + 20) == 'i' &&
                     oid.charAt (start + 21) == 'o' &&
                     oid.charAt (start + 22) == 'n')
            {
                offset = 3;
            }
            else
            {
                throw new BadOidFormatException
                    ("'" + oid.substring (start, end) + "' must be one of the standard node identifiers");

            }
        }
        else
        {
            // Root 2 and any other root have no named second arcs here, so every name is rejected.
            throw new BadOidFormatException
                ("'" + oid.substring (start, end) + "' must be one of the standard node identifiers");
        }

        return offset;
    }

    /**
     * Parses a dotted identifier whose nodes may be numbers, names, or name(number). Each node is
     * passed through a state machine that applies arc ranges, and the results are collected as
     * Long or BigInteger values before encoding. In XML mode only the pure number form without
     * whitespace is accepted, and anything else raises DecoderException.
     */
    static public byte[] toByteArray(String objectIdStr, 
                                        boolean relative, 
	                                boolean bXML) 
                          throws BadOidFormatException, DecoderException
    {
        boolean parsingParen = false;
        boolean parsingDot = false;
        boolean isNode = false;

        int startChar = 0;
        int stringLen = objectIdStr.length ();
        int currentPosition = 0;
        int currentDataPosition = 0;

        // The states are: 0 for the root arc, 1 for the second arc, 2 for the third arc under 0.0,
        // and 3 for any later node with no range limit. Relative identifiers start directly in
        // state 3.
        int startNode = relative ? 3 : 0;   /* relative identifiers have no root or second node */
        int firstSubid = -1;
        int length = 0;

        // Holds one entry per encoded node, and the list order matches the output order.
        ArrayList subids = new ArrayList ();

        /* skip whitespace */
        if ((currentPosition < stringLen) &&
                !Character.isDigit (objectIdStr.charAt (currentPosition)))
        {
            while ((currentPosition < stringLen))
            {
                char currentChar = objectIdStr.charAt (currentPosition);
                if ((currentChar == ' ') ||
                    (currentChar == '\n') ||
                    (currentChar == '\r') ||
                    (currentChar == '\t'))
                {
                    currentPosition++;
                } else
                    break;
            }
            // In XML mode any non-digit start is an error. Whitespace followed by a digit gets the
            // whitespace message, and anything else gets the number-form message.
            if( bXML)
            {
              if ((currentPosition < stringLen) &&
                  Character.isDigit (objectIdStr.charAt (currentPosition)))
              {
                throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction,
                              null, "whitespace not allowed");
              }
              else
              {
                throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction,
                              null, "number form of OBJECT IDENTIFIER should have been used");
              }
            }
        }

        /* The following FSM processes the nodes one by one. The state is
           the position of the node; nodes are separated by '.'
        */

        while (currentPosition < stringLen)
        {
            parsingDot = false;
            char currentChar = objectIdStr.charAt (currentPosition);
            // A non-digit starts a name, which is a run of ASCII letters, digits and '-'.
            if (!Character.isDigit (currentChar))
            {
                /* Did we encounter non-digit */
                isNode = true;
                /* now we know this is a node ...  */
                if( bXML)
                {
                  throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction,
                              null, "number form of OBJECT IDENTIFIER should have been used");
                }
                startChar = currentPosition;
                while (currentPosition < stringLen)
                {
                    currentChar = objectIdStr.charAt (currentPosition);
                    if (((currentChar < 'a' ) || (currentChar > 'z')) &&
                            ((currentChar < 'A') || (currentChar > 'Z')) &&
                            (currentChar != '-') &&
                            !Character.isDigit (currentChar))
                        break;
                    currentPosition++;
                }

                // A '(' after the name selects the name(number) form. The name is then ignored and
                // the number inside is parsed by the numeric path below with the same range
                // checks, so "iso(1)" yields 1.
                if ((currentPosition < stringLen) &&
                        (objectIdStr.charAt (currentPosition) == '('))
                {
                    currentPosition++;
                    parsingParen = true;
                }
            }

            if (isNode && !parsingParen)
            {
                switch (startNode)
                {
                    case 0:
                        firstSubid = 
                                ASN1ObjidFormat.rootNode (objectIdStr, startChar, currentPosition);
                        startNode = 1;
                        break;

                    case 1:
                        int second = ASN1ObjidFormat.secondNode (objectIdStr, firstSubid, 
                                                                    startChar, currentPosition);
                        // Combines the two named arcs. For example, "iso.member-body" gives 1*40+2
                        // = 42, which fits in one byte, hence the single length increment.
                        subids.add (new Long (firstSubid*40 + second));

                        // Is the first node 0 (ITU-T)? and 
                        // is the second  node 0 (recommendation)?
                        // If yes, then the 3rd node has a space of 1-26 

                        startNode = ((firstSubid == 0) && (second == 0)) ? 2 : 3;
                        length++;
                        break;

                    /*
                       The following handles parsing the third node in a special way
                    */
                    case 2:
                    {
                        if ((currentPosition - startChar == 1) &&           // only single character 
                            (objectIdStr.charAt(startChar) >= 'a') &&      // between a and z
                            (objectIdStr.charAt(startChar) <= 'z'))
                        {
                          // A single lowercase letter maps to 1 through 26. For example,
                          // "itu-t.recommendation.x" yields a third arc of 24.
                          int resNo = objectIdStr.charAt( startChar ) - 'a' + 1;
                          subids.add (new Long (resNo));
                          length++;
                          startNode = 3;
                        }
                        else
                        {
                          throw new BadOidFormatException ("third node should be between 1 and 26, inclusive");
                        }
                        break;
                    }

                    // Names are not accepted past the third arc, or anywhere in a relative
                    // identifier.
                    default:
                        throw new BadOidFormatException
                            ("'" + objectIdStr.substring (startChar, 
                                                          currentPosition) + "' must be one of the standard node identifiers");
                }
                isNode = false;
            } 
            else if (!isNode || parsingParen)
            {
                // Skips leading zeros so that startChar marks the first significant digit.
                while ((currentPosition < stringLen) && 
                        (Character.digit (objectIdStr.charAt (currentPosition),10) == 0)) 
                    currentPosition++;
                startChar = currentPosition;
                while ((currentPosition < stringLen) && 
                        (Character.digit(objectIdStr.charAt(currentPosition),10) != -1))
                    currentPosition++;

                if (currentPosition - startChar == 0)
                {
                    /* found only zeros */
                    if (objectIdStr.charAt (currentPosition - 1) == '0' )
                    {
                        // For a zeros-only number, stepping back one character makes the substring
                        // "0".
                        startChar--;
                    } 
                    else
                    {
                        throw new BadOidFormatException
                            (currentPosition < stringLen ?
                             "unexpected character '" + objectIdStr.charAt(currentPosition) + "'" :
                             "unexpected end of object identifier");
                    }
                }

                /* set when the node is stored as an ordinary subid */
                boolean plainSubid = false;

                switch (startNode)
                {
                    case 0:
                        // The root arc must be a single digit from 0 to 2. It is not stored yet
                        // because it is folded into the next arc.
                        firstSubid = Character.digit (objectIdStr.charAt (startChar), 10);
                        if (firstSubid > 2 || currentPosition - startChar > 1)
                        {
                            throw new BadOidFormatException
                                ("first node must be 0, 1 or 2");
                        }
                        startNode = 1;
                        break;

                    case 1:
                    {
                        // Under roots 0 and 1 the second arc must be at most two digits and at
                        // most 39. It is stored combined with the root, for example "1.3" gives
                        // 43.
                        if (firstSubid < 2)
                        {
                            int secondSubid = Character.digit (objectIdStr.charAt (startChar), 10);
                            if (currentPosition - startChar > 1)
                            {
                                secondSubid *= 10;
                                secondSubid += Character.digit (objectIdStr.charAt (startChar+1), 10);
                            } 

                            if ((currentPosition - startChar > 2) || (secondSubid > 39))
                            {
                                throw new BadOidFormatException
                                    ("second node must be less than 40");
                            }

                            // Is the first node 0 (ITU-T)? and 
                            // is the second  node 0 (recommendation)?
                            // If yes, then the 3rd node has a space of 1-26 

                            startNode = ((firstSubid == 0) && (secondSubid == 0)) ? 2 : 3;

                            subids.add (new Long (firstSubid*40 + secondSubid));
                            length++;
                        } 
                        else
                        {
                            // Under root 2 the second arc has no upper bound, so it goes through
                            // the plain path, which adds 80 because the list is still empty. For
                            // example, "2.999" gives 1079.
                            startNode = 3;
                            plainSubid = true;
                        }
                        break;
                    }

                    /*
                       The following handles parsing the third node in a special way
                    */
                    case 2:
                    {
                        // The third arc under 0.0 may have at most two significant digits, and its
                        // value is checked against 26.
                        int thirdSubid = Character.digit( objectIdStr.charAt( startChar ), 10 );

                        if (currentPosition - startChar > 1) 
                        {
                            thirdSubid *= 10;
                            thirdSubid += Character.digit( objectIdStr.charAt( startChar+1 ), 10 );
                        }

                        if ((currentPosition - startChar > 2) || (thirdSubid > 26) )
                        {
                            throw new BadOidFormatException
                                ("third node should be between 1 and 26, inclusive");
                        }
                        else 
                        {
                            subids.add (new Long (thirdSubid));
                            length++;
                            startNode = 3;
                        }
                        break;
                    }

                    default:
                        plainSubid = true;
                }

                if (plainSubid)
                {
                    int maxLen = currentPosition - startChar;
                    // Uses the same per-digit size estimate as the other overload: 4 bits per
                    // digit, packed into 7-bit bytes.
                    length += ((maxLen * 4 - 1) / 7) + 1;
                    if (maxLen < MAX_DIGITS)   
                    {
                        long subid = Long.parseLong (objectIdStr.substring (startChar, currentPosition));
                        // For an absolute identifier the list is only empty here when the plain
                        // path is handling the second arc under root 2, so that is the only place
                        // the 80 offset is added.
                        if (!relative && subids.size() == 0)
                            subid += (firstSubid * 40);
                        subids.add (new Long (subid));
                    }
                    else
                    {
                        BigInteger subid = new BigInteger (objectIdStr.substring (startChar, currentPosition));
                        if (!relative && subids.size() == 0)
                        {
                            BigInteger tmpFirstSubid = 
                            BigInteger.valueOf (firstSubid);
                            subid = subid.add (tmpFirstSubid.multiply(BigInteger.valueOf(40)));
                        }
                        subids.add (subid);
                    }
                }
            }

            isNode = false;

            if( parsingParen)
            {
                // A name(number) node must close with ')' before any '.' or the end of the text.
                if( currentPosition < stringLen &&
                        objectIdStr.charAt (currentPosition) == ')')
                {
                    currentPosition++;
                    parsingParen = false;
                } 
                else
                {
                        throw new BadOidFormatException( "')' expected" );
                }
            }

            // A '.' continues with the next node. Any other character, or the end of the text,
            // ends the loop and moves on to the trailing-text checks.
            if ((currentPosition < stringLen) && objectIdStr.charAt (currentPosition) == '.')
            {
                parsingDot = true;
                currentPosition++;
            }
            else
                break;
        }

        char currentChar;
        // Only whitespace may follow the last node. In XML mode even trailing whitespace raises
        // DecoderException.
        if (currentPosition < stringLen)
        {
          while ((currentPosition < stringLen))
          {
            currentChar = objectIdStr.charAt (currentPosition);
            if ((currentChar == ' ') ||
                (currentChar == '\n') ||
                (currentChar == '\r') ||
                (currentChar == '\t'))
            {
              currentPosition++;
            } else
                break;
            }
            if (currentPosition < stringLen)
            {
              throw new BadOidFormatException 
                            ("unexpected character '" + objectIdStr.charAt(currentPosition) + "'");
            }
            else if (bXML)
            {
              throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction,
                              null, "whitespace not allowed");
            }
        }
        
        // parsingDot is still set only when the text ends right after a '.', as in "1.2.".
        if (parsingDot)
        {
            throw new BadOidFormatException ("unexpected character '.'");
        }

        // Text holding just a root arc, such as "1", leaves the list empty and is rejected.
        if (subids.size() == 0)
        {
            if (relative)
            {
                throw new BadOidFormatException ("object identifier must have at least one node");
            }
            else
            {
                throw new BadOidFormatException ("object identifier must have at least two nodes");
            }
        }

        byte[] data = new byte [length];
        currentDataPosition = length - 1;
      
        /* The FSM is done, we now have an array of subids. These could be
           long or BigIntegers. These are written into the byte array
           starting from the last one.
        */
        for (int ii = (subids.size() - 1); ii >= 0; ii--)
        {
            // Encodes from the last subid to the first, writing leftwards. remove(ii) always
            // removes the current last element, so the list is empty when the loop ends.
            Number currentNumber = (Number)subids.get (ii);

            if (currentNumber instanceof Long)
                currentDataPosition -= pushSubid (data, currentDataPosition, 
                                (long)((Long)currentNumber).longValue());
            else 
                currentDataPosition -= pushSubid (data, currentDataPosition, 
                                                 (BigInteger)currentNumber);
            subids.remove (ii);
        }

        byte[] newData = data;

        /* Did we fill the array exactly? */
        if (currentDataPosition >= 0)
        {
            // The size estimate can exceed the encoded size, so only the filled tail is kept.
            newData = new byte[length - currentDataPosition - 1];

            for (int ii = 0; ii < length - currentDataPosition - 1; ii++)
                newData[ii] = data[currentDataPosition + 1 + ii];
        }

        return newData;
    }

    /**
     *
     * @param	data	data array
     * @param   pos	current position
     * @param   i	current long subid
     */
    private static int pushSubid (byte data[], int pos, long i)
    {
        int n = 0;

        do
        {
            // The lowest group, written at pos, has its high bit clear to mark the end of the
            // node, and every earlier group gets 0x80. For example, 840 writes 0x48 at pos and
            // 0x86 at pos-1, and returns 2.
            data[pos-n] = (byte)(n > 0 ? (i&0x7f)|0x80 : i&0x7f);
            n++;
            // The unsigned shift means the loop stops once no set bits remain.
            i >>>= 7;
        } while (i > 0);
        // The count is how many bytes were written, ending at pos. A value of 0 still writes one
        // 0x00 byte.
        return n;
    }

    /**
     * PushSubid is used to put the bytes into the array in reverse order.
     *
     * @param	data	data array
     * @param	pos	position
     * @param   subid	current BigInteger
     */
    private static int pushSubid (byte data[], int pos, BigInteger subid)
    {
        // BigInteger.toByteArray is big-endian two's complement, and a positive value may carry a
        // leading zero sign byte, which is skipped below.
        byte[] inArray = subid.toByteArray ();

        int inArrayIndex = 0;
        int inArrayLength = (inArray == null) ? 0 : inArray.length;

        while (inArrayIndex < inArrayLength && inArray[inArrayIndex] == 0)
            inArrayIndex++;

        /* index of the last byte */
        int currentArrayIndex = inArrayLength-1;

        int mask = 0;
        int bit = 0;
        int n = 0;

        data[pos] = 0;
        // An all-zero array, meaning the value 0, encodes as a single 0x00 byte.
        if(currentArrayIndex < inArrayIndex)
          return 1;

        // Consumes input bytes from least significant to most significant. bit is how many high
        // bits of the current input byte spill into the next output byte. For example, 840 arrives
        // as 0x03 0x48: 0x48 fills data[pos], and 0x03 shifted left one bit gives data[pos-1] =
        // 0x86.
        for (bit = 7; currentArrayIndex >= inArrayIndex; currentArrayIndex--)
        {
            mask = inArray[currentArrayIndex] & 0XFF;

            /* the current output byte is full, start the next one */
            if (bit == 0)
            {
                // After seven input bytes (56 bits) the current output byte already holds seven
                // payload bits, so a new continuation byte is started.
                n++;
                data[pos - n] = (byte)0x80;
                bit = 7;
            }

            data[pos - n] |= (byte)(((mask << (7-bit)) & 0x7F));
            n++;
            data[pos - n] = (byte)((mask >> bit) | 0x80);
            bit--;
        }

        // When the top output byte holds only the continuation bit it carries no value, so it is
        // dropped from the count. The 0x80 stays written just before the returned range.
        if(data[pos-n] == (byte)0x80) n--;
        return n+1;
    }
    
}
