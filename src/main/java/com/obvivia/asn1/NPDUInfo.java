/*
 * Loads a native library once when the class initializes, choosing the 64-bit or 32-bit library
 * name from system properties. It then exposes a single shared instance whose attach method
 * forwards a project to native code.
 */
package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Singleton backed by the native JOSS library.
 */
public class NPDUInfo extends PDUInfo {

    public static NPDUInfo info;

    private static final String [] keys = {
        "sun.arch.data.model"
        , "com.ibm.vm.bitmode"
        , "os.arch"
    };
    static {
        boolean bit64 = false;
        // Properties are checked in order, and the first whose value contains "64" selects the
        // 64-bit library. bit64 is reassigned on each pass, so it ends false if none match.
        for(String key: keys) {
            String value = System.getProperty(key);
          bit64 = value != null && value.contains("64");
          if(bit64) {
            break;
          }
        }
        try {
            if (bit64) {
                System.loadLibrary("JOSS64");
            }
            else {
                System.loadLibrary("JOSS");
            }
        } catch (Throwable t) {
            System.out.println(ExceptionDescriptor._uae2.getMessage());
            // A load failure is printed and rethrown, so class initialization fails and info is
            // never assigned.
            throw new ExceptionInInitializerError(t);
        }
        info = new NPDUInfo();
    }

    protected NPDUInfo() {
        super();
    }

    void attach(ASN1Project node) {
        attach(node, true);
    }

    native void attach(Object project, boolean copyNode);
}
