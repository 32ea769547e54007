/*
 * Encoder and decoder entry for types with no support: both encode and decode always fail with a
 * not-implemented exception, and one shared instance serves every caller.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

final class Unimplemented extends EXerPrimitive
{
    static EXerPrimitive getInstance()
    {
        return  c_primitive;
    }
    protected void encode(EXerCoder c, AbstractData data,TypeInfo ti, EXerWriter w)
    throws EncoderException
    {   	
	throw new EncoderException(ExceptionDescriptor._xml_not_implemented,null);
    }
        
    protected AbstractData decode(EXerCoder c,AbstractData data, TypeInfo ti,EXerReader in) 
    throws DecoderException
    {
	throw new DecoderException(ExceptionDescriptor._xml_not_implemented,null);
    }
    
    /**
     * Created once during class initialisation; the class has no instance fields, so getInstance
     * can hand out this same object.
     */
    static EXerPrimitive c_primitive = new Unimplemented();
}
