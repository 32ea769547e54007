/*
 * Models a choice that holds exactly one of three propulsion kinds: human, animal or motorized,
 * each an enumerated value. Each setter stores the value in the single chosen slot and then
 * records a flag from 1 to 3. The matching has and get methods read that flag back, and a getter
 * casts the slot only when its own flag is set. createInstance and the static type metadata let
 * the ASN.1 runtime build and describe an alternative from a flag or a tag. Any flag above 3 is
 * reported as an unknown extension.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class PropelledInformation extends Choice
{
	/**
	 * Flag numbers shared by the setters, the has methods and createInstance; hasUnknownExtension
	 * counts any value above motor_chosen as outside these three.
	 */
	public static final int human_chosen = 1;
	public static final int animal_chosen = 2;
	public static final int motor_chosen = 3;

	public PropelledInformation()
	{
	}

	/**
	 * Builds an empty choice and selects the human alternative through setHuman, so the result
	 * answers true to hasHuman and false to the other two has methods.
	 */
	public static PropelledInformation createPropelledInformationWithHuman(HumanPropelledType human)
	{
		PropelledInformation __object = new PropelledInformation();
		__object.setHuman(human);
		return __object;
	}

	public boolean hasHuman()
	{
		return getChosenFlag() == human_chosen;
	}

	/**
	 * Returns null rather than throwing when another alternative is selected, so callers must
	 * check hasHuman or test for null before using the value.
	 */
	public HumanPropelledType getHuman()
	{
		if (hasHuman())
			return (HumanPropelledType)mChosenValue;
		return null;
	}

	/**
	 * The value and the flag share one slot, so calling this after setAnimal or setMotor replaces
	 * that earlier alternative instead of adding to it.
	 */
	public void setHuman(HumanPropelledType human)
	{
		setChosenValue(human);
		setChosenFlag(human_chosen);
	}

	public static PropelledInformation createPropelledInformationWithAnimal(AnimalPropelledType animal)
	{
		PropelledInformation __object = new PropelledInformation();
		__object.setAnimal(animal);
		return __object;
	}

	public boolean hasAnimal()
	{
		return getChosenFlag() == animal_chosen;
	}

	public AnimalPropelledType getAnimal()
	{
		if (hasAnimal())
			return (AnimalPropelledType)mChosenValue;
		return null;
	}

	public void setAnimal(AnimalPropelledType animal)
	{
		setChosenValue(animal);
		setChosenFlag(animal_chosen);
	}

	public static PropelledInformation createPropelledInformationWithMotor(MotorizedPropelledType motor)
	{
		PropelledInformation __object = new PropelledInformation();
		__object.setMotor(motor);
		return __object;
	}

	public boolean hasMotor()
	{
		return getChosenFlag() == motor_chosen;
	}

	public MotorizedPropelledType getMotor()
	{
		if (hasMotor())
			return (MotorizedPropelledType)mChosenValue;
		return null;
	}

	public void setMotor(MotorizedPropelledType motor)
	{
		setChosenValue(motor);
		setChosenFlag(motor_chosen);
	}

	/**
	 * Maps a chosen flag to a placeholder of that alternative's type and returns the shared
	 * unavailable constant, not a new object. For example, chosen 2 gives
	 * AnimalPropelledType.unavailable. Any other number, including an extension flag such as 4,
	 * throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return HumanPropelledType.unavailable;
		case 2:
			return AnimalPropelledType.unavailable;
		case 3:
			return MotorizedPropelledType.unavailable;
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Lists the alternatives in the order human, animal, motor with field indices 0 to 2. Each
	 * field is an enumerated type that carries its member names, its numbers and unavailable as
	 * its default. The tag decoder maps each alternative's tag to that same index, so these member
	 * lists must stay in step with the enum classes.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "PropelledInformation", null)), new QName("syritra.dsrc", "PropelledInformation"), new QName("DSRC", "PropelledInformation"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "HumanPropelledType", null)), new QName("syritra.dsrc", "HumanPropelledType"), new QName("DSRC", "HumanPropelledType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("otherTypes", 1L), new MemberListElement("onFoot", 2L), new MemberListElement("skateboard", 3L), new MemberListElement("pushOrKickScooter", 4L), new MemberListElement("wheelchair", 5L)}), 0, HumanPropelledType.unavailable)), "human", 0, 2),
		new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AnimalPropelledType", null)), new QName("syritra.dsrc", "AnimalPropelledType"), new QName("DSRC", "AnimalPropelledType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("otherTypes", 1L), new MemberListElement("animalMounted", 2L), new MemberListElement("animalDrawnCarriage", 3L)}), 0, AnimalPropelledType.unavailable)), "animal", 1, 2),
		new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MotorizedPropelledType", null)), new QName("syritra.dsrc", "MotorizedPropelledType"), new QName("DSRC", "MotorizedPropelledType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("otherTypes", 1L), new MemberListElement("wheelChair", 2L), new MemberListElement("bicycle", 3L), new MemberListElement("scooter", 4L), new MemberListElement("selfBalancingDevice", 5L)}), 0, MotorizedPropelledType.unavailable)), "motor", 2, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * True for any flag greater than 3, where none of the three has methods returns true. For
	 * example, a flag of 4 gives true here and false from hasHuman, hasAnimal and hasMotor.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 3;
	}
}
