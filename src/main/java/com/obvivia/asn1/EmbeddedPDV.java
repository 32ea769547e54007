/*
 * Binds the EMBEDDED PDV type to a sequence with two component slots, identification (slot 0) and
 * data-value (slot 1), described by a static type-info table whose field indices, context tags and
 * tag decoders line up with those slots. Components are filled all at once by initComponents, one
 * at a time by createInstance for a given index, or through setIdentification. Identification is a
 * six-way choice. Its structured alternatives are the nested sequences Syntaxes and
 * Context_negotiation. The private helpers oid and integer build the tagged type info that these
 * tables share.
 */
package com.obvivia.asn1;

import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EmbeddedPDVInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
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
 * This class binds the ASN.1 <em>EMBEDDED PDV</em> type to a Java representation and enables
 * access to the <em>identification</em> and <em>data-value</em> fields of its associated type
 * (X.680 clause 36; data-value-descriptor is always absent, so the fields are [0] and [2]).
 */
public class EmbeddedPDV extends Sequence {

	/**
	 * Field indices 0 and 1 match the mComponents slots set by setIdentification and built by
	 * createInstance.
	 */
	static private final EmbeddedPDVInfo c_typeinfo =
		new EmbeddedPDVInfo(
			new Tags( new short[] { (short)0x000B }),
			new QName( "com.obvivia.asn1", "EmbeddedPDV"),
			new QName( "builtin", "EMBEDDED PDV"),
			2,
			null,
			new FieldsList( new SequenceFieldInfo[] {
				new SequenceFieldInfo(
					new TypeInfoRef( new QName( "com.obvivia.asn1", "EmbeddedPDV$Identification")),
					"identification",
					0,
					2,
					null ),
				new SequenceFieldInfo(
					new TypeInfoRef(
						new VectorInfo(
							new Tags( new short[] { (short)0x8002 }),
							new QName( "com.obvivia.asn1", "OctetString"),
							new QName( "builtin", "OCTET STRING"),
							2,
							null,
							null
						)
					),
					"data-value",
					1,
					2,
					null )
				} ),
			new TagDecoders( new TagDecoder[] {
				new TagDecoder(
					new TagDecoderElement[] { new TagDecoderElement( (short)0x8000, 0)}),
				new TagDecoder(
					new TagDecoderElement[] { new TagDecoderElement( (short)0x8002, 1)})
			}),
			null);

	/**
	 * This constructor creates a new instance of this class.
	 */
	public EmbeddedPDV() {
		super();
		// The array has exactly two slots, matching the two fields of c_typeinfo. They stay null
		// until initComponents, createInstance or setIdentification fills them.
		mComponents = new AbstractData[2];
	}

	public void initComponents()
	{
		// Any components already present are replaced with fresh, empty values.
		mComponents[0] = new Identification();
		mComponents[1] = new OctetString();
	}

	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Identification();
		case 1:
			return new OctetString();
		}
		// Any index other than 0 or 1 throws InternalError. Identification.createInstance returns
		// null instead in that case.
		throw new InternalError("AbstractCollection.createInstance()");
	}

	public void setIdentification(Identification identification) {
		// Only slot 0 has a setter here; the data-value slot is left unchanged.
		mComponents[0] = identification;
	}

	public final Object selectPrimitive(AbstractDataVisitor visitor)
	{
		return visitor.getPrimitive( this);
	}

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	public final TypeInfo getBuiltinTypeInfo()
	{
		return c_typeinfo;
	}

	/*------------------------------------------------------------------------
	 | Nested CHOICE class: the identification of the syntaxes
	 *----------------------------------------------------------------------*/
	public static class Identification extends Choice {

		/**
		 * Tags(null) gives the choice no tag of its own. The alternative is picked by its context
		 * tag: 0x8000 through 0x8005 map to field indices 0 through 5, in the same order as the
		 * FieldsList.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null),
			new QName("com.obvivia.asn1", "EmbeddedPDV$Identification"),
			new QName("builtin", "CHOICE"),
			2,
			null,
			new FieldsList(new FieldInfo[] {
				new FieldInfo(new TypeInfoRef(new QName("com.obvivia.asn1", "EmbeddedPDV$Identification$Syntaxes")),
					"syntaxes", 0, 2),
				new FieldInfo(new TypeInfoRef(oid(0x8001)), "syntax", 1, 2),
				new FieldInfo(new TypeInfoRef(integer(0x8002)), "presentation-context-id", 2, 2),
				new FieldInfo(new TypeInfoRef(new QName("com.obvivia.asn1", "EmbeddedPDV$Identification$Context_negotiation")),
					"context-negotiation", 3, 2),
				new FieldInfo(new TypeInfoRef(oid(0x8004)), "transfer-syntax", 4, 2),
				new FieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { (short)0x8005 }),
					new QName("com.obvivia.asn1", "Null"), new QName("builtin", "NULL"), 0x100000, null)),
					"fixed", 5, 2),
			}), 0, new TagDecoder(new TagDecoderElement[] {
				new TagDecoderElement((short)0x8000, 0),
				new TagDecoderElement((short)0x8001, 1),
				new TagDecoderElement((short)0x8002, 2),
				new TagDecoderElement((short)0x8003, 3),
				new TagDecoderElement((short)0x8004, 4),
				new TagDecoderElement((short)0x8005, 5), }));

		/**
		 * These chosen flags run one higher than the field indices in c_typeinfo. For example,
		 * syntaxes is field 0 but flag 1, and fixed is field 5 but flag 6.
		 */
		public static final int syntaxes_chosen = 1;
		public static final int syntax_chosen = 2;
		public static final int presentation_context_id_chosen = 3;
		public static final int context_negotiation_chosen = 4;
		public static final int transfer_syntax_chosen = 5;
		public static final int fixed_chosen = 6;

		public Identification() {
		}

		/**
		 * The cases follow the chosen-flag numbering 1 to 6 used by the setters.
		 */
		public AbstractData createInstance(int aField) {
			// syntax (2) and transfer-syntax (5) share a case because both are object identifiers.
			// For example, createInstance(5) returns a new ObjectIdentifier.
			switch (aField) {
			case syntaxes_chosen:
				return new Syntaxes();
			case syntax_chosen:
			case transfer_syntax_chosen:
				return new ObjectIdentifier();
			case presentation_context_id_chosen:
				return new INTEGER();
			case context_negotiation_chosen:
				return new Context_negotiation();
			case fixed_chosen:
				// Unlike the other cases, this one returns the shared Null.VALUE instance rather
				// than a new object.
				return Null.VALUE;
			}
			// Any other number, including 0 and field index values used by c_typeinfo, gives null.
			return null;
		}

		public TypeInfo getTypeInfo() {
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo() {
			return c_typeinfo;
		}

		/** The identification by an abstract and a transfer syntax. */
		public static class Syntaxes extends Sequence {

			/**
			 * Syntaxes carries context tag [0] inside the choice. Its abstract and transfer fields
			 * are tagged [0] and [1] and decode to indices 0 and 1.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { (short)0x8000 }),
				new QName("com.obvivia.asn1", "EmbeddedPDV$Identification$Syntaxes"),
				new QName("builtin", "SEQUENCE"), 2, null,
				new FieldsList(new SequenceFieldInfo[] {
					new SequenceFieldInfo(new TypeInfoRef(oid(0x8000)), "abstract", 0, 2, null),
					new SequenceFieldInfo(new TypeInfoRef(oid(0x8001)), "transfer", 1, 2, null) }),
				0, new TagDecoders(new TagDecoder[] {
					new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)0x8000, 0) }),
					new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)0x8001, 1) }) }),
				0);

			public Syntaxes() {
				// Two slots, for abstract and transfer. They are filled by initComponents or
				// createInstance.
				mComponents = new AbstractData[2];
			}

			public void initComponents() {
				mComponents[0] = new ObjectIdentifier();
				mComponents[1] = new ObjectIdentifier();
			}

			public AbstractData createInstance(int index) {
				// Both fields are object identifiers, so the index is not checked. Any index, even
				// one out of range, yields a new ObjectIdentifier.
				return new ObjectIdentifier();
			}

			public TypeInfo getTypeInfo() {
				return c_typeinfo;
			}

			public static TypeInfo getStaticTypeInfo() {
				return c_typeinfo;
			}
		}

		/** The identification by a presentation context and a transfer syntax. */
		public static class Context_negotiation extends Sequence {

			/**
			 * Context_negotiation carries context tag [3] inside the choice. Its fields are
			 * presentation-context-id, an INTEGER tagged [0], and transfer-syntax, an OBJECT
			 * IDENTIFIER tagged [1].
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { (short)0x8003 }),
				new QName("com.obvivia.asn1", "EmbeddedPDV$Identification$Context_negotiation"),
				new QName("builtin", "SEQUENCE"), 2, null,
				new FieldsList(new SequenceFieldInfo[] {
					new SequenceFieldInfo(new TypeInfoRef(integer(0x8000)), "presentation-context-id", 0, 2, null),
					new SequenceFieldInfo(new TypeInfoRef(oid(0x8001)), "transfer-syntax", 1, 2, null) }),
				0, new TagDecoders(new TagDecoder[] {
					new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)0x8000, 0) }),
					new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)0x8001, 1) }) }),
				0);

			public Context_negotiation() {
				// Slot 0 holds the INTEGER and slot 1 the ObjectIdentifier, as initComponents
				// fills them.
				mComponents = new AbstractData[2];
			}

			public void initComponents() {
				mComponents[0] = new INTEGER();
				mComponents[1] = new ObjectIdentifier();
			}

			public AbstractData createInstance(int index) {
				// Index 0 gives the INTEGER. Every other index falls through to ObjectIdentifier,
				// so out-of-range indices are not rejected.
				if (index == 0)
					return new INTEGER();
				return new ObjectIdentifier();
			}

			public TypeInfo getTypeInfo() {
				return c_typeinfo;
			}

			public static TypeInfo getStaticTypeInfo() {
				return c_typeinfo;
			}
		}
	}

	/** An OBJECT IDENTIFIER with the given context tag. */
	private static TypeInfo oid(int tag) {
		// Each call builds a new VectorInfo, so no instance is shared between fields. The int tag
		// is narrowed to short: 0x8001 becomes a negative short that keeps the same sixteen bits
		// the tag decoders compare against.
		return new VectorInfo(new Tags(new short[] { (short)tag }),
			new QName("com.obvivia.asn1", "ObjectIdentifier"), new QName("builtin", "OBJECT IDENTIFIER"), 2,
			null, null);
	}

	/** An INTEGER with the given context tag. */
	private static TypeInfo integer(int tag) {
		// As with oid, each call builds a new IntegerInfo with the tag narrowed to short. For
		// example, integer(0x8002) gives the presentation-context-id alternative its [2] tag.
		return new IntegerInfo(new Tags(new short[] { (short)tag }),
			new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 2, null, null, null);
	}
}
