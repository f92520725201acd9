/*
 * Read-only lookups over the app's local SQLite database: each method gets the readable database
 * from DataBaseHandler, runs one or two raw queries, and copies the rows into strings, booleans,
 * counts or property objects (FPPacketInfo, AirtelPacketInfo, AirtelBillingPacketInfo,
 * RetailCommonInfo, AircelRetail_Info). Each method closes its cursors and the database itself
 * before returning, so no connection is held between calls. Exceptions are logged with Log.d, and
 * the method returns the value it had built so far: false, "", 0, a partial list or null.
 * funGetListItemForAdapterAirtelPktUpdated calls funcGetTATTime once per row, so that second
 * method opens and closes the database while the outer cursor is still being walked.
 */
package sipl.zealverificationapp.dbhandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.properties.AircelRetail_Info;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;
import sipl.zealverificationapp.properties.AirtelPacketInfo;
import sipl.zealverificationapp.properties.FPPacketInfo;
import sipl.zealverificationapp.properties.RetailCommonInfo;

/**
 * Adds only select and lookup helpers to DataBaseHandler; the constructor hands the Context to the
 * superclass, which supplies getReadableDatabase.
 */
public class DataBaseHandlerOperationSelect extends DataBaseHandler {
public DataBaseHandlerOperationSelect(Context context) {
super(context);
}

/**
 * True when LoginDetails has a row whose ecode and password both equal the arguments, which are
 * bound as parameters rather than concatenated. COUNT always returns exactly one row, so the loop
 * body runs once: a count of 1 gives true, 0 gives false.
 */
public boolean funCheckUserCredentials(String Ecode,String Password){
boolean flag=false;
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT COUNT(_id) from LoginDetails Where ecode=? and password=? limit 1";
try
{
Cursor cursor=db.rawQuery(Query, new String[]{Ecode,Password});
if(cursor.moveToFirst())
{
do
{
if(Integer.parseInt(cursor.getString(0))>0){flag=true;}else{flag=false;}
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{

// The close at the end of the try was skipped by the exception, so the database is closed here
// instead; a failed lookup is reported as false.
flag=false;
db.close();
Log.d("error ",e.getMessage() );
}
return flag;
}

/**
 * Today's date is taken from SQLite, not from Java, as two-digit day, two-digit month and
 * four-digit year joined by dashes. DATE('now') is evaluated in UTC, so near midnight it can
 * differ from the device's local date.
 */
public String getCurrentDate() {
String Date="";
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT STRFTIME('%d-%m-%Y',DATE('now')) As CDATE";
try
{
Cursor cursor=db.rawQuery(Query, null);
if(cursor.moveToFirst())
{
do
{
Date=cursor.getString(0);
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
Log.d("error ",e.getMessage() );
}
// Stays "" when the query fails.
return Date;
}
	
	 

/**
 * True when OTPMaster holds at least one row whose ServerDate text equals today's UTC date in
 * dd-mm-yyyy form. This is a plain string comparison, so ServerDate must be stored in exactly that
 * format for a match.
 */
public boolean funcCheckOTPMaster() { 	
boolean found=false;
SQLiteDatabase db=this.getReadableDatabase();
String query="Select id From OTPMaster Where ServerDate=STRFTIME('%d-%m-%Y', DATETIME('now')) ";
 
try{
final Cursor cursor=db.rawQuery(query,null);
// Only the row count matters; no column of the result is read.
if(cursor.getCount()>0){
db.close();
found=true;
}else{
db.close();
}
cursor.close();
}catch(final Exception e){
db.close();
}
return found;
}

 
/**
 * Checks whether an OTP was verified today. Step one reads today's UTC date from SQLite as
 * dd-mm-yyyy and passes it through CommonFunction.getDateFormatddMMMYYYY, because OTPDate is
 * compared against that converted text. With an empty OTPNo any row verified today counts;
 * otherwise the OTP must match too. The result is true when the count is above zero.
 */
public boolean funcCheckOTP(String OTPNo){
boolean flag = false;
String DateFormat="";
SQLiteDatabase db=this.getReadableDatabase();
try{
String DateQuery="SELECT STRFTIME('%d-%m-%Y', DATETIME('now'))";
Cursor cursor=db.rawQuery(DateQuery, null);
if(cursor.moveToFirst()){
do{
DateFormat= new CommonFunction().getDateFormatddMMMYYYY(cursor.getString(0));
}while(cursor.moveToNext());
}
cursor.close();
String Query="";
String[] args=null;

// A null OTPNo throws here; the exception is caught, logged, and the method returns false.
if(OTPNo.equalsIgnoreCase("")){
// The date is concatenated into the SQL, but it comes from the SQLite query above, not from the
// caller. args stays null because this query has no placeholder.
Query="SELECT COUNT (_id) FROM LoginDetails WHERE OTPDate= '"+ DateFormat+"'  And IsOtpVerified='true' ";
}else{
Query="SELECT COUNT (_id) FROM LoginDetails WHERE OTPDate= '"+ DateFormat+"'  And IsOtpVerified='true' AND  OTP=?";
// Only the OTP is bound, which matches the single ? in this query.
args=new String[]{OTPNo};
}
// Reuses the cursor variable; the date cursor was already closed above.
cursor=db.rawQuery(Query, args);
if(cursor.moveToFirst())
{
do
{
if(Integer.parseInt(cursor.getString(0))>0){flag=true;}else{flag=false;}				
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return flag;
}

/**
 * Returns the ECode of whichever LoginDetails row SQLite yields first, or "" when the table is
 * empty. LIMIT 1 has no ORDER BY, so with several rows no particular one is guaranteed.
 */
public String funGetEmpId() {
String EmpId="";
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT ECode FROM LoginDetails LIMIT 1";
// rawQuery runs before the try, so a failure in the query itself reaches the caller instead of
// being logged here.
Cursor cursor=db.rawQuery(Query, null);
try
{
if(cursor.moveToFirst())
{
do
{
EmpId=cursor.getString(0);
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return EmpId;
}

/**
 * Reads LiveVersion from the first LoginDetails row the same way; "" when the table is empty.
 */
public String funGetLiveVersion() {
String EmpId="";
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT LiveVersion FROM LoginDetails LIMIT 1";
Cursor cursor=db.rawQuery(Query, null);
try
{
if(cursor.moveToFirst())
{
do
{
EmpId=cursor.getString(0);
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return EmpId;
}
	
/**
 * Mobile for the given ECode, bound as a parameter; "" when no row matches.
 */
public String funGetEmpPhoneNo(String ECode) {
String PhoneNo="";
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT Mobile FROM LoginDetails WHERE ECode=? LIMIT 1";
Cursor cursor=db.rawQuery(Query, new String[]{ECode});
try
{
if(cursor.moveToFirst())
{
do
{
PhoneNo=cursor.getString(0);
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return PhoneNo;
}
 
 
 
/**
 * Counts rows with count(_id), so the table needs an _id column, and rows with a NULL _id are not
 * counted. TableName is concatenated into the SQL, so it must be an exact table name. Returns 0 on
 * any error, including a missing table.
 */
public int funGetTableCount(String TableName) {
SQLiteDatabase db=this.getReadableDatabase();
int count=0;
String Query="select count(_id) from  "+TableName;
try{
Cursor cursor=db.rawQuery(Query, null);
if(cursor.moveToFirst())
{
do{
count= Integer.parseInt(cursor.getString(0));
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return count;
}
 
/**
 * Builds a list for a selection widget. The first entry is always "--Select--", so data values
 * start at index 1, and an empty table still yields one item. Cond is appended verbatim after FROM
 * and must carry its own keyword. For example, Table "T", Column "Name" and Cond "WHERE Id=1" run
 * "SELECT Name FROM T WHERE Id=1". Cond must not be null, because equalsIgnoreCase is called on
 * it.
 */
public List<String> funGetTableValueCondition(String Table,String Column,String Cond){
List<String> listItems=new ArrayList<String>();
listItems.add("--Select--");
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT "+Column+" FROM "+Table+" ";
if(!Cond.equalsIgnoreCase("")){
Query+=Cond;
}
// The query runs outside the try, so a bad column, table or Cond throws to the caller.
Cursor cursor=db.rawQuery(Query, null);
try
{
if(cursor.moveToFirst())
{
do
{
String Item=cursor.getString(0);
listItems.add(Item);	 
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return listItems;
}

/**
 * Joins every AirtelPacket AwbNo into one comma-separated string in cursor order. For example,
 * rows A1, A2 and A3 give "A1,A2,A3"; an empty table gives "".
 */
public String funGetAllAwbNo() {
String AwbNo="";
SQLiteDatabase db=this.getReadableDatabase();
String Query="Select AwbNo FROM AirtelPacket";
try{
Cursor cursor=db.rawQuery(Query, null);
if(cursor.moveToFirst())
{
do
{
// The first value is taken without a leading comma; every later one is prefixed with ",".
if(AwbNo.equalsIgnoreCase(""))
{
AwbNo=cursor.getString(0);
}
else
{
AwbNo=AwbNo+","+cursor.getString(0);
}
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return AwbNo;
}
 
 
/**
 * Lists FPPacket rows whose IsUpdated, with NULL read as '0', equals the argument. Rows are
 * ordered by IsUpdatedOnLive with NULL as '0', so rows not yet sent to live come before sent ones.
 * LiveStatus is a display label computed in SQL, not the raw flag.
 */
public List<FPPacketInfo> funGetFPListItemForAdapter(String isUpdatedOnLive) {
List<FPPacketInfo> list=new ArrayList<FPPacketInfo>();
SQLiteDatabase db=this.getReadableDatabase();
String Query=  " Select FPPacketID, AwbNo,BCode,DriverName,Address,MobileNo ,(Case When IfNull(IsUpdatedOnLive,'0')='0'" +
" Then 'Not Updated On Live' Else 'Updated On Live' End ) As LiveStatus,VerificationStatus" +
" From FPPacket Where IfNull(IsUpdated,'0')=?" +
 " Order by IfNull(IsUpdatedOnLive,'0')";

Cursor cursor=db.rawQuery(Query,new String[]{isUpdatedOnLive});
try
{
if(cursor.moveToFirst()){
do
{
FPPacketInfo list_=new FPPacketInfo();
list_.setFPPacketID(cursor.getString(0));
list_.setAwbNo(cursor.getString(1));
list_.setBCode(cursor.getString(2));
list_.setDriverName(cursor.getString(3));
list_.setAddress(cursor.getString(4));
list_.setMobileNo(cursor.getString(5));
// Index 6 is the computed LiveStatus label, so the object receives text such as 'Updated On Live'
// rather than 0 or 1.
list_.setIsUpdateOnLive(cursor.getString(6));
list_.setVerificationStatus(cursor.getString(7));
list.add(list_);
}while(cursor.moveToNext());
}	
cursor.close();
db.close();
}
catch(Exception e){
db.close();
Log.d("error ",e.getMessage() );
}


return list;
		
}


/**
 * AirtelPacket rows of the given DocType that are not yet updated: IFNULL(isUpdated,0)=0 keeps
 * both NULL and 0. The getString indexes below follow the order of this select list.
 */
public List<AirtelPacketInfo> funGetListItemForAdapter(String Doctype) {
List<AirtelPacketInfo> list=new ArrayList<AirtelPacketInfo>();
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT AwbNo,CustomerName,MobileNo,DEDate,CustomerAddress,Time FROM AirtelPacket WHERE DocType=? AND IFNULL( isUpdated,0)=0";
Cursor cursor=db.rawQuery(Query,new String[]{Doctype});
try
{
if(cursor.moveToFirst()){
do
{
AirtelPacketInfo list_=new AirtelPacketInfo();
list_.setAwbNo(cursor.getString(0));
list_.setCustomerName(cursor.getString(1));
list_.setMobileNo(cursor.getString(2));
list_.setDEDate(cursor.getString(3));
list_.setCustomerAddress(cursor.getString(4));
list_.setTime(cursor.getString(5));
list.add(list_);
}while(cursor.moveToNext());
}	
cursor.close();
db.close();
}
catch(Exception e){
db.close();
Log.d("error ",e.getMessage() );
}

return list;
}

/**
 * Same listing for AirtelBillingPacket, with no DocType filter; rows with isUpdated NULL or 0
 * only.
 */
public List<AirtelBillingPacketInfo> funGetListItemBillingPacketForAdapter() {
List<AirtelBillingPacketInfo> list=new ArrayList<AirtelBillingPacketInfo>();
SQLiteDatabase db=this.getReadableDatabase();
String Query="SELECT AccountNumber,CustomerName,AwbNo,BillingAddress,EName,ECode FROM AirtelBillingPacket WHERE IFNULL( isUpdated,0)=0";
Cursor cursor=db.rawQuery(Query,null);
try
{
if(cursor.moveToFirst()){
do
{
AirtelBillingPacketInfo list_=new AirtelBillingPacketInfo();
list_.setAccountNumber(cursor.getString(0));
list_.setCustomerName(cursor.getString(1));
list_.setAwbNo(cursor.getString(2));
list_.setBillingAddress(cursor.getString(3));
list_.setEName(cursor.getString(4));
list_.setECode(cursor.getString(5));
list.add(list_);
}while(cursor.moveToNext());
}	
cursor.close();
db.close();
}
catch(Exception e){
db.close();
Log.d("error ",e.getMessage() );
}

return list;
}


/**
 * Updated Airtel packets of the given DocType, read from AirtelPacketUpdate. The IsUpdatedOnLive
 * column is replaced in SQL by a label. Rows are ordered by the raw flag with NULL as 0, so 'Not
 * Updated' rows come first.
 */
public List<AirtelPacketInfo> funGetListItemForAdapterAirtelPktUpdated(String Doctype) {
	List<AirtelPacketInfo> list=new ArrayList<AirtelPacketInfo>();
	SQLiteDatabase db=this.getReadableDatabase();
	String Query=  " SELECT AwbNo,CustomerName,DeliveredStatus,TAT,CASE WHEN IFNULL(IsUpdatedOnLive,'0')='0' THEN 'Not Updated'" +
			" ELSE 'Updated on Live' END AS IsUpdatedOnLive,CreatedDate  FROM AirtelPacketUpdate WHERE DocType=? Order By IfNull(IsUpdatedOnLive,0) ";
	Cursor cursor=db.rawQuery(Query,new String[]{Doctype});
	try
	{
		if(cursor.moveToFirst()){
			do
			{
				AirtelPacketInfo list_=new AirtelPacketInfo();
				list_.setAwbNo(cursor.getString(0));
				list_.setCustomerName(cursor.getString(1));
				list_.setVerificationStatus(cursor.getString(2));
				// The TAT text comes from funcGetTATTime, which runs its own query on
				// AirtelPacketUpdate by AwbNo and formats the elapsed time as hours:minutes.
				list_.setTAT(funcGetTATTime(cursor.getString(0)));
				// Index 4 is the label produced by the CASE expression.
				list_.setIsIsUpdatedOnLive(cursor.getString(4));
				list.add(list_);
			}while(cursor.moveToNext());
		}	
		cursor.close();
		db.close();
	}
	catch(Exception e){
		db.close();
		Log.d("error ",e.getMessage() );
	}

	return list;
}

 
/**
 * Like funGetTableValueCondition, but each item is Column1 and Column2 joined with " : ", for
 * example "R1 : Not available", and no "--Select--" entry is added. In SQLite, || yields NULL when
 * either side is NULL, so such rows come back as null items.
 */
public List<String> funGetTableValueConditionCon(String Table,String Column1,String Column2,String Cond){
List<String> listItems=new ArrayList<String>();
SQLiteDatabase db=this.getReadableDatabase();
String Query="Select ("+Column1+" || ' : ' || "+Column2+") as RcRemarks From "+Table+" ";
if(!Cond.equalsIgnoreCase("")){
Query+=Cond;
}
Cursor cursor=db.rawQuery(Query, null);
try
{
if(cursor.moveToFirst())
{
do
{
String Item=cursor.getString(0);
listItems.add(Item);	 
}while(cursor.moveToNext());
}
cursor.close();
db.close();
}
catch(Exception e)
{
db.close();
Log.d("error ",e.getMessage() );
}
return listItems;
}

 

   //For Airtel Packet TAT Time, formatted as hours:minutes
	public  String funcGetTATTime(String AwbNo)
	{
		// TotalTime stays "" when no row matches the AwbNo, because it is set only inside the
		// moveToFirst branch.
		String TotalTime = "" ;
		long minutes=0,hour=0;
		SQLiteDatabase db=this.getReadableDatabase();
		// STRFTIME('%s', ...) turns each timestamp into Unix seconds, so the difference is the
		// number of seconds from Time to TAT. If either column is not a date SQLite can parse, the
		// value is NULL, parseLong throws, and the catch returns "".
		String Query ="SELECT STRFTIME('%s',TAT)- STRFTIME('%s',Time) FROM AirtelPacketUpdate WHERE AwbNo=?";
		
		Cursor cursor=db.rawQuery(Query, new String[]{AwbNo});
		try
		{
			if(cursor.moveToFirst())
			{
				do 
				{
					long seconds=Long.parseLong(cursor.getString(0));
					// Only positive differences are converted; zero or negative ones leave hour
					// and minutes at 0, giving "0:0".
					if(seconds>0)
					{
						minutes = seconds/60;
						// For example, 7500 seconds gives 125 minutes, which is above 59, so the
						// hour is 2 and minutes 5, and the result is "2:5"; minutes are not
						// zero-padded. 1800 seconds gives 30 minutes, the hour stays 0, and the
						// result is "0:30".
						if(minutes>59)
						{
							hour = minutes/60;
							minutes = minutes%60;
						}
					}
				}while(cursor.moveToNext());
				TotalTime = hour+":"+minutes;
			}
			cursor.close();
			db.close();
		}
		catch(Exception e)
		{
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return TotalTime;
	}
	
	
	/**
	 * Same computation as funcGetTATTime: it reads AirtelPacketUpdate by AwbNo, turns the
	 * Time-to-TAT seconds into hours:minutes, and returns "" when no row matches or parsing fails.
	 */
	public  String funcGetHDFCTATTime(String AwbNo)
	{
		String TotalTime = "" ;
		long minutes=0,hour=0;
		SQLiteDatabase db=this.getReadableDatabase();
		String Query ="SELECT STRFTIME('%s',TAT)- STRFTIME('%s',Time) FROM AirtelPacketUpdate WHERE AwbNo=?";
		
		Cursor cursor=db.rawQuery(Query, new String[]{AwbNo});
		try
		{
			if(cursor.moveToFirst())
			{
				do 
				{
					long seconds=Long.parseLong(cursor.getString(0));
					if(seconds>0)
					{
						minutes = seconds/60;
						if(minutes>59)
						{
							hour = minutes/60;
							minutes = minutes%60;
						}
					}
				}while(cursor.moveToNext());
				TotalTime = hour+":"+minutes;
			}
			cursor.close();
			db.close();
		}
		catch(Exception e)
		{
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return TotalTime;
	}
    
    
     
   
    
    /**
     * Every AirtelBillingPacketUpdate row, with no filter or ordering. Column 4 is the 'Not
     * Updated' / 'Updated on Live' label made by the CASE expression.
     */
    public List<AirtelBillingPacketInfo> funGetListItemForAdapterAirtelBillingPktUpdated() {
		List<AirtelBillingPacketInfo> list =  new ArrayList<AirtelBillingPacketInfo>();
		SQLiteDatabase db = this.getReadableDatabase(); 
		String Query= " SELECT AwbNo,CustomerName,DeliveredStatus,AccountNo,CASE WHEN IFNULL(IsUpdatedOnLive,'0')='0' THEN 'Not Updated'" +
				      " ELSE 'Updated on Live' END AS IsUpdatedOnLive,CreatedDate  FROM AirtelBillingPacketUpdate";
	    Cursor cursor=db.rawQuery(Query,null);
	    try
	    {
	    	if(cursor.moveToFirst()){
	    		do
	    		{
	    		AirtelBillingPacketInfo list_=new AirtelBillingPacketInfo();
	    		list_.setAwbNo(cursor.getString(0));
	    		list_.setCustomerName(cursor.getString(1));
	    		list_.setStatus(cursor.getString(2));
	    		list_.setAccountNumber(cursor.getString(3));
	    		list_.set_IsUpdatedOnLive(cursor.getString(4));
	    		list.add(list_);
	    		}while(cursor.moveToNext());
	    	}	
	    	cursor.close();
			 db.close();
	    }
	    catch(Exception e){
	    	db.close();
	    	Log.d("error ",e.getMessage() );
	    }
	  
		return list;
	}

	/**
	 * Loads the AirtelPacket rows with the given AwbNo, which is bound as a parameter. Because the
	 * query is SELECT *, every getString index relies on the physical column order of
	 * AirtelPacket: index 0 is skipped, 1 to 58 are copied in order, and 63 feeds the expected
	 * bill amount. Adding or reordering table columns shifts all of these mappings.
	 */
	public List<AirtelPacketInfo> funGetAllPackets(String IsUpdated,String AwbNo) {
		SQLiteDatabase db=this.getReadableDatabase();
		List<AirtelPacketInfo> list=new ArrayList<AirtelPacketInfo>();
		String Query="SELECT * FROM AirtelPacket WHERE   AwbNo=? ";
		Cursor cursor=db.rawQuery(Query, new String[]{AwbNo});
		try
		{
			if(cursor.moveToFirst())
			{
				do
				{
					AirtelPacketInfo airtelInfo=new AirtelPacketInfo();
					airtelInfo.setCustomerName(cursor.getString(1));
					airtelInfo.setCustomerAddress(cursor.getString(2));
					airtelInfo.setAwbNo(cursor.getString(3));
					airtelInfo.setDocType(cursor.getString(4));
					airtelInfo.setSIMNo(cursor.getString(5));
					airtelInfo.setAccountNo(cursor.getString(6));
					airtelInfo.setMobileNo(cursor.getString(7));
					airtelInfo.setECodeNo(cursor.getString(8));
					airtelInfo.setEName(cursor.getString(9));
					airtelInfo.setVerificationStatus(cursor.getString(10));
					airtelInfo.setPersonMet(cursor.getString(11));
					airtelInfo.set_NegRelation(cursor.getString(12));
					airtelInfo.set_HouseColor(cursor.getString(13));
					airtelInfo.set_NegLandmark(cursor.getString(14));
					airtelInfo.setPhotoOfPlace(cursor.getString(15));
					airtelInfo.set_PhotoOfAddress(cursor.getString(16));
					airtelInfo.set_PhotoOfLandmark(cursor.getString(17));
					airtelInfo.setAddressProof(cursor.getString(18));
					airtelInfo.setAddressProofPhoto(cursor.getString(19));
					airtelInfo.setCustomerProof(cursor.getString(20));
					airtelInfo.setCustomerProofPhoto(cursor.getString(21));
					airtelInfo.setCustomerHouseProof(cursor.getString(22));
					airtelInfo.setCustomerHouseProofPhoto(cursor.getString(23));
					airtelInfo.setVerificationDate(cursor.getString(24));
					airtelInfo.setSignaturePhoto(cursor.getString(25));
					airtelInfo.setIMEINo(cursor.getString(26));
					airtelInfo.setEntryDate(cursor.getString(27));
					airtelInfo.setIsVerified(cursor.getString(28));
					airtelInfo.setCustomerRelation(cursor.getString(29));
					airtelInfo.setAVRemarks(cursor.getString(30));
					airtelInfo.setSubRemarks(cursor.getString(31));
					airtelInfo.setLatitude(cursor.getString(32));
					airtelInfo.setLongitude(cursor.getString(33));
					airtelInfo.setRCName(cursor.getString(34));
					airtelInfo.setVisitLocation(cursor.getString(35));
					airtelInfo.setLandMark(cursor.getString(36));
					airtelInfo.setEMailID(cursor.getString(37));
					airtelInfo.setProfession(cursor.getString(38));
					airtelInfo.setMonthlyIncome(cursor.getString(39));
					airtelInfo.setCompany(cursor.getString(40));
					airtelInfo.setOrganization(cursor.getString(41));
					airtelInfo.setVehicle(cursor.getString(42));
					airtelInfo.setTypeOfHouse(cursor.getString(43));
					airtelInfo.setLocality(cursor.getString(44));
					airtelInfo.setConnectionApplied(cursor.getString(45));
					airtelInfo.setPostPaidFirst(cursor.getString(46));
					airtelInfo.setBillPlan(cursor.getString(47));
					airtelInfo.setCreditLimit(cursor.getString(48));
					airtelInfo.setPaymentOption(cursor.getString(49));
					airtelInfo.setSI(cursor.getString(50));
					airtelInfo.setECS(cursor.getString(51));
					airtelInfo.setEBill(cursor.getString(52));
					airtelInfo.setRemarks(cursor.getString(53));
					airtelInfo.setAlternateNo(cursor.getString(54));
					airtelInfo.setAwbCount(cursor.getString(55));
					airtelInfo.setDEDate(cursor.getString(56));
					airtelInfo.set_AddressProofNo(cursor.getString(57));
					airtelInfo.set_CustomerProofNo(cursor.getString(58));			
					airtelInfo.set_ExpectedBillAmount(cursor.getString(63));
					list.add(airtelInfo);
				}while(cursor.moveToNext());
			}
			cursor.close();
			db.close();
		}
		catch(Exception e)
		{
			db.close();
			Log.d("error ",e.getMessage() );
		}
		 return list;
	}

	
	/**
	 * AirtelBillingPacket rows where isUpdated, with NULL read as 0, equals the bound IsUpdated
	 * value. With SELECT *, only the listed column positions are copied, so the indexes depend on
	 * the table's physical column order.
	 */
	public List<AirtelBillingPacketInfo> funGetAllAirtelBillingPacket(String IsUpdated) {
		List<AirtelBillingPacketInfo> list= new ArrayList<AirtelBillingPacketInfo>();
		String Query="SELECT * FROM AirtelBillingPacket WHERE IFNULL(isUpdated,0)=?";
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery(Query, new String[]{IsUpdated});
		try
		{
			if(cursor.moveToFirst()){
				do{
					AirtelBillingPacketInfo setListItems=new AirtelBillingPacketInfo();
					setListItems.setAwbNo(cursor.getString(1));
					setListItems.setManifestNo(cursor.getString(2));
					setListItems.setBillingAddress(cursor.getString(7));
					setListItems.setStatus(cursor.getString(10));
					setListItems.setDeliveredDate(cursor.getString(11));
					setListItems.setRCName(cursor.getString(12));
					setListItems.setRCRelation(cursor.getString(13));
					setListItems.setRCRemarks(cursor.getString(14));
					setListItems.setLandmark(cursor.getString(17));
					setListItems.setEmailId(cursor.getString(18));
					setListItems.setCustomerPhoto(cursor.getString(19));
					setListItems.setPhotoOfPlace(cursor.getString(20));
					setListItems.setCustomerSignature(cursor.getString(21));
					setListItems.setPODImage(cursor.getString(22));
					setListItems.setCustomerType(cursor.getString(23));
					setListItems.setRemarks(cursor.getString(24));
					setListItems.setIMEINo(cursor.getString(25));
					setListItems.setLatitude(cursor.getString(27));
					setListItems.setLongitude(cursor.getString(28));
					setListItems.setIsEdit(cursor.getString(29));
					setListItems.setPhoneNo(cursor.getString(30));
					list.add(setListItems);
				}while (cursor.moveToNext());
			}
			cursor.close();
			db.close();
		}
		catch (Exception e) {
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return list;
		
	}

	 
	/**
	 * One FPPacket entry for a given AwbNo and FPPacketID pair. The explicit column list fixes the
	 * indexes below regardless of the table's layout. Ecode is selected twice, at positions 3 and
	 * 26, and both are written to setEcode with the same value.
	 */
	public List<FPPacketInfo> funGetFPPacketTransDataForUpdate(String AwbNo,String FPPacketID) {
		List<FPPacketInfo> list = new ArrayList<FPPacketInfo>();
		String Query = " Select AwbNo,FPPacketID,BCode,Ecode,POS,OwnerShipStatus,AddressType,Landmark,RcName,RcPhoneNo "+
				       ",RcRelation,RcRemarks,IMEINo,VerificationStatus,VerificationDate,VerificationTime," +
		"Latitude,Longitude ,Signature,AddressProof,AddressProofPhoto,CustomerProof,CustomerProofPhoto,CustomerHouseProof," +
		"CustomerHouseProofPhoto,ManifestNo,Ecode,IsVerified  ,PhotoOfPlace" +
		" From FpPacket Where AwbNo=? And FPPacketID=?";

		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(Query,new String[]{AwbNo,FPPacketID});
		try{
			if(cursor.moveToFirst())
			{
				do
				{
					 FPPacketInfo list_ =  new FPPacketInfo();
					 list_.setAwbNo(cursor.getString(0));
					 list_.setFPPacketID(cursor.getString(1));
					 list_.setBCode(cursor.getString(2));
					 list_.setEcode(cursor.getString(3));
					 list_.setPOS(cursor.getString(4));
					 list_.setOwnershipStatus(cursor.getString(5));
					 
					 list_.setAddressType(cursor.getString(6));
					 list_.setLandMark(cursor.getString(7));
					 list_.setRcName(cursor.getString(8));
					 list_.setRcPhoneNo(cursor.getString(9));
					 list_.setRcRelation(cursor.getString(10));
					 list_.setRcRemarks(cursor.getString(11));
					 list_.setIMEINo(cursor.getString(12));
					 list_.setVerificationStatus(cursor.getString(13));
					 list_.setVerificationDate(cursor.getString(14));
					 list_.setVerificationTime(cursor.getString(15));
					 list_.setLatitude(cursor.getString(16));
					 list_.setLongitude(cursor.getString(17));
					 list_.setSignature(cursor.getString(18));
					 list_.setAddressProof(cursor.getString(19));
					 list_.setAddressProofPhoto(cursor.getString(20));
					 list_.setCustomerProof(cursor.getString(21));
					 list_.setCustomerProofPhoto(cursor.getString(22));
					 list_.setCustomerHouseProof(cursor.getString(23));
					 list_.setCustomerHouseProofPhoto(cursor.getString(24));
					 list_.setManifestNo(cursor.getString(25));
					 list_.setEcode(cursor.getString(26));
					 list_.setIsVerified(cursor.getString(27));
					 list_.setPhotoOfPlace(cursor.getString(28));
					 list.add(list_);
				}while(cursor.moveToNext());
			}
			cursor.close();
			db.close();
		}
		catch(Exception e)
		{
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return list;
	}

	 // Returns "verified/total" packet counts for the given type
	 public String funGetPacketCount(String Type) {
		 // Type selects one of four query pairs, compared case-sensitively. IDOC and ICRM filter
		 // the view V_GetPacketCountAirtel by DocType and count its Type 'APU' rows as verified.
		 // BILLING uses V_GetPacketCountBilling with Type 'ABPU', and FP counts FpPacket rows
		 // whose IsUpdated is '1'. For example, 3 verified of 10 gives "3/10".
		 String Total="",Verified="";
		 String Query1="",Query2="";
		 SQLiteDatabase db=this.getReadableDatabase();
		 if("IDOC".equals(Type))
		 {
		 Query1="Select Count(*) As Count From V_GetPacketCountAirtel Where DocType='IDOC'";
		 Query2="Select Count(*) As Count From V_GetPacketCountAirtel Where DocType='IDOC' and Type='APU'";
		 }
		 else if("ICRM".equals(Type))
		 {
		 Query1="Select Count(*) As Count From V_GetPacketCountAirtel Where DocType='ICRM'";
		 Query2="Select Count(*) As Count From V_GetPacketCountAirtel Where DocType='ICRM' and Type='APU'";
		 }
		 else if("BILLING".equals(Type))
		 {
		 Query1="Select Count(*) As Count From V_GetPacketCountBilling";
		 Query2="Select Count(*) As Count From V_GetPacketCountBilling Where Type='ABPU'";
		 }
		 else if("FP".equals(Type))
		 {
		 Query1="Select count(*)  From FpPacket ";
		 Query2="Select count(*)  From FpPacket Where IfNull(IsUpdated,'0')='1'";
		 }
		 // Both cursors are opened before the try, so a query failure reaches the caller rather
		 // than the log.
		 Cursor cursor1=db.rawQuery(Query1,null);
		 Cursor cursor2=db.rawQuery(Query2,null);
		 try
		 {
		 if(cursor1.moveToFirst())
		 {
		 do
		 {
		 Total=cursor1.getString(0);
		 }while(cursor1.moveToNext());
		 }
		 if(cursor2.moveToFirst())
		 {
		 do
		 {
		 Verified=cursor2.getString(0);
		 }while(cursor2.moveToNext());
		 }
		 cursor1.close();
		 cursor2.close();
		 db.close();
		 }
		 catch(Exception e)
		 {
		 db.close();
		 Log.d("error ",e.getMessage() );
		 }

		 return Verified + "/" + Total;
		 }

	 /**
	  * True when AirtelPacket has at least one row with this AwbNo; only the row count of the
	  * bound query is checked.
	  */
	 public boolean CheckAwbStatus(String awbNo2) {
	    	boolean flag=false;
	    	SQLiteDatabase db=this.getReadableDatabase();
			String Query="select AwbNo from  AirtelPacket Where AwbNo=?";
			
			try {
				Cursor cursor=db.rawQuery(Query, new String[]{awbNo2});
				if(cursor.getCount()>0){
					flag=true;
				}else{
					flag=false;
				}
				db.close();
				cursor.close();
			} catch (Exception e) {
				Log.d("error ",e.getMessage());
				db.close();
			}
			return flag;
		 }



	 /**
	  * Returns "matched/total" for TableName. The total counts every row; the matched part counts
	  * FPPacket rows whose IsUpdated is '1', or, for any other table, rows whose Type equals the
	  * bound Type. For example, 4 of 12 gives "4/12". Both parts start at "0", so a failure before
	  * any read returns "0/0".
	  */
	 public String funGetPacketsCount(String TableName,String Type) {
			SQLiteDatabase db = this.getReadableDatabase();
			String Query2 = "Select  Count(*) As TotalPkts  From "+TableName;
			
			String Query1 ;
			String[] args1 = null;
			// FPPacket is matched case-insensitively and counted by IsUpdated instead of Type;
			// args1 stays null because that query has no placeholder.
			if(TableName.equalsIgnoreCase("FPPacket")){
				Query1 = "select count(*) From "+TableName+" Where  IfNull(IsUpdated,'0')='1'";
			}else{
				Query1 = "select count(*)  From "+TableName+" Where Type=? ";
				args1 = new String[]{Type};
			}
			
			String TotalPkts = "0",TotalUndelivered = "0";
			try {
				Cursor cursor1 = db.rawQuery(Query1, args1);
				if(cursor1.moveToFirst()) {
					do {
						TotalUndelivered = cursor1.getString(0);
					} while(cursor1.moveToNext());
				}
				Cursor cursor2 = db.rawQuery(Query2, null);
				if(cursor2.moveToFirst()) {
					do {
						TotalPkts = cursor2.getString(0);
					} while(cursor2.moveToNext());
				}
				cursor1.close();
				cursor2.close();
				db.close();
			} catch (Exception e) {
				Log.d("error ",e.getMessage());
				db.close();
			}
			return TotalUndelivered + "/" + TotalPkts;
		}


		

	 
	 /**
	  * RETAIL rows whose IsUpdated, with NULL read as '0', equals the argument, with no ordering.
	  * Column 9 is a computed live-status label. Column 10 is the raw IsUpdatedOnLive value, and
	  * it is stored through setDeliveryStatus.
	  */
	 public List<RetailCommonInfo> getRetailList(String get)
		{
			SQLiteDatabase db=this.getReadableDatabase();
			
			List<RetailCommonInfo> listRetail=new ArrayList<RetailCommonInfo>();
			String query="Select AwbNo,ApplicantName,CaseDate,Plan,Pin,AlternateMobileOne,PermanentAddress,AlternateAddress,RetailCatagory," +
                            "Case When IfNull(IsUpdatedOnLive,'0')='1' Then 'Updated On Live' Else 'Not Updated' End As LiveStatus,IsUpdatedOnLive , MSISDN,CVAT,AlternateMobileTwo" +
					         " From RETAIL  Where IfNull(IsUpdated,'0')=?";
			
			Cursor cursor=db.rawQuery(query, new String[]{get});
			try
			{
				if(cursor.moveToFirst())
				{
					do
					{
						RetailCommonInfo retailList=new RetailCommonInfo();
						retailList.setAwbNo(cursor.getString(0));
						retailList.setApplicantName(cursor.getString(1));
						retailList.setCaseDate(cursor.getString(2));
						retailList.setPlan(cursor.getString(3));
						retailList.setPinCode(cursor.getString(4));
						retailList.setAltMobileNo1(cursor.getString(5));
						retailList.setPermanentAddress(cursor.getString(6));
						retailList.setAlternateAddress(cursor.getString(7));						
						retailList.setCategory(cursor.getString(8));
						retailList.setLiveStatus(cursor.getString(9));
						retailList.setDeliveryStatus(cursor.getString(10));
						retailList.setMSISDN(cursor.getString(11));
						retailList.setCVAT(cursor.getString(12));
						retailList.setAlternateMobileTwo(cursor.getString(13));
						
						listRetail.add(retailList);
					}while(cursor.moveToNext());
				}
				cursor.close();
			db.close();
			}
			catch(Exception e)
			{
				db.close();
				Log.d("error ",e.getMessage() );
			}			
			return listRetail;
		}

	/**
	 * Returns "updated/total" for RETAIL, reading the two counts as ints. For example, 2 updated
	 * of 7 rows gives "2/7". The string is built only after both cursors are read, so a failure
	 * leaves "".
	 */
	public String getTotalPacketCount()
	{
		String totalPacketCount="";
		SQLiteDatabase db=this.getReadableDatabase();
		
		String Query1="Select Count(_id) From RETAIL  Where  IfNull(IsUpdated,'0')='1'";
		String Query2="Select Count(_id) From RETAIL"; 
		
		Cursor cursor1=db.rawQuery(Query1,null);
		Cursor cursor2=db.rawQuery(Query2,null);
		int count1=0,count2=0;
		try
		{
			if(cursor1.moveToFirst())
			{
				do
				{
					count1=cursor1.getInt(0);
				}while(cursor1.moveToNext());
			}
			
			if(cursor2.moveToFirst())
			{
				do
				{
					count2=cursor2.getInt(0);
				}while(cursor2.moveToNext());
			}
			totalPacketCount=count1+"/"+count2;
			cursor1.close();
			cursor2.close();
			db.close();
		}
		catch(Exception e)
		{
			Log.d("error ",e.getMessage() );
		}
		return totalPacketCount;
	}

	/**
	 * Builds an AircelRetail_Info for an updated RETAIL row (IsUpdated '1') with the given AwbNo.
	 * It returns null when no such row exists and keeps the last row if several match. Every
	 * column is wrapped in IfNull(...,''), so the setters receive "" instead of null.
	 */
	public AircelRetail_Info getRetailRecordToUpdateOnLive(String AwbNo)
	{
		AircelRetail_Info retailListItems= null;
		SQLiteDatabase db=this.getReadableDatabase();
		String query="Select IfNull(ManifestNo,'') As ManifestNo,IfNull(AwbNo,'') As AwbNo,IfNull(IsNegativeArea,'') As IsNegativeArea ,IfNull(CorrectionInAddress,'') As CorrectionInAddress,IfNull(NameAndDesignation,'') As NameAndDesignation ," +
				
				"IfNull(EMailID,'') As EMailID ,IfNull(ContactNumber,'') As ContactNumber ,IfNull(NoOfConnectionsApplied,'') As NoOfConnectionsApplied ," +
				
				"IfNull(AppliedNoConfirmed,'') As AppliedNoConfirmed ,IfNull(SimDelivered,'') As SimDelivered ,IfNull(PoaPoi,'') As PoaPoi,IfNull(PoaPoiSeenNo,'') As PoaPoiSeenNo ,IfNull(NatureOfBusiness,'') As NatureOfBusiness," +
				
				
				"IfNull(VerifierObservationComments,'') As VerifierObservationComments ,IfNull(ExistingNoOfPhones,'') As ExistingNoOfPhones,"+				
				"IfNull(CompanyExistingSince,'') As CompanyExistingSince ,IfNull(TypeOfOwnership,'') As TypeOfOwnership ,IfNull(COCPIndustry,'') As COCPIndustry," +
				
				"IfNull(CompanySignboardSeen,'') As CompanySignboardSeen,IfNull(EmployeeWorking,'') As EmployeeWorking ,IfNull(EmployeesSeen,'') As EmployeesSeen,"+				
				"IfNull(OfficeSetup,'') As OfficeSetup,IfNull(OfficeOwnership,'') As OfficeOwnership ," +
				" IfNull(RetailVerifierObservationAboutLOCALITY,'') As RetailVerifierObservationAboutLOCALITY\t,"+				
				"IfNull(IOIPNeighboursConfirmation,'') As IOIPNeighboursConfirmation ,IfNull(FinalStatus,'') As FinalStatus,"+
				"IfNull(Reason,'') As Reason,IfNull(CompanyName,'') As CompanyName,IfNull(ApplicantDesignation,'') As ApplicantDesignation ,"
				+"IfNull(JobStability,'') As JobStability  ,IfNull(OfficeAddress,'') As OfficeAddress,IfNull(TypeOfAccomodation,'') As TypeOfAccomodation,"+
				"IfNull(HouseOwnership,'') As HouseOwnership,IfNull(DurationOfStay,'') As DurationOfStay,IfNull(EmployementStatus,'') As EmployementStatus,"+
				"IfNull(EmployementSegmentSector,'') As EmployementSegmentSector,IfNull(EmployementType,'') As EmployementType ,"
				+" IfNull(VehicleOwned,'') As VehicleOwned\t,"+
				"IfNull(AddressProof,'') As DocumentProof,IfNull(CustomerProof,'') As CustomerProof,IfNull(CustomerHouseProof,'') As HouseProof,"+
				
				"IfNull(ApplicantSignature,'') As ApplicantSignature,IfNull(AddressProofPhoto,'') As AddressPhoto,"+
				"IfNull(CustomerProofPhoto,'') As ApplicantPhoto,IfNull(CustomerHouseProofPhoto,'') As HousePhoto,"+
				
				"IfNull(VerificationDate,'') As VerificationDate ,IfNull(VerificationTime,'') As VerificationTime ,"+
				
				"IfNull(Relation,'') As Relation,IfNull(AddressFound,'') As AddressFound,IfNull(AdditionalLandmark,'') As AdditionalLandmark,"+
				
				"IfNull(MetPerson,'') As MetPerson,IfNull(TurnOver,'') As TurnOver ,IfNull(CreditCard,'') As CreditCard ,IfNull(AnualIncome,'') As AnualIncome ,"+
				
				"IfNull(Loan,'') As Loan ,IfNull(Gender,'') As Gender,IfNull(IndustryType,'') As IndustryType " +
				
				 	" From RETAIL Where IfNull(IsUpdated,'0')='1'  And AwbNo=? ";
		Cursor cursor=db.rawQuery(query, new String[]{AwbNo});
		try {
			// Setters go by position, not by alias: indexes 0 to 56 must stay in the same order as
			// the select list above. Some columns are renamed there, for example AddressProof As
			// DocumentProof.
			if(cursor.moveToFirst()){
				do{
					retailListItems=new AircelRetail_Info();
					retailListItems.setAircelManifestID(cursor.getString(0));
					retailListItems.setAwbNo(cursor.getString(1));
					
					retailListItems.setIsNegativeArea(cursor.getString(2));
					retailListItems.setCorrectionInAddress(cursor.getString(3));
					retailListItems.setNameAndDesignation(cursor.getString(4));
					
					retailListItems.setEMailID(cursor.getString(5));
					retailListItems.setContactNumber(cursor.getString(6));
					retailListItems.setNoOfConnectionsApplied(cursor.getString(7));
					
					retailListItems.setAppliedNoConfirmed(cursor.getString(8));
					retailListItems.setSimDelivered(cursor.getString(9));
					retailListItems.setPoaPoi(cursor.getString(10));
					retailListItems.setPoaPoiSeenNo(cursor.getString(11));
					retailListItems.setNatureOfBusiness(cursor.getString(12));
					
					retailListItems.setVerifierObservationComments(cursor.getString(13));
					retailListItems.setExistingNoOfPhones(cursor.getString(14));					
					retailListItems.setCompanyExistingSince(cursor.getString(15));
					retailListItems.setTypeOfOwnership(cursor.getString(16));
					retailListItems.setCOCPIndustry(cursor.getString(17));
					
					retailListItems.setCompanySignboardSeen(cursor.getString(18));
					retailListItems.setEmployeeWorking(cursor.getString(19));
					retailListItems.setEmployeesSeen(cursor.getString(20));					
					retailListItems.setOfficeSetup(cursor.getString(21));
					retailListItems.setOfficeOwnership(cursor.getString(22));
					
					retailListItems.setRetailVerifierObservationAboutLOCALITY(cursor.getString(23));
					retailListItems.setIOIPNeighboursConfirmation(cursor.getString(24));
					retailListItems.setFinalStatus(cursor.getString(25));
					retailListItems.setReason(cursor.getString(26));
					retailListItems.setCompanyName(cursor.getString(27));
					retailListItems.setApplicantDesignation(cursor.getString(28));
					retailListItems.setJobStability(cursor.getString(29));
					
					
					retailListItems.setOfficeAddress(cursor.getString(30));
					retailListItems.setTypeOfAccomodation(cursor.getString(31));
					retailListItems.setHouseOwnership(cursor.getString(32));
					retailListItems.setDurationOfStay(cursor.getString(33));
					retailListItems.setEmployementStatus(cursor.getString(34));
					
					retailListItems.setEmployementSegmentSector(cursor.getString(35));
					retailListItems.setEmployementType(cursor.getString(36));
					retailListItems.setVehicleOwned(cursor.getString(37));
					retailListItems.setDocumentProof(cursor.getString(38));
					retailListItems.setCustomerProof(cursor.getString(39));
					
					retailListItems.setHouseProof(cursor.getString(40));
					retailListItems.setApplicantSignature(cursor.getString(41));
					retailListItems.setAddressPhoto(cursor.getString(42));
					retailListItems.setApplicantPhoto(cursor.getString(43));
					retailListItems.setHousePhoto(cursor.getString(44));		
				
					retailListItems.setVerificationDate(cursor.getString(45));
					retailListItems.setVerificationTime(cursor.getString(46));
					
					retailListItems.setRelation(cursor.getString(47));
					retailListItems.setAddressFound(cursor.getString(48));
					retailListItems.setAdditionalLandmark(cursor.getString(49));
					
					retailListItems.setMetPerson(cursor.getString(50));
					retailListItems.setTurnOver(cursor.getString(51));
					retailListItems.setCreditCard(cursor.getString(52));
					retailListItems.setAnualIncome(cursor.getString(53));
					retailListItems.setLoan(cursor.getString(54));
					
					retailListItems.setGender(cursor.getString(55));
					retailListItems.setIndustryType(cursor.getString(56));
					
					
				}while(cursor.moveToNext());
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return retailListItems;
	}
	
	/**
	 * Same as funGetTableValueCondition: "--Select--" first, then the values of column Reason from
	 * Table, with Cond appended verbatim after FROM. Cond must not be null.
	 */
	public List<String> funGetTableValueNegativeReason(String Table,String Reason,String Cond){
		List<String> listItems=new ArrayList<String>();
		listItems.add("--Select--");
		SQLiteDatabase db=this.getReadableDatabase();
		String Query="SELECT "+Reason+" FROM "+Table+" ";
		if(!Cond.equalsIgnoreCase("")){
			Query+=Cond;
		}
		Cursor cursor=db.rawQuery(Query, null);
		try
		{
			if(cursor.moveToFirst())
			{
				do
				{
					String Item=cursor.getString(0);
					listItems.add(Item);	 
				}while(cursor.moveToNext());
			}
			cursor.close();
			db.close();
		}
		catch(Exception e)
		{
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return listItems;
	}

	/**
	 * True when OTPMaster holds a ServerDate exactly equal to the caller's date string. Unlike
	 * funcCheckOTPMaster, the date comes from the caller rather than from SQLite's UTC clock.
	 */
	public boolean getServerDateFromOTPMaster(String currentNetworkDate) {
		
		SQLiteDatabase db=this.getReadableDatabase();
		String Query="Select ServerDate From OTPMaster Where ServerDate = ?";
		Cursor cursor=db.rawQuery(Query, new String[]{currentNetworkDate});
		
		try {
			if(cursor.moveToFirst()){
				do{
					// moveToFirst has already succeeded, so the count is above zero and the method
					// returns on the first row after closing the cursor and the database.
					if(cursor.getCount()>0){
						cursor.close();
						db.close();
						return true;
					}
				}while(cursor.moveToNext());
			}
			cursor.close();
		db.close();
		} catch (Exception e) {
			db.close();
			Log.d("error ",e.getMessage() );
		}
		return false;
	}

}
