/*
 * Holds a list of work-zone entries as nested value classes, each paired with a static metadata
 * object. WorkZone is a sequence-of whose elements are Sequence_ records, and each record holds
 * one component, an Item. An Item is a choice between an ITIScodes number and an ITIStextPhrase
 * string. The metadata fixes the limits: the list holds 1 to 16 records, an itis value lies in 0
 * to 65535, and a text phrase has 1 to 16 characters. The metadata objects refer to each other by
 * qualified name, so those name strings must stay in step with the nested class names.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.itis.ITIScodes;

public class WorkZone
	extends SequenceOf<WorkZone.Sequence_>
{
	
	// Lifecycle
	public WorkZone()
	{
		
	} // ctor
	
	
	/**
	 * Takes the given array as the initial elements; the allowed count of 1 to 16 is recorded
	 * separately in c_typeinfo below.
	 */
	public WorkZone(WorkZone.Sequence_[] initialValues)
	{
		
		super(initialValues);
	} // ctor
	
	public static class Sequence_
		extends Sequence
	{
		
		// Lifecycle
		public Sequence_()
		{
			
			// The single slot starts as null, so getItem returns null until setItem or
			// initComponents fills it.
			mComponents = new AbstractData[1];
		} // ctor
		
		
		public Sequence_(WorkZone.Sequence_.Item item)
		{
			
			mComponents = new AbstractData[1];
			setItem(item);
		} // ctor
		
		/**
		 * Replaces whatever slot 0 holds with a fresh Item on which neither setter has been
		 * called.
		 */
		public void initComponents()
		{
			
			mComponents[0] = new WorkZone.Sequence_.Item();
		} // initComponents
		
		/**
		 * Index 0 is the only component position, matching the single "item" field in this
		 * record's c_typeinfo; any other index throws InternalError rather than returning null.
		 */
		public AbstractData createInstance(int index)
		{
			switch( index ) {
			case 0:
				return new WorkZone.Sequence_.Item();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		} // createInstance
		
		// Class-specific methods
		public WorkZone.Sequence_.Item getItem()
		{
			
			// The cast holds because setItem and initComponents store only Item values in slot 0.
			return (WorkZone.Sequence_.Item) mComponents[0];
		}
		
		public void setItem(WorkZone.Sequence_.Item value)
		{
			
			mComponents[0] = value;
		}
		
		/**
		 * Holds one alternative at a time: each setter replaces both the stored value and the
		 * flag, so setting text after itis discards the itis value.
		 */
		public static class Item
			extends Choice
		{
			/**
			 * createInstance uses the same numbers, 1 and 2, to build an empty ITIScodes or
			 * ITIStextPhrase.
			 */
			public static final int itis_chosen = 1;
			public static final int text_chosen = 2;
			
			// Lifecycle
			public Item()
			{
				
			} // ctor
			
			/**
			 * Wraps the raw number in ITIScodes and delegates; for example 268 yields an Item
			 * whose hasItis is true and whose getItis wraps 268.
			 */
			public static WorkZone.Sequence_.Item createItemWithItis(long itis)
			{
				
				return createItemWithItis(new ITIScodes(itis));
			}
			
			public static WorkZone.Sequence_.Item createItemWithItis(ITIScodes itis)
			{
				
				WorkZone.Sequence_.Item obj = new WorkZone.Sequence_.Item();
				obj.setItis(itis);
				return obj;
			}
			
			public boolean hasItis()
			{
				
				return (getChosenFlag() == itis_chosen);
			}
			
			public ITIScodes getItis()
			{
				
				// Returns null rather than throwing when the chosen alternative is not itis, so
				// callers must check for null or call hasItis first.
				if (hasItis()) {
					return (ITIScodes) mChosenValue;
				}
				else {
					return null;
				}
			}
			
			public void setItis(long value)
			{
				
				setItis(new ITIScodes(value));
			}
			
			public void setItis(ITIScodes value)
			{
				
				// Both calls are needed: the getters read the flag to decide whether mChosenValue
				// may be cast, so a value without the matching flag would read back as null.
				setChosenValue(value);
				setChosenFlag(itis_chosen);
			}
			
			public static WorkZone.Sequence_.Item createItemWithText(ITIStextPhrase text)
			{
				
				WorkZone.Sequence_.Item obj = new WorkZone.Sequence_.Item();
				obj.setText(text);
				return obj;
			}
			
			public boolean hasText()
			{
				
				return (getChosenFlag() == text_chosen);
			}
			
			public ITIStextPhrase getText()
			{
				
				// The flag check guards the cast; without it an ITIScodes value would fail to cast
				// to ITIStextPhrase.
				if (hasText()) {
					return (ITIStextPhrase) mChosenValue;
				}
				else {
					return null;
				}
			}
			
			public void setText(ITIStextPhrase value)
			{
				
				// Overwrites any itis value chosen earlier, since the choice keeps a single value
				// slot.
				setChosenValue(value);
				setChosenFlag(text_chosen);
			}
			
			/**
			 * Numbers 1 and 2 match itis_chosen and text_chosen; anything else throws
			 * InternalError.
			 */
			public AbstractData createInstance(int chIndex)
			{
				switch( chIndex ) {
				case 1:
					return new ITIScodes();
				case 2:
					return new ITIStextPhrase();
				default:
					throw new InternalError("Choice.createInstance()");
				}
			}
			
			/**
			 * Describes the two alternatives: itis as an integer limited to 0 through 65535, and
			 * text as a string of 1 to 16 characters from the IA5 permitted alphabet. The tag
			 * decoder maps each alternative's tag, as listed in its field info, to its field
			 * position, 0 for itis and 1 for text.
			 */
			private static final ChoiceInfo c_typeinfo = new ChoiceInfo(
		
				//  _baseDecodeInfo
				new Tags(
					new short[] {
						(short) -32768
					},
					new XTags(0,null,"CHOICE",null)
				), 
		
				//  _myType
				new QName("syritra.dsrc","WorkZone$Sequence_$Item"), 
		
				//  _baseType
				new QName("builtin","CHOICE"), 
		
				//  _attributes
				786458, 
		
				//  _userData
				null, 
		
				//  _fields
				new FieldsList(new FieldInfo[] {
					new FieldInfo(
						new TypeInfoRef(
							new IntegerInfo(
		
								//  _decodeInfo
								new Tags(
									new short[] {
										(short) -32768
									},
									new XTags(0,null,"ITIScodes",null)
								), 
		
								//  _type
								new QName("syritra.itis","ITIScodes"), 
		
								//  _baseType
								new QName("ITIS","ITIScodes"), 
		
								//  _attributes
								786458, 
		
								//  _constraint
								new ValueRangeConstraint(
									new AbstractBounds(
										new ITIScodes(0), 
										new ITIScodes(65535),
										0
									)
								), 
								// _bounds
								new Bounds(new Long(0),
									new Long(65535)),
								null
					
							)
						),
						"itis", 
						0, 
						2
					), 
					new FieldInfo(
						new TypeInfoRef(
							new KMCStringInfo(
		
								//  _decodeInfo
								new Tags(
									new short[] {
										(short) -32767
									},
									new XTags(0,null,"ITIStextPhrase",null)
								), 
		
								//  _type
								new QName("syritra.dsrc","ITIStextPhrase"), 
		
								//  _baseType
								new QName("DSRC","ITIStextPhrase"), 
		
								//  _attributes
								786458, 
		
								//  _constraint
								new Intersection(
									new SizeConstraint(
										new ValueRangeConstraint(
											new AbstractBounds(
												new INTEGER(1), 
												new INTEGER(16),
												0
											)
										)
									), 
									new PermittedAlphabetConstraint(IA5StringPAInfo.pa)
								), 
		
								//  _bounds
								new Bounds(
									new Long(1),
									new Long(16)
								),
							
								//  _MetaPAInfo
								IA5StringPAInfo.paInfo
							)
						),
						"text", 
						1, 
						2
					)
				}), 
		
				//  _extLevel
				0, 
		
				//  _decodeTags
				new TagDecoder(new TagDecoderElement[] {
					new TagDecoderElement((short) -32768,0), 
					new TagDecoderElement((short) -32767,1)
				}),
				null
			);
			
			/**
			 * Instance and static accessors return the same shared object.
			 */
			public TypeInfo getTypeInfo()
			{
				
				return c_typeinfo;
			} // getTypeInfo
			
			public static TypeInfo getStaticTypeInfo()
			{
				
				return c_typeinfo;
			} // getStaticTypeInfo
			
		} // Item
		
		/**
		 * Describes the record as a SEQUENCE with one field, "item", whose type is looked up by
		 * the name WorkZone$Sequence_$Item; that string must match the _myType in Item's metadata
		 * or the reference will not resolve to it.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(
		
			//  _baseDecodeInfo
			new Tags(
				new short[] {
					(short) 16
				},
				new XTags(0,null,"SEQUENCE",null)
			), 
		
			//  _myType
			new QName("syritra.dsrc","WorkZone$Sequence_"), 
		
			//  _baseType
			new QName("builtin","SEQUENCE"), 
		
			//  _attributes
			786458, 
		
			//  _userData
			null, 
		
			//  _fields
			new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(
					new TypeInfoRef(
						new QName("syritra.dsrc","WorkZone$Sequence_$Item")
						
					),
					"item", 
					0, 
					2,
					null
				
				)
			}), 
		
			//  _extLevel
			0, 
		
			//  _decodeTags
			new TagDecoders(new TagDecoder[] {
				new TagDecoder(new TagDecoderElement[] {
					new TagDecoderElement((short) -32768,0)
				})
			}),
			0, 
			//  _typeRefDeclInfo
			null, 
		
			//  _typeInfoDecDescs
			null
		);
		
		public TypeInfo getTypeInfo()
		{
			
			return c_typeinfo;
		} // getTypeInfo
		
		public static TypeInfo getStaticTypeInfo()
		{
			
			return c_typeinfo;
		} // getStaticTypeInfo
		
	} // Sequence_
	
	/**
	 * Serves as the element factory for the list; each new element is a Sequence_ whose slot is
	 * still null.
	 */
	public AbstractData createInstance()
	{
		
		return new WorkZone.Sequence_();
	} // createInstance
	
	/**
	 * Limits the list to between 1 and 16 elements, so both an empty list and a list of 17 fall
	 * outside it. It names the element type as WorkZone$Sequence_, which must match the _myType in
	 * Sequence_'s metadata.
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(
	
		//  _baseDecodeInfo
		new Tags(
			new short[] {
				(short) 16
			},
			new XTags(0,null,"WorkZone",null)
		), 
	
		//  _myType
		new QName("syritra.dsrc","WorkZone"), 
	
		//  _baseType
		new QName("DSRC","WorkZone"), 
	
		//  _attributes
		786458, 
	
		//  _constraint
		new SizeConstraint(
			new ValueRangeConstraint(
				new AbstractBounds(
					new INTEGER(1), 
					new INTEGER(16),
					0
				)
			)
		), 
		// _bounds
		new Bounds(new Long(1),
			new Long(16)
		), 		
		// _ofType
		new TypeInfoRef(
			new QName("syritra.dsrc","WorkZone$Sequence_")
		)
		
	);
	
	/**
	 * Both accessors return the one static instance, so every WorkZone shares it.
	 */
	public TypeInfo getTypeInfo()
	{
		
		return c_typeinfo;
	} // getTypeInfo
	
	public static TypeInfo getStaticTypeInfo()
	{
		
		return c_typeinfo;
	} // getStaticTypeInfo
	
} // WorkZone
