/*
 * Holds one proof record: its type, its stored image string, and an optional decoded Bitmap.
 */
package sipl.zealverificationapp.paytmproperties;

import android.graphics.Bitmap;

public class PaytmProofType {

    public String ID;
    public String PAYTMManifestDetailsID;
    public String ProofType;
    public String ProofImage;
    public Bitmap ProofImageBitmap;
}
