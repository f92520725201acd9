/*
 * Static helpers that build SOAP 1.1 requests for three kinds of remote call and return the single
 * string each reply contains: table queries with optional string and image lists, SMS requests,
 * and a distance lookup between two coordinates. Namespace, address and SOAP action are read from
 * ApplicationConfiguration once, when the class is first used, and one static result field is
 * shared by every caller. Each public method clears that field, then calls the matching private
 * WebServiceOperation overload. That overload builds the request, posts it and writes either the
 * reply or the exception message into the field.
 */
package sipl.zealverificationapp.webservicesHDFC;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import sipl.zealverificationapp.configuration.ApplicationConfiguration;

public class WebServiceCall {
    /**
     * Static initializers run once when the class is loaded, so configuration changes made after
     * first use are not picked up here.
     */
    private static String NAMESPACE = ApplicationConfiguration.GetNameSpace();
    private static String URL = ApplicationConfiguration.GetURL();
    /**
     * The SOAP action prefix is the namespace, so each action is the namespace with the method
     * name appended.
     */
    private static String SOAP_ACTION = ApplicationConfiguration.GetNameSpace();
    /**
     * One field shared by every call; each public method resets it to empty at its start and
     * returns it at its end.
     */
    private static String JSONRESPONSE = "";

    public static String DynamicWebMethod(String MethodName, String Token, String CCode, String ProcedureName, String[] ParamKey, String[] ParamValue,
                                          String[] ParamImageKey, String[] ParamImageValue) {
        // Clearing first means that a failure before the request is sent returns an empty string
        // rather than an older reply.
        JSONRESPONSE = "";
        JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, ParamKey, ParamValue, ParamImageKey, ParamImageValue);
        return JSONRESPONSE;
    }

    /**
     * The four coordinates are passed as strings and sent as lat1, lng1, lat2 and lng2; the remote
     * method name comes from the caller.
     */
    public static String getDistanceBetweenTwoPoint(String methodName, String startLat, String startLng, String endLat, String endLng) {
        JSONRESPONSE = "";
        JSONRESPONSE = WebServiceOperation(methodName, startLat, startLng, endLat, endLng);
        return JSONRESPONSE;
    }

    /**
     * MobileNo and Msg are always added, even when null or empty, unlike the table-query path,
     * which has no such fields.
     */
    public static String sendSMS(String MethodName, String Token, String CCode, String ProcedureName, String[] ParamKey, String[] ParamValue,
                                 String MobileNo,String Msg) {
        JSONRESPONSE = "";
        JSONRESPONSE = WebServiceOperation(MethodName, Token, CCode, ProcedureName, ParamKey, ParamValue, MobileNo, Msg);
        return JSONRESPONSE;
    }

    /**
     * Null arrays are skipped, but a non-null empty array still produces its nested element with
     * no "string" children. ServiceRequestResponse passes null for the lists it does not use, so
     * those lists are left out of the request.
     */
    private static String WebServiceOperation(String MethodName, String Token, String CCode, String ProcedureName,
                                              String[] ParamKey, String[] ParamValue, String[] ParamImageKey, String[] ParamImageValue) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, MethodName);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Turns on ksoap2's .NET compatibility mode, which writes parameters qualified by the
            // namespace as ASP.NET services expect.
            envelope.dotNet = true;
            PropertyInfo propInfo;
            // Token, CCode and ProcedureName are always sent first, in this order, even when null.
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

            if (ParamKey != null) {
                // Each key becomes a child element named "string" inside ParamKey, in array order;
                // keys {"a","b"} give two "string" children, "a" then "b".
                SoapObject soapParameterKeyName = new SoapObject(NAMESPACE, "ParamKey");
                for (String ParaKeyName : ParamKey) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParaKeyName);
                    propInfo.setType(String.class);
                    soapParameterKeyName.addProperty(propInfo);
                }

                // The nested object is attached both as a child SOAP object and as a property of
                // the same name; each list below is built the same way.
                request.addSoapObject(soapParameterKeyName);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamKey");
                propInfo.setValue(soapParameterKeyName);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            if (ParamValue != null) {
                // The element name is ParamKValue; values are sent in array order, and nothing
                // checks that their count matches the keys.
                SoapObject soapParameterKeyValue = new SoapObject(NAMESPACE,"ParamKValue");
                for(String ParaKeyValue: ParamValue){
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

            // The image key and image value lists are sent as plain strings like the other lists;
            // nothing here reads or encodes image data.
            if (ParamImageKey!=null) {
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

            if (ParamImageValue!=null) {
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

            // Registers base64 marshalling for byte arrays on this envelope, while every value in
            // these requests is declared as a String.
            new MarshalBase64().register(envelope);
            envelope.setOutputSoapObject(request);

            HttpTransportSE androidTransportCall = new HttpTransportSE(URL);
            try {
                // A blocking HTTP exchange; the action is SOAP_ACTION plus the method name, so the
                // prefix "ns/" and "sendSMS" give "ns/sendSMS".
                androidTransportCall.call(SOAP_ACTION + MethodName, envelope);
                // Expects a single simple value in the reply; any other shape fails the cast and
                // is handled below.
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                JSONRESPONSE = response.toString();
            } catch (Exception ex) {
                // On failure the exception message is stored as the result, so a caller receives
                // error text in place of a reply.
                JSONRESPONSE = ex.getMessage();
                Log.i("WebServiceOperation", ex.getMessage());
            }
        } catch (Exception ex) {
            // Reached only on an exception while building the request, before anything is sent.
            Log.i("WebServiceOperation", ex.getMessage());
        }
        return JSONRESPONSE;
    }

    /**
     * Uses the same layout as the table-query overload for the fixed fields and the two string
     * lists, but has no image lists and appends MobNo and Msg last.
     */
    private static String WebServiceOperation(String MethodName, String Token, String CCode, String ProcedureName,
                                              String[] ParamKey, String[] ParamValue,
                                              String MobileNo,String Msg) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, MethodName);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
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

            if (ParamKey!=null) {
                SoapObject soapParameterKeyName = new SoapObject(NAMESPACE, "ParamKey");
                for (String ParaKeyName : ParamKey) {
                    propInfo = new PropertyInfo();
                    propInfo.setName("string");
                    propInfo.setValue(ParaKeyName);
                    propInfo.setType(String.class);
                    soapParameterKeyName.addProperty(propInfo);
                }

                request.addSoapObject(soapParameterKeyName);
                propInfo = new PropertyInfo();
                propInfo.setName("ParamKey");
                propInfo.setValue(soapParameterKeyName);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            if (ParamValue!=null) {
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

            // Sent without a null or empty check, so this element is always present.
            propInfo = new PropertyInfo();
            propInfo.setName("MobNo");
            propInfo.setValue(MobileNo);
            propInfo.setType(String.class);
            request.addProperty(propInfo);

            propInfo = new PropertyInfo();
            propInfo.setName("Msg");
            propInfo.setValue(Msg);
            propInfo.setType(String.class);
            request.addProperty(propInfo);

            new MarshalBase64().register(envelope);
            envelope.setOutputSoapObject(request);

            HttpTransportSE androidTransportCall = new HttpTransportSE(URL);
            try {
                androidTransportCall.call(SOAP_ACTION + MethodName, envelope);
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                JSONRESPONSE = response.toString();
            } catch (Exception ex) {
                JSONRESPONSE = ex.getMessage();
                Log.i("WebServiceOperation", ex.getMessage());
            }
        } catch (Exception ex) {
            Log.i("WebServiceOperation", ex.getMessage());
        }
        return JSONRESPONSE;
    }

    /**
     * Each coordinate is added only when non-null, so a missing one is absent from the request
     * rather than sent empty; no Token, CCode or ProcedureName is sent for this call.
     */
    private static String WebServiceOperation(String methodName, String startLat, String startLng, String endLat, String endLng) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, methodName);
            
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            PropertyInfo propInfo = new PropertyInfo();
            if (startLat != null) {
                propInfo = new PropertyInfo();
                propInfo.setName("lat1");
                propInfo.setValue(startLat);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }
            if (startLng != null) {
                propInfo = new PropertyInfo();
                propInfo.setName("lng1");
                propInfo.setValue(startLng);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }
            if (endLat != null) {
                propInfo = new PropertyInfo();
                propInfo.setName("lat2");
                propInfo.setValue(endLat);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }
            if (endLng != null) {
                propInfo = new PropertyInfo();
                propInfo.setName("lng2");
                propInfo.setValue(endLng);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
            }

            new MarshalBase64().register(envelope);
            envelope.setOutputSoapObject(request);

            HttpTransportSE androidTransportCall = new HttpTransportSE(URL);
            try {
                // Reply handling matches the other overloads: the reply text is stored, or the
                // exception message on failure.
                androidTransportCall.call(SOAP_ACTION + methodName, envelope);
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                JSONRESPONSE = response.toString();
            } catch (Exception ex) {
                JSONRESPONSE = ex.getMessage();
                Log.i("WebServiceOperation", ex.getMessage());
            }
        } catch (Exception ex) {
            Log.i("WebServiceOperation", ex.getMessage());
        }
        return JSONRESPONSE;
    }
}
