/*
 * Exposes the "cvtable" table through a content provider that accepts two URI shapes: "history"
 * for the whole table and "history/#" for one row by id. The static matcher turns a URI into a
 * code, and query, insert and delete switch on that code, throwing for URIs they do not accept.
 * Successful inserts and deletes notify the resolver on the URI that was used, and query registers
 * its cursor on its own URI, so cursors watching the list can be told to reload. The database
 * helper is created in onCreate and used by query, insert and delete.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import resume.history.HistoryContract;
import resume.history.HistoryDatabaseHelper;

public class HistoryProvider extends ContentProvider {

    public static final String TAG = HistoryContract.HistoryColumns.class.getSimpleName();
    /**
     * NO_MATCH is the code returned for any URI that fits neither pattern, and it reaches the
     * default branches.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    public HistoryDatabaseHelper dbHelper;
    private static final int RESUMES = 100;
    private static final int RESUME_ID = 101;

    static {
        URI_MATCHER.addURI("com.talrenix.resumebuilder.resumemaker.free", "history", RESUMES);
        // "#" matches only a numeric segment, so "history/12" gives RESUME_ID while "history/abc"
        // gives NO_MATCH.
        URI_MATCHER.addURI("com.talrenix.resumebuilder.resumemaker.free", "history/#", RESUME_ID);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case RESUMES:
                cursor = database.query("cvtable", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case RESUME_ID:
                // The caller's selection and arguments are replaced, not combined, so querying
                // "history/7" returns only the row with _id 7, whatever selection was passed.
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("cvtable", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        // Tying the cursor to the URI lets a later notifyChange on that URI reach the cursor's
        // observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The table URI maps to a dir MIME type and a single-row URI maps to an item MIME type.
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case RESUMES:
                return "vnd.android.cursor.dir/com.talrenix.resumebuilder.resumemaker.free/history";
            case RESUME_ID:
                return "vnd.android.cursor.item/com.talrenix.resumebuilder.resumemaker.free/history";
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new HistoryDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // returnUri stays null when the insert fails, so callers must check for null because no
        // exception is thrown in that case.
        Uri returnUri = null;
        switch (URI_MATCHER.match(uri)) {
            case RESUMES:
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                long id = database.insert("cvtable", null, contentValues);
                // SQLiteDatabase.insert returns -1 on failure. That case is only logged, and no
                // notification is sent.
                if (id == -1) {
                    Log.e(TAG, "Failed to insert row for " + uri);
                } else {
                    getContext().getContentResolver().notifyChange(uri, null);
                    // For example, if the insert lands as row 5, inserting into "history" returns
                    // "history/5".
                    returnUri = ContentUris.withAppendedId(uri, id);
                }
                break;
            default:
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int deleted;
        switch (URI_MATCHER.match(uri)) {
            case RESUMES:
                // A null selection here removes every row in the table.
                deleted = database.delete("cvtable", selection, selectionArgs);
                break;
            case RESUME_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                deleted = database.delete("cvtable", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        // Observers are notified only when rows were actually removed, so a delete that matches
        // nothing triggers no reload.
        if (deleted != 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
