package sipl.zealverificationapp.properties;

/**
 * One row of NEGATIVEREASON: a reason code, its text, and the final status it belongs to.
 */
public class NegativeReason_Info {

    public String _Code, _Reason, _Type;

    public NegativeReason_Info(String Code, String Reason, String Type) {
        _Code = Code;
        _Reason = Reason;
        _Type = Type;
    }

    public String getCode() {
        return _Code;
    }

    public String getReason() {
        return _Reason;
    }

    public String getType() {
        return _Type;
    }
}
