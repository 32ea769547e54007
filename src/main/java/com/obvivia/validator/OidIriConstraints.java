/*
 * Validates the text of an OID IRI value with ASN1ObjidIriFormat. A RelativeObjectIdentifierIri is
 * checked as an arc. The constraints argument plays no part in the result.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.RelativeObjectIdentifierIri;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidIriFormat;
import com.obvivia.util.BadOidIriFormatException;
import com.obvivia.util.ExceptionDescriptor;

public class OidIriConstraints extends ConstraintCheckerPrimitive {

	    static ConstraintCheckerPrimitive c_primitive = new OidIriConstraints();
	    
		public boolean checkConstraints(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints) 
		throws ConstraintCheckerException ,MetadataException {
			String iriValue = ((AbstractString16)value).stringValue();
			boolean isArc = (value instanceof RelativeObjectIdentifierIri);
			
			try {
				ASN1ObjidIriFormat.checkOidIri(iriValue,isArc);		
			}
			catch(BadOidIriFormatException e) {
				// A format failure becomes a checker exception whose descriptor separates arc from
				// full IRI and whose text is the offending string.
				throw new ConstraintCheckerException(isArc?ExceptionDescriptor._iri_arc_invalid:ExceptionDescriptor._iri_oid_invalid,null,iriValue);
			}
			
			return true;
		}
	}
