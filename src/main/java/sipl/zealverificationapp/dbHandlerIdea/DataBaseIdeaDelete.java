/*
 * Removes Idea case rows from IdeaCellular and TempIdeaCellular, either the rows of one ManifestId
 * or the whole table. Each method returns the count SQLiteDatabase.delete reports, or -1 if an
 * exception occurs, and the exception message is not logged.
 */
package sipl.zealverificationapp.dbHandlerIdea;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DataBaseIdeaDelete extends DataBaseHandlerIdea {

    public DataBaseIdeaDelete(Context context) {
        super(context);
    }


    /**
     * Deletes the rows of the given ManifestId. Returns the number of rows deleted, or -1 on error.
     */
    public long deleteIdeaCelluar(String ManifestId) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete("IdeaCellular", "ManifestId=?", new String[]{ManifestId});
            db.close();
        } catch (Exception e) {
            db.close();
            String error = e.getMessage();
        }
        return result;
    }

    /**
     * Same as deleteIdeaCelluar, applied to TempIdeaCellular.
     */
    public long deleteTempIdeaCelluar(String ManifestId) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete("TempIdeaCellular", "ManifestId=?", new String[]{ManifestId});
            db.close();
        } catch (Exception e) {
            db.close();
            String error = e.getMessage();
        }
        return result;
    }


    /**
     * A null where clause makes delete remove every row of IdeaCellular and return how many were
     * removed.
     */
    public long deleteIdea() {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete("IdeaCellular", null, null);

        } catch (Exception e) {
            String error = e.getMessage();
        }
        return result;
    }

    /**
     * Clears all of TempIdeaCellular the same way.
     */
    public long deleteIdeaTemp() {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete("TempIdeaCellular", null, null);

        } catch (Exception e) {
            String error = e.getMessage();
        }
        return result;
    }


}
