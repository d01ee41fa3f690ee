/*
 * Inserts two saved resumes, the first with a photo padded to one megabyte, and opens the history
 * list through the home button tagged "3". It checks that rows show their photo, open the viewer
 * by content URI and can be deleted. image is shared with ViewCV_ActivityTest as a small valid
 * JPEG. The parcel-size check shows that the viewer intent carries the row's URI rather than the
 * photo bytes.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;
import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.ViewCV_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import resume.history.HistoryContract;

@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {
    /**
     * Encodes a blank 6-by-8 bitmap as a JPEG at quality 100.
     */
    public static byte[] image() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return jpeg.toByteArray();
    }

    @Test
    public void listsOpensAndDeletesSavedResumes() {
        Uri first = null;
        for (String name : new String[]{"first", "second"}) {
            ContentValues row = new ContentValues();
            row.put("name", name);
            // The first photo is a megabyte, as a saved resume's can be.
            row.put("photo", name.equals("first") ? Arrays.copyOf(image(), 1 << 20) : image());
            Uri saved = RuntimeEnvironment.getApplication().getContentResolver().insert(HistoryContract.HistoryColumns.CONTENT_URI, row);
            // Keeps the first inserted URI, to compare with the one the row opens.
            first = first == null ? saved : first;
        }
        // AsyncTasks now run inline on the calling thread, so loading and deleting complete
        // without waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The ad is cleared both before and after creating home, so whatever the home screen
        // stores during setup is dropped and the tap opens the list directly.
        MainActivity.interstitialAd = null;
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        MainActivity.interstitialAd = null;
        home.openScreen(home.findViewById(android.R.id.content).findViewWithTag("3"));
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling lets the list deliver its rows.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = history.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the first inserted resume, as the URI check below confirms.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertTrue(((ImageView) row.findViewById(R.id.cardd)).getDrawable() instanceof BitmapDrawable);

        row.findViewById(R.id.txtt).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewCV_Activity.class.getName(), view.getComponent().getClassName());
        assertEquals(first, view.getData());
        Parcel sent = Parcel.obtain();
        view.writeToParcel(sent, 0);
        // A limit of 100,000 bytes is far below the 1,048,576-byte photo, so the photo cannot be
        // in the extras.
        assertTrue(sent.dataSize() < 100_000);

        // button7 deletes the row. The idle lets the list reload, leaving one row.
        row.findViewById(R.id.button7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
    }
}
