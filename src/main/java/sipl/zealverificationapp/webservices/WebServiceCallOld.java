/*
 * Posts a SOAP 1.1 request to a fixed namespace and address, adding each map entry as a property
 * in the map's iteration order, and returns the reply text. Failures are only printed. The result
 * field is never reset, so a failed call returns whatever the previous call on the same instance
 * produced, or an empty string on the first call.
 */
package sipl.zealverificationapp.webservices;

import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceCallOld {

    private String NAMESPACE = "http://service.example/";
    private String URL = "http://demo.service.example/JsonWebService/Service.asmx";
    private String SOAP_ACTION = "http://service.example/";
    private String JSONResponse = "";

    public String webServiceMethod(String MethodName, Map<String, String> ParameterList) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, MethodName);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            // An empty map sends the method element with no children.
            if (!(ParameterList.size() == 0)) {
                for (Map.Entry<String, String> entry : ParameterList.entrySet()) {
                    request.addProperty(entry.getKey(), entry.getValue());
                }
            }

            new MarshalBase64().register(envelope);
            envelope.setOutputSoapObject(request);

            HttpTransportSE androidTransportCall = new HttpTransportSE(URL);
            try {
                androidTransportCall.call(SOAP_ACTION + MethodName, envelope);
                // A structured reply fails this cast and is handled as an error below.
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                JSONResponse = response.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return JSONResponse;
    }
}
