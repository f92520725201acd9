/*
 * Chooses which table-query method to call from which of the four arrays are null, then forwards
 * to the static calls in WebServiceCall with the token and CCode from ApplicationConfiguration.
 * The distance and SMS helpers pass their arguments straight through and return the reply
 * unchanged.
 */
package sipl.zealverificationapp.webservicesHDFC;

import sipl.zealverificationapp.configuration.ApplicationConfiguration;

public class ServiceRequestResponse {
    public static String getJSONString(String ProcedureName,
                                       String[] ParamKey,
                                       String[] ParamValue,
                                       String[] ParamImgKey,
                                       String[] ParamImgValue) {
        String JSONString = "";
        // The three checks are mutually exclusive, so at most one request is sent. A mix that
        // matches none of them, such as keys without values or image arrays without keys, sends
        // nothing and returns an empty string. For example, keys and values set with both image
        // arrays null select GetTableWithParam.
        if (ParamKey == null && ParamValue == null && ParamImgKey == null && ParamImgValue == null) {
                JSONString = WebServiceCall.DynamicWebMethod("GetTableWithoutParam",
                        ApplicationConfiguration.GetToken(),
                        ApplicationConfiguration.GetCCode(),
                        ProcedureName, null, null, null, null);
        }
        if (ParamKey != null && ParamValue != null && ParamImgKey == null && ParamImgValue == null) {
            JSONString = WebServiceCall.DynamicWebMethod("GetTableWithParam",
                    ApplicationConfiguration.GetToken(),
                    ApplicationConfiguration.GetCCode(),
                    ProcedureName, ParamKey, ParamValue, null, null);
        }
        if (ParamKey != null && ParamValue != null && ParamImgKey != null && ParamImgValue!=null) {
            JSONString = WebServiceCall.DynamicWebMethod("GetTableWithImageParam",
                    ApplicationConfiguration.GetToken(),
                    ApplicationConfiguration.GetCCode(),
                    ProcedureName, ParamKey, ParamValue, ParamImgKey, ParamImgValue);
        }
        return JSONString;
    }

    public static String getJSONStringDistanceBetweenTwoPoint(String methodName, String startLat, String startLng, String endLat, String endLng){
        String JSONResponse = WebServiceCall.getDistanceBetweenTwoPoint(methodName,startLat,startLng,endLat,endLng);
        return JSONResponse;
    }

    /**
     * The remote method name is always sendSMS; ProcedureName and the two arrays are sent
     * alongside the number and message.
     */
    public static String getJSONStringSendSMS(String ProcedureName, String[] ParamKey, String[] ParamValue, String MobileNo,String Msg){
        String JSONResponse = WebServiceCall.sendSMS("sendSMS", ApplicationConfiguration.GetToken(),
                ApplicationConfiguration.GetCCode(), ProcedureName, ParamKey, ParamValue,MobileNo,Msg);
        return JSONResponse;
    }
}
