/*
 * Pairs an id with an income label held as text, not a number. The one-argument constructor leaves
 * the id null, and both fields are public.
 */
package sipl.zealverificationapp.properties;

public class MonthlyIncomeInfo {


    public String _id,_Income;

    public MonthlyIncomeInfo(){

    }

    public MonthlyIncomeInfo(String id, String Income) {
        _id = id;
        _Income = Income;
    }

    public MonthlyIncomeInfo(String Income) {
        _Income = Income;
    }


    public String getid() {
        return _id;
    }

    public void setid(String id) {
        _id = id;
    }


    public String getIncome() {
        return _Income;
    }

    public void setIncome(String Income) {
        _Income = Income;
    }

}
