/*
 * Builds test values recursively from the type metadata of generated classes. build starts fill
 * with top set to true, and fill dispatches on the metadata kind: it sets scalars directly and
 * recurses into list elements, choice alternatives, sequence components and open-type contents. A
 * null result, which arises only from an open type whose object set is empty, propagates upward:
 * it aborts a list and leaves an optional sequence component absent. pick supplies every number
 * derived from bounds.
 */
package syritra;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.InfoObject;
import com.obvivia.asn1.InfoObjectSet;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

import java.util.Arrays;

/**
 * Fills a value of a generated type from its metadata, always in the same way: every mandatory field, the
 * first optional field of the outermost sequence and of each open type's value, the first alternative of
 * each choice, and each optional {@code regional} list whose object set has an entry (then with one
 * element, from the last object of the set).
 */
final class ValueBuilder
{
    @SuppressWarnings("unchecked")
    static <T extends AbstractData> T build(T value) throws Exception
    {
        return (T) fill(value, value.getTypeInfo(), true);
    }

    /**
     * Picks a point one third of the way from the lower to the upper limit, with declared bounds
     * replacing the defaults; with no bounds and defaults 0 and 99 it gives 0 + 99 / 3 = 33, and
     * with bounds 1..4 it gives 2.
     */
    private static long pick(Bounds b, long lo, long hi)
    {
        if (b != null && b.hasLowerBound()) lo = b.getLowerBound();
        if (b != null && b.hasUpperBound()) hi = b.getUpperBound();
        return lo + (hi - lo) / 3;
    }

    /** Returns null when no value can be built: an open type whose object set is empty. */
    private static AbstractData fill(AbstractData v, TypeInfo ti, boolean top) throws Exception
    {
        if (ti instanceof IntegerInfo) {
            ((INTEGER) v).setValue(pick(((IntegerInfo) ti).getBounds(), 0, 99));
            return v;
        }
        if (ti instanceof EnumeratedInfo)
            return ((Enumerated) v).lookupByIndex(((EnumeratedInfo) ti).getEnumerationList().count() / 2);
        if (v instanceof BOOLEAN) {
            ((BOOLEAN) v).setValue(true);
            return v;
        }
        if (ti instanceof ContainerInfo) {
            SequenceOf<AbstractData> list = (SequenceOf<AbstractData>) v;
            Bounds size = ((ContainerInfo) ti).getBounds();
            // Builds as many elements as the lower size bound requires, but at least one; a lower
            // bound of 3 gives three elements, and 0 or no bound gives one.
            for (long i = size != null && size.hasLowerBound() ? Math.max(1, size.getLowerBound()) : 1; i > 0; i--) {
                AbstractData element = fill(list.createInstance(), ((ContainerInfo) ti).getElementType(), false);
                // If one element cannot be built, the whole list fails rather than being left
                // shorter than its bound.
                if (element == null)
                    return null;
                list.add(element);
            }
            return list;
        }
        if (ti instanceof VectorInfo) {
            int n = (int) pick(((VectorInfo) ti).getBounds(), 1, 4);
            // For bit strings n counts bits, so the buffer holds (n + 7) / 8 octets; for n = 2
            // that is one octet.
            byte[] octets = new byte[ti instanceof BitStringInfo ? (n + 7) / 8 : n];
            Arrays.fill(octets, (byte) 0xA5);
            if (ti instanceof BitStringInfo && n % 8 != 0)
                octets[octets.length - 1] &= (byte) (0xFF << (8 - n % 8));
            if (ti instanceof BitStringInfo)
                ((BitString) v).setValue(octets, n);
            else if (ti instanceof KMCStringInfo)
                ((IA5String) v).setValue("abcdefghijklmnopqrstuvwxyz".repeat(n / 26 + 1).substring(0, n));
            else
                ((OctetString) v).setValue(octets);
            return v;
        }
        if (ti instanceof ChoiceInfo) {
            Choice choice = (Choice) v;
            choice.setChosenValue(fill(choice.createInstance(1), ((ChoiceInfo) ti).getFields().getFieldInfo(0).getTypeInfo(), false));
            choice.setChosenFlag(1);
            return choice;
        }
        if (!(ti instanceof SequenceInfo))
            return v;   // NULL
        Sequence sequence = (Sequence) v;
        Fields fields = ((SequenceInfo) ti).getFields();
        // Treats a two-field sequence whose second field is an open type as an identifier and
        // value pair constrained by an object set.
        if (fields.count() == 2 && fields.getFieldInfo(1).getTypeInfo() instanceof OpenTypeInfo) {
            // {id, open type}: the last object of the set gives both
            InfoObjectSet set = ((OpenTypeInfo) fields.getFieldInfo(1).getTypeInfo()).getComponentRelationConstraint()
                .getTableConstraint().getInfoObjectSet();
            if (set.getSize() == 0)
                return null;
            InfoObject object = (InfoObject) set.getElement(set.getSize() - 1);
            // Instantiates the Java class that the chosen object's type metadata names for the
            // open-type content, using its no-argument constructor.
            AbstractData content = (AbstractData) ((ASN1Type) object.getComponent(1)).getTypeInfo(object).getJavaClass()
                .getDeclaredConstructor().newInstance();
            sequence.setComponent((AbstractData) object.getComponent(0).clone(), 0);
            // Passes top as true so that the first optional field of the open type's value is
            // filled as well.
            sequence.setComponent(new OpenType(fill(content, content.getTypeInfo(), true)), 1);
            return sequence;
        }
        // Only the outermost call starts with this flag set; the first optional field clears it
        // whether or not a value was built.
        boolean firstOptional = top;
        for (int i = 0; i < fields.count(); i++) {
            SequenceFieldInfo field = (SequenceFieldInfo) fields.getFieldInfo(i);
            AbstractData component = null;
            // A regional field is attempted even when it is not the first optional field; its fill
            // returns null when the object set is empty.
            if (!field.isOptional() || firstOptional || field.getFieldName().equals("regional"))
                component = fill(sequence.createInstance(i), field.getTypeInfo(), false);
            if (field.isOptional()) {
                firstOptional = false;
                // An optional field with no value is marked absent; a mandatory field always has a
                // value here.
                if (component == null)
                    sequence.setComponentAbsent(i);
            }
            if (component != null)
                sequence.setComponent(component, i);
        }
        return sequence;
    }
}
