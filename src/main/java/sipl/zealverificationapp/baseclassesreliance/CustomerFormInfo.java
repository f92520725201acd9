/*
 * Holds the answers of a customer form record as a flat set of public String fields with no
 * methods, constructors or checks, so any code can read or write each field directly. Every field
 * starts as null until assigned, and counts, amounts, coordinates, dates and yes/no answers are
 * all kept as text.
 */
package sipl.zealverificationapp.baseclassesreliance;

public class CustomerFormInfo {
    public String VerifiersNameAndCode;
    public String ApplicantPhoto;
    public String UserId;
    public String ManifestID;
    public String MetTheApplicantAt;
    public String DoesApplicantStayThere;
    public String NameOfTheOwner;
    public String OwnersRelationshipWithApplicant;
    public String NameOfSpouse;
    public String ApplicantsNamePlateOnDoor;
    /**
     * NoOfFamilyMembers and NumberOfFamilyMembers are independent fields; nothing here keeps them
     * in step, so setting one leaves the other null.
     */
    public String NoOfFamilyMembers;
    public String HowManyEarningMembers;
    public String AnyPoliticalConnectionOrPhotoOfPoliticianSeen;
    public String ApproxTimeWhenApplicantAvailableAtHome;
    public String Accomodation;
    public String AccomodationType;
    public String WhetherNegativeArea;
    public String EmploymentDetails;
    public String NameAndAddressOfOffice;
    public String DateOfVisit;
    public String NoOfYearsInCurrentResidence;
    public String DurationOfStay;
    public String NoOfYearsInThisCity;
    public String Locality;
    public String AgeOfApplicant;
    public String NeighboursCheck;
    public String NeighboursName;
    public String NeighboursAddress;
    public String LoanType;
    public String Financer;
    /**
     * EMI and LoanEMI are separate values with no link between them, and the same holds for
     * TenureInMonths and LoanTenureInMonths.
     */
    public String EMI;
    public String LoanPaid;
    public String LandMark;
    public String Exteriors;
    public String Interiors;
    public String Behaviour;
    public String Accessibility;
    public String RecommendedOrNonRecommended;
    public String Remarks;
    public String NotRecommendedRemarks;
    public String AddressProof;
    public String AddressPhoto;
    public String GeneralInformation;
    public String HouseProof;
    public String HousePhoto;
    public String Signature;
    public String LoanTenureInMonths;
    public String LoanSince;
    public String LoanEMI;
    public String Durables;
    public String ResidenceAreaInSqft;
    public String TenureInMonths;
    public String IfFinancedLoanAmount;
    public String IfRentedTheAmountOfRent;
    public String SocietyBoardVisible;
    public String NameMentioned;
    public String AwbNo;
    public String Pincode;
    /**
     * Coordinates are stored as strings, so any arithmetic or comparison needs parsing first, and
     * the caller must handle a null or non-numeric value.
     */
    public String Longitude;
    public String Latitude;
    public String City;
    public String ApplicantProof;
    public String IsSpouseWorking;
    public String EducationalQualification;
    public String TimeOfVisit;
    public String NoOfDependents;
    public String MaritalStatus;
    /**
     * Previous addresses sit in four fixed fields rather than a list, so a fifth address has no
     * slot.
     */
    public String PreviousAddress1;
    public String PreviousAddress2;
    public String PreviousAddress3;
    public String PreviousAddress4;
    public String NumberOfFamilyMembers;
    public String OwnershipType;
    public String State;
    public String Country;


}
