/*
 * Holds public String fields, null until set, with no methods; several names match
 * CustomerFormInfo fields, but nothing here copies values between the two classes.
 */
package sipl.zealverificationapp.baseclassesreliance;

public class CustomerFormSpinerInfo {

    public String     Locality;
    public String     MetApplicant;
    public String     Qualification;
    public String     AccomodationType;
    public String     Accomodation;
    public String     HouseOwnership;
    public String     ResidenceAreaInSqft;
    public String     Exteriors;
    public String     Interiors;
    public String     Behaviour;
    public String     Durables;
    public String     Accessibility;
    public String     NonRecommendedRemarks;
}
