package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.util.ByteTool;
import com.obvivia.util.HexTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Round-trip test driver. For each value and coder it prints the value, checks constraints,
 * encodes, decodes, re-encodes, clones and compares. Each failed value adds one to mFailureCount.
 */
public class OssTestEngine implements Tester {
	/**
	 * Creates a new OssTestEngine object.
	 */
	public OssTestEngine() {
	}

	public OssTestEngine(String[] args)
	    throws Exception {
		init(args);
	}

	public void init(String[] args)
	    throws Exception {
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				// The option consumes the next argument as the limit. i is advanced so that
				// argument is not scanned as an option. A missing value throws
				// ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
				if (args[i].equalsIgnoreCase("-truncate")) {
					i++;
					int truncateLimit = Integer.parseInt(args[i]);
					DataPrinter.setDefaultTruncationLimit(truncateLimit);
				}
			}
		}
	}

	/**
	 * Test the values with each of the coders.
	 */
	public void testValues(Coder[] coders, TestValue[] testValues,
	    boolean enableDebugging) {
		boolean valueTestFailed;

		// With no values, mFailureCount stays zero and getTestResults reports success.
		if (testValues.length == 0) {
			System.out.println("There are no PDU values to test.");
			return;
		}

		// encode and decode each value with every coder
		for (int i = 0; i < testValues.length; i++) {
			valueTestFailed = false;

			// A null entry counts as one failure and no coder is run on it.
			if (testValues[i] == null) {
				System.out.println("\n---------- Run " + (i + 1) +
				    " skipped: value is null\n");
				mFailureCount++;
			}
			else {
				for (int j = 0; j < coders.length; j++) {
					// Debugging also turns on constraints and automatic and contained-value
					// coding. These settings stay on the coder after the run.
					if (enableDebugging) {
						coders[j].enableEncoderDebugging();
						coders[j].enableDecoderDebugging();
						coders[j].enableEncoderConstraints();
						coders[j].enableDecoderConstraints();

						coders[j].enableAutomaticEncoding();
						coders[j].enableAutomaticDecoding();
						coders[j].enableContainedValueEncoding();
						coders[j].enableContainedValueDecoding();
					}

					// Every coder runs even after one fails. The value still adds at most one to
					// mFailureCount.
					if (!encodeDecodeAndPrint(coders[j],
					    testValues[i].getValue(), i + 1)) {
						valueTestFailed = true;
					}
				}

				// if encoding/decoding failed for this value, print a message
				if (valueTestFailed) {
					System.out.println("\nTesting failed for the value \"" +
					    getASN1Name(testValues[i]) + "\".");
					mFailureCount++;
				} // if
			} // else
		} // for i
	} // testValues

	/**
	 * Encode the <code>value</code> with the <code>coder</code>, then decode,
	 * compare, and print the results of the encoding.
	 * 
	 * @param coder The encoding and decoding rules to use with the
	 *            <code>value</code>.
	 * @param value The <code>value</code> to encode and decode.
	 * @param runNumber The run number to print in each section of messages.
	 * 
	 * @return <code>true</code> if encoding/decoding succeeded for the
	 *         <code>value</code>.
	 */
	protected boolean encodeDecodeAndPrint(Coder coder, AbstractData value,
	    int runNumber) {
		byte[] encodedData = null; // store the encoded data
		AbstractData decodedValue = null; // store the decoded data
		AbstractData copiedValue = null; // store a CLONEd value for comparison
		boolean result = true; // used to return true if everything works as expected

		try {
			final String[] messages = getMessages(coder, runNumber);

			// print the message which indicates this is a new test and which
			// coder is used
			if (this.mFirstRun) {
				// substring(1) strips the leading newline from the very first banner only.
				System.out.print(messages[0].substring(1, messages[0].length()));
				this.mFirstRun = false;
			}
			else {
				System.out.print(messages[0]);
			}

			// print the pdu before encoding
			System.out.print("\n\tUnencoded PDU...\n\n");
			System.out.print(value);

			// Check the constraints of the value
			try {
				System.out.print("\n\tChecking constraints...\n\n");
				// A ValidateFailedException is only reported and does not fail the run. Any other
				// exception marks the run failed.
				try {
					if (value.isValid()) System.out.print("Constraints checking succeeded\n");
				}
				catch (com.obvivia.asn1.ValidateFailedException ex) {
					System.out.print("OssCheckConstraints failed with return code = " +
					    ex.getReason() + "\n");
				}
			}
			catch (Exception ex) {
				System.out.print("Constraints checking failed!\n");
				result = false;
			}

			// encode the pdu
			try {
				System.out.print(messages[1]);
				encodedData = encodeDecodedValue(value, coder);
				
				System.out.print("\nPDU successfully encoded, in " + encodedData.length +
					" bytes:\n");
					
				// text-based encodings are printed as characters, others as a hex dump
	            if (coder instanceof XERCoder || coder instanceof CXERCoder
	                    || coder instanceof JSONCoder || coder instanceof EXERCoder) {
	                for (int i = 0; i < encodedData.length; i++) {
	                    System.out.print((char)encodedData[i]);
	                }
	            }
	            else {
	                HexTool.printHex(encodedData);
	            }
			}
			catch (EncodeFailedException ex) {
				// print the error message
				// note, this exception is thrown if the call to encode failed
				System.out.println("Encoding failed with return code = " +
				    ex.getReason());
				System.out.print(ex);
				result = false;
			}

			// A failed constraint check or encode stops here, so there is nothing to decode.
			if (!result) return result;

			// decode the encoded pdu
			try {
				System.out.print(messages[2]);

				System.out.print("\n\tTracing Information from Decoder...\n\n");
				// value is passed along so the decoder can be told which type to build.
				decodedValue = decodeEncodedValue(value, encodedData, coder);
				System.out.print("\nPDU successfully decoded.\n");
			}
			catch (DecodeFailedException ex) {
				// print the error message
				// note, this exception is thrown if the call to decode failed
				System.out.println("Decoding failed with return code = " +
				    ex.getReason());
				System.out.print(ex);
				result = false;
			}

			if (!result) return result;

			// print the PDU
			System.out.print("\n\tDecoded PDU...\n\n");
			System.out.print(decodedValue);

			// turn off encoder tracing so that the next encoding does not print
			// trace data
			boolean encoderTracing = (coder.getEncoderOptions() & 1) != 0;
			coder.disableEncoderDebugging();

			// re-encode the decoded pdu and compare this with our original
			// encoding
			try {
			    // A mismatch marks the run failed, but the clone and compare steps below still
			    // run.
			    result = ByteTool.compare(
			        encodedData, 
			        encodeDecodedValue(decodedValue, coder)
			        );
			    if (result != true) {
			        System.out.println("Reencoded value does not match original encoding.");
			    }
            }
            catch (EncodeFailedException ex) {
                // print the error message
                System.out.println("Rencoding failed with return code = " +
                    ex.getReason());
                System.out.print(ex);
                result = false;
            }

	        // restore the encoder tracing
	        if (encoderTracing) coder.enableEncoderDebugging();

			try {
				System.out.print("\nCopying the Decoded PDU...\n");
				copiedValue = (AbstractData) decodedValue.clone();
			}
			catch (Exception ex) {
				System.out.println("Copy failed due to: " + ex);
				result = false;
			}

			// If cloning failed there is nothing to compare, so the result so far is returned.
			if (copiedValue == null) return result;

			// The decoded value is deleted before the comparison, so the clone must not rely on
			// it. The clone is compared with the original input, not with the decoded value.
			decodedValue.delete();
			System.out.print("Comparing the Original and Copied PDUs...\n");
			if (copiedValue.abstractEqualTo(value)) {
				System.out.print("Value comparison succeeded\n");
			}
			else {
				System.out.print("OssCmpValue failed with return code = -1\n");
				result = false;
			}

			copiedValue.delete();

		}
		catch (Exception ex) {
			// print the stack trace of any unexpected exception
			ex.printStackTrace();
			result = false;
		}

		return result;

	} // encodeDecodeAndPrint

	protected byte[] encodeDecodedValue(AbstractData value, Coder coder)
	    throws EncodeNotSupportedException, EncodeFailedException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		coder.encode(value, baos);

		return baos.toByteArray();
	}

	protected AbstractData decodeEncodedValue(AbstractData value, byte[] buffer,
	    Coder coder)
	    throws DecodeNotSupportedException, DecodeFailedException {
		ByteArrayInputStream bais = new ByteArrayInputStream(buffer);

		// If the coder can detect PDUs and value is a PDU, null is passed and the coder picks the
		// type. Otherwise value supplies the type to decode into.
		return coder.decode(bais,
		    (coder.isPDUDetectionAvailable() && value.isPDU())
		        ? null : value);
	}

	public int getTestResults() {
		if (this.mFailureCount > 0) {
			System.out.println(this.mFailureCount + " values failed.");
		}
		else {
			System.out.println("All values encoded and decoded successfully.");
		}

		// Returns 1 if any value failed and 0 otherwise, which fits a process exit status.
		return (this.mFailureCount > 0) ? 1 : 0;
	}

	protected String getASN1Name(TestValue testValue) {
		String name = testValue.getValueName();
		// Keeps the text after the last dot and turns underscores into hyphens. For example,
		// a.b.My_Value becomes My-Value. With no dot, lastIndexOf gives -1 and the whole name is
		// kept.
		name = name.substring(name.lastIndexOf('.') + 1, name.length());
		name = name.replace('_', '-');
		return name;
	}

	/**
	 * Creates all the dynamic, encoding-rule specific messages for a
	 * particular encoding rule and PDU number.
	 * 
	 * @param coder the encoding and decoding rule to use.
	 * @param runNumber the run number to include in the messages that will be
	 *            printed.
	 * 
	 * @return the messages for the encoding rule selected after "{0}" has been
	 *         substituted with the run number.
	 */
	String[] getMessages(Coder coder, int runNumber) {
		String[] messages = null;

		// The branches map to fixed rows of cTestMessages: BER definite is 0, indefinite 1, CER 2,
		// DER 3. Reordering the table breaks this mapping.
		if (coder instanceof BERCoder) {
			if (coder.usingDefiniteLengthEncoding()) {
				messages = cTestMessages[0];
			}
			else {
				messages = cTestMessages[1];
			}
		}
		else if (coder instanceof DERCoder) {
			messages = cTestMessages[3];
		}
		else if (coder instanceof CERCoder) {
			messages = cTestMessages[2];
		}
		else if (coder instanceof PERAlignedCoder) {
			messages = cTestMessages[4];
		}
		else if (coder instanceof PERUnalignedCoder) {
			messages = cTestMessages[5];
		}
		else if (coder instanceof XERCoder) {
			messages = cTestMessages[6];
		}
        else if (coder instanceof CXERCoder) {
            messages = cTestMessages[7];
        }
		else if (coder instanceof EXERCoder) {
			messages = cTestMessages[8];
		}
		else if (coder instanceof OERCoder) {
			messages = cTestMessages[9];
		}
		else if (coder instanceof COERCoder) {
			messages = cTestMessages[10];
		}
		else if (coder instanceof JSONCoder) {
			messages = cTestMessages[11];
		}

		Object[] args = { Long.valueOf(runNumber) };

		// A coder type not listed above leaves messages null, and the next lines throw
		// NullPointerException.
		String messages2[] = new String[3];
		messages2[0] = this.format(messages[0], args);
		// The encoder trace header has no {0}, so it is used unchanged.
		messages2[1] = messages[1];
		messages2[2] = this.format(messages[2], args);

		return messages2;
	}

	private String format(String input, Object[] args) {
		// Only the first {0} is replaced. For example, "Run {0} of" with 3 gives "Run 3 of". Input
		// with no {0} is returned unchanged.
		int index = input.indexOf("{0}");
		if (index < 0) return input;

		StringBuffer result = new StringBuffer(input.length());
		result.append(input.substring(0, index));
		result.append(args[0]);
		result.append(input.substring(index + "{0}".length()));

		return new String(result);
	}

	/**
	 * Shared by all runs of this engine, so only the first banner it prints loses its leading
	 * newline.
	 */
	protected boolean mFirstRun = true; // indicates this is the first run/test

	/**
	 * Stores the number of values that failed the encoding and decoding test.
	 */
	protected int mFailureCount = 0;

	/**
	 * Each row holds the encoder banner, the encoder trace header and the decoder banner.
	 * getMessages picks rows by index.
	 */
	private static final String cTestMessages[][] = {
	    { "\n---------- Run {0} of the BER DEFINITE-Length Encoder ----------\n",
	        "\n\tTracing Information from the BER DEFINITE-Length Encoder...\n\n",
	        "\n========== Run {0} of the BER Decoder for DEFINITE PDU ==========\n" },
	    { "\n---------- Run {0} of the BER INDEFINITE-Length Encoder ----------\n",
	        "\n\tTracing Information from the BER INDEFINITE-Length Encoder...\n\n",
	        "\n========== Run {0} of the BER Decoder for INDEFINITE PDU ==========\n" },
	    { "\n---------- Run {0} of the CER Encoder ----------\n",
	        "\n\tTracing Information from the CER Encoder...\n\n",
	        "\n========== Run {0} of the CER Decoder ==========\n" },
	    { "\n---------- Run {0} of the DER Encoder ----------\n",
	        "\n\tTracing Information from the DER Encoder...\n\n",
	        "\n========== Run {0} of the DER Decoder ==========\n" },
	    { "\n---------- Run {0} of the PER ALIGNED Encoder ----------\n",
	        "\n\tTracing Information from the PER ALIGNED Encoder...\n\n",
	        "\n========== Run {0} of the PER ALIGNED Decoder ==========\n" },
	    { "\n---------- Run {0} of the PER UNALIGNED Encoder ----------\n",
	        "\n\tTracing Information from the PER UNALIGNED Encoder...\n\n",
	        "\n========== Run {0} of the PER UNALIGNED Decoder ==========\n" },
	    { "\n---------- Run {0} of the XER Encoder ----------\n",
	        "\n\tTracing Information from the XER Encoder...\n\n",
	        "\n========== Run {0} of the XER Decoder ==========\n" },
        { "\n---------- Run {0} of the Canonical XER Encoder ----------\n",
            "\n\tTracing Information from the Canonical XER Encoder...\n\n",
            "\n========== Run {0} of the Canonical XER Decoder ==========\n" },
        { "\n---------- Run {0} of the EXER Encoder ----------\n",
            "\n\tTracing Information from the EXER Encoder...\n\n",
            "\n========== Run {0} of the EXER Decoder ==========\n" },
        { "\n---------- Run {0} of the OER Encoder ----------\n",
            "\n\tTracing Information from the OER Encoder...\n\n",
            "\n========== Run {0} of the OER Decoder ==========\n" },
	    { "\n---------- Run {0} of the Canonical OER Encoder ----------\n",
	        "\n\tTracing Information from the Canonical OER Encoder...\n\n",
	        "\n========== Run {0} of the Canonical OER Decoder ==========\n" },
	    { "\n---------- Run {0} of the JSON Encoder ----------\n",
	        "\n\tTracing Information from the JSON Encoder...\n\n",
	        "\n========== Run {0} of the JSON Decoder ==========\n" }
	};

}
