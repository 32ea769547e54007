/*
 * Checks ASN.1 values against their constraint metadata using two double-dispatch tables. A value
 * picks a shared ConstraintCheckerPrimitive through selectPrimitive and the getPrimitive overload
 * for its runtime class. Each Constraints node picks a shared ConstraintPredicate through
 * getPredicate. isValid starts the walk at the root type's constraints, and the primitives and
 * predicates call back into primitive() and predicate() for nested values and sub-constraints.
 * During a walk those helpers read and write state held on this instance: a scope list of
 * field-to-value maps, a field reference, relation and except flags, and a cache of compiled
 * pattern matchers. Concurrent checks that share one instance would share that state.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractDataVisitor;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.External;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.HugeBMPString;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeDeferredComponent;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.HugeRelaySafeChoice;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeSequenceOf;
import com.obvivia.asn1.HugeSetOf;
import com.obvivia.asn1.HugeString;
import com.obvivia.asn1.HugeUTF8String16;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.InstanceOf;
import com.obvivia.asn1.MixedReal;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.NumericString;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.ObjectIdentifierIri;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.PrintableString;
import com.obvivia.asn1.Real;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifierIri;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.Set;
import com.obvivia.asn1.SetOf;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.asn1.UniversalString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VideotexString;
import com.obvivia.asn1.VisibleString;
import com.obvivia.coders.Coder;
import com.obvivia.metadata.AllExcept;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.CompoundConstraint;
import com.obvivia.metadata.ConstrainedByConstraint;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ConstraintsRef;
import com.obvivia.metadata.ContainedConstraint;
import com.obvivia.metadata.DurationRangeConstraint;
import com.obvivia.metadata.Except;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.InnerTypeConstraint;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.Intersections;
import com.obvivia.metadata.MultipleTypeConstraint;
import com.obvivia.metadata.PatternConstraint;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.PropertySettingsConstraint;
import com.obvivia.metadata.RecurrenceRangeConstraint;
import com.obvivia.metadata.SingleTypeConstraint;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TimePointRangeConstraint;
import com.obvivia.metadata.TypeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.UnimplementedConstraint;
import com.obvivia.metadata.Union;
import com.obvivia.metadata.Unions;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.util.ExceptionDescriptor;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * This class provides methods for checking the validity of ASN.1 data in terms of constraints defined in the
 * corresponding ASN.1 specification.</br></br>
 *
 * Inherits from: AbstractDataVisitor
 *
 * @see AbstractDataVisitor
 *
 */
public class ConstraintChecker extends AbstractDataVisitor {
    /**
     * Set only by the Coder constructor and null after the no-argument one; package helpers read
     * it through getCoder.
     */
    Coder mCoder = null;
    /**
     * Null until setCurrentScope is called; each map is keyed by FieldInfo identity, so two equal
     * but distinct FieldInfo objects are separate keys.
     */
    protected ArrayList<IdentityHashMap<FieldInfo, AbstractData>> mCurrentScope = null;
    /**
     * Package helpers read and write this through getFieldInfoRef and setFieldInfoRef; this class
     * never sets it itself.
     */
    protected FieldInfo mFieldInfoRef = null;
    /**
     * Flag read and written by package helpers through the accessors below; it starts false and
     * nothing here resets it between calls to isValid.
     */
    protected boolean mIsWrongRelation = false;
    /**
     * Created lazily by getMatcher and keyed by object identity, so each distinct
     * PatternConstraint object gets its own compiled matcher, which is kept for the life of this
     * checker.
     */
    protected IdentityHashMap<PatternConstraint, REMatcher> mRegisteredRematchers;
    /**
     * Flag set through setIsExcept and read through getIsExcept; like the other state fields, it
     * persists across calls until changed.
     */
    protected boolean mIsExcept = false;

    /**
     * A single Null instance shared by all checkers; package code can compare against it by
     * reference.
     */
    static final Null _not_found = new Null();

    /**
     * Empty class constructor.
     */
    public ConstraintChecker() {
    }

    /**
     * Keeps the coder so that package helpers can reach it through getCoder during a check.
     */
    public ConstraintChecker(Coder coder) {
        mCoder = coder;
    }

    /**
     * Returns null when the checker was built with the no-argument constructor.
     */
    Coder getCoder() {
        return mCoder;
    }

    /**
     * Checks validity of ASN.1 data by applying constraints that are specified in the corresponding ASN.1 specification.
     *<pre>{@code
     * Usage example:
     *
     * import com.obvivia.validator.ConstraintChecker;
     * ...
     * //Check the validity of ASN.1 data by applying constraints
     * ConstraintChecker checker = new ConstraintChecker();
     * if (!checker.isValid(myData)) {
     *      System.out.println("Data is invalid");
     * }
     * ...
     * }</pre>
     *
     * @param data  instance of ASN.1 data object
     * @return      true if AbstractData object is valid in terms of constraints; false otherwise
     * @throws ConstraintCheckerException if exception occurs during object constraints checking; you can use wrapped exception for detail description
     */
    public boolean isValid(AbstractData data) throws ConstraintCheckerException {
        // Uses the value's own TypeInfo as the root type; a null data makes getTypeInfo throw a
        // NullPointerException, which the catch below wraps.
        try {
            return isValid(data, data.getTypeInfo());
        } catch(Exception ex) {
            // wrapException returns a ConstraintCheckerException unchanged, so a failure already
            // raised and traced by the two-argument overload passes through without being wrapped
            // a second time.
            throw ConstraintCheckerException.wrapException(ex);
        }
    }

    /**
     * Reports failure by throwing, not by returning false: a constraint that does not hold becomes
     * a _constraint_violated exception naming the PDU type, so a normal return always yields true.
     * info may differ from data's own TypeInfo.
     */
    public boolean isValid(AbstractData data, TypeInfo info) throws ConstraintCheckerException {
        try {
            // primitive(data) chooses the handler from data's runtime class, while info supplies
            // the constraints, so the same handler can be driven by a type other than the value's
            // own.
            if (!primitive(data).checkConstraints(this, data, info, info.getConstraints())) {
                throw new ConstraintCheckerException(ExceptionDescriptor._constraint_violated, null, "check PDU " + info.getASN1TypeName());
            }
        } catch(ConstraintCheckerException e) {
            // Adds the root type to the context trace, passing -1 in the slot where
            // ContainerConstraints passes an element index.
            e.appendToContextTrace(ConstraintCheckerException.constructContext(info, null, -1));
            throw e;
        } catch(Exception ex) {
            throw ConstraintCheckerException.wrapException(ex);
        }
        return true;
    }

    /**
     * Each overload returns a shared stateless handler for one value class. Scalars, times,
     * identifiers and most strings go to PrimitiveConstraints. Types with named components
     * (Sequence, Set, External, EmbeddedPDV, InstanceOf, UnrestrCharacterString) go to
     * CollectionConstraints, SequenceOf and SetOf go to ContainerConstraints, and Choice goes to
     * ChoiceConstraints. The return type is Object to fit the visitor signature; primitive() casts
     * the result. A subclass can override one overload to change how that class is checked.
     */
    protected Object getPrimitive(Real visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(BitString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(BMPString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(BOOLEAN visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(Choice visitee) {return ChoiceConstraints.c_primitive;}
    protected Object getPrimitive(DecimalReal visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(EmbeddedPDV visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(Enumerated visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(External visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(GeneralizedTime visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(GeneralString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(GraphicString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(HugeInteger visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(IA5String visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(InstanceOf visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(INTEGER visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(MixedReal visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(Null visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(NumericString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(ObjectDescriptor visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(OctetString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(ObjectIdentifier visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(RelativeObjectIdentifier visitee) {return PrimitiveConstraints.c_primitive;}
    /**
     * IRI object identifiers, absolute and relative, have their own handler, separate from the
     * ordinary object identifiers just above.
     */
    protected Object getPrimitive(ObjectIdentifierIri visitee) {return OidIriConstraints.c_primitive;}
    protected Object getPrimitive(RelativeObjectIdentifierIri visitee) {return OidIriConstraints.c_primitive;}
    protected Object getPrimitive(OpenType visitee) {return OpenTypeConstraints.c_primitive;}
    protected Object getPrimitive(PrintableString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(Sequence visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(SequenceOf visitee) {return ContainerConstraints.c_primitive;}
    protected Object getPrimitive(Set visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(SetOf visitee) {return ContainerConstraints.c_primitive;}
    protected Object getPrimitive(TeletexString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UniversalString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UTCTime visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UTF8String visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UTF8String16 visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UTF8String32 visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(VideotexString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(VisibleString visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(UnrestrCharacterString visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(DeferredComponent visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(AbstractISO8601Time visitee) {return PrimitiveConstraints.c_primitive;}
    protected Object getPrimitive(ISO8601String visitee) {return PrimitiveConstraints.c_primitive;}

    /**
     * selectPrimitive calls back into the getPrimitive overload for data's runtime class. The cast
     * throws ClassCastException if an override returns something that is not a
     * ConstraintCheckerPrimitive.
     */
    ConstraintCheckerPrimitive primitive(AbstractData data) {return (ConstraintCheckerPrimitive)data.selectPrimitive(this);}

    //Huge primitive
    protected Object getPrimitive(HugeBitString visitee) {return IgnoreConstraints.c_primitive;}
    /**
     * Most Huge forms, namely the bit, octet and character strings, the open type, the deferred
     * component and SEQUENCE OF or SET OF, go to IgnoreConstraints. The relay-safe Sequence, Set
     * and Choice below reuse the handlers of their ordinary forms.
     */
    protected Object getPrimitive(HugeOctetString visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeString visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeBMPString visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeUTF8String16 visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeOpenType visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeDeferredComponent visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeSequenceOf visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeSetOf visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeRelaySafeSequence visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(HugeRelaySafeSet visitee) {return CollectionConstraints.c_primitive;}
    protected Object getPrimitive(HugeRelaySafeChoice visitee) {return ChoiceConstraints.c_primitive;}
    /**
     * Containing bit and octet strings get ContainingConstraints, while their Huge forms two lines
     * down go to IgnoreConstraints.
     */
    protected Object getPrimitive(ContainingBitString visitee) {return ContainingConstraints.c_primitive;}
    protected Object getPrimitive(ContainingOctetString visitee) {return ContainingConstraints.c_primitive;}
    protected Object getPrimitive(HugeContainingBitString visitee) {return IgnoreConstraints.c_primitive;}
    protected Object getPrimitive(HugeContainingOctetString visitee) {return IgnoreConstraints.c_primitive;}

    //Constraints predicates
    ConstraintPredicate predicate(Constraints constraints) {return constraints.getPredicate(this);}

    /**
     * Second dispatch table: a Constraints node reaches one of these through predicate(), which
     * calls constraints.getPredicate(this) so that the node picks the overload for its own class.
     * Each one returns a shared stateless predicate, and a subclass can override one to change how
     * that kind of constraint is evaluated.
     */
    public ConstraintPredicate getPredicate(SingleValueConstraint constraint) {return SingleValueConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(ContainedConstraint constraint) {return ContainedConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(ValueRangeConstraint constraint) {return ValueRangeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(TimePointRangeConstraint constraint) {return TimePointRangeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(DurationRangeConstraint constraint) {return DurationRangeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(RecurrenceRangeConstraint constraint) {return RecurrenceRangeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(PermittedAlphabetConstraint constraint) {return PermittedAlphabetConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(SizeConstraint constraint) {return SizeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(CompoundConstraint constraint) {return CompoundConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(ExtensibleConstraint constraint) {return ExtensibleConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(SingleTypeConstraint constraint) {return SingleTypeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(MultipleTypeConstraint constraint) {return MultipleTypeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(ConstrainedByConstraint constraint) {return ConstrainedByConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(TableConstraint constraint) {return TableConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(InnerTypeConstraint constraint) {return InnerTypeConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(ComponentRelationConstraint constraint) {return ComponentRelationConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(TypeConstraint constraint) {return TypeConstraintPredicate.c_predicate;}
    /**
     * A reference node gets a predicate that looks up the referenced constraints and evaluates
     * them through predicate() again, so chains of references resolve one step per call.
     */
    public ConstraintPredicate getPredicate(ConstraintsRef constraint) {return ConstraintsRefPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(Union union) {return UnionConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(Unions unions) {return UnionsConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(Intersection intersection) {return IntersectionConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(Intersections intersections) {return IntersectionsConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(Except except) {return ExceptConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(AllExcept except) {return AllExceptConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(PropertySettingsConstraint constraint) {return PropertySettingsConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(PatternConstraint constraint) {return PatternConstraintPredicate.c_predicate;}
    public ConstraintPredicate getPredicate(UnimplementedConstraint constraint) {return UnimplementedConstraintPredicate.c_predicate;}

    /**
     * Returns a compiled matcher for the pattern, building it from getRegexpDump on first use and
     * caching it, so repeated checks of the same PatternConstraint object compile it only once per
     * checker.
     */
    REMatcher getMatcher(PatternConstraint patternConstraint){
        // The cache is created on first use, so a checker that never meets a pattern constraint
        // never allocates it.
        if (mRegisteredRematchers==null){
            mRegisteredRematchers=new IdentityHashMap<>();
        } 
        if (mRegisteredRematchers.containsKey(patternConstraint)){
            return mRegisteredRematchers.get(patternConstraint);            
        } 
        REMatcher mt=new REMatcher(patternConstraint.getRegexpDump());
        mRegisteredRematchers.put(patternConstraint, mt);
        return mt;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change the checker's
     * state.
     */
    ArrayList<IdentityHashMap<FieldInfo, AbstractData>> getCurrentScope() {
        return mCurrentScope;
    }

    /**
     * Stores the caller's list by reference and may set it to null; the helper that saves and
     * restores the scope around a nested check is responsible for putting back the earlier value.
     */
    void setCurrentScope(ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scope) {
        mCurrentScope = scope;
    }

    /**
     * Package helpers use this flag and its setter to pass a relation result between steps of one
     * walk.
     */
    boolean getIsWrongRelation() {
        return mIsWrongRelation;
    }

    void setIsWrongRelation(boolean isWrongRelation) {
        mIsWrongRelation = isWrongRelation;
    }

    /**
     * Gives package helpers the field reference last stored by setFieldInfoRef, or null if none
     * has been stored.
     */
    FieldInfo getFieldInfoRef() {
        return mFieldInfoRef;
    }

    void setFieldInfoRef(FieldInfo value) {
        mFieldInfoRef = value;
    }
    
    /**
     * Package helpers set this flag and read it back through getIsExcept; its value stays until it
     * is set again.
     */
    void setIsExcept(boolean isExcept) {
        mIsExcept=isExcept;
    }

    boolean getIsExcept() {
        return mIsExcept;
    }

}
