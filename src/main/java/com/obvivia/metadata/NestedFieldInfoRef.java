/*
 * Field reference resolved lazily by walking an index path from the referenced type. A -1 step
 * moves to a container's element type, and any other value selects that field of a collection
 * type. The last field selected is cached in mFieldInfo, and both getters return that cache once
 * it is set.
 */
package com.obvivia.metadata;

public class NestedFieldInfoRef extends FieldInfoRef {
	protected int[] mIndexPath;

	public NestedFieldInfoRef(QName name, int[] indexPath) {
		super(name, 0);
		mIndexPath = indexPath;
	}

	@Override
	public FieldInfo getFieldInfo() throws MetadataException {
		// For path {2,-1,0}: take field 2 of the root, move to its type's element type, then take
		// field 0 of that. A path with no non-negative step leaves the cache null, so the walk
		// repeats on every call.
		if (mFieldInfo == null) {
			TypeInfo result = mTypeInfoRef.getTypeInfo();
			for (int i = 0; i < mIndexPath.length; i++) {
				if (mIndexPath[i] == -1) {
					result = ((ContainerInfo) result).getElementType();
				} else {
					mFieldInfo = ((CollectionInfo) result).getFields()
							.getFieldInfo(mIndexPath[i]);
					result = mFieldInfo.getTypeInfo();
				}
			}
		}
		return mFieldInfo;
	}

	@Override
	public FieldInfo getFieldInfo(Object object) throws MetadataException {
		// This shares the cache with the no-argument getter, so whichever call resolves first
		// fixes the result for both.
		if (mFieldInfo == null) {
			TypeInfo result = mTypeInfoRef.getTypeInfo(object);
			for (int i = 0; i < mIndexPath.length; i++) {
				if (mIndexPath[i] == -1) {
					result = ((ContainerInfo) result).getElementType();
				} else {
					mFieldInfo = ((CollectionInfo) result).getFields()
							.getFieldInfo(mIndexPath[i]);
					result = mFieldInfo.getTypeInfo(object);
				}
			}
		}
		return mFieldInfo;
	}
}
