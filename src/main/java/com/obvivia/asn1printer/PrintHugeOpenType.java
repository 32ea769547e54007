/*
 * Changes how PrintOpenType treats large open types by overriding two of its methods. One
 * recognises deferred components by their HugeDeferredComponent class. The other writes the
 * encoded ByteStorage as an ASN.1 comment prefixed "OCTET STRING : ".
 */
package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeDeferredComponent;
import com.obvivia.asn1.HugeOpenType;

import java.io.PrintWriter;

final class PrintHugeOpenType extends PrintOpenType
{
    static DataPrinterPrimitive getInstance()
    {
        return c_primitive;
    }

    /**
     * Decides by class alone: true only for instances of HugeDeferredComponent.
     */
    protected boolean isDeferredComponent(AbstractOpenType openType)
    {
	return (openType instanceof HugeDeferredComponent);
    }
    
    /**
     * Has no catch block, so an exception from the cast or from toString goes to the caller.
     */
    protected void printEncoded(AbstractOpenType openType, 
            DataPrinter printer, PrintWriter writer)
    {
        ByteStorage b = 
            ((HugeOpenType)openType).getEncodedValue();
        writer.print("-- OCTET STRING : ");
        try {
            // A null storage leaves the comment body empty.
            if (b != null) {
                writer.print(b.toString());
            }
            else {
                writer.print("");
            }
        }
        finally {
            // The finally block closes the comment even if toString throws.
            writer.print(" --");
        }

    }

    static DataPrinterPrimitive c_primitive = 
        new PrintHugeOpenType();

}
