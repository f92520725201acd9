/*
 * Holds one sub-remark entry: a remarks code, its sub-remarks text and an optional id. All three
 * are public String fields, so the getters, setters and direct field access all read and write the
 * same state.
 */
package sipl.zealverificationapp.properties;

public class AirtelRcRemarksDetailsInfo {

	public String _id,_AVRemarksCode,_SubRemarks;
	
	
	public AirtelRcRemarksDetailsInfo() {
		
	}
	
	public AirtelRcRemarksDetailsInfo(String Id,String AirtelRcCode,String AirtelSubRemarks) {
		_id=Id;
		_AVRemarksCode=AirtelRcCode;
		_SubRemarks=AirtelSubRemarks;
	}
	
	
	/**
	 * Leaves _id null until set_id is called. This is the only difference from the three-argument
	 * form.
	 */
	public AirtelRcRemarksDetailsInfo(String AirtelRcCode,String AirtelSubRemarks) {
		
		_AVRemarksCode=AirtelRcCode;
		_SubRemarks=AirtelSubRemarks;
	}
	
	public String get_id() {
		return _id;
	}
	public void set_id(String id) {
		_id = id;
	}
	public String getAVRemarksCode() {
		return _AVRemarksCode;
	}

	public void setAVRemarksCode(String AVRemarksCode) {
		_AVRemarksCode = AVRemarksCode;
	}

		public String getSubRemarks() {
			return _SubRemarks;
		}

		public void setSubRemarks(String SubRemarks) {
			_SubRemarks = SubRemarks;
		}

	
}
