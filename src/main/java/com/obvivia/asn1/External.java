package com.obvivia.asn1;

import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.VectorInfo;

/**
 * 
 * Represents the EXTERNAL ASN.1 built-in type. It holds an optional direct
 * reference, an optional indirect reference, an optional data value
 * descriptor and the encoding CHOICE.
 * 
 */
public class External extends Sequence {

	/**
	 * Holds meta data for EXTERNAL
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(
			new short[] { 8 }), // tag
			new QName("com.obvivia.asn1", "External"), // fully qualified package
													// and type name
			new QName("builtin", "EXTERNAL"), // builtin type
			2,
			null,
			new FieldsList(new SequenceFieldInfo[] { new SequenceFieldInfo(
					new TypeInfoRef(new QName("com.obvivia.asn1", "ObjectIdentifier")), // type
					"direct-reference", 0, 3,
					null
					),
					new SequenceFieldInfo(new TypeInfoRef(new QName(
							"com.obvivia.asn1", "INTEGER")), // type
							"indirect-reference", 1, 3,
							null
					),
					new SequenceFieldInfo(new TypeInfoRef(new QName(
							"com.obvivia.asn1", "ObjectDescriptor")), // type
							"data-value-descriptor", 2, 3,
							null
					),
					new SequenceFieldInfo(new TypeInfoRef(new QName(
							"com.obvivia.asn1", "External$Encoding")), // type
							"encoding", 3, 2,
							null
					) }), // fields
			0, new TagDecoders(
					new TagDecoder[] { // tag decoders
					new TagDecoder(new TagDecoderElement[] {
							new TagDecoderElement((short) -32768, 3),
							new TagDecoderElement((short) -32767, 3),
							new TagDecoderElement((short) -32766, 3),
							new TagDecoderElement((short) 2, 1),
							new TagDecoderElement((short) 6, 0),
							new TagDecoderElement((short) 7, 2), }),
							new TagDecoder(new TagDecoderElement[] {
									new TagDecoderElement((short) -32768, 3),
									new TagDecoderElement((short) -32767, 3),
									new TagDecoderElement((short) -32766, 3),
									new TagDecoderElement((short) 2, 1),
									new TagDecoderElement((short) 7, 2), }),
							new TagDecoder(new TagDecoderElement[] {
									new TagDecoderElement((short) -32768, 3),
									new TagDecoderElement((short) -32767, 3),
									new TagDecoderElement((short) -32766, 3),
									new TagDecoderElement((short) 7, 2), }),
							new TagDecoder(new TagDecoderElement[] {
									new TagDecoderElement((short) -32768, 3),
									new TagDecoderElement((short) -32767, 3),
									new TagDecoderElement((short) -32766, 3), }) }),
			0);

	/** Create a empty External */
	public External() {
		// All four slots start null, meaning no field has a value yet. The slot order 0 to 3 must
		// match the field indexes in c_typeinfo and the cases in createInstance.
		mComponents = new AbstractData[4];
		mComponents[0] = null; // ObjectIdentifier
		mComponents[1] = null; // Integer
		mComponents[2] = null; // ObjectDescriptor
		mComponents[3] = null; // Encoding
	}

	/**
	 * Replaces every slot with a new empty value, including the three optional fields, and
	 * discards whatever was held before.
	 */
	public void initComponents() {
		mComponents[0] = new ObjectIdentifier();
		mComponents[1] = new INTEGER();
		mComponents[2] = new ObjectDescriptor();
		mComponents[3] = new Encoding();
	}

	/**
	 * Return a new instance of the component at the given index
	 * 
	 * @param aIndex
	 * @return a new instance of the component type
	 */
	public AbstractData createInstance(int aIndex) {
		// The index is the slot position in mComponents, 0 to 3, matching the field order in
		// c_typeinfo. Any other index throws InternalError rather than returning null.
		switch (aIndex) {
		case 0:
			return new ObjectIdentifier();
		case 1:
			return new INTEGER();
		case 2:
			return new ObjectDescriptor();
		case 3:
			return new Encoding();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Create an External
	 * 
	 * @param aDirectReference
	 * @param aIndirectReference
	 * @param aDataValueDescriptor
	 * @param aEncoding
	 */
	public External(ObjectIdentifier aDirectReference,
			INTEGER aIndirectReference, ObjectDescriptor aDataValueDescriptor,
			Encoding aEncoding) {

		// The array is allocated before the setters run, because each setter writes straight into
		// it.
		mComponents = new AbstractData[4];
		mComponents[0] = null; // ObjectIdentifier
		mComponents[1] = null; // Integer
		mComponents[2] = null; // ObjectDescriptor
		mComponents[3] = null; // Encoding
		// Each setter stores the reference it is given, so a null argument leaves that field null.
		// The caller's object becomes the component itself, and later changes to it show through
		// this External.
		setDirect_reference(aDirectReference);
		setIndirect_reference(aIndirectReference);
		setData_value_descriptor(aDataValueDescriptor);
		setEncoding(aEncoding);
	}

	/**
	 * Convenience constructor to create an External without need for creating
	 * INTEGER
	 * 
	 * @param aDirectReference
	 * @param aIndirectReference
	 * @param aDataValueDescriptor
	 * @param aEncoding
	 */
	public External(ObjectIdentifier aDirectReference,
			long aIndirectReference, ObjectDescriptor aDataValueDescriptor,
			Encoding aEncoding) {

		// This overload always wraps the long in a new INTEGER, so indirect-reference can never
		// end up null through it.
		this(aDirectReference, new INTEGER(aIndirectReference),
				aDataValueDescriptor, aEncoding);
	}

	/**
	 * Create an External with only an Encoding
	 * 
	 * @param aEncoding
	 */
	public External(Encoding aEncoding) {
		// Only the encoding slot is filled here; the other three stay null.
		mComponents = new AbstractData[4];
		mComponents[0] = null; // ObjectIdentifier
		mComponents[1] = null; // Integer
		mComponents[2] = null; // ObjectDescriptor
		mComponents[3] = null; // Encoding
		setEncoding(aEncoding);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - direct_reference
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get direct_reference.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #getDirect_reference()} instead.
	 * 
	 * @return Value of direct_reference
	 */
	@Deprecated
	public ObjectIdentifier getDirectReference() {
		// Reads the same slot as getDirect_reference, so the deprecated and the ASN.1-named
		// accessors always see the same value.
		return (ObjectIdentifier) mComponents[0];
	}

	/**
	 * Method to set direct_reference.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #setDirect_reference(ObjectIdentifier)} instead.
	 * 
	 * @param aDirectReference
	 */
	@Deprecated
	public void setDirectReference(ObjectIdentifier aDirectReference) {
		// Writes slot 0, the same slot setDirect_reference writes.
		mComponents[0] = aDirectReference;
	}

	/**
	 * Method to test if direct_reference is absent or present.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #hasDirect_reference()}.
	 * 
	 * @return true is present
	 */
	@Deprecated
	public boolean hasDirectReference() {
		return componentIsPresent(0);
	}

	/**
	 * Method to remove direct_reference.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #deleteDirect_reference()}.
	 */
	@Deprecated
	public void deleteDirectReference() {
		setComponentAbsent(0);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - direct_reference
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get direct_reference.
	 * 
	 * @return Value of direct_reference
	 */
	public ObjectIdentifier getDirect_reference() {
		return (ObjectIdentifier) mComponents[0];
	}

	/**
	 * Method to set direct_reference.
	 * 
	 * @param aDirect_reference
	 */
	public void setDirect_reference(ObjectIdentifier aDirect_reference) {
		mComponents[0] = aDirect_reference;
	}

	/**
	 * Method to test if direct_reference is absent or present.
	 * 
	 * @return true is present
	 */
	public boolean hasDirect_reference() {
		return componentIsPresent(0);
	}

	/**
	 * Method to remove direct_reference.
	 */
	public void deleteDirect_reference() {
		setComponentAbsent(0);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - indirect_reference
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get indirect_reference.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #getIndirect_reference()} instead.
	 * 
	 * @return Value of indirect_reference
	 */
	@Deprecated
	public long getIndirectReference() {
		// Unwraps the INTEGER, so this throws NullPointerException when indirect-reference was
		// never set or was set to null. Check hasIndirectReference first.
		return ((INTEGER) mComponents[1]).longValue();
	}

	/**
	 * Method to set indirect_reference.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #setIndirect_reference(INTEGER)} instead.
	 * 
	 * @param aIndirectReference
	 */
	@Deprecated
	public void setIndirectReference(long aIndirectReference) {
		// Delegates to the current setter, so both names always write slot 1.
		setIndirect_reference(new INTEGER(aIndirectReference));
	}

	/**
	 * Method to set indirect_reference.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #setIndirect_reference(INTEGER)} instead.
	 * 
	 * @param aIndirectReference
	 */
	@Deprecated
	public void setIndirectReference(INTEGER aIndirectReference) {
		mComponents[1] = aIndirectReference;
	}

	/**
	 * Method to test if indirect_reference is absent or present.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #hasIndirect_reference()}.
	 * 
	 * @return true is present
	 */
	@Deprecated
	public boolean hasIndirectReference() {
		return componentIsPresent(1);
	}

	/**
	 * Method to remove indirect_reference.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #deleteIndirect_reference()}.
	 */
	@Deprecated
	public void deleteIndirectReference() {
		setComponentAbsent(1);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - indirect_reference
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get indirect_reference.
	 * 
	 * @return Value of indirect_reference
	 */
	public long getIndirect_reference() {
		// Throws NullPointerException when slot 1 is null. A value that does not fit in a long
		// depends on INTEGER.longValue for its result.
		return ((INTEGER) mComponents[1]).longValue();
	}

	/**
	 * Method to set indirect_reference.
	 * 
	 * @param aIndirectReference
	 */
	public void setIndirect_reference(long aIndirectReference) {
		// Always installs a new INTEGER, replacing any earlier object rather than updating it.
		setIndirect_reference(new INTEGER(aIndirectReference));
	}

	/**
	 * Method to set indirect_reference.
	 * 
	 * @param aIndirectReference
	 */
	public void setIndirect_reference(INTEGER aIndirectReference) {
		mComponents[1] = aIndirectReference;
	}

	/**
	 * Method to test if indirect_reference is absent or present.
	 * 
	 * @return true is present
	 */
	public boolean hasIndirect_reference() {
		return componentIsPresent(1);
	}

	/**
	 * Method to remove indirect_reference.
	 */
	public void deleteIndirect_reference() {
		setComponentAbsent(1);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - data_value_descriptor
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get data_value_descriptor.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #getData_value_descriptor()} instead.
	 * 
	 * @return Value of data_value_descriptor
	 */
	@Deprecated
	public ObjectDescriptor getDataValueDescriptor() {
		return (ObjectDescriptor) mComponents[2];
	}

	/**
	 * Method to set data_value_descriptor.
	 * <p>
	 * This method is deprecated. It is suggested that you use the method
	 * {@link #setData_value_descriptor(ObjectDescriptor)} instead.
	 * 
	 * @param aDataValueDescriptor
	 */
	@Deprecated
	public void setDataValueDescriptor(ObjectDescriptor aDataValueDescriptor) {
		mComponents[2] = aDataValueDescriptor;
	}

	/**
	 * Method to test if data_value_descriptor is absent or present.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #hasData_value_descriptor()}.
	 * 
	 * @return true is present
	 */
	@Deprecated
	public boolean hasDataValueDescriptor() {
		return componentIsPresent(2);
	}

	/**
	 * Method to remove data_value_descriptor.
	 * <p>
	 * Note: these APIs for SEQUENCE/CHOICE optional/default fields are
	 * deprecated! Please use the ASN.1 names for method names to access SEQUENCE 
	 * or CHOICE defined fields. Please see the method {@link #deleteData_value_descriptor()}.
	 */
	@Deprecated
	public void deleteDataValueDescriptor() {
		setComponentAbsent(2);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - data_value_descriptor
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get data_value_descriptor.
	 * 
	 * @return Value of data_value_descriptor
	 */
	public ObjectDescriptor getData_value_descriptor() {
		return (ObjectDescriptor) mComponents[2];
	}

	/**
	 * Method to set data_value_descriptor.
	 * 
	 * @param aData_value_descriptor
	 */
	public void setData_value_descriptor(
			ObjectDescriptor aData_value_descriptor) {
		mComponents[2] = aData_value_descriptor;
	}

	/**
	 * Method to test if data_value_descriptor is absent or present.
	 * 
	 * @return true is present
	 */
	public boolean hasData_value_descriptor() {
		return componentIsPresent(2);
	}

	/**
	 * Method to remove data_value_descriptor.
	 */
	public void deleteData_value_descriptor() {
		setComponentAbsent(2);
	}

	/*------------------------------------------------------------------------
	 | Accessors (get/set) - encoding
	 *----------------------------------------------------------------------*/
	/**
	 * Method to get encoding
	 * 
	 * @return Value of encoding
	 */
	public Encoding getEncoding() {
		// Unlike the other three fields, encoding has no has/delete pair. It returns null only if
		// nothing was ever set.
		return (Encoding) mComponents[3];
	}

	/**
	 * Method to set encoding.
	 * 
	 * @param aEncoding
	 */
	public void setEncoding(Encoding aEncoding) {
		mComponents[3] = aEncoding;
	}

	/*------------------------------------------------------------------------
	 | Behaviors
	 *----------------------------------------------------------------------*/
	/** Implementation of selectPrimitive(). */
	public final Object selectPrimitive(AbstractDataVisitor aVisitor) {
		// Double dispatch: the visitor's overload for External is selected at compile time from
		// the static type of this.
		return aVisitor.getPrimitive(this);
	}

	/**
	 * Return fully describing information about this instance.
	 * 
	 * @return type information of this instance
	 */
	public TypeInfo getTypeInfo() {
		// Instance, static and builtin type info are all the same shared static object, so no
		// External instance carries metadata of its own.
		return c_typeinfo;
	}

	/** Return compile-time fully describing information about this type */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

	/** Return the fully describing information about the builtin version */
	final public TypeInfo getBuiltinTypeInfo() {
		return c_typeinfo;
	}

	/*------------------------------------------------------------------------
	 | Nested CHOICE class
	 *----------------------------------------------------------------------*/
	public static class Encoding extends Choice {

		/** Holds meta data for Encoding */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(
				null), // tag
				new QName("com.obvivia.asn1", "External$Encoding"), // fully
																// qualified
																// package and
																// type name
				new QName("builtin", "CHOICE"), // builtin type
				2,
				null,
				new FieldsList(new FieldInfo[] { new FieldInfo(
						new TypeInfoRef(new TypeInfo(new Tags(new short[] { -32768, }),
								new QName("com.obvivia.asn1", "OpenType"), // fully
																		// qualified
																		// package
																		// and
																		// type
																		// name
								new QName("builtin", "OpenType"), // builtin
																	// type
								2,
								null)), "single-ASN1-type", 0, 2),
						new FieldInfo(new TypeInfoRef(new VectorInfo(
								new Tags(new short[] { -32767, }), new QName(
										"com.obvivia.asn1", "OctetString"), // fully
																		// qualified
																		// package
																		// and
																		// type
																		// name
										new QName("builtin", "OCTET STRING"), // builtin
																				// type
										2,
										null,
										null
								)), "octet-aligned", 1, 2),
						new FieldInfo(new TypeInfoRef(new BitStringInfo(
								new Tags(new short[] { -32766, }), new QName(
										"com.obvivia.asn1", "BitString"), // fully
																		// qualified
																		// package
																		// and
																		// type
																		// name
										new QName("builtin", "BIT STRING"), // builtin
																			// type
										2,
										null,
										null,
										null
								)), "arbitrary", 2, 2),
				}), 0, new TagDecoder(new TagDecoderElement[] { // field tags
						new TagDecoderElement((short) -32768, 0),
						new TagDecoderElement((short) -32767, 1),
						new TagDecoderElement((short) -32766, 2), }));

		/** Create an empty instance of Encoding. */
		public Encoding() {
		}

		/** Create an initialized instance of Encoding */
		private Encoding(AbstractData aValue) {
			// Not reachable from outside; the public way to build a chosen Encoding is a
			// no-argument instance plus a setter.
			super(aValue);
		}

		/**
		 * Return a new instance of an object based on the provided field
		 * 
		 * @param aField
		 * @return a new instance of the class whose type is equal to the given
		 *         field index
		 */
		public AbstractData createInstance(int aField) {
			// The cases follow the chosen-flag numbering 1 to 3 used by the setters and constants
			// below. Any other value returns null instead of throwing.
			switch (aField) {
			case 1:
				return new OpenType();
			case 2:
				return new OctetString();
			case 3:
				return new BitString();
			}
			return null;
		}

		/** Static to construct Encoding with 'single-ASN1-type' */
		@Deprecated
		public static Encoding createWithSingleASN1Type(OpenType aValue) {
			// Every factory, deprecated or not, goes through the same setter as the instance API,
			// so the chosen flag is set the same way.
			Encoding o = new Encoding();
			o.setSingle_ASN1_type(aValue);
			return o;
		}

		/** Static to construct Encoding with 'octet-aligned' */
		@Deprecated
		public static Encoding createWithOctetAligned(OctetString aValue) {
			Encoding o = new Encoding();
			o.setOctet_aligned(aValue);
			return o;
		}

		/** Static to construct Encoding with 'arbitrary' */
		@Deprecated
		public static Encoding createWithArbitrary(BitString aValue) {
			Encoding o = new Encoding();
			o.setArbitrary(aValue);
			return o;
		}

		/** Static to construct Encoding with 'arbitrary' */
		public static Encoding createEncodingWithArbitrary(BitString aValue) {
			Encoding o = new Encoding();
			o.setArbitrary(aValue);
			return o;
		}

		/**
		 * The value is stored before the flag is set. Flag 1 must stay equal to
		 * single_ASN1_type_chosen and singleASN1Type_Chosen.
		 */
		@Deprecated
		public void setSingleASN1Type(OpenType aValue) {
			setChosenValue(aValue);
			setChosenFlag(1);
		}

		@Deprecated
		public void setOctetAligned(OctetString aValue) {
			setChosenValue(aValue);
			setChosenFlag(2);
		}

		/**
		 * Flag 3 must stay equal to arbitrary_chosen and arbitrary_Chosen, which hasArbitrary
		 * tests for.
		 */
		public void setArbitrary(BitString aValue) {
			setChosenValue(aValue);
			setChosenFlag(3);
		}

		/**
		 * Method to test if 'single-ASN1-type' is present.
		 * <p>
		 * This method is deprecated. It is suggested that you use the method
		 * {@link #hasSingle_ASN1_type()} instead.
		 * 
		 * @return true if chosen
		 */
		@Deprecated
		public boolean hasSingleASN1Type() {
			// Reads the field directly, while hasSingle_ASN1_type goes through getChosenFlag; both
			// compare against the same value 1.
			return (mChosenFlag == 1);
		}

		/**
		 * Method to test if 'octet-aligned' is present.
		 * <p>
		 * This method is deprecated. It is suggested that you use the method
		 * {@link #hasOctet_aligned()} instead.
		 * 
		 * @return true if chosen
		 */
		@Deprecated
		public boolean hasOctetAligned() {
			return (mChosenFlag == 2);
		}

		/**
		 * Method to test if 'arbitrary' is present.
		 * 
		 * @return true if chosen
		 */
		public boolean hasArbitrary() {
			return (mChosenFlag == 3);
		}

		/**
		 * The int and short constant sets carry the same values 1 to 3. Both must track the
		 * numbers passed to setChosenFlag, or the has-methods stop matching.
		 */
		public static final int single_ASN1_type_chosen = 1;

		public static final int octet_aligned_chosen = 2;

		public static final int arbitrary_chosen = 3;

		public static final short singleASN1Type_Chosen = 1;

		public static final short octetAligned_Chosen = 2;

		public static final short arbitrary_Chosen = 3;

		/** Static to construct Encoding with 'single-ASN1-type' */
		public static Encoding createEncodingWithSingle_ASN1_type(
				OpenType aValue) {
			Encoding o = new Encoding();
			o.setSingle_ASN1_type(aValue);
			return o;
		}

		/**
		 * Method to test if 'single-ASN1-type' is present.
		 * 
		 * @return true if chosen
		 */
		public boolean hasSingle_ASN1_type() {
			// Selecting another alternative later replaces the flag, so at most one has-method
			// returns true at a time.
			return (getChosenFlag() == 1);
		}

		public void setSingle_ASN1_type(OpenType aValue) {
			setChosenValue(aValue);
			setChosenFlag(1);
		}

		/** Static to construct Encoding with 'octet-aligned' */
		public static Encoding createEncodingWithOctet_aligned(
				OctetString aValue) {
			Encoding o = new Encoding();
			o.setOctet_aligned(aValue);
			return o;
		}

		/**
		 * Method to test if 'octet-aligned' is present.
		 * 
		 * @return true if chosen
		 */
		public boolean hasOctet_aligned() {
			return (getChosenFlag() == 2);
		}

		/**
		 * Flag 2 here must match hasOctet_aligned and hasOctetAligned.
		 */
		public void setOctet_aligned(OctetString aValue) {
			setChosenValue(aValue);
			setChosenFlag(2);
		}

		/*------------------------------------------------------------------------
		 | Behaviors
		 *----------------------------------------------------------------------*/
		/**
		 * Return fully describing information to this instance's ASN.1 type
		 */
		public TypeInfo getTypeInfo() {
			return c_typeinfo;
		}

		/** Return the fully describing information to this ASN.1 type */
		public static TypeInfo getStaticTypeInfo() {
			return c_typeinfo;
		}

	}

}
