package com.obvivia.storage;

import java.io.File;
import java.io.IOException;

/**
 * Names the temporary files in which OSSFileStorage keeps the contents of Huge values, so that
 * they need not fit in memory.
 */
public class OSSStorageManager {

	/**
	 * Creates a new empty temporary file, removed when the virtual machine exits if it is still
	 * there.
	 */
	static File generateName() throws IOException {
		File file = File.createTempFile("asn1", ".stor");
		file.deleteOnExit();
		return file;
	}
}
