/*
 * Pairs an id with an organization type. The one-argument constructor sets only the type and
 * leaves the id null. Both fields are public, so callers can bypass the accessors.
 */
package sipl.zealverificationapp.properties;

public class OrganizationInfo {

    public String _id,_OrganizationType;

    public OrganizationInfo(){

    }

    public OrganizationInfo(String id, String OrganizationType) {
        _id = id;
        _OrganizationType = OrganizationType;
    }

    public OrganizationInfo(String OrganizationType) {
        _OrganizationType = OrganizationType;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getOrganizationType() {
        return _OrganizationType;
    }

    public void setOrganizationType(String OrganizationType) {
        _OrganizationType = OrganizationType;
    }



}
