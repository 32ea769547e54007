package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.PropertySettingsConstraint;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class is used to check that a ASN.1 object satisfies PropertySettings
 * constraint.
 * 
 * NOTE: This class is a part of the ASN1Validator interface implementation.
 * NOTE: This class is subject to change and should not be extended nor used by
 * end users of the ASN1Validator product.
 * 
 * @see com.obvivia.validator.ASN1Validator
 * @see com.obvivia.validator.ConstraintChecker
 */
class PropertySettingsConstraintPredicate extends ConstraintPredicate {

	/**
	 * Holder for actual ConstraintPredicate instance. Used to avoid unnecessary
	 * creation of PropertySettingsConstraintPredicate objects.
	 */
	static ConstraintPredicate c_predicate = new PropertySettingsConstraintPredicate();

	/**
	 * Constructor.
	 */
	PropertySettingsConstraintPredicate() {
	}

	/**
	 * This method will be called to validate the ASN.1 <code>data</code> object
	 * with the specified parameters using PropertySettingsConstraint mechanism.
	 * 
	 * A time value that cannot be parsed is reported as a
	 * ConstraintCheckerException.
	 * 
	 * @param checker
	 *            reference to the constraint checker which called this method.
	 * @param data
	 *            ASN.1 object to be checked
	 * @param typeInfo
	 *            reference to the TypeInfo object which corresponds to the object
	 *            type
	 * @param constraints
	 *            reference to the Constraints object for specified type of
	 *            constraints
	 * @return true if the object conform the constraint, false otherwise
	 * @throws ConstraintCheckerException
	 *             thrown if the value does not match the property settings.
	 * @see com.obvivia.asn1.AbstractData
	 * @see com.obvivia.metadata.Constraints
	 * @see com.obvivia.metadata.TypeInfo
	 * @see com.obvivia.validator.ConstraintChecker
	 * @see com.obvivia.validator.ConstraintCheckerException
	 * @see com.obvivia.validator.ASN1Validator
	 */
	@Override
	boolean checkPredicate(ConstraintChecker checker, AbstractData data,
			TypeInfo typeInfo, Constraints constraints) throws ConstraintCheckerException {

		// only ISO8601String is checked
		if (data instanceof ISO8601String) {    	
	    
			// parse the value anyway
			GenericISO8601Value val = new GenericISO8601Value();
			// A value that cannot be parsed fails the constraint at once, before any settings are
			// compared.
			try {
				val.setValue(((ISO8601String) data).stringValue());
			} catch (BadTimeFormatException ex) {
				// if the time value is not parsable, we're automatically wrong
				throw ConstraintCheckerException.wrapException(ex);
			}

			// b holds the declared settings; they are tested against the settings parsed from the
			// value.
			TimeSettings b = ((PropertySettingsConstraint) constraints).getTimeSettings();
			// c = settings of the parsed time value
			TimeSettings c = val.getTimeSettings();

			/*
			 * here is the great big switch. We must unwrap the time value, test
			 * each member of the set and ensure that at least those components
			 * are present in the declared property settings
			 */
			boolean bAll = b.isBasicAll();
			// The value is classified by the first basic kind it has, and each branch returns, so
			// only one kind is ever checked. BasicAll in the declaration admits every kind.
			if (c.isBasicDateTime()) {
				if (!(b.isBasicDateTime() || bAll))
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The value shall not have Date-Time property settings");				
				// At the top level the local-time-difference rule is not skipped, and the
				// checker's except flag controls the midnight checks.
				return checkDateTime(b, c, false, checker.getIsExcept());
			} else if (c.isBasicDate()) {
				if (!(b.isBasicDate() || bAll))
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The value shall not have Date property settings");
				return checkDate(b, c);
			} else if (c.isBasicTime()) {
				if (!(b.isBasicTime() || bAll))
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The value shall not have Time property settings");
				return checkTime(b, c, false, checker.getIsExcept());
			} else if (c.isBasicInterval()) {
				if (!(b.isBasicInterval() || bAll))
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The value shall not have Interval property settings");
				return checkInterval(b, c, val, checker.getIsExcept());
			} else if (c.isBasicRecurrentInterval()) {
				if (!(b.isBasicRecurrentInterval() || bAll))
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The value shall not have Recurrent-Interval property settings");
				return checkRecInterval(b, c, val, checker.getIsExcept());
			}
		}

		// by default, no errors
		return true;
	}

	// 11 (Year component)
	boolean checkYear(TimeSettings b, TimeSettings d) throws ConstraintCheckerException {
		// (47) YearAll
		if (b.isYearAll())
			return true;

		/*
		 * Component name for the exception strings; a century has two digits
		 * fewer than the declared year digits.
		 */
		int skip = 0;
		String what = "year";
		if (d.isDateCentury()) {
			what = "century";
			skip = 2;
		}

		// (46) YearBasic
		if (d.isYearBasic()) {
			// The message wording depends on whether the value is a century or a full year.
			if (!b.isYearBasic()) {
				if (d.isDateCentury())
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the century component shall not be in the range 15 to 99");
				else
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the year component shall not be in the range 1582 to 9999");
			}
		}

		// (45) YearProleptic
		if (d.isYearProleptic()) {
			if (!b.isYearProleptic()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the " + what + " component of the time value is in proleptic"
								+ " Gregorian Calendar");
			}
		}

		// (44) YearNegative
		if (d.isYearNegative()) {
			if (!b.isYearNegative()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the " + what + " component of the time value is negative");
			}
		}

		// (42) YearLarge && (43)YearDigits
		if (d.isYearLarge()) {
			if (!b.isYearLarge()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the " + what + " component shall not have "
								+ d.getYearDigits() + " digits");
			} else {
				int b_digits = b.getYearDigits();
				int d_digits = d.getYearDigits();
				// A century carries two digits fewer than the declared year digits; for example,
				// with 5 declared digits a century must have 3.
				if (d_digits != b_digits - skip) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the " + what + " component shall have "
									+ (b_digits - skip) + " digits");
				}
			}
		}

		// the year component of the date is correct.
		return true;
	}

	// 10 (DateLimit)
	boolean checkDate(TimeSettings b, TimeSettings d) throws ConstraintCheckerException {
		// (41) DateCentury
		if (b.isDateCentury()) {
			// A century-only declaration accepts only century values, and the year rules are then
			// applied to that century.
			if (d.isDateCentury()) {
				// Yes, so check for: (46),(45),(44),(42),(43)
				// YearBasic,YearProleptic,YearNegative,YearLarge,YearDigits
				checkYear(b, d);
			} else {
				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"expected the century component only");
			}
		} else if (d.isDateCentury()) {
			// century OK if (b.isDateAll()) ...
			if (!b.isDateAll()) {

				// A century value is accepted under a non-century declaration only when DateAll is
				// declared.
				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the year component shall not be century");
			}
		}

		// the century case already checked the year above
		if (!b.isDateCentury())
			checkYear(b, d);

		// (40) DateAll
		if (b.isDateAll())
			return true;

		// Only the first declared date form in this chain is enforced. A value with more parts
		// than declared fails, and so does one with fewer.
		if (b.isDateYearWeekDay()) {
			// (39) DateYearWeekDay
			if (!d.isDateYearWeek()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the week component");
			}
			if (!d.isDateYearWeekDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the day component");
			}
		} else if (b.isDateYearWeek()) {
			// (38) DateYearWeek
			if (!d.isDateYearWeek()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the week component");
			} else if (d.isDateYearWeekDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not contain the day component");
			}
		} else if (b.isDateYearMonthDay()) {
			// (37)DateYearMonthDay
			if (!d.isDateYearMonth()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the month component");
			}
			if (!d.isDateYearMonthDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the day component");
			}
		} else if (b.isDateYearMonth()) {
			// (36) DateYearMonth
			if (!d.isDateYearMonth()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the month component");
			} else if (d.isDateYearMonthDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not contain the day component");
			}
		} else if (b.isDateYearDay()) {
			// (35) DateYearDay
			if (!d.isDateYearDay() || d.isDateYearWeekDay()
					|| d.isDateYearMonthDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall have the day of the year component (3 digits)");
			}
		} else if (b.isDateYear()) {
			// (34) DateYear
			if (d.isDateYearWeek() || d.isDateYearMonth() || d.isDateYearDay()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall contain the year component only");
			}
		}

		// (33) it's safe to say that by now, we will already be sure that
		// we can leave the DateLimit prod)
		return true;
	}

	// 4 (TimeLimit)
	boolean checkTime(TimeSettings b, TimeSettings d, boolean skipTimeInterval, boolean exceptAll)
			throws ConstraintCheckerException {

		// (32) TimeAll
		if (!b.isTimeAll()) {
			// (31) TimeHourMinuteSecond
			if (b.isTimeHourMinuteSecond()) {

				// Minute and second are tested separately so the error names the first missing
				// component.
				if (!d.isTimeHourMinute()) {
					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall contain the minute component");
				}
				if (!d.isTimeHourMinuteSecond()) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall contain the second component");
				}
			} else if (b.isTimeHourMinute()) {// (30) TimeHourMinute
				if (!d.isTimeHourMinute()) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall contain the minute component");
				} else {
					if (d.isTimeHourMinuteSecond()) {
						throw new ConstraintCheckerException(
								ExceptionDescriptor._property_settings_constraint, null,
								"the value shall not contain the second component");
					}
				}

			} else if (b.isTimeHour()) {// (29) TimeHour
				// An hour-only declaration rejects any value with minutes.
				if (d.isTimeHourMinute()) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall contain the hour component of the Time only");
				}
			}

			// (28) TimeFraction/(27) TimeDigits
			if (b.isTimeFraction()) {
				int bvalue = b.getTimeDigits();
				// The fraction length must match exactly; for example, with 3 declared digits a
				// value with 2 or 4 fractional digits fails.
				if (!(d.isTimeFraction() && bvalue == d.getTimeDigits())) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"expected " + bvalue + " fractional digits");
				}
			}
		}

		// (26) TimeLocalAll
		if (!b.isTimeLocalAll()) {
			// (25) TimeLocal
			if (b.isTimeLocal()) {
				if (!d.isTimeLocal()) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall specify local time only");
				}
			}

			// (24) TimeUTC
			if (b.isTimeUTC()) {
				if (!d.isTimeUTC()) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall specify UTC time only");
				}  
			}

			// (23) TimeLocalAndDifference
			if (b.isTimeLocalAndDifference()) {
				// Interval end points are checked with skipTimeInterval set, so an end point need
				// not carry its own difference from UTC.
				if (!d.isTimeLocalAndDifference() && !skipTimeInterval) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"the value shall specify local time with the difference from UTC");
				}
			}
		}

		// (22) MidnightStart/(21) MidnightEnd
		if (b.isMidnightStart()) {
			// A midnight form opposite to the declared one is always an error, whatever the except
			// flag says.
			if (d.isMidnightEnd()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall represent midnight at the start of a day");
			}
			// With the except flag set, a value that lacks the declared midnight form yields false
			// instead of an exception.
			if (exceptAll && !d.isMidnightStart()) {
				return false;
			}
		}
		if (b.isMidnightEnd()) {
			if (d.isMidnightStart()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall represent midnight at the end of a day");
			}
			if (exceptAll && !d.isMidnightEnd()) {
				return false;
			}
		}

		return true;
	}

	// 3 (DateTimeLimit)
	boolean checkDateTime(TimeSettings b, TimeSettings d, boolean skipTimeInterval,
			boolean exceptAll) throws ConstraintCheckerException {
		// Exceptions from these calls reach the caller, and the result of checkTime is returned,
		// so a false from checkTime fails the value here too.
		checkDate(b, d);
		return checkTime(b, d, skipTimeInterval, exceptAll);
	}

	// 2 (IntervalLimit)
	boolean checkInterval(TimeSettings b, TimeSettings d,
			GenericISO8601Value value, boolean exceptAll)
			throws ConstraintCheckerException {
		// (18) IntervalTypeAll
		boolean allTypes = b.isIntervalTypeAll();

		// d => either StartEnd, StartDuration, DurationEnd or Duration
		if (d.isIntervalTypeStartEnd()) {
			// A start-end value is allowed by a StartEnd declaration or by IntervalTypeAll.
			if (b.isIntervalTypeStartEnd() || allTypes) {

				// OK, they want two time points, let's check that
				ISO8601TimeInterface st = value.getTime1();
				ISO8601TimeInterface end = value.getTime2();

				// (17) [SEPOINTAll]
				if (b.isSEPointAll()) {
					// SEPointAll also requires both points to share the same instant settings.
					if (!st.getTimeSettings().compareInstantSetting(end.getTimeSettings())) {

						throw new ConstraintCheckerException(
								ExceptionDescriptor._property_settings_constraint, null,
								"the start and end points of the interval value shall have the same time properties");
					}
				}
				
				// Equal points pass; only a start that comes after the end is rejected.
				boolean isComparable = compareTimePoints(st, end);
				if (!isComparable) {

					throw new ConstraintCheckerException(
							ExceptionDescriptor._property_settings_constraint, null,
							"The start point in the interval value must chronologically precede the end point");
				}

				// (16), (15) [SEPoint] call
				checkSEPoint(b, st.getTimeSettings(), false, exceptAll);
				// (16), (15) [SEPoint] call
				checkSEPoint(b, end.getTimeSettings(), true, exceptAll);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have Start and End time points");
			}
		} else if (d.isIntervalTypeStartDuration()) {// (12) IntervalTypeStartDuration
			if (b.isIntervalTypeStartDuration() || allTypes) {
				// (16), (15) [SEPoint] call
				checkSEPoint(b, value.getTime1().getTimeSettings(), false, exceptAll);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have Start time point and Duration");
			}
		} else if (d.isIntervalTypeDurationEnd()) {// (13) IntervalTypeDurationEnd
			if (b.isIntervalTypeDurationEnd() || allTypes) {
				// (16), (15) [SEPoint] call
				checkSEPoint(b, value.getTime2().getTimeSettings(), false, exceptAll);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have Duration and End time point");
			}
		} else if (d.isIntervalTypeDuration()) {// (14) IntervalTypeDuration
			// A pure duration has no time point, so only its type is checked.
			if (!(b.isIntervalTypeDuration() || allTypes)) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not be Duration");
			}
		}
		// We covered all the possibilities, so we must be OK by now.
		return true;
	}

	// 1 (RecurrentIntervalLimit)
	boolean checkRecInterval(TimeSettings b, TimeSettings d,
			GenericISO8601Value value, boolean exceptAll)
			throws ConstraintCheckerException {
		// (8) RecurrenceUnlimited
		if (b.isRecurrenceUnlimited()) {
			if (!d.isRecurrenceUnlimited()) {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the recurring interval shall not contain recurrence digits because the 'Recurrence' property setting is 'Unlimited'");
			}
		} else if (b.isRecurrenceDigits()) {// (9) RecurrenceDigits
			// Dig out details
			int b_digits = b.getRecurrenceDigits();
			// The digit count must match exactly; for example, with 2 declared digits a value with
			// 1 or 3 recurrence digits fails.
			if (!(d.isRecurrenceDigits() && b_digits == d.getRecurrenceDigits())) {
				StringBuffer br = new StringBuffer();
				br.append("the number of recurrences component shall have ");
				br.append(b_digits);
				br.append(" digit(s)");

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						br.toString());
			}
		}

		// the usual interval check
		checkInterval(b, d, value, exceptAll);
		return true;
	}

	// 15 - 16 ([SEPoint])
	boolean checkSEPoint(TimeSettings b, TimeSettings d, boolean skipTimeInterval,
			boolean exceptAll) throws ConstraintCheckerException {
		// (16) SEPointDate
		if (d.isBasicDate()) {
			// Each point is classified by its own basic kind, and SEPointAll admits any kind. A
			// point of none of these kinds is accepted.
			if (b.isSEPointDate() || b.isSEPointAll()) {
				checkDate(b, d);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have only Date property setting");
			}
		} else if (d.isBasicDateTime()) {// (15) SEPointDateTime
			if (b.isSEPointDateTime() || b.isSEPointAll()) {
				checkDateTime(b, d, skipTimeInterval, exceptAll);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have Date-Time property setting");
			}
		} else if (d.isBasicTime()) {// (16) SEPointTime
			if (b.isSEPointTime() || b.isSEPointAll()) {
				checkTime(b, d, skipTimeInterval, exceptAll);
			} else {

				throw new ConstraintCheckerException(
						ExceptionDescriptor._property_settings_constraint, null,
						"the value shall not have Time property setting");
			}
		}
		return true;
	}

	// three-way comparison of two ints
	int compare(int x, int y) {
		// Three-way comparison: -1, 0 or 1.
		if (x < y) {
			return -1;
		}

		if (x > y) {
			return 1;
		}

		return 0;
	}

	/**
	 * Returns false if the first time point comes after the second one; the
	 * fields are compared from the most significant one down.
	 */
	boolean compareTimePoints(ISO8601TimeInterface v1, ISO8601TimeInterface v2) {

		int res;

		// Fields are compared in the fixed order 1 to 9, then 11, then 14. The first field that
		// differs decides the result, and other indices are never compared.
		if ((res = compare(v1.get(1), v2.get(1))) != 0) {
			return (res < 0);
		}

		if ((res = compare(v1.get(2), v2.get(2))) != 0) {
			return (res < 0);
		}

		if ((res = compare(v1.get(3), v2.get(3))) != 0) {
			return (res < 0);
		}

		if ((res = compare(v1.get(4), v2.get(4))) != 0) {
			return (res < 0);
		}

		if ((res = compare(v1.get(5), v2.get(5))) != 0) {
			return (res < 0);
		}

		if ((res = compare(v1.get(6), v2.get(6))) != 0) {
			return res < 0;
		}

		if ((res = compare(v1.get(7), v2.get(7))) != 0) {
			return res < 0;
		}

		if ((res = compare(v1.get(8), v2.get(8))) != 0) {
			return res < 0;
		}

		if ((res = compare(v1.get(9), v2.get(9))) != 0) {
			return res < 0;
		}

		if ((res = compare(v1.get(11), v2.get(11))) != 0) {
			return res < 0;
		}

		if ((res = compare(v1.get(14), v2.get(14))) != 0) {
			return res < 0;
		}

		return true;
	}
}
