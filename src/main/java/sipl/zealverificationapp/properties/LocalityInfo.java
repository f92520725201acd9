/*
 * Pairs an id with a locality name. The one-argument constructor leaves the id null. Both fields
 * are public, so callers can bypass getid and setid.
 */
package sipl.zealverificationapp.properties;

public class LocalityInfo {

    public String _id,_Locality;

    public LocalityInfo(){

    }

    public LocalityInfo(String id, String Locality) {
        _id = id;
        _Locality = Locality;
    }

    public LocalityInfo(String Locality) {
        _Locality = Locality;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getLocality() {
        return _Locality;
    }

    public void setLocality(String Locality) {
        _Locality = Locality;
    }


}
