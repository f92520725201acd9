/*
 * Plain data holder carrying a single public cancel reason string.
 */
package sipl.zealverificationapp.baseclassIdea;

public class IdeaNotOkSpinerInfo {
    public String CancelReason;
}
