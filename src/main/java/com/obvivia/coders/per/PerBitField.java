package com.obvivia.coders.per;

import com.obvivia.coders.BitField;

import java.util.ArrayList;

/**
 * The bits that the encoding of one value occupies in a PER encoding. The field is opened at a
 * bit position and closed at a later one; the bits of length determinants (unless the field
 * includes them) and leading padding bits are cut out of it, so a field may end up in several
 * segments. The positions of a field read from a wrapped encoding (an open type, a contained
 * encoding) are relative to that encoding and are mapped to the outer encoding by resolve.
 */
class PerBitField extends BitField
{
    /** True when the length determinants read inside the field belong to it. */
    boolean mIncludeLengthDeterminants;

    /** Start of the field; moves forward when leading padding is chopped. */
    private int mStart;

    /** Bit ranges [from, to) excluded from the field, in increasing order. */
    private ArrayList<int[]> mExcluded = null;

    /** Set once close has fixed the segments. */
    private boolean mClosed = false;

    PerBitField(int position, boolean includeLengthDeterminants) {
        super(0);
        mStart = position;
        mOffset = position;
        mIncludeLengthDeterminants = includeLengthDeterminants;
    }

    /**
     * Cuts the bits [from, to) out of the field.
     */
    void exclude(int from, int to) {
        if (mExcluded == null)
            mExcluded = new ArrayList<int[]>();
        mExcluded.add(new int[] {from, to});
    }

    /**
     * Padding bits [from, to) that precede the first bit of the field are not part of it.
     * @return true if the field began at 'from' and was moved past the padding
     */
    boolean chopPadding(int from, int to) {
        if (mClosed || mStart != from)
            return false;
        mStart = to;
        mOffset = to;
        return true;
    }

    /**
     * Closes the field at bit position 'end' and computes its segments.
     */
    void close(int end) {
        ArrayList<Segment> segments = new ArrayList<Segment>();
        int pos = mStart;
        if (mExcluded != null) {
            for (int[] range : mExcluded) {
                int from = Math.max(range[0], pos);
                if (from > pos && from <= end)
                    segments.add(new Segment(pos, from - pos));
                if (range[1] > pos)
                    pos = range[1];
            }
        }
        if (end > pos)
            segments.add(new Segment(pos, end - pos));
        setSegments(segments);
        mExcluded = null;
        mClosed = true;
    }

    /**
     * Maps the field, whose positions are relative to the contents held by 'contentBits', to the
     * positions of the encoding that holds those contents.
     */
    PerBitField resolve(BitField contentBits) {
        ArrayList<Segment> content = segmentsOf(contentBits);
        ArrayList<Segment> mapped = new ArrayList<Segment>();
        int n = getNumberOfFragments();
        for (int i = 0; i < n; i++) {
            int offset = getOffset(i);
            int size = getSize(i);
            // walk the content segments; 'base' is the content position where segment j starts
            int base = 0;
            for (int j = 0, m = content.size(); j < m && size > 0; j++) {
                int csize = content.get(j).getSize();
                if (offset < base + csize) {
                    int inner = offset - base;
                    int take = Math.min(size, csize - inner);
                    mapped.add(new Segment(content.get(j).getOffset() + inner, take));
                    offset += take;
                    size -= take;
                }
                base += csize;
            }
            if (size > 0) {
                // beyond the known contents: keep the remaining bits next to the last segment
                int last = mapped.isEmpty() ? contentBits.getOffset() + offset
                    : mapped.get(mapped.size() - 1).getOffset() + mapped.get(mapped.size() - 1).getSize();
                mapped.add(new Segment(last, size));
            }
        }
        if (mapped.isEmpty())
            mapped.add(new Segment(contentBits.getOffset() + getOffset(), 0));
        PerBitField field = new PerBitField(mapped.get(0).getOffset(), mIncludeLengthDeterminants);
        field.setSegments(mapped);
        field.mClosed = true;
        return field;
    }

    /**
     * The segments of a content field. A field that is still open (the wrapped contents are being
     * read) ends its last segment at no fixed position.
     */
    private static ArrayList<Segment> segmentsOf(BitField bits) {
        ArrayList<Segment> list = new ArrayList<Segment>();
        if (bits instanceof PerBitField && !((PerBitField) bits).mClosed) {
            PerBitField open = (PerBitField) bits;
            int pos = open.mStart;
            if (open.mExcluded != null) {
                for (int[] range : open.mExcluded) {
                    if (range[0] > pos)
                        list.add(new Segment(pos, range[0] - pos));
                    if (range[1] > pos)
                        pos = range[1];
                }
            }
            list.add(new Segment(pos, Integer.MAX_VALUE - pos));
        } else {
            for (int j = 0, m = bits.getNumberOfFragments(); j < m; j++)
                list.add(new Segment(bits.getOffset(j), bits.getSize(j)));
        }
        return list;
    }

    /**
     * A single segment is kept as plain offset and size.
     */
    private void setSegments(ArrayList<Segment> segments) {
        if (segments.size() <= 1) {
            mSegments = null;
            mOffset = segments.isEmpty() ? mStart : segments.get(0).getOffset();
            mSize = segments.isEmpty() ? 0 : segments.get(0).getSize();
        } else {
            mSegments = segments;
            mOffset = segments.get(0).getOffset();
            mSize = 0;
            for (Segment s : segments)
                mSize += s.getSize();
        }
    }
}
