/*
 * Exercises the history content provider through the app's ContentResolver. Inserts return item
 * URIs of the form collection/id. Queries on the collection honour selections, while queries on an
 * item do not. Deletes return their counts, and observers hear of inserts and of deletes that
 * removed a row. MIME types and malformed paths are checked last. The @Before method fetches the
 * resolver before each test.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resume.history.HistoryContract;

@RunWith(RobolectricTestRunner.class)
public class HistoryProviderTest {
    static final Uri ALL = HistoryContract.HistoryColumns.CONTENT_URI;
    ContentResolver resolver;

    @Before
    public void resolver() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Inserts a row holding only a name and returns its item URI.
     */
    Uri insert(String name) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        return resolver.insert(ALL, row);
    }

    /**
     * Returns the row count; try-with-resources closes the cursor even if the assertion fails.
     */
    int count(Uri uri, String selection, String[] args) {
        try (Cursor rows = resolver.query(uri, null, selection, args, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void queriesInsertsAndDeletesRows() {
        Uri first = insert("first");
        Uri second = insert("second");
        assertEquals(ALL + "/" + ContentUris.parseId(second), second.toString());
        assertEquals(2, count(ALL, null, null));
        assertEquals(1, count(ALL, "name=?", new String[]{"second"}));
        // On an item URI the selection is ignored: querying the first row with name=second still
        // returns "first".
        try (Cursor row = resolver.query(first, null, "name=?", new String[]{"second"}, null)) {
            row.moveToFirst();
            assertEquals("first", row.getString(row.getColumnIndex("name")));
        }
        assertEquals(1, resolver.delete(first, null, null));
        assertEquals(1, count(ALL, null, null));
        // Deleting the collection with no selection removes all rows that remain, here one.
        assertEquals(1, resolver.delete(ALL, null, null));
        assertEquals(0, count(ALL, null, null));
    }

    @Test
    public void observersHearOnlyOfRemovedRows() {
        int[] changes = {0};
        // notifyForDescendants is true, so changes reported on item URIs reach this observer too.
        resolver.registerContentObserver(ALL, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changes[0]++;
            }
        });
        Uri row = insert("kept");
        // The insert notifies once. Deleting id 999 matches nothing, returns 0 and sends no
        // notification.
        assertEquals(1, changes[0]);
        assertEquals(0, resolver.delete(ContentUris.withAppendedId(ALL, 999), null, null));
        assertEquals(1, changes[0]);
        resolver.delete(row, null, null);
        assertEquals(2, changes[0]);
    }

    @Test
    public void typesAndUnknownUris() {
        // The collection reports a dir type and an item URI reports an item type, both under the
        // app's authority.
        assertEquals("vnd.android.cursor.dir/com.talrenix.resumebuilder.resumemaker.free/history", resolver.getType(ALL));
        assertEquals("vnd.android.cursor.item/com.talrenix.resumebuilder.resumemaker.free/history",
                resolver.getType(ContentUris.withAppendedId(ALL, 3)));
        // A non-numeric last segment matches neither the collection pattern nor the item pattern.
        Uri unknown = Uri.withAppendedPath(ALL, "abc");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        // Inserts are accepted only on the collection, so a well-formed item URI is rejected.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(ContentUris.withAppendedId(ALL, 3), new ContentValues()));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // getType reports an unknown URI with IllegalStateException, unlike the other three
        // operations.
        assertThrows(IllegalStateException.class, () -> resolver.getType(unknown));
    }
}
