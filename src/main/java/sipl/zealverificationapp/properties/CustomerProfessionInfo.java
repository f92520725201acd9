/*
 * Holds one profession value with an optional id in two public String fields, read and written
 * through accessors or directly.
 */
package sipl.zealverificationapp.properties;

public class CustomerProfessionInfo {

	public String _id,_Profession;
	
	public CustomerProfessionInfo() {
	
	}

	public CustomerProfessionInfo(String id,String Professions) {
		_id=id;
		_Profession=Professions;
		
	}
	
	/**
	 * Sets only the profession; _id stays null until setid is called.
	 */
	public CustomerProfessionInfo(String Profession) {
		
		_Profession=Profession;
		
	}

	public String getid() {
		return _id;
	}

	public void setid(String id) {
		_id = id;
	}

	
	public String getProfession() {
		return _Profession;
	}

	public void setProfession(String Profession) {
		_Profession = Profession;
	}	

	
	
}
