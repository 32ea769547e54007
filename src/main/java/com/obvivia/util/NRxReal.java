package com.obvivia.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Parses a decimal real in one of the ISO 6093 number forms used by the ASN.1 decimal REAL
 * encodings: NR1 ("-12"), NR2 ("-12.5", or with a comma) and NR3 ("-125.E-1"), and builds its
 * parts for the canonical forms.
 * <p>
 * The value is mantissa * 10^(exponent - scale): the mantissa is the sign and all the digits
 * without the decimal mark, the scale is the number of digits after the decimal mark, and the
 * exponent is the number after "E". For "-1.250E2" the mantissa is "-1250", the scale 3 and the
 * exponent "2"; normalize() drops the trailing zeros of the mantissa, giving "-125" and scale 2.
 */
public class NRxReal {

    private boolean mNegative = false;
    /** All the digits, leading zeros removed; empty for zero. */
    private String mDigits = "";
    private boolean mHasDigits = false;
    private boolean mHasMark = false;
    /** Index of the decimal mark in the text given to the constructor, -1 if none. */
    private int mMarkPosition = -1;
    private boolean mHasExponent = false;
    private boolean mHasExpDigits = false;
    private int mScale = 0;
    /** The exponent without a plus sign or leading zeros, "0" if there is none. */
    private String mExponent = "0";

    /**
     * Parses the text. Leading and trailing spaces are allowed.
     *
     * @throws NumberFormatException if the text holds a character that no number form allows.
     */
    public NRxReal(String text) {
        int lead = 0;
        while (lead < text.length() && text.charAt(lead) <= ' ')
            lead++;
        String s = text.trim();
        int i = 0;
        int n = s.length();
        if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
            mNegative = s.charAt(i) == '-';
            i++;
        }
        StringBuilder digits = new StringBuilder();
        for (; i < n; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                mHasDigits = true;
                if (mHasMark)
                    mScale++;
                // leading zeros carry no value
                if (digits.length() > 0 || c != '0')
                    digits.append(c);
            } else if ((c == '.' || c == ',') && !mHasMark) {
                mHasMark = true;
                mMarkPosition = lead + i;
            } else {
                break;
            }
        }
        mDigits = digits.toString();
        if (i < n && (s.charAt(i) == 'E' || s.charAt(i) == 'e')) {
            mHasExponent = true;
            i++;
            boolean negExp = false;
            if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
                negExp = s.charAt(i) == '-';
                i++;
            }
            StringBuilder exp = new StringBuilder();
            for (; i < n; i++) {
                char c = s.charAt(i);
                if (c < '0' || c > '9')
                    break;
                mHasExpDigits = true;
                if (exp.length() > 0 || c != '0')
                    exp.append(c);
            }
            if (exp.length() > 0)
                mExponent = (negExp ? "-" : "") + exp;
        }
        if (i < n)
            throw new NumberFormatException("invalid character '" + s.charAt(i) + "' in \"" + text + "\"");
    }

    /** Returns true if the number has at least one mantissa digit. */
    public boolean hasDigits() {
        return mHasDigits;
    }

    /** Returns true if the number has a decimal mark ('.' or ','). */
    public boolean hasDecimalMark() {
        return mHasMark;
    }

    /** Returns the index of the decimal mark in the text given to the constructor, -1 if none. */
    public int getDecimalMarkPosition() {
        return mMarkPosition;
    }

    /** Returns true if the number has an exponent mark ("E"). */
    public boolean hasExponent() {
        return mHasExponent;
    }

    /** Returns true if the exponent mark is followed by digits. */
    public boolean hasExpDigits() {
        return mHasExpDigits;
    }

    /** Returns true if every mantissa digit is zero. */
    public boolean isZero() {
        return mDigits.length() == 0;
    }

    /**
     * Returns the number form: 3 with an exponent, 2 with a decimal mark, 1 otherwise.
     */
    public int getFormat() {
        if (mHasExponent)
            return 3;
        return mHasMark ? 2 : 1;
    }

    /**
     * Drops the trailing zeros of the mantissa; each one dropped lowers the scale by one, so the
     * value does not change.
     */
    public void normalize() {
        int end = mDigits.length();
        while (end > 0 && mDigits.charAt(end - 1) == '0') {
            end--;
            mScale--;
        }
        mDigits = mDigits.substring(0, end);
    }

    /** Returns the sign and the digits of the mantissa, "0" for zero. */
    public String getMantissa() {
        if (mDigits.length() == 0)
            return "0";
        return mNegative ? "-" + mDigits : mDigits;
    }

    /** Returns the number of digits that the value is scaled down by. */
    public int getScale() {
        return mScale;
    }

    /** Returns the exponent: no plus sign, no leading zeros, "0" if there is none. */
    public String getExponent() {
        return mExponent;
    }

    /** Returns the exponent minus the scale, the power of ten that multiplies the mantissa. */
    public String getScaledExponent() {
        return new BigInteger(mExponent).subtract(BigInteger.valueOf(mScale)).toString();
    }

    /**
     * Returns the value as a plain decimal number without exponent and without leading or
     * trailing zeros, for example "-125" for "-1.250E2" and "0.05" for "5E-2"; zero gives "0".
     *
     * @throws NumberFormatException if the number has no digits or an exponent without digits.
     */
    public String toString() {
        if (!mHasDigits || (mHasExponent && !mHasExpDigits))
            throw new NumberFormatException("not a decimal number");
        if (isZero())
            return "0";
        BigDecimal value = new BigDecimal(new BigInteger(getMantissa()),
            new BigInteger(getScaledExponent()).negate().intValueExact());
        return value.stripTrailingZeros().toPlainString();
    }
}
