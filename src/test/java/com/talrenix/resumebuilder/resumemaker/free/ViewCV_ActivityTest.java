package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivityTest;

import testing.DeviceMediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewCV_ActivityTest {
    @Test
    public void showsExportsAndSharesTheSavedImage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DeviceMediaProvider media = DeviceMediaProvider.install();
        ViewCV_Activity view = Robolectric.buildActivity(ViewCV_Activity.class,
                new Intent().putExtra("img", HistoryListActivityTest.image())).setup().get();
        BitmapDrawable shown = (BitmapDrawable) view.mainImage.getDrawable();
        assertEquals(6, shown.getBitmap().getWidth());

        view.sharePdfView.performClick();
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "my cvpdf folder").listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().startsWith("my talrenix"));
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
        assertEquals(2, media.images.size());
        shadowOf(view.getApplication()).checkActivities(true);
        view.shareWhatsView.performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
