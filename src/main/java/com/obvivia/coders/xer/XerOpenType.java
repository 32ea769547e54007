package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// XerOpenType.java - OpenType coder/decoder                                 //
//                                                                           //
////////////////////////////////////////////////////////////////////////////////

/**
 * Implementation of the XER primitive used for OpenType coding.
 * If the open type holds an encoded byte array, it is copied to the output.
 * Otherwise, the decoded value is encoded with its own type information.
 * <p>
 * The decode method reads the data from the stream and stores it as a 
 * byte array in the open type value, unless automatic decoding applies.
 */
class XerOpenType extends XerPrimitive
{
    /**
     * The single shared instance. The constructor is protected.
     */
    static XerOpenType c_primitive = new  XerOpenType();
    
    /**
     * Only one instance of this type coder is ever created.  Therefore,
     * this constructor is declared as "protected" to prevent the
     * default public constructor from being created automatically.
     */
    protected XerOpenType() { }

    // Encode/Decode Methods --------------------------------------------------

    /**
     * Encode an OpenType primitive to a formatted output stream.
     * 
     * @param value  an instance containing either a byte array containing an
     *   already-encoded data value, or a Java object of the specified type.
     * @param typeInfo  a metadata reference for the value to encode.
     * @param out  an output stream to write encoded XER data.
     * @exception EncoderException  an encoding error occurred.
     */
	public void encode (XerCoder coder, AbstractData value, 
            			TypeInfo typeInfo, XerWriter out)
		throws EncoderException, IOException
	{
	    OpenType octValue = (OpenType) value;
		
		// If the encoded byte array is not null, then we copy its content
		// to the output. If it is null, we encode the decoded value
		// as an ASN.1 type.
		byte [] valOctets = octValue.getEncodedValue();
		AbstractData valToEnc = octValue.getDecodedValue();
		// Pre-encoded bytes always win. The decoded value is used only when no byte array is
		// present.
		if (valOctets == null && valToEnc != null) {
			// option 8: automatic encoding/decoding of open types
			if (coder.getOption(8)||
					ignoreAutoEncDecOption()) {
				// Option 8, or a subclass overriding ignoreAutoEncDecOption(), enables this path.
				// The type info of the contained value replaces the one that was passed in.
				try {
				    typeInfo = valToEnc.getTypeInfo();
				} catch (Exception ex) {
				    throw EncoderException.wrapException(ex);
				}
                if (coder.tracingEnabled())
                    coder.trace(new XerTraceField(""));
                
                String typeName;
                // The element is named after the value's own type. A builtin type uses its builtin
                // name, converted to the XML name.
                if (!typeInfo.getASN1ModuleName().equalsIgnoreCase("builtin")) {
                    typeName = typeInfo.getASN1TypeName();
                }
                else {
                    // builtin type
                    typeName = valToEnc.getBuiltinTypeInfo().getASN1TypeName();
                    typeName = coder.asn1TypeNameToXml(typeName);
                }
				// The value is written on its own indented line, and a newline after undent closes
				// the block.
				coder.indent();
                coder.newline(out);
                coder.encodeValue(valToEnc, typeInfo, out, null, -1, typeName);
			    
                coder.undent();
                coder.newline(out);
			}
			else {
				// A decoded value with automatic encoding off is refused, and is reported as a
				// zero-length open type.
				throw new EncoderException(ExceptionDescriptor._zero_length_OpenType,
						null);
			}			
		}
		else {
			// A zero-length byte array is refused here, as is the case where bytes and decoded
			// value are both null.
			int size = (valOctets == null) ? 0 : valOctets.length;
			if (size == 0) { 
				throw new EncoderException(ExceptionDescriptor._zero_length_OpenType,
						null);
			}

	        // Output tracing information if requested.
	        if (coder.tracingEnabled() && valOctets != null) {    
	            int numBytesToDisplay = coder.getTraceLimit();
	            coder.trace(new XerTraceContents(Debug.debugOctets(valOctets, 0,
	            							size, numBytesToDisplay)));
	        }
			// The saved bytes go to writeBytes as they are, followed by a newline.
			coder.writeBytes(valOctets, size, out);
	        coder.newline(out);
		}
	}

    /**
     * Decode an OpenType primitive type from an input stream.
     * <b>Note:</b> unless automatic decoding applies, this decoder does not
     * actually decode open type encoding values. Instead, the data is saved
     * in the value parameter encoded value field.
     * 
     * @param value  a reference to an instance to hold the decoded data.
     * @param typeInfo  a reference to the type information for the encoding 
     * held in the stream (required for consistency with decodeValue method).
     * @param in  the source input stream.
     * @return a AbstractData instance
     * @throws DecoderException a decoding error occurred.
     */
    public AbstractData decode (XerCoder coder, AbstractData value, 
								TypeInfo typeInfo, XerReader in)
		throws DecoderException, IOException
	{
	    OpenType octValue = (OpenType) value;
	    
        // option 8: automatic encoding/decoding of open types
        if (coder.getOption(8) &&
            typeInfo instanceof OpenTypeInfo)
	    {
		    // Automatic decoding needs option 8 and OpenTypeInfo metadata. If the resolver returns
		    // null, the code falls through to raw capture below.
		    try {
		        TypeInfo ti = coder.getResolver().resolve(octValue, (OpenTypeInfo)typeInfo);
		        if (ti != null) {
		            AbstractData valueReference = (AbstractData)ti.createInstance(coder.getProject());
		            String elemLabel;
		            if (!ti.getASN1ModuleName().equalsIgnoreCase("builtin"))
		                elemLabel = ti.getASN1TypeName();
		            else {
		                // builtin type
                        elemLabel = valueReference.getBuiltinTypeInfo().getASN1TypeName();
                        elemLabel = coder.asn1TypeNameToXml(elemLabel);
                    }
                    if (coder.tracingEnabled())
                        coder.trace(new XerTraceField(""));
                        
		            value = coder.decodeValue(valueReference, ti, in, null, -1, 
                                              elemLabel, false);
		            // The bytes are cleared so that a later encode takes the decoded-value path,
		            // which encode uses only when getEncodedValue() is null.
		            octValue.setDecodedValue(value);
		            octValue.setEncodedValue(null);
		            return octValue;
		        }		            
		    } catch (Exception ex) {
		        // Any failure, including one from the resolver or createInstance, is wrapped as a
		        // DecoderException.
		        throw DecoderException.wrapException(ex);
		    }
		}
		
		// A stream that is already an OpenTypeDecoderStream is reset and then pushed back after
		// the skip. A new wrapper instead decodes the start tag through itself first and pushes
		// nothing back.
		boolean saveStartElem = true;
		OpenTypeDecoderStream dis;
		if (in instanceof OpenTypeDecoderStream) {
			dis = (OpenTypeDecoderStream)in;
			dis.reset();
		}
		else {
			dis = new OpenTypeDecoderStream(in);
			coder.decodeStartTag(dis);
			saveStartElem = false;
		}
        coder.skipContents(dis);
        if (saveStartElem) {
            coder.pushBack();
        }
		
		// Get the bytes that have been read and store them
		// in the open type value without decoding them.
		byte[] valOctets = dis.getSavedBytes();

		// Output tracing information
		if (coder.tracingEnabled()) {    
		    int traceLimit = coder.getTraceLimit();
			coder.trace(new XerTraceOpenType(valOctets));
		}
		// The raw bytes are stored undecoded. A later encode copies them out unchanged.
		octValue.setEncodedValue(valOctets);
		return octValue;
	}
	
	/**
	 * Returns true if, in order to be backward compatible, the option 
     * AUTOMATIC_ENCODING_DECODING
	 * should not affect the encoding of the OpenType values. Can be
	 * overridden by a descendant class.
	 * @return <code>false</code>
	 */
	public boolean ignoreAutoEncDecOption() {
	    // Subclasses return true to encode decoded values even with option 8 off. Decoding still
	    // requires option 8.
	    return false;
	}
}
