/*
 * Models a choice between two alternatives, a TemporaryID entity ID or a StationID, holding one at
 * a time. Each setter stores the value and then records that alternative's flag. Each has-method
 * compares the current flag, and each getter casts the stored value only when its flag matches,
 * returning null otherwise. createInstance builds an empty value for a given flag. A shared static
 * descriptor holds the field layout and the tag decoder.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class VehicleID extends Choice {
	
	/* section constructors */
	public VehicleID() {
	}
	
	/**
	 * Flag values start at 1 and are the keys createInstance switches on, so renumbering them
	 * means changing that switch as well.
	 */
	public final static int entityID_chosen = 1;
	
	public static VehicleID createVehicleIDWithEntityID(TemporaryID entityID) {
		VehicleID __object = new VehicleID();
		__object.setEntityID(entityID);
		return __object;
	}
	
	public boolean hasEntityID() { return getChosenFlag() == entityID_chosen; }
	public TemporaryID getEntityID() {
		if (hasEntityID()) {
			// Within this class only setEntityID records this flag, and it takes a TemporaryID,
			// which is why the cast holds.
			return (TemporaryID)mChosenValue;
		}
		else {
			// Null means a different alternative is held, so callers should test hasEntityID
			// rather than expect an exception.
			return null;
		}
	}
	public void setEntityID(TemporaryID entityID) {
		setChosenValue(entityID);
		setChosenFlag(entityID_chosen);
	}
	
	public final static int stationID_chosen = 2;
	
	public static VehicleID createVehicleIDWithStationID(long stationID) {
		// The long overload wraps the number in a new StationID; the descriptor gives its range as
		// 0 to 4294967295, the full unsigned 32-bit span.
		return createVehicleIDWithStationID(new StationID(stationID));
	}
	
	public static VehicleID createVehicleIDWithStationID(StationID stationID) {
		VehicleID __object = new VehicleID();
		__object.setStationID(stationID);
		return __object;
	}
	
	public boolean hasStationID() { return getChosenFlag() == stationID_chosen; }
	public StationID getStationID() {
		if (hasStationID()) {
			return (StationID)mChosenValue;
		}
		else {
			return null;
		}
	}
	public void setStationID(long stationID) {
		setStationID(new StationID(stationID));
	}
	
	public void setStationID(StationID stationID) {
		// Choosing a new alternative replaces both the stored value and the flag, so a previously
		// set entityID is no longer returned.
		setChosenValue(stationID);
		setChosenFlag(stationID_chosen);
	}
	
	public AbstractData createInstance(int chosen) {
		switch (chosen) {
			case entityID_chosen:
				return new TemporaryID();
			
			case stationID_chosen:
				return new StationID();
			
			default:
				// Any flag other than 1 or 2 throws InternalError instead of returning null.
				throw new InternalError("Choice.createInstance()");
		} /* end of switch */
	}
	
	/* section type info */
	private static final ChoiceInfo c_typeinfo =
			new ChoiceInfo(new Tags(null, new XTags(0, null, "VehicleID", null)), new QName("syritra.dsrc", "VehicleID"), new QName("DSRC", "VehicleID"), 786458, null, new FieldsList(new FieldInfo[] { new FieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)0x8000},        new XTags(0,null, "TemporaryID", null)), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4), new Long(4)))), "entityID", 0, 2), new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)0x8001},        new XTags(0,null, "StationID", null)), new QName("syritra.dsrc", "StationID"), new QName("DSRC", "StationID"), 786458, new ValueRangeConstraint(new AbstractBounds(new StationID(0), new StationID(4294967295L), 0)), new Bounds(new Long(0), new Long(4294967295L)), null)), "stationID", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)0x8000, 0), new TagDecoderElement((short)0x8001, 1)}), null);
	/**
	 * The descriptor fixes TemporaryID at a size of exactly 4. It pairs each alternative's tag
	 * with its field position, 0 for entityID and 1 for stationID, so those positions are one less
	 * than the chosen flags.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	
	/* section static type info */
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
} /* end of VehicleID */
