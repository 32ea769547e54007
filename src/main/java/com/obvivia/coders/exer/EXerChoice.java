/*
 * Encodes and decodes ASN.1 CHOICE values for EXerCoder, following the USE-TYPE, USE-UNION and
 * UNTAGGED instructions attached to the type. Encoding writes only the chosen alternative. It is
 * written either as a named child element, or, under USE-TYPE or USE-UNION, as bare content that
 * may carry a "type" attribute in the control namespace naming the alternative. Decoding finds the
 * alternative in one of four ways: from that attribute, from the next element's name, from an
 * untagged alternative when content is empty, or, for USE-UNION without an attribute, by decoding
 * each alternative in turn and rewinding until one meets the constraints. Shared state lives in
 * the coder: the parent-use-type flag, scopes, the empty-content flag and union rewind marks. On
 * normal return paths the code resets or closes each of these after setting it.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.validator.ConstraintCheckerException;

import java.io.IOException;

// ============================================================================
/**
 * EXerChoice defines the encoding and decoding rules for a CHOICE value.
 */
final class EXerChoice extends EXerPrimitive
{
    // ************************************************************************
    // Package Methods
    // ************************************************************************

    /**
     * Returns an instance of EXerChoice.
     */
    static EXerPrimitive getInstance()
    {
        // EXerChoice has no instance fields, so one shared instance serves every call; all
        // per-value state is kept in the coder.
        return c_primitive;
    }

    // ************************************************************************
    // Protected Methods
    // ************************************************************************

    /**
     * The encode method encodes the current field of the choice.
     *
     * @param		coder	The current coder.
     * @param		val	The ASN.1 abstract data.
     * @param		info	The Java class type information.
     * @param		writer	The stream into which the value is encoded.
     * @throws		EncoderException
     */
    protected void encode(EXerCoder coder, AbstractData val, TypeInfo info,
            EXerWriter writer)
        throws EncoderException
    {
        // Every exception raised below, including the EncoderExceptions thrown here, reaches the
        // catch at the end and goes through EncoderException.wrapException.
        try
        {
            Choice			choice = (Choice)val;
            ChoiceInfo	cInfo = (ChoiceInfo)info;
            Fields		fields = cInfo.getFields();
            int			nFields = fields.count();

            // check for XER control instructions

            XTags		xtags = coder.getXERInstructions(info);

            // The chosen flag is 1-based. With three alternatives, flag 0 fails as a bad choice,
            // flag 2 selects the field at position 1, and flag 4 fails as a bad choice unless the
            // type is extensible, in which case it fails with a relay error.
            int	flag = choice.getChosenFlag();
            if (flag < 1)
            {
                throw new EncoderException(
                    ExceptionDescriptor._bad_choice,
                    null,
                    flag);
            }
            else if (flag > nFields)
            {
                if (!cInfo.isExtensible())
                {
                    throw new EncoderException(
                        ExceptionDescriptor._bad_choice,
                        null,
                        flag);
                }
                else
                {
                    // A flag beyond the known alternatives marks an unknown extension, which this
                    // encoder refuses to write.
                    throw new EncoderException(
                        ExceptionDescriptor._relay_error,
                        null,
                        "relay-safe encoding has not been enabled");
                }
            }

            // A removed alternative is still counted in the fields but may not be chosen for
            // encoding.
            FieldInfo	field = fields.getFieldInfo(flag - 1);
            if (field.isRemoved())
                throw new EncoderException(
                    ExceptionDescriptor._bad_choice,
                    null,
                    flag);

            if (coder.tracingEnabled())
                coder.trace(new EXerTraceField(field.getFieldName()));
            // index is the 1-based position of the alternative in original order. An index of 1
            // means the first alternative, which needs no type attribute because a decoder takes
            // it as the default.
            int	index;

            // With XER instructions, the declaration position flag - 1 is mapped back to its
            // original position. For example, if getOriginalIndex maps position 1 to 0, then flag
            // 2 gives index 1 and no type attribute is written.
            if (xtags != null)
                index = coder.getOriginalIndex(xtags, flag - 1) + 1;
            else
                index = flag;
            if ((xtags != null) &&
                xtags.isUseType())
            {
            	// encode the useType attribute if the field is not the first

            	boolean	doValue = true;
            	// doType decides whether a type attribute is written here. doValue decides whether
            	// the value is encoded with the parent-use-type flag set on the coder.
            	boolean	doType = false;
            	XNamespace ctlNS = coder.getControlNamespace();
            	TypeInfo fInfo = field.getTypeInfo();
        		XTags	   fieldTags = coder.getXERInstructions(fInfo);
            	XNamespace fNS = coder.getElementNamespace(fInfo);
        		String	fName = coder.getElementName(fInfo, false, field.getFieldName());
            	
        		// This applies only when the alternative is itself a USE-UNION choice that shows
        		// up as an element: not untagged, not an attribute and not inside a list.
        		if ((fieldTags != null) &&
            		fieldTags.isUseUnion() &&
            		!(fieldTags.isUntagged() ||
            		fieldTags.isAttribute() ||
            		coder.isInList()))
            	{
            		// the field holds a union: if its chosen alternative is
            		// not the first and its name conflicts, make sure that
            		// name is unique among the alternatives of this choice
            		
            		Choice nc = (Choice)(choice.getTrueChosenValue());
            		// ncf is the 1-based flag of the nested union's own chosen alternative.
            		int ncf = nc.getChosenFlag();
            		int origIndex = coder.getOriginalIndex(fieldTags, ncf - 1);

            		// Only a nested alternative that is not first and whose name conflicts needs
            		// its name checked. checkNameConflict throws if that name also names an
            		// alternative of this choice, or of an earlier nested union.
            		if ((origIndex + 1 != 1) &&
    					coder.isConflict(fieldTags, ncf - 1))
            		{
                		ChoiceInfo ncInfo = (ChoiceInfo)fInfo;
            			Fields ncFields = ncInfo.getFields();
                		FieldInfo ncf1 = ncFields.getFieldInfo(ncf - 1);
            			fInfo = ncf1.getTypeInfo();
                    	fName = coder.getElementName(fInfo, false, ncf1.getFieldName());
                    	fNS = coder.getElementNamespace(fInfo);
                		checkNameConflict(
                    		fields,
                    		index,
                    		fNS,
                    		fName,
                    		xtags);
                		// On this path doType stays false, so no type attribute is written here,
                		// and the value is encoded without the parent-use-type flag set.
                		doValue = false;
            		}
            		else
            		{
            			// The nested union needs no qualifying name, so the outer alternative is
            			// named by a type attribute unless it is the first.
            			if (index != 1)
            				doType = true;
            		}
       		    }
            	else
            	{
                    	// An alternative that is not a union gets a type attribute when it is not
                    	// first, and is encoded without the parent-use-type flag.
                    	doValue = false;
                    	if (index != 1)
			doType = true;
            	}

            	if (doType)
            	{	
				// The attribute value is the alternative's qualified element name, written in the
				// control namespace.
				writer.startAttribute(cTYPE_IDENT_ATTR, ctlNS);
				writer.writeQName(fNS, fName);
				writer.endAttribute(cTYPE_IDENT_ATTR, ctlNS);
               }

            	if (doValue)
                {
            		// The flag tells the nested union's encoding that a USE-TYPE parent encloses
            		// it. The USE-UNION branch below then skips its own type attribute.
            		coder.setParentIsUseType(true);
                	coder.encodeValue(
                			choice.getTrueChosenValue(),
		                    field.getTypeInfo(), // get chosen field info
		                    writer,
		                    field,
		                    flag,
		                    null,
		                    null);
		            // The flag is cleared again only after a successful encode.
		            coder.setParentIsUseType(false);
                }
                else
                {
                	coder.encodeValue(
            			choice.getTrueChosenValue(),
	                    field.getTypeInfo(), // get chosen field info
	                    writer,
	                    field,
	                    flag,
	                    null,
	                    null);
                }
            }
            else if ((xtags != null) && xtags.isUseUnion())
            {
                // relies on the fact that a union will be a Choice
                // if this field is not the first alternative in this choice
                // and 1) this field is not tagged, and 2) the name of this
                // field is not unique, then the name of this field must be
                // encoded in a useType tag

				if ((index != 1) && 
					!xtags.isUntagged() &&
					!xtags.isAttribute() &&
					!coder.isInList() &&
					!coder.isParentUseType())
				{
					// get the name of the current alternative
					if (coder.isConflict(xtags, flag - 1))
					{
						// An alternative whose element name is empty gets no type attribute, even
						// when it conflicts.
						TypeInfo fInfo = field.getTypeInfo();
				    	String	fName = coder.getElementName(fInfo, false, field.getFieldName());
						if (!fName.equals(""))
						{
		                	XNamespace ctlNS = coder.getControlNamespace();
		                	XNamespace fNS = coder.getElementNamespace(fInfo);
		                	writer.startAttribute(cTYPE_IDENT_ATTR, ctlNS);
		                	writer.writeQName(fNS, fName);
		                	writer.endAttribute(cTYPE_IDENT_ATTR, ctlNS);
						}
					}
				}
                	// The element name and namespace are passed as null, so the value is written
                	// as bare content of the enclosing element.
                	coder.encodeValue(
                		choice.getTrueChosenValue(),
                    	field.getTypeInfo(), // get chosen field info
                    	writer,
                    	field,
                    	flag,
                    	null,
                    	null);
            }
            else
            {
            	// Newlines are written only around a tagged child element. Untagged content is
            	// written inline.
            	boolean	isUntagged = false;

            	TypeInfo fInfo = field.getTypeInfo();
            	
            	if ((xtags != null) &&
            		(xtags.isUntagged() || xtags.isUseType()))
            	{
            		isUntagged = true;
            	}

            	if (!isUntagged)
            	{
                	writer.addNewline();
                }
                // Unlike the USE-TYPE and USE-UNION paths, this path passes the alternative's
                // element name and namespace, so the value becomes a named child element.
                coder.encodeValue(
                    choice.getTrueChosenValue(),
                    fInfo, // get chosen field info
                    writer,
                    field,
                    flag,
                    coder.getElementName(fInfo, false,
                    	field.getFieldName()),
                    coder.getElementNamespace(fInfo));
            	if (!isUntagged)
                {
                    writer.addNewline();
                }
            }
        }

        catch (Exception e)
        {
            // Wrapping keeps the method's contract of throwing only EncoderException.
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * The decode method decodes the current field of the choice.
     *
     * @param		coder	The current coder.
     * @param		val	The ASN.1 abstract data.
     * @param		info	The Java class type information.
     * @param		stream	The input XML stream.
     * @throws		DecoderException
     */
    protected AbstractData decode(EXerCoder coder, AbstractData val,
            TypeInfo info, EXerReader stream)
        throws DecoderException, IOException
    {
        try
        {
            // choice and val are the same object, and it is filled in place. The fall-through path
            // returns val, and the earlier paths return choice.
            Choice				choice = (Choice)val;
            ChoiceInfo	cInfo = (ChoiceInfo)info;
            XTagDecoder		decoder = cInfo.getXTagDecoder();
            Fields		fields = cInfo.getFields();
            AbstractData	avalue;
            int			fieldIndex = -1;
            // tag is the start tag the coder has already read for this value. The USE-UNION and
            // USE-TYPE paths read their type attribute from it.
            ETokenizer.Tag	tag = coder.mTag;
            XTags				xtags = coder.getXERInstructions(info);
            boolean				untagged = (xtags != null) ? xtags.isUntagged() : false;
            // The field count is taken for the coder's project, so it can differ from the plain
            // count used by the encoder.
            int	nFields = fields.count(coder.getProject());
            boolean emptyFound = false;
            boolean savedEmpty = false;

            // open the scope if this type defines one

            if (info.isScope())
                coder.openScope(info);
            // Alternatives that are open types or any-elements are decoded from this stream. An
            // existing OpenTypeDecoderStream is reused instead of being wrapped again.
            OpenTypeDecoderStream openTypeStream;
            if (stream instanceof OpenTypeDecoderStream)
            	openTypeStream = (OpenTypeDecoderStream)stream;
            else
            	openTypeStream = new OpenTypeDecoderStream(stream);

            // decode the field

            if ((xtags != null) && (xtags.isUseUnion()))
            {
                // get type identifier and find Field number

            	coder.startDecodingUnion();

            	if (!xtags.isAttribute())
            	{
                	// The type attribute is looked up by local name within the control namespace.
                	// Its absence leaves fieldIndex at -1 and forces trial decoding.
                	int atIndex = tag.getAttributeIndex(
                		coder.getControlNamespace(), cTYPE_IDENT_ATTR);
                	if (atIndex == -1)
                    	fieldIndex = -1;
                	else
                	{
	                    EXerCoder.XMLQName	qName =
            			coder.parseQName(tag.getAttributeValue(atIndex));
                		String	ltype = qName.getLocalName();
		                if (decoder != null)
                			fieldIndex = decoder.getFieldIndex(qName.getNs(), ltype);
                		else
                			fieldIndex = getFieldIndex(fields, qName.getNs(), ltype, coder);
                		// An unresolved type name fails only when no XTagDecoder exists and no
                		// USE-TYPE parent encloses this union. Otherwise the code falls back to
                		// trial decoding.
                		if ((fieldIndex < 0) &&
                			(decoder == null) &&
                			!(coder.isParentUseType()))
                    	{
		                    throw new DecoderException(
							ExceptionDescriptor._xml_unknown_type_attr,
							null,
							ltype);
	                    }
                	}
            	}

            	// nFields of zero skips the loop and ends in the generic error below.
            	if (fieldIndex < 0)
            	{
            		// no type attribute identified the alternative: try each
            		// alternative in turn and keep the first one whose value
            		// satisfies the constraints

            		coder.startDecodeUnionValue(stream);
            		for (int altIndex = 0; altIndex < nFields; altIndex++)
            		{
            			try
            			{
            				// Alternatives are tried in the order given by the field-order
            				// property, so the first one that decodes and validates wins.
            				int altIndx2 = getCurrentIndex(
            					xtags, altIndex);
		            		FieldInfo field = fields.getFieldInfo(altIndx2);
		                	AbstractData newValue = choice.createInstance(altIndx2 + 1);

        					if (coder.tracingEnabled())
        						coder.trace(new EXerTraceField(field.getFieldName()));

		                	avalue = coder.decodeValue(
		                			newValue,
			                        field.getTypeInfo(coder.getProject()),
		                            stream,
		                            field,
		                            altIndx2 + 1,
		                            null,
		                            true);

            				// The choice must hold the trial value before the constraint checker
            				// can judge it.
            				choice.setChosenValue(avalue);
            				choice.setChosenFlag(altIndx2 + 1);
            				try
            				{
                				if (coder.getConstraintChecker().isValid(choice))
                				{
                					coder.endDecodeUnionValue();
                					if (info.isScope())
                						coder.closeScope(info);
                					return choice;
                				}

                				// An invalid result rewinds the input for the next alternative.
                				// After the last alternative there is nothing to rewind, and
                				// control reaches the generic error after the loop.
                				if (altIndex < nFields - 1)
                					coder.rewindUnionValue();
            				}
            				catch (ConstraintCheckerException ce)
            				{
            					// A constraint failure on the last alternative is reported as the
            					// decode error.
            					if (altIndex < nFields - 1)
            						coder.rewindUnionValue();
            					else
            					{
            						coder.endDecodeUnionValue();
            						throw DecoderException.wrapException(ce);
            					}
            				}
            				catch (Exception e) {
            					// Any other failure of the checker accepts the trial value as
            					// decoded.
            					coder.endDecodeUnionValue();
            					if (info.isScope())
            						coder.closeScope(info);
            					return choice;
            				}
            			}
            			catch (DecoderException de)
            			{
            				// If the last alternative also fails to decode, no alternative
            				// matched.
            				if (altIndex < nFields - 1)
            					coder.rewindUnionValue();
            				else
            				{
	            				coder.endDecodeUnionValue();
	            				throw new DecoderException(
		            				ExceptionDescriptor._alternative_notfound,
		            				null,
		            				null);
            				}
            			}
            		}
            		// This is reached only when the last alternative decoded but failed
            		// validation.
            		coder.endDecodeUnionValue();
            		throw new DecoderException(ExceptionDescriptor._other_error,
            			null, null);
            	}
               	// The type attribute named an alternative, so it is decoded directly without any
               	// rewind.
               	FieldInfo field = fields.getFieldInfo(fieldIndex);
                AbstractData newValue = choice.createInstance(fieldIndex + 1);
				if (coder.tracingEnabled())
					coder.trace(new EXerTraceField(field.getFieldName()));
				
                try {
	                avalue = coder.decodeValue(
	                		newValue,
	                        field.getTypeInfo(coder.getProject()),
	                        stream,
	                        field,
	                        fieldIndex + 1,
	                        null,
	                        true);
				}
				catch (DecoderException de)
				{
					// A failure here is marked fatal because no other alternative will be tried.
					coder.setFatalErrorFound();
					throw de;
				}
				
                choice.setChosenValue(avalue);
                choice.setChosenFlag(fieldIndex + 1);
            	coder.endDecodingUnion();
            	if (info.isScope())
            		coder.closeScope(info);
            	return choice;
            }
            else if ((xtags != null) &&
            	(xtags.isUseType()))
            {
                // Under USE-TYPE a missing attribute selects the first alternative in field order,
                // and an unknown name falls back to position 0.
                int atIndex = tag.getAttributeIndex(
                		coder.getControlNamespace(), cTYPE_IDENT_ATTR);
                if (atIndex == -1)
                {
                    fieldIndex = getCurrentIndex(xtags, 0);
                }
                else
                {
                    EXerCoder.XMLQName	qName =
                		coder.parseQName(tag.getAttributeValue(atIndex));
	                if (decoder != null)
            			fieldIndex =
		                	decoder.getFieldIndex(
	            				qName.getNs(), qName.getLocalName());
            		else
            			fieldIndex = getFieldIndex(
            				fields,
            				qName.getNs(),
            				qName.getLocalName(),
            				coder,
            				xtags);
	                if (fieldIndex == -1)
	                {
	                	fieldIndex = 0;
	                }
                }
               	FieldInfo field = fields.getFieldInfo(fieldIndex);
                AbstractData newValue = choice.createInstance(fieldIndex + 1);
                if (coder.tracingEnabled())
					coder.trace(new EXerTraceField(field.getFieldName()));
				
                try {
                	// The nested decoding sees that a USE-TYPE parent encloses it, for example so
                	// that an inner USE-UNION does not insist on its own type attribute.
                	coder.setParentIsUseType(true);
	                avalue = coder.decodeValue(
		                		newValue,
		                        field.getTypeInfo(coder.getProject()),
		                        stream,
		                        field,
		                        fieldIndex + 1,
		                        null,
		                        true);
					coder.setParentIsUseType(false);
				}
				catch (DecoderException de)
				{
					// The flag is cleared on failure too. Failing on the default alternative 0 is
					// left non-fatal, while any other alternative marks a fatal error.
					coder.setParentIsUseType(false);
					if (fieldIndex != 0)
						coder.setFatalErrorFound();
					throw de;
				}
				
                choice.setChosenValue(avalue);
                choice.setChosenFlag(fieldIndex + 1);
                if (info.isScope())
                    coder.closeScope(info);
                return choice;
            }
            else
            {
                // read tag

            	if ((coder.isDecodingEmptyContent() && untagged) ||
            		(coder.isEmptyContent() && !untagged))
            	{
            		// Since this is a choice, and the field is empty,
            		// look for an untagged alternative.
            		int invalidIndex;
            		for (invalidIndex = 0; invalidIndex < nFields; invalidIndex++)
            		{
            			XTags altTags = coder.getXERInstructions(fields.getFieldInfo(invalidIndex).
            					getTypeInfo(coder.getProject()));
            			if ((altTags != null) && altTags.isUntagged())
            				break;
            		}
            		if (invalidIndex == nFields)
            			fieldIndex = -1;
            		else
            		{
            			fieldIndex = invalidIndex;
            			emptyFound = true;
            		}
            	}
            	else
            	{
            		// Otherwise the next element's namespace and local name pick the alternative.
            		tag = coder.decodeTag(openTypeStream);

	                if (decoder != null)
	                	fieldIndex = decoder.getFieldIndex(
	                		tag.getNamespace(), tag.getLocalName());
	                else
	                	fieldIndex = getFieldIndex(
	                		fields, tag.getNamespace(), tag.getLocalName(), coder);
            	}
                // In the empty-content case tag is still coder.mTag, so the error reports the
                // enclosing element's name.
                if (fieldIndex < 0)
                {
                    if (!cInfo.isExtensible())
                    {
                    	tag.getNamespace();
                		throw new DecoderException(
                			ExceptionDescriptor._xml_unknown_field,
		                    	null,
		                    	tag.getName());
                    }
                    else
                    {
                        // An unknown element in an extensible choice is skipped. The flag is set
                        // to nFields + 1 to mark an unknown extension, with no chosen value
                        // stored.
                        skipContents(coder, stream, openTypeStream, choice);
                        choice.setChosenFlag(nFields + 1);
                    }
                }
                else
                {
                    FieldInfo field = fields.getFieldInfo(fieldIndex);

                    if (field.isRemoved())
                    {
                    	// A removed alternative can still be matched by name but is rejected as
                    	// fatal.
                    	String	msg = "field '" + field.getFieldName() + "'";

                    	DecoderException	fe =
						new DecoderException(
							ExceptionDescriptor._ber_field_removed, msg);
                    	coder.setFatalErrorFound();
                    	throw fe;
                    }
                    TypeInfo fInfo = field.getTypeInfo(coder.getProject());
                    XTags	   fieldTags = coder.getXERInstructions(fInfo);
                    boolean isAnyElement = (fieldTags != null) ?
                			fieldTags.isAnyElement() : false;
                    boolean isUntagged = ((fieldTags != null) &&
                        (fieldTags.isUntagged() ||
                        ((xtags != null) &&
                        (xtags.isUseUnion() ||
                        xtags.isUseType()))));
                    AbstractData newValue = choice.createInstance(fieldIndex + 1);
                    // Any-element alternatives, and untagged open types, are read raw from
                    // openTypeStream with no tag.
                    boolean useStream =
                    	isAnyElement ||
                        (isUntagged && coder.isOpenType(newValue));
                    // For any other untagged alternative, the element just read belongs to its
                    // content, so it is pushed back before decoding.
                    boolean needTag = isUntagged &&
                    	!useStream && !emptyFound;

                    if (needTag)
                        coder.pushbackToken();
                    if (emptyFound)
                    {
                    	// The empty-content flag is forced on while the untagged alternative
                    	// decodes, and the previous value is restored afterwards.
                    	savedEmpty = coder.isDecodingEmptyContent();
                    	coder.setDecodingEmptyContent(true);
                    }

	                if (coder.tracingEnabled())
	        			coder.trace(new EXerTraceField(field.getFieldName()));

                    try {
	                    // The last argument is true for a tagged alternative, or when there is no
	                    // tag.
	                    avalue = coder.decodeValue(
		                		newValue,
	                            field.getTypeInfo(coder.getProject()),
	                            useStream ? openTypeStream : stream,
	                            field,
	                            fieldIndex + 1,
	                            useStream ? null : tag,
	                            !isUntagged || (tag == null));
		            }
		            catch (DecoderException de)
		            {
		            	coder.setFatalErrorFound();
		            	throw de;
		            }
		            
                    choice.setChosenValue(avalue);
                    choice.setChosenFlag(fieldIndex + 1);
                    if (emptyFound)
                		coder.setDecodingEmptyContent(savedEmpty);
                }
            }

            // close the scope if one was opened

            if (info.isScope())
                coder.closeScope(info);
            // The USE-UNION and USE-TYPE branches return earlier and close the scope themselves
            // before returning.
            return val;
        }
        catch (MetadataException me)
        {
            // Only metadata failures are wrapped here. DecoderException and IOException propagate
            // unchanged.
            throw DecoderException.wrapException(me);
        }
    }
    
    /**
     * Searches the alternatives in declaration order.
     */
    int getFieldIndex(Fields fields, XNamespace fNS, String fName, Coder coder)
    	throws MetadataException
    {
    	return getFieldIndex(fields, fNS, fName, coder, null);
    }
    
    /**
     * Returns the position of the alternative whose element name and namespace match, or -1. The
     * name comes from the XER NAME instruction when there is one, otherwise from the field name.
     * Namespaces are compared by reference. A direct match returns at once. Failing that, the
     * position of the first USE-UNION alternative whose own alternatives contain the name is
     * returned. For alternatives a, u (a union holding x) and b, looking up x gives u's position,
     * while b still gives b's position.
     */
    int getFieldIndex(Fields fields, XNamespace fNS, String fName, Coder coder, XTags xtags)
    	throws MetadataException
    {
    	int nFields = fields.count(coder.getProject());
    	int nestedIndex = -1;
   		for (int i1 = 0; i1 < nFields; i1++)
   		{
   			int index;
   			if (xtags != null)
   				index = getCurrentIndex(xtags, i1);
   			else
   				index = i1;
    		FieldInfo field = fields.getFieldInfo(index);
			TypeInfo cInfo = field.getTypeInfo(coder.getProject());
			XTags fTags = cInfo.getTags().getXTags();
			XNamespace fldNS = (fTags == null) ? null :
				fTags.getNamespace();
    		
			String fieldName;
			if ((fTags != null) && fTags.hasName())
				fieldName = fTags.getName();
			else
				fieldName = field.getFieldName();
			if (fName.equals(fieldName) &&
				(fNS == fldNS))
			{
					// found it
					return index;
			}

			// once a nested match has been remembered,
			// skip the nested search
			
			if (nestedIndex != -1)
				continue;

			// Only remember the first nested combo that
			// matches; if there is more than one, it means
			// that there is ambiguity.

			if ((fTags != null) && fTags.isUseUnion())
			{
			   	// The nested search scans the union's own alternatives in declaration order,
			   	// without this choice's field order.
			   	int tempIndx = getFieldIndex(((ChoiceInfo)cInfo).getFields(),
			   		fNS, fName, coder);
			   	if (tempIndx >= 0)
						nestedIndex = index;
			}
    	}
    	return nestedIndex;
   }

        /**
         * Skip the contents of the current XML element of the current
         * token reader.
         *
         * @param	coder	The current coder.
         * @param	stream	The input XML stream.
         * @throws	IOException
         */
        protected void skipContents(EXerCoder coder, EXerReader stream,
        	OpenTypeDecoderStream openTypeStream, Choice choice)
                        throws DecoderException, IOException
        {
                // Skipping runs on the original stream, not on openTypeStream.
                coder.skipContents(stream, true);
        }

		public boolean isXMLValueList()
		{
        	// Every choice reports true, whatever its value.
        	return true;
		}
		
    // ************************************************************************
    // Package Methods
    // ************************************************************************

	void checkNameConflict(Fields fields, int count, XNamespace fNS, String fName, XTags xtags)
		throws EncoderException, MetadataException
	{
    	// Throws _xml_alt_name if fName in namespace fNS names any alternative of this choice.
    	// count is the 1-based index of the alternative being encoded.
    	int nFields = fields.count();
   		for (int i1 = 0; i1 < nFields; i1++)
   		{
   			int index;
   			if (xtags != null)
   				index = getCurrentIndex(xtags, i1);
   			else
   				index = i1;
    		FieldInfo field = fields.getFieldInfo(index);
			TypeInfo cInfo = field.getTypeInfo();
			XTags fTags = cInfo.getTags().getXTags();
			XNamespace fldNS = (fTags == null) ? null :
				fTags.getNamespace();
    		
			String fieldName;
			if ((fTags != null) && fTags.hasName())
				fieldName = fTags.getName();
			else
				fieldName = field.getFieldName();
			if (fName.equals(fieldName) &&
				(fNS == fldNS))
			{
					// found it
					throw new EncoderException(
				    	ExceptionDescriptor._xml_alt_name,
				    	null,
				    	fName);
			}
			if ((fTags != null) && fTags.isUseUnion())
			{
				// Only nested unions at positions before the encoded one are searched. For
				// example, count 3 checks unions at positions 0 and 1. The recursive call passes
				// count 0, which stops any deeper nesting.
				if (index < count - 1)
					checkNameConflict(
						((ChoiceInfo)cInfo).getFields(),
						0,
						fNS,
						fName,
						null);
			}
    	}
	}
    
    int getCurrentIndex(XTags xtags, int i1)
    {
		// Maps a position to a field index through the field-order property. With order {2, 0, 1},
		// position 0 gives 2. Without an order, or for a position past its end such as 3, the
		// position itself is returned.
		XTagsProperties xprops = xtags.getProperties();
		if (xprops != null)
		{
			int fieldOrder[] = xprops.getFieldOrder();
			if ((fieldOrder != null) &&
				(fieldOrder.length > i1))
			{
				return fieldOrder[i1];
			}
		}
		return i1;
    }

	// ************************************************************************
	// Members
	// ************************************************************************

	static EXerPrimitive c_primitive = new EXerChoice();

	
	/**
	 * This is the local name, within the control namespace, of the attribute that carries an
	 * alternative's qualified name under USE-TYPE and USE-UNION.
	 */
	static final String cTYPE_IDENT_ATTR = "type";	
}
