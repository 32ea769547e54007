/*
 * Maps JSON value kinds and property names to alternative indexes, likely for choosing among
 * unwrapped alternatives. The base class reads one table slot per value kind, indexed by the
 * enum's ordinal. Simple and Huge map each property name to its position and a set of candidate
 * alternatives: Simple holds the set as a long bitmask, and Huge holds it as a BitSet. JResolver
 * keeps the mandatory property indexes for each alternative. Its begin() returns a BitSet sized
 * for the name count, and assertMandatories later reads that BitSet as the set of properties
 * present.
 */
package com.obvivia.metadata;

import java.util.BitSet;
import java.util.HashMap;

public class JUnwrappedDecoder {
	public static enum ValueKind {
		NULL, TRUE_OR_FALSE, NUMBER, STRING, ARRAY, OBJECT
	}
	
	protected int[] mUnwrappedInfo;
	
	public JUnwrappedDecoder(int[] unwrappedInfo) {
		mUnwrappedInfo = unwrappedInfo;
	}
	
	/**
	 * Reads mUnwrappedInfo at the kind's ordinal, so the table must have at least six slots in the
	 * enum's declared order. For example, STRING reads slot 3.
	 */
	public int detectAlternative(ValueKind kind) {
		return mUnwrappedInfo[kind.ordinal()];
	}
	
	
	public static class Simple extends JResolver {
		public static class Entry {
			private int _index;
			private long _mask;
			
			private Entry(int index, long mask) {
				_index = index;
				_mask  = mask;
			}
			
			public int  getIndex()		 { return _index; }
			public long getSet()         { return _mask; }
		}
		
		protected HashMap<String, Entry> mProperties;
		
		/**
		 * names and masks are parallel, and each Entry's index is the name's position. If a name
		 * appears twice, the later put replaces the earlier entry.
		 */
		public Simple(int[] unwrappedInfo, String[] names, long[] masks, int emptyId, int[][] mandatories) {
			super(unwrappedInfo, emptyId, mandatories, names.length);
			mProperties = new HashMap<String, Entry>(names.length);
			for (int i = 0; i < names.length; i++) {
				mProperties.put(names[i], new Entry(i, masks[i]));				
			}
		}
		
		/**
		 * Returns null for a name that was never registered.
		 */
		public Entry possibleAlternatives(String propertyName) {
			return mProperties.get(propertyName);
		}
	}
	
	public static class Huge extends JResolver {
		public static class Entry {
			private int _index;
			private BitSet _mask;
			
			private Entry(int index, BitSet mask) {
				_index = index;
				_mask  = mask;
			}
			
			public int  getIndex()		 { return _index; }
			public BitSet getSet()       { return _mask; }			
		}
		
		protected HashMap<String, Entry> mProperties;
		
		public Huge(int[] unwrappedInfo, String[] names, int[][] masks, int emptyId, int[][] mandatories) {
			super(unwrappedInfo, emptyId, mandatories, names.length);
			mProperties = new HashMap<String, Entry>(names.length);
			for (int i = 0; i < names.length; i++) {
				mProperties.put(names[i], new Entry(i, createSet(masks[i])));				
			}
		}	
		
		/**
		 * Sets each listed bit, so {0, 65} yields bits 0 and 65. This lets Huge hold alternative
		 * numbers beyond the 64 a long can carry.
		 */
		private BitSet createSet(int[] bitNumbers) {
			BitSet bs = new BitSet();
			for (int bitNumber : bitNumbers) {
				bs.set(bitNumber);
			}
			return bs;
		}
		
		public Entry possibleAlternatives(String propertyName) {
			return mProperties.get(propertyName);
		}
	}
	
	public static abstract class JResolver extends JUnwrappedDecoder {
		protected int[][] mMandatories;
		protected int mEmptyID;
		protected int mNamesCount;
		
		public JResolver(int[] unwrappedInfo, int emptyId, int[][] mandatories, int namesCount) {
			super(unwrappedInfo);
			mEmptyID = emptyId;
			mMandatories = mandatories;
			mNamesCount = namesCount;
		}
		
		public int getEmptyID() {
			return mEmptyID;
		}		

		public BitSet begin() {
			return new BitSet(mNamesCount);
		}
		
		/**
		 * Returns true only if every mandatory index for alt is set in expected. An empty
		 * mandatory list returns true, and alt must be a valid row of mMandatories.
		 */
		public boolean assertMandatories(BitSet expected, int alt) {
			int[] mandatories = mMandatories[alt];
			for (int i : mandatories) {
				if (!expected.get(i)) {
					return false;
				}				
			}
			
			return true;
		}
	}
}
