/*
 * Stores one resume row with a 6-by-8 JPEG through the history provider and opens the viewer on
 * that row's URI. It then presses each button: PDF export into an external folder, saving the
 * image, sharing with any app, and sharing with one named messaging package. DeviceMediaProvider
 * keeps the images inserted into the media store and can be set to refuse inserts. All steps share
 * one activity, so the failure checks at the end depend on flags changed just before them.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivityTest;

import resume.history.HistoryContract;

import testing.DeviceMediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewCV_ActivityTest {
    @Test
    public void showsExportsAndSharesTheSavedImage() throws Exception {
        // Storage must report as mounted for the file writes. Unmounting it at the end drives the
        // save failure.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DeviceMediaProvider media = DeviceMediaProvider.install();
        ContentValues row = new ContentValues();
        row.put("name", "talrenix");
        row.put("photo", HistoryListActivityTest.image());
        Uri saved = RuntimeEnvironment.getApplication().getContentResolver().insert(HistoryContract.HistoryColumns.CONTENT_URI, row);
        ViewCV_Activity view = Robolectric.buildActivity(ViewCV_Activity.class, new Intent().setData(saved)).setup().get();
        BitmapDrawable shown = (BitmapDrawable) view.mainImage.getDrawable();
        // A width of 6 shows that the viewer decoded the stored photo.
        assertEquals(6, shown.getBitmap().getWidth());

        view.sharePdfView.performClick();
        // listFiles returns null if the folder was never created, and the length check then
        // throws.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "my cvpdf folder").listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().startsWith("my talrenix"));
        // The exported file name must hold no colon.
        assertFalse(pdfs[0].getName().contains(":"));
        // The PDF page keeps the height-to-width ratio of the laid-out content, within 0.01.
        assertEquals((float) view.contentLayout.getHeight() / view.contentLayout.getWidth(),
                talrenixActivityTest.pageAspect(pdfs[0]), 0.01f);
        assertEquals("PDF is created!!!", ShadowToast.getTextOfLatestToast());

        view.saveView.performClick();
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "mycvcollection").list().length);
        assertEquals("Saved to my cvs folder in Gallery!", ShadowToast.getTextOfLatestToast());

        view.shareAllView.performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        view.shareWhatsView.performClick();
        assertEquals("com.whatsapp", shadowOf(view).getNextStartedActivity().getPackage());
        // After the save and the two shares, two images have reached the media store.
        assertEquals(2, media.images.size());
        // Checking activities makes a start fail for an intent that no installed activity
        // resolves, so the next tap takes the not-installed path.
        shadowOf(view.getApplication()).checkActivities(true);
        view.shareWhatsView.performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        // With inserts refused, sharing shows an error toast instead of starting a chooser.
        media.refusesInserts = true;
        view.shareAllView.performClick();
        assertEquals("Could not add the image to the gallery", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        view.saveView.performClick();
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }
}
