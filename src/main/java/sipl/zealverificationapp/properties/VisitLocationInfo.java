/*
 * Pairs an id with a visit location name in public fields. The one-argument constructor sets only
 * the name, leaving the id null until setid or the two-argument constructor provides one.
 */
package sipl.zealverificationapp.properties;

public class VisitLocationInfo {
    public String _id,_VisitLocation;

    public VisitLocationInfo(){

    }

    public VisitLocationInfo(String id, String VisitLocation) {
        _id = id;
        _VisitLocation = VisitLocation;
    }

    public VisitLocationInfo(String VisitLocation) {
        _VisitLocation = VisitLocation;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getVisitLocation() {
        return _VisitLocation;
    }

    public void setVisitLocation(String VisitLocation) {
        _VisitLocation = VisitLocation;
    }
}
