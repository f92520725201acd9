/*
 * Pairs an id with a house type name in public fields. Building it from the name alone leaves the
 * id null until setid is called.
 */
package sipl.zealverificationapp.properties;

public class TypeOfHouseInfo {

    public String _id,_TypeOfHouse;

    public TypeOfHouseInfo(){

    }

    public TypeOfHouseInfo(String id, String TypeOfHouse) {
        _id = id;
        _TypeOfHouse = TypeOfHouse;
    }

    public TypeOfHouseInfo(String TypeOfHouse) {
        _TypeOfHouse = TypeOfHouse;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getTypeOfHouse() {
        return _TypeOfHouse;
    }

    public void setTypeOfHouse(String TypeOfHouse) {
        _TypeOfHouse = TypeOfHouse;
    }

}
