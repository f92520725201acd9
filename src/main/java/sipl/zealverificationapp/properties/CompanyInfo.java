/*
 * Holds a company type string with an optional id in two public fields, reached either directly or
 * through the getters and setters.
 */
package sipl.zealverificationapp.properties;

public class CompanyInfo {

	public String _id,_CompanyType;
	public CompanyInfo() {
		
	}

	public CompanyInfo(String id,String CompanyType) {
		_id=id;
		_CompanyType=CompanyType;
		
	}
	
	/**
	 * Sets only the type and leaves _id null.
	 */
	public CompanyInfo(String CompanyType) {
		
		_CompanyType=CompanyType;
		
	}

	public String getid() {
		return _id;
	}

	public void setid(String id) {
		_id = id;
	}

	
	public String getCompanyType() {
		return _CompanyType;
	}

	public void setCompanyType(String CompanyType) {
		_CompanyType = CompanyType;
	}	
	
}
