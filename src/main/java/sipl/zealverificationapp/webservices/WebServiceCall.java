/*
 * Sends SOAP 1.1 requests to a .NET-style web service whose namespace and address are given at
 * construction, and returns the single string value the service replies with. Each public
 * DynamicWebMethod overload fills the arguments it lacks with empty arrays and empty strings and
 * passes everything to WebServiceOperation. That method adds Token, CCode and ProcedureName, then
 * any non-empty string lists, then any non-empty mobile number and message, and posts the request.
 * The reply is stored in an instance field before it is returned, so each call on the same
 * instance overwrites the previous result.
 */
package sipl.zealverificationapp.webservices;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceCall {

    private String NAMESPACE = "";
    private String URL = "";
    /**
     * Copied from the namespace in the constructor, so the SOAP action is always the namespace
     * followed directly by the method name.
     */
    private String SOAP_ACTION = "";
    /**
     * Holds the latest reply and is what every public method returns; it is not cleared at the
     * start of a call.
     */
    private String JSONRESPONSE = "";

    /**
     * The namespace is joined to the method name unchanged, so it must end with whatever separator
     * the service expects; for example "ns/" and "GetTable" give the action "ns/GetTable".
     */
    public WebServiceCall(String namspace, String url) {
        this.NAMESPACE = namspace;
        this.URL = url;
        this.SOAP_ACTION = NAMESPACE;
    }

    /**
     * Sends only the three fixed fields, because the empty arrays and empty strings make
     * WebServiceOperation skip every optional element.
     */
    public String DynamicWebMethod(String MethodName, String Token, String CCode, String ProcedureName) {
        try {
            JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, new String[0], new String[0], new String[0], new String[0], "", "");
        } catch (Exception ex) {
            Log.i("DynamicWebMethod", ex.getMessage());
        }
        return JSONRESPONSE;
    }

    public String DynamicWebMethod(String MethodName, String Token, String CCode, String ProcedureName, String[] ParamKey, String[] ParamValue) {
        try {
            JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, ParamKey, ParamValue, new String[0], new String[0], "", "");
        } catch (Exception ex) {
            Log.i("DynamicWebMethod", ex.getMessage());
        }
        return JSONRESPONSE;
    }

    /**
     * Adds MobNo and Msg to a call with string lists; either one is left out of the request when
     * passed as an empty string.
     */
    public String DynamicWebMethod(String MethodName, String Token, String CCode, String ProcedureName, String[] ParamKey, String[] ParamValue,
                                   String MobileNo, String Msg) {
        try {
            JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, ParamKey, ParamValue, new String[0], new String[0],
                    MobileNo, Msg);
        } catch (Exception ex) {
            Log.i("DynamicWebMethod", ex.getMessage());
        }
        return JSONRESPONSE;
    }

    /**
     * Has no try block of its own; exceptions raised while building or sending the request are
     * caught inside WebServiceOperation.
     */
    public String DynamicWebMethod(String MethodName, String Token, String CCode, String ProcedureName, String[] ParamKey, String[] ParamValue,
                                   String[] ParamImageKey, String[] ParamImageValue) {
        JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, ParamKey, ParamValue, ParamImageKey, ParamImageValue,
                "", "");
        return JSONRESPONSE;
    }

    /**
     * The three fixed fields are always sent first and in the same order. Each of the four arrays
     * becomes a nested element of "string" children only when it has at least one entry.
     */
    private String WebServiceOperation(String MethodName, String Token, String CCode, String ProcedureName,
                                       String[] ParamKey, String[] ParamValue, String[] ParamImageKey, String[] ParamImageValue,
                                       String MobileNo, String Msg) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, MethodName);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Turns on ksoap2's .NET compatibility mode, which writes parameters in the
            // namespace-qualified form ASP.NET services expect.
            envelope.dotNet = true;
            PropertyInfo propInfo;
            propInfo = new PropertyInfo();
            propInfo.setName("Token");
            propInfo.setValue(Token);
            propInfo.setType(String.class);
            request.addProperty(propInfo);

            propInfo = new PropertyInfo();
            propInfo.setName("CCode");
            propInfo.setValue(CCode);
            propInfo.setType(String.class);
            request.addProperty(propInfo);

            propInfo = new PropertyInfo();
            propInfo.setName("ProcedureName");
            propInfo.setValue(ProcedureName);
            propInfo.setType(String.class);
            request.addProperty(propInfo);

            // Keys and values go out as two separate lists in array order; nothing here checks
            // that their lengths match.
            if (!(ParamKey.length == 0)) {
                SoapObject soapParameterKeyName = new SoapObject(NAMESPACE, "ParamKey");
                for (String ParaKeyName : ParamKey) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParaKeyName);
                    propInfo.setType(String.class);
                    soapParameterKeyName.addProperty(propInfo);
                }

                // The same nested object is attached twice, once as a child SOAP object and once
                // as a property named ParamKey; the other three lists follow the same pattern.
                request.addSoapObject(soapParameterKeyName);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamKey");
                propInfo.setValue(soapParameterKeyName);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            if (!(ParamValue.length == 0)) {
                // The element name here is ParamKValue, and the property below uses the same name.
                SoapObject soapParameterKeyValue = new SoapObject(NAMESPACE, "ParamKValue");
                for (String ParaKeyValue : ParamValue) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParaKeyValue);
                    propInfo.setType(String.class);
                    soapParameterKeyValue.addProperty(propInfo);
                }

                request.addSoapObject(soapParameterKeyValue);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamKValue");
                propInfo.setValue(soapParameterKeyValue);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            if (!(ParamImageKey.length == 0)) {
                SoapObject soapImageParameterKey = new SoapObject(NAMESPACE, "ParamImageKey");
                for (String ParamImagePath : ParamImageKey) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParamImagePath);
                    propInfo.setType(String.class);
                    soapImageParameterKey.addProperty(propInfo);
                }

                request.addSoapObject(soapImageParameterKey);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamImageKey");
                propInfo.setValue(soapImageParameterKey);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            if (!(ParamImageValue.length == 0)) {
                SoapObject soapImagePrameterKeyValue = new SoapObject(NAMESPACE, "ParamImageKeyValue");
                for (String ParamImageKeyValue : ParamImageValue) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParamImageKeyValue);
                    propInfo.setType(String.class);
                    soapImagePrameterKeyValue.addProperty(propInfo);
                }

                request.addSoapObject(soapImagePrameterKeyValue);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamImageKeyValue");
                propInfo.setValue(soapImagePrameterKeyValue);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            // An empty mobile number or message leaves that field out entirely rather than sending
            // an empty element.
            if (!MobileNo.equalsIgnoreCase("")) {
                propInfo = new PropertyInfo();
                propInfo.setName("MobNo");
                propInfo.setValue(MobileNo);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }
            if (!Msg.equalsIgnoreCase("")) {
                propInfo = new PropertyInfo();
                propInfo.setName("Msg");
                propInfo.setValue(Msg);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            new MarshalBase64().register(envelope);
            envelope.setOutputSoapObject(request);

            HttpTransportSE androidTransportCall = new HttpTransportSE(URL);
            try {
                // Blocks until the HTTP exchange finishes.
                androidTransportCall.call(SOAP_ACTION + MethodName, envelope);
                // The cast assumes the service answers with a single simple value; a structured
                // reply throws here and falls into the catch below.
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                JSONRESPONSE = response.toString();
            } catch (Exception ex) {
                // A failed call or an unexpected reply stores an empty string, so the return value
                // alone does not tell a failure from an empty answer.
                JSONRESPONSE = "";
                Log.i("WebServiceOperation", ex.getMessage());
            }
        } catch (Exception ex) {
            Log.i("WebServiceOperation", ex.getMessage());
        }
        return JSONRESPONSE;
    }
}
