/*
 * Pairs an id with a vehicle type in public fields. The one-argument constructor leaves the id
 * null, so getid returns null until setid is called.
 */
package sipl.zealverificationapp.properties;

public class VechileInfo {


    public String _id,_VehicleType;

    public VechileInfo(){

    }

    public VechileInfo(String id, String VehicleType) {
        _id = id;
        _VehicleType = VehicleType;
    }

    public VechileInfo(String VehicleType) {
        _VehicleType = VehicleType;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getVehicleType() {
        return _VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        _VehicleType = VehicleType;
    }

}
