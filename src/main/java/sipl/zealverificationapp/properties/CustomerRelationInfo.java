/*
 * Holds one relation entry: a relation code, its relation text and an optional id, all as public
 * Strings. The constructors, accessors and direct access share the same three fields.
 */
package sipl.zealverificationapp.properties;

public class CustomerRelationInfo {

	public String _id,_RcRelationCode,_RcRelation;
	
	public CustomerRelationInfo() {
	
	}

	/**
	 * Arguments come in the order id, code, relation. Because all three are Strings, passing them
	 * out of order compiles and stores them in the wrong fields.
	 */
	public CustomerRelationInfo(String id,String AirtelRcRelationCode,String AirtelRcRelation) {
		_id=id;
		_RcRelationCode=AirtelRcRelationCode;
		_RcRelation=AirtelRcRelation;
		
	}
	
	
	/**
	 * Same as the three-argument form, but _id stays null until set_id is called.
	 */
	public CustomerRelationInfo(String AirtelRcRelationCode,String AirtelRcRelation) {
		
		_RcRelationCode=AirtelRcRelationCode;
		_RcRelation=AirtelRcRelation;
		
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	
	public String getRcRelationCode() {
		return _RcRelationCode;
	}

	public void setRcRelationCode(String AirtelRcRelationCode) {
		_RcRelationCode = AirtelRcRelationCode;
	}
	
	public String getRcRelation() {
		return _RcRelation;
	}

	public void setRcRelation(String AirtelRcRelation) {
		_RcRelation = AirtelRcRelation;
	}
	
}
