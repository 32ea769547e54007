package com.obvivia.util;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.UTCTime;

/**
 * Methods and constants to format GeneralizedTime and UTCTime values to ISO
 * string format, and parse them from ISO strings, that is format based on the
 * IS0 8601 standard which is used for XML and JSON representation of
 * GeneralizedTime and UTCTime.
 */
public class ASN1TimeFormat {
	/**
	 * Token kinds returned by nextToken()
	 */
	static final int T_NUMBER = 0;
	/**
	 * T_SIGN covers both '+' and '-', so callers reread the character to learn which sign it was.
	 */
	static final int T_SIGN = 1;
	static final int T_Z = 2;
	static final int T_DOT = 3;
	static final int T_EOF = 4;
	static final int T_UNKNOWN = 5;

	/**
	 * Appends the decimal representation of the nonnegative integer value v
	 * (if possible) to a StringBuffer, left-filled with '0' padding so that
	 * exactly size characters are appended. Returns false if v is negative or
	 * needs more than size digits.
	 */
	static boolean appendNumber(StringBuffer b, int v, int size) {

		if (v < 0)
			return false;

		String s = Integer.toString(v);
		int l = s.length();
		if (l > size)
			return false;

		// Zeros fill the gap up to size, e.g. v = 7 with size = 3 appends "007".
		for (int i = l; i < size; i++)
			b.append('0');
		b.append(s);

		return true;

	}

	/**
	 * Methods appendMDHMS() and appendDifferential() append to the
	 * StringBuffer b the formatted Month, Day, Hour, Minute and Second and the
	 * formatted differential between UTC Time and local time.
	 */
	static void appendMDHMS(StringBuffer b, AbstractTime t)
			throws BadTimeValueException {
		int v;

		v = t.getMonth();
		if (!appendNumber(b, v, 2))
			throw new BadTimeValueException("Month = " + v);

		v = t.getDay();
		if (!appendNumber(b, v, 2))
			throw new BadTimeValueException("Day = " + v);

		v = t.getHour();
		if (!appendNumber(b, v, 2))
			throw new BadTimeValueException("Hour = " + v);

		v = t.getMinute();
		if (!appendNumber(b, v, 2))
			throw new BadTimeValueException("Minute = " + v);

		v = t.getSecond();
		if (!appendNumber(b, v, 2))
			throw new BadTimeValueException("Second = " + v);
	}

	static void appendDifferential(StringBuffer b, int minuteDifferential)
			throws BadTimeValueException {
		int v = minuteDifferential;
		// A zero differential appends nothing at all, neither sign nor digits. Example: -330 gives
		// "-0530".
		if (v < 0) {
			b.append('-');
			v = -v;
		} else if (v > 0)
			b.append('+');
		
		if (v > 0) {
			int hours = v / 60;
			int minutes = v % 60;
			// Hours above 99 do not fit two digits and are rejected.
			if (!(appendNumber(b, hours, 2) && appendNumber(b, minutes, 2)))
				throw new BadTimeValueException("Minute differential = "
						+ minuteDifferential);
		}
	}

	/*************************************************************************
	 * parse... Methods
	 *************************************************************************/

	/**
	 * readNumber() reads the decimal representation of a nonnegative integer,
	 * having exactly size characters, starting from position i in the string s
	 * 
	 * It throws a NumberFormatException if it cannot find size digits in the
	 * positions i, i+1, i+2, ... before position length
	 */
	static int readNumber(String s, int i, int size, int length)
			throws NumberFormatException {
		int res;
		// The length is checked first so that short input fails with NumberFormatException rather
		// than an index exception.
		if (i + size > length)
			throw new NumberFormatException("position " + length
					+ ": need more digits");
		res = 0;
		for (int k = 0; k < size; k++) {
			char c = s.charAt(i + k);
			int v = Character.digit(c, 10);
			if (v == -1)
				throw new NumberFormatException("position " + (i + k)
						+ ": unexpected character '" + c + "'");
			res = 10 * res + v;
		}
		return res;
	}

	/**
	 * Returns a string containing the representation of a GeneralizedTime
	 * value t in the IS0 8601 format
	 */
	public static String formatGeneralizedTime(GeneralizedTime t)
			throws BadTimeValueException {
		StringBuffer b = new StringBuffer();
		int v = t.getYear();
		if (!appendNumber(b, v, 4))
			throw new BadTimeValueException("Year = " + v);
		appendMDHMS(b, t);
		v = t.getMillisecond();
		if (v > 0) {

			int digits = 3;
			b.append('.');
			// Trailing zeros are dropped and the width shrinks with them: 250 gives ".25", 500
			// gives ".5", 7 gives ".007". The loop ends because v is positive.
			while (v % 10 == 0) {
				v = v / 10;
				digits--;
			}
			if (!appendNumber(b, v, digits))
				throw new BadTimeValueException("Millisecond = " + v);
		} else if (v < 0)
			throw new BadTimeValueException("Millisecond = " + v);
		// A non-UTC time with a zero differential gets no suffix.
		if (t.getIsUTCTime())
			b.append('Z');
		else
			appendDifferential(b, t.getMinuteDifferential());
		return b.toString();
	}

	/**
	 * Tries to construct a GeneralizedTime value from a string s which follows
	 * one of the IS0 8601 formats for general time
	 * 
	 * throws a BadTimeFormatException if it takes note of any syntax mismatch
	 */
	public static GeneralizedTime parseGeneralizedTime(String s,
			GeneralizedTime t) throws BadTimeFormatException {
		return parseGeneralizedTime(s, false, t);
	}

	/**
	 * Tries to construct a GeneralizedTime value from a string s which follows
	 * one of the IS0 8601 formats for general time and the rules for canonical
	 * formats.
	 * 
	 * throws a BadTimeFormatException if it takes note of any syntax mismatch
	 */
	public static GeneralizedTime parseCanonicalGeneralizedTime(String s,
			GeneralizedTime t) throws BadTimeFormatException {
		return parseGeneralizedTime(s, true, t);
	}

	/**
	 * Fields are written to t only after the whole string is accepted, so a failed parse leaves t
	 * unchanged.
	 */
	private static GeneralizedTime parseGeneralizedTime(String s,
			boolean isCanonical, GeneralizedTime t)
			throws BadTimeFormatException {
		int i = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;
		int millisecond = 0;
		int minuteDifferential = 0;
		boolean isUTCTime = false; // Default
		int length = s.length();

		try {
			/* 4-digit year */
			int year = readNumber(s, i, 4, length);
			i += 4;
			int month = readNumber(s, i, 2, length);
			i += 2;
			int day = readNumber(s, i, 2, length);
			i += 2;
			// Hour, minute and second are optional in turn, and a missing one stays 0. Canonical
			// input must have all three.
			int nt = nextToken(s, i, length);
			if (nt == T_NUMBER) {
				/* hour present */
				hour = readNumber(s, i, 2, length);
				i += 2;
				nt = nextToken(s, i, length);
				if (nt == T_NUMBER) {
					/* minute present */
					minute = readNumber(s, i, 2, length);
					i += 2;
					nt = nextToken(s, i, length);
					if (nt == T_NUMBER) {
						/* second present */
						second = readNumber(s, i, 2, length);
						i += 2;
						nt = nextToken(s, i, length);
					} else if (isCanonical)
						throw new BadTimeFormatException("position " + i
								+ ": second digits 'SS' must be present in canonical encodings");
				} else if (isCanonical)
					throw new BadTimeFormatException("position " + i
							+ ": minute digits 'MM' must be present in canonical encodings");
			} else if (isCanonical)
				throw new BadTimeFormatException("position " + i
						+ ": hour digits 'HH' must be present in canonical encodings");

			if (nt == T_DOT) {
				/* Fraction present */
				i++;

				int p0 = i;
				while (nextToken(s, p0, length) == T_NUMBER)
					p0++;
				if (isCanonical) {
					// A canonical fraction needs at least one digit and must not end in '0'.
					if (i == p0 || s.charAt(p0 - 1) == '0')
						throw new BadTimeFormatException("position "
								+ i
								+ ": non significant bits cannot be present in the "
								+ "decimal part of canonical encodings");
				}
				int digits = p0 - i;
				/*
				 * The position where the fraction begins tells what it is a
				 * fraction of: 9 a day, 11 an hour, 13 a minute, otherwise a
				 * second
				 */
				int digitsMax = 3;
				int max = 999;
				switch (i) {
				case 9:
					digitsMax = 7;
					max = 86399999;
					break;
				case 11:
					digitsMax = 6;
					max = 3599999;
					break;
				case 13:
					digitsMax = 4;
					max = 59999;
					break;
				default:
					break;
				}

				/* one extra digit is kept for rounding */
				if (digits > digitsMax + 1)
					digits = digitsMax + 1;
				// Only digitsMax + 1 digits are read. Any further digits up to p0 are skipped and
				// do not affect the value.
				int fract = readNumber(s, i, digits, length);
				// Scales to exactly digitsMax digits: ".5" after the minute gives 5 → 5000
				// ten-thousandths of a minute.
				for (int d = 0; d < digitsMax - digits; d++) {
					fract = fract * 10;
				}

				/*
				 * Convert fract to milliseconds, rounding off when the extra
				 * digit is present
				 */
				switch (i) {
				case 9: // Fraction of a day
					// Seven digits are units of 1e-7 day = 8.64 ms = 8 + 16/25, and +12 rounds.
					// ".5" gives 5000000 → 43200000 ms, i.e. 12 hours.
					if (digits > digitsMax) {
						// Eight digits are units of 0.864 ms = 4/5 + 8/125. Quotients and
						// remainders are summed separately, and +62 rounds the remainder sum,
						// counted in 1/125, to nearest.
						int fract4 = 4 * fract;
						int fract8 = 8 * fract;
						fract = fract4 / 5 + fract8 / 125
								+ (25 * (fract4 % 5) + fract8 % 125 + 62) / 125;
					} else
						fract = (fract * 8 + (fract * 16 + 12) / 25);

					break;

				case 11: // Fraction of an hour
					if (digits > digitsMax) {
						// Six digits are 3.6 ms each (18/5, +2 rounds). Seven digits are 0.36 ms
						// each (9/25, +12 rounds). ".25" gives 250000 → 900000 ms.
						fract = (fract * 9 + 12) / 25;
					} else
						fract = (fract * 18 + 2) / 5;

					break;

				case 13: // Fraction of a minute

					if (digits > digitsMax) {
						// Four digits are 6 ms each. Five digits are 0.6 ms each (3/5, +2 rounds).
						fract = (fract * 3 + 2) / 5;
					} else
						fract = fract * 6;

					break;

				default: // Fraction of a second
					if (digits > digitsMax) {
						// The fifth digit is tenths of a ms, and +5 rounds to the nearest ms.
						fract = (fract + 5) / 10;
					}
					break;
				}

				// Rounding can reach a whole unit: ".9999999" of an hour gives 3600000. Clamping
				// one ms below keeps the carry out of the preceding field.
				if (fract > max)
					fract = max;

				// Spreads the total over ms, seconds, minutes and hours. The fields added to are
				// still 0 because they were absent, and the clamp keeps each sum in range.
				millisecond = fract % 1000;
				if (i <= 13) {
					fract = fract / 1000;
					second += fract % 60;
				}

				if (i <= 11) {
					fract = fract / 60;
					minute += fract % 60;
				}

				if (i <= 9) {
					hour += fract / 60 % 24;
				}
				i = p0;
				nt = nextToken(s, i, length);
			}

			if (nt == T_Z) {
				isUTCTime = true;
				i++;
			} else {
				if (isCanonical)
					throw new BadTimeFormatException("position " + i
							+ ": UTC format with 'Z' is required "
							+ "in canonical encodings");
				if (nt == T_SIGN) {
					// The differential is read as HHMM: "+0530" gives 330 and "-0530" gives -330.
					boolean isNegative = (s.charAt(i) == '-');
					i++;
					int h = readNumber(s, i, 2, length);
					int m = readNumber(s, i + 2, 2, length);
					minuteDifferential = h * 60 + m;
					if (isNegative)
						minuteDifferential = -minuteDifferential;
					i += 4;
				} else if (nt != T_EOF)
					// Character not allowed
					throw new BadTimeFormatException("position " + i
							+ ": unexpected character '" + s.charAt(i)
							+ "'");
			}

			if (i != length)
				/* something is remaining */
				throw new BadTimeFormatException("position " + length
						+ ": unexpected extra characters");

			t.setYear(year);
			t.setMonth(month);
			t.setDay(day);
			t.setHour(hour);
			t.setMinute(minute);
			t.setSecond(second);
			t.setMinuteDifferential(minuteDifferential);
			t.setMillisecond(millisecond);
			t.setIsUTCTime(isUTCTime);
		} catch (NumberFormatException ex) {
			// readNumber failures surface as BadTimeFormatException with the same "position"
			// message.
			throw new BadTimeFormatException(ex.getMessage());
		}
		return t;
	}

	/**
	 * Returns a string containing the representation of a UTCTime value t in
	 * the IS0 8601 format
	 */
	public static String formatUTCTime(UTCTime t)
			throws BadTimeValueException {
		StringBuffer b = new StringBuffer();
		int v = t.getYear();
		// Only the last two year digits are written: 1999 → "99", 2005 → "05". Negative years are
		// rejected here because -100 % 100 is 0 and would print "00".
		if (v < 0 || !appendNumber(b, v % 100, 2))
			throw new BadTimeValueException("Year = " + v);
		appendMDHMS(b, t);
		v = t.getMinuteDifferential();
		// A zero differential is always written as 'Z'.
		if (v == 0)
			b.append('Z');
		else
			appendDifferential(b, v);
		return b.toString();
	}

	/**
	 * Tries to construct a UTCTime value from a string s which follows one of
	 * the IS0 8601 formats.
	 * 
	 * throws a BadTimeFormatException if it takes note of any syntax mismatch
	 */
	public static UTCTime parseUTCTime(String s, UTCTime t)
			throws BadTimeFormatException {
		return parseUTCTime(s, false, t);
	}

	/**
	 * Tries to construct a UTCTime value from a string s which follows one of
	 * the IS0 8601 formats and the rules for canonical formats.
	 * 
	 * throws a BadTimeFormatException if it takes note of any syntax mismatch
	 */
	public static UTCTime parseCanonicalUTCTime(String s, UTCTime t)
			throws BadTimeFormatException {
		return parseUTCTime(s, true, t);
	}

	/**
	 * Tries to construct a UTCTime value from a string s which follows one of
	 * the IS0 8601 formats, optionally checking the rules for canonical
	 * formats.
	 * 
	 * throws a BadTimeFormatException if it takes note of any syntax mismatch
	 */
	private static UTCTime parseUTCTime(String s, boolean isCanonical,
			UTCTime t) throws BadTimeFormatException {
		int i = 0; // Parsing position in s

		int length = s.length();
		try {
			/* 2-digit year */
			int year = readNumber(s, i, 2, length);
			i += 2;
			int month = readNumber(s, i, 2, length);
			i += 2;
			int day = readNumber(s, i, 2, length);
			i += 2;
			int hour = readNumber(s, i, 2, length);
			i += 2;
			int minute = readNumber(s, i, 2, length);
			i += 2;
			// Seconds are optional unless canonical, but unlike GeneralizedTime a zone ('Z' or a
			// sign) is mandatory.
			int nt = nextToken(s, i, length);
			int second;
			if (nt == T_NUMBER) {
				second = readNumber(s, i, 2, length);
				i += 2;
				nt = nextToken(s, i, length);
			} else {
				if (isCanonical)
					throw new BadTimeFormatException("position " + i
							+ ": second digits 'SS' must be present in canonical encodings");
				second = 0;
			}

			int minuteDifferential;
			if (nt == T_Z) {
				minuteDifferential = 0;
				i++;
			} else {
				if (isCanonical)
					throw new BadTimeFormatException("position " + i
							+ ": UTC format with 'Z' is required "
							+ "in canonical encodings");
				if (nt != T_SIGN) {
					if (nt == T_EOF)
						throw new BadTimeFormatException("position " + i
								+ ": unexpected end of string");
					throw new BadTimeFormatException("position " + i
							+ ": unexpected character '" + s.charAt(i)
							+ "'");
				}
				boolean isNegative = (s.charAt(i) == '-');
				i++;
				int h = readNumber(s, i, 2, length);
				int m = readNumber(s, i + 2, 2, length);
				minuteDifferential = h * 60 + m;
				if (isNegative)
					minuteDifferential = -minuteDifferential;
				i += 4;
			}

			if (i != length) /* something is remaining */
				throw new BadTimeFormatException("position " + length
						+ ": unexpected extra characters");

			t.setYear(year);
			t.setMonth(month);
			t.setDay(day);
			t.setHour(hour);
			t.setMinute(minute);
			t.setSecond(second);
			t.setMinuteDifferential(minuteDifferential);
		} catch (NumberFormatException ex) {
			throw new BadTimeFormatException(ex.getMessage());
		}
		return t;
	}

	/*************************************************************************
	 * Classifies the character at position i of str
	 *************************************************************************/

	static int nextToken(String str, int i, int length) {
		// Positions at or past length give T_EOF, so callers may peek without a bounds check. ','
		// counts as a decimal separator like '.'.
		if (i < length) {
			char c = str.charAt(i);
			if (c >= '0' && c <= '9')
				return T_NUMBER;

			else if (c == '.' || c == ',')
				return T_DOT;

			else if ((c == '+') || (c == '-'))
				return T_SIGN;

			else if (c == 'Z')
				return T_Z;

			else
				return T_UNKNOWN;
		} else
			return T_EOF;
	}

}
