/*
 * Describes SpeedLimit as a SEQUENCE OF 1 to 16 entries. Each entry is a one-field SEQUENCE
 * (Sequence_) whose only component is a CHOICE (Item) between an ITIScodes number and an
 * ITIStextPhrase. To build an entry, create an Item through a factory method or setter, then store
 * it with setItem or the Sequence_(Item) constructor. Item's chosen flag decides which alternative
 * is present: 1 means itis and 2 means text. Each level keeps its own static metadata and refers
 * to the inner level by qualified name.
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

public class SpeedLimit extends SequenceOf<SpeedLimit.Sequence_> {

    public SpeedLimit() {
    }

    public SpeedLimit(Sequence_[] value) {
        super(value);
    }

    /**
     * A single list element. Its component array has exactly one slot, index 0, and that slot
     * holds the Item.
     */
    public static class Sequence_ extends Sequence {

        public Sequence_() {
            super();
            // The slot is allocated but left null here. Until initComponents or setItem runs,
            // getItem on a fresh instance returns null.
            mComponents = new AbstractData[1];
        }

        public Sequence_(Item item) {
            // Sizes the array to one slot before setItem stores the given Item at index 0. The
            // argument is stored as given, even when it is null.
            mComponents = new AbstractData[1];
            setItem(item);
        }

        public void initComponents() {
            mComponents[0] = new Item();
        }

        /**
         * Index 0 is the only component, so any other index throws InternalError instead of
         * returning null.
         */
        public AbstractData createInstance(int index) {
            switch(index) {
            case 0:
                return new Item();
            default:
                throw new InternalError("AbstractCollection.createInstance()");
            }
        }

        public Item getItem() {
            // The cast relies on index 0 holding an Item. setItem, initComponents and
            // createInstance store only Item objects there.
            return (Item)mComponents[0];
        }

        public void setItem(Item value) {
            mComponents[0] = value;
        }

        /**
         * A CHOICE between the itis and text alternatives. The inherited chosen flag records which
         * one mChosenValue holds. Each setter replaces both the value and the flag, so a later
         * setText overrides an earlier setItis.
         */
        public static class Item extends Choice {

            /**
             * Example: createItemWithItis(7L) wraps 7 in ITIScodes and sets flag 1. The result
             * then returns true from hasItis and null from getText.
             */
            public static Item createItemWithItis(long value) {
                return createItemWithItis(new ITIScodes(value));
            }

            public static Item createItemWithItis(ITIScodes value) {
                Item __object = new Item();
                __object.setItis(value);
                return __object;
            }

            public boolean hasItis() {
                return getChosenFlag() == 1;
            }

            public ITIScodes getItis() {
                if(hasItis()) {
                    // Returns null rather than throwing whenever the flag is anything other than
                    // 1, including when text is chosen.
                    return (ITIScodes)mChosenValue;
                }
                return null;
            }

            public void setItis(long value) {
                setItis(new ITIScodes(value));
            }

            public void setItis(ITIScodes value) {
                // Stores the value and then flag 1. The flag alone decides what hasItis and
                // getItis report.
                setChosenValue(value);
                setChosenFlag(1);
            }

            /**
             * This equals the flag that setItis writes and hasItis tests, and the tag number that
             * createInstance maps to ITIScodes.
             */
            public static final int itis_chosen = 1;

            public static Item createItemWithText(ITIStextPhrase value) {
                Item __object = new Item();
                __object.setText(value);
                return __object;
            }

            public boolean hasText() {
                return getChosenFlag() == 2;
            }

            public ITIStextPhrase getText() {
                // The cast is made only after hasText confirms flag 2, so it only ever sees a
                // value that setText stored.
                if(hasText()) {
                    return (ITIStextPhrase)mChosenValue;
                }
                return null;
            }

            public void setText(ITIStextPhrase value) {
                setChosenValue(value);
                setChosenFlag(2);
            }

            /**
             * The flag value for the text alternative, and also the tag number that createInstance
             * maps to ITIStextPhrase.
             */
            public static final int text_chosen = 2;

            /**
             * Maps a tag number to an empty instance of the matching alternative: 1 gives
             * ITIScodes and 2 gives ITIStextPhrase. Any other number throws InternalError. The
             * numbers match the chosen flags.
             */
            public AbstractData createInstance(int tagNumber) {
                switch(tagNumber) {
                case 1:
                    return new ITIScodes();
                case 2:
                    return new ITIStextPhrase();
                default:
                    throw new InternalError("Choice.createInstance()");
                }
            }

            public TypeInfo getTypeInfo() {
                return c_typeinfo;
            }

            public static TypeInfo getStaticTypeInfo() {
                return c_typeinfo;
            }

            /**
             * Metadata for the CHOICE. The itis field is an integer from 0 to 65535. The text
             * field is a string of 1 to 16 characters limited to the IA5String alphabet. The
             * TagDecoder maps each field's tag to its index, 0 for itis and 1 for text.
             */
            private static final ChoiceInfo c_typeinfo = new ChoiceInfo(
                new Tags(new short[] {-32768}, new XTags(0, null, "CHOICE", null)),
                new QName("syritra.dsrc", "SpeedLimit$Sequence_$Item"),
                new QName("builtin", "CHOICE"),
                786458,
                null,
                new FieldsList((FieldInfo[])(FieldInfo[])new FieldInfo[] {
                    new FieldInfo(
                        new TypeInfoRef(
                            new IntegerInfo(
                                new Tags(new short[] {-32768}, new XTags(0, null, "ITIScodes", null)),
                                new QName("syritra.itis", "ITIScodes"),
                                new QName("ITIS", "ITIScodes"),
                                786458,
                                new ValueRangeConstraint(new AbstractBounds(new ITIScodes(0), new ITIScodes(65535), 0)),
                                new Bounds(new Long(0L), new Long(65535L)),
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
                                new Tags(new short[] {-32767}, new XTags(0, null, "ITIStextPhrase", null)),
                                new QName("syritra.dsrc", "ITIStextPhrase"),
                                new QName("DSRC", "ITIStextPhrase"),
                                786458,
                                new Intersection(
                                    new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))),
                                    new PermittedAlphabetConstraint(IA5StringPAInfo.pa)
                                ),
                                new Bounds(new Long(1L), new Long(16L)),
                                IA5StringPAInfo.paInfo
                            )
                        ),
                        "text",
                        1,
                        2
                    )
                }),
                0,
                new TagDecoder(new TagDecoderElement[] {
                    new TagDecoderElement((short)-32768, 0),
                    new TagDecoderElement((short)-32767, 1)
                }),
                null
            );
        }

        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo() {
            return c_typeinfo;
        }

        /**
         * Metadata for Sequence_. It has one field, named item, at index 0, which refers to the
         * Item CHOICE by the qualified name SpeedLimit$Sequence_$Item. Its single TagDecoder entry
         * also points at index 0.
         */
        private static final SequenceInfo c_typeinfo = new SequenceInfo(
            new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)),
            new QName("syritra.dsrc", "SpeedLimit$Sequence_"),
            new QName("builtin", "SEQUENCE"),
            786458,
            null,
            new FieldsList((FieldInfo[])(SequenceFieldInfo[])new SequenceFieldInfo[] {
                new SequenceFieldInfo(
                    new TypeInfoRef(new QName("syritra.dsrc", "SpeedLimit$Sequence_$Item")),
                    "item",
                    0,
                    2,
                    null
                )
            }),
            0,
            new TagDecoders(new TagDecoder[] {
                new TagDecoder(new TagDecoderElement[] {
                    new TagDecoderElement((short)-32768, 0)
                })
            }),
            0,
            null,
            null
        );
    }

    /**
     * Each new list element is an empty Sequence_, and its Item slot stays null until
     * initComponents or setItem fills it.
     */
    public AbstractData createInstance() {
        return new Sequence_();
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * List-level metadata: tag 16, 1 to 16 elements, with each element typed by the name
     * SpeedLimit$Sequence_. The $-separated names mirror the nested class names, so renaming a
     * nested class must be matched in these strings.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(
        new Tags(new short[] {16}, new XTags(0, null, "SpeedLimit", null)),
        new QName("syritra.dsrc", "SpeedLimit"),
        new QName("DSRC", "SpeedLimit"),
        786458,
        new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))),
        new Bounds(new Long(1L), new Long(16L)),
        new TypeInfoRef(new QName("syritra.dsrc", "SpeedLimit$Sequence_"))
    );
}
