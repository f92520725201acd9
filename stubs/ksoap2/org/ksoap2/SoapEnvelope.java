// Stand-in for the ksoap2 library, which no registry here serves: only the members the app calls,
// written from its callers. A SOAP 1.1 envelope that writes its request and reads its reply.
package org.ksoap2;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** Writes the whole request document. */
    public abstract String write();

    /** Reads the reply document. */
    public abstract void parse(String xml) throws java.io.IOException;
}
