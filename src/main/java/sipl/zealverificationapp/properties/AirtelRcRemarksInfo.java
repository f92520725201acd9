/*
 * Holds one remarks entry: an id, a remarks code, its remarks text and a status code, all as
 * public Strings. The constructors, the getters and setters, and direct field access all change
 * the same four fields.
 */
package sipl.zealverificationapp.properties;

public class AirtelRcRemarksInfo {
	public String _id,_AVRemarksCode,_AVRemarks,_StatusCode;
	
	public AirtelRcRemarksInfo() {
	
	}

	/**
	 * Arguments come in the order id, code, remarks, status. All four are Strings, so swapping two
	 * of them still compiles and silently stores them in the wrong fields.
	 */
	public AirtelRcRemarksInfo(String id,String AirtelRcCode,String AirtelRcRemarks,String Status) {
		_id=id;
		_AVRemarks=AirtelRcRemarks;
		_AVRemarksCode=AirtelRcCode;
		_StatusCode=Status;
		
	}
	
	/**
	 * Same as the four-argument form, except that _id stays null until setid is called.
	 */
	public AirtelRcRemarksInfo(String AirtelRcCode,String AirtelRcRemarks,String Status) {
		
		_AVRemarks=AirtelRcRemarks;
		_AVRemarksCode=AirtelRcCode;
		_StatusCode=Status;
		
	}

	public String getid() {
		return _id;
	}

	public void setid(String _id) {
		this._id = _id;
	}

	
	public String getAVRemarksCode() {
		return _AVRemarksCode;
	}

	public void setAVRemarksCode(String AirtelRcCode) {
		_AVRemarksCode = AirtelRcCode;
	}

	public String getAVRemarks() {
		return _AVRemarks;
	}

	public void setAVRemarks(String AirtelRcRemarks) {
		_AVRemarks = AirtelRcRemarks;
	}

	public String getStatusCode() {
		return _StatusCode;
	}

	public void setStatusCode(String Status) {
		_StatusCode = Status;
	}


	
	
}
