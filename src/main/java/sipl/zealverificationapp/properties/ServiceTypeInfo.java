/*
 * Pairs an id with a service type name in public fields. The one-argument constructor sets only
 * the name, so getid returns null until setid or the two-argument constructor supplies an id.
 */
package sipl.zealverificationapp.properties;

public class ServiceTypeInfo {


    public String _id,_ServiceType;

    public ServiceTypeInfo(){

    }

    public ServiceTypeInfo(String id, String ServiceType) {
        _id = id;
        _ServiceType = ServiceType;
    }

    public ServiceTypeInfo(String ServiceType) {
        _ServiceType = ServiceType;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getServiceType() {
        return _ServiceType;
    }

    public void setServiceType(String ServiceType) {
        _ServiceType = ServiceType;
    }

}
