package sipl.zealverificationapp.configuration;

/**
 * Where the app's web service lives and what it sends with every call. The service URL is a
 * setting (the system property "zeal.service.url"), so every run can point it at a server of its
 * own; without it the address of the company's service is used.
 */
public class ApplicationConfiguration {

    /** The SOAP action is this namespace followed by the method name, so it ends with "/". */
    public static String GetNameSpace() {
        return "http://service.example/";
    }

    public static String GetURL() {
        return System.getProperty("zeal.service.url", "http://demo.service.example/JsonWebService/Service.asmx");
    }

    public static String GetToken() {
        return "ZealVerificationApp";
    }

    public static String GetCCode() {
        return "ZEAL";
    }
}
