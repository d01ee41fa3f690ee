/*
 * Opens the history database at version 1, creating cvtable on first use with an auto-increment
 * _id, a required name and an optional photo blob.
 */
package resume.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDatabaseHelper extends SQLiteOpenHelper{
    public HistoryDatabaseHelper(Context context) {
        super(context, "cvmakehbapdb.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The _id column matches BaseColumns._ID, which the adapter looks up.
        String create_table = "CREATE TABLE cvtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, photo BLOB);";
                 db.execSQL(create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
