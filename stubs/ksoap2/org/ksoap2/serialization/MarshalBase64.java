// Stand-in for the ksoap2 library (see SoapEnvelope): lets an envelope write byte[] values as
// Base64 text.
package org.ksoap2.serialization;

public class MarshalBase64 {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64 = true;
    }
}
