/*
 * Robolectric tests of talrenixActivity, which fills a resume layout from shared preferences,
 * saves it as a PDF or a gallery image, shares it, and records each successful save as a row in
 * the history provider. Each test opens a fresh activity through open(), after resumeData has set
 * the prefs and the storage state. It then clicks the activity's buttons and checks toasts, files,
 * started intents and history rows. Static fields of the activity (interstitialAd, resumeLayout,
 * fileName) outlive each instance, so resumeData clears the ad before every test. Saving needs
 * WRITE_EXTERNAL_STORAGE: without it a click only requests it with code 44, and the file is
 * written only once the permission is granted.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import app.resume.picker.PdfSaveDialog;

import resume.history.HistoryContract;

import testing.DeviceMediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class talrenixActivityTest {
    /**
     * The preferences the activity reads the resume from; tests edit them before calling open() so
     * the new activity sees the values.
     */
    SharedPreferences prefs;

    @Before
    public void resumeData() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cvmakerprefnbapps1", 0);
        // commit() writes synchronously, so the values are in place before the activity is built.
        // cvschoolstatus "1" is the case that shows the school block with "Completed" (see
        // showsTheResumeFromPrefs). cvwork keeps its line breaks, and the view shows it unchanged.
        prefs.edit().putString("cvname", "Ann Lee").putString("cvaddress", "1 Main St").putString("cvphone", "555")
                .putString("cvmail", "ann@example.org").putString("cvfield", "Engineer").putString("cvskills", "Java")
                .putString("cvhobby", "Chess").putString("cvlang", "English").putString("cvaboutme", "Builder")
                .putString("cvwork", "\nDev\nApp\n").putString("cvschoolstatus", "1").putString("cvschoolstartyear", "2010")
                .putString("cvschoolendyear", "2014").putString("cvst", "SSC").putString("cvschoolname", "North School")
                .putString("cvschoolgrade", "A").commit();
        // The static ad survives from one test to the next, so it is cleared here; otherwise an ad
        // loaded in an earlier test would change what a share_pdf click does.
        talrenixActivity.interstitialAd = null;
        // Storage starts mounted; failedSavesAndSharesAreToldAndAddNoHistory unmounts it to make
        // saves fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * setup() runs the activity through create, start, resume and visible. The layout to show is
     * passed in the "idd" extra as a String holding the layout id, not as an int.
     */
    talrenixActivity open() {
        return Robolectric.buildActivity(talrenixActivity.class,
                new Intent().putExtra("idd", String.valueOf(R.layout.temp_lyt7))).setup().get();
    }

    /**
     * Looks the id up in resumeView, the inflated resume, rather than in the activity's own
     * content view.
     */
    String text(talrenixActivity resume, int id) {
        return ((TextView) resume.resumeView.findViewById(id)).getText().toString();
    }

    /**
     * Each successful save adds one row and a failed one adds none, so tests compare this count
     * with the number of saves. try-with-resources closes the cursor.
     */
    int historyRows() {
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(HistoryContract.HistoryColumns.CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void showsTheResumeFromPrefs() {
        talrenixActivity resume = open();
        int[] ids = {R.id.txt_name, R.id.txtaddress, R.id.txt_phone, R.id.txt_mail, R.id.txt_field, R.id.txt_skills,
                R.id.txt_hobbyy, R.id.txt_lang, R.id.txt_ame, R.id.txt_cvwork};
        String[] texts = {"Ann Lee", "1 Main St", "555", "ann@example.org", "Engineer", "Java", "Chess", "English",
                "Builder", "\nDev\nApp\n"};
        // ids and texts are parallel arrays: entry i of one belongs with entry i of the other.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(resume, ids[i]));
        }
        // Start and end years joined with " to ".
        assertEquals("2010 to 2014", text(resume, R.id.txt_schoolyear));
        // Status "1" yields "Completed", followed by cvst, "from" with cvschoolname and "with"
        // with cvschoolgrade.
        assertEquals("Completed SSC from North School with A", text(resume, R.id.txt_school));
        assertEquals(View.VISIBLE, resume.schoolLayout.getVisibility());
        assertEquals(View.GONE, resume.collegeLayout.getVisibility());
        assertEquals(View.VISIBLE, resume.resumeView.findViewById(R.id.textView6).getVisibility());
        // With no cvimg pref, the profile image falls back to the R.drawable.user resource.
        assertEquals(R.drawable.user, shadowOf(resume.profileImage.getDrawable()).getCreatedFromResId());

        // Status "0" is the hidden-school case; cvimg holds Base64 bytes that the activity turns
        // into the profile image instead of the resource.
        prefs.edit().putString("cvschoolstatus", "0")
                .putString("cvimg", Base64.encodeToString(new byte[]{1, 2, 3}, Base64.DEFAULT)).commit();
        // Reopened so that the changed prefs are read again when the activity is created.
        resume = open();
        assertEquals(View.GONE, resume.schoolLayout.getVisibility());
        // With the school hidden, these two views become INVISIBLE rather than GONE, so they keep
        // their space.
        assertEquals(View.INVISIBLE, resume.resumeView.findViewById(R.id.textView6).getVisibility());
        assertEquals(View.INVISIBLE, resume.resumeView.findViewById(R.id.view54).getVisibility());
        // -1 means the drawable was not created from a resource id, so the cvimg image took the
        // place of the default.
        assertEquals(-1, shadowOf(resume.profileImage.getDrawable()).getCreatedFromResId());
    }

    /** The page height over its width, read from the PDF's MediaBox. */
    public static float pageAspect(File pdf) throws Exception {
        // ISO-8859-1 maps every byte to exactly one char, so binary streams in the PDF cannot
        // break the string and the regex still finds the ASCII MediaBox text.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // (?s) lets .* run across line breaks, and the greedy leading .* makes the last MediaBox
        // win. Only a box with origin 0 0 and integer sizes matches. Example: "/MediaBox [0 0 400
        // 600]" becomes "400 600". If nothing matches, the whole text comes back and parsing fails
        // with NumberFormatException.
        String[] box = text.replaceAll("(?s).*/MediaBox \\[0 0 (\\d+) (\\d+)\\].*", "$1 $2").split(" ");
        // Height over width: for 400 by 600 the result is 600 / 400 = 1.5.
        return Float.parseFloat(box[1]) / Float.parseFloat(box[0]);
    }

    File[] pdfs() {
        // listFiles() gives null when the folder does not exist or is not a directory. An empty
        // array is returned in that case, so "no PDF yet" checks read 0.
        File[] files = new File(Environment.getExternalStorageDirectory(), "my cvpdf folder").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void pdfNeedsThePermissionThenIsWritten() throws Exception {
        talrenixActivity resume = open();
        // Without the permission, the click requests it with code 44 and writes nothing.
        resume.findViewById(R.id.share_pdf).performClick();
        assertEquals(44, shadowOf(resume).getLastRequestedPermission().requestCode);
        assertEquals(0, pdfs().length);

        // Granted on the application, so the same activity's second click proceeds to write the
        // PDF.
        shadowOf(resume.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resume.findViewById(R.id.share_pdf).performClick();
        assertEquals(1, pdfs().length);
        // The name is "my talrenix", three two-digit groups joined by dashes, a space, and
        // four-two-two digits, ending in .pdf.
        assertTrue(pdfs()[0].getName().matches("my talrenix\\d\\d-\\d\\d-\\d\\d \\d{4}-\\d\\d-\\d\\d\\.pdf"));
        // The page is sized from the resume layout: its height/width ratio matches the layout's
        // within 0.01.
        assertEquals((float) talrenixActivity.resumeLayout.getHeight() / talrenixActivity.resumeLayout.getWidth(),
                pageAspect(pdfs()[0]), 0.01f);
        assertEquals("PDF is created!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, historyRows());
        // After the PDF is written, the activity shows a PdfSaveDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PdfSaveDialog);
        // Advances the main looper one second so the delayed toast is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("PDF is saved in directory  'my cvpdf' folder !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfAfterTheAdRunsThroughTheCallback() {
        // Granted before open(), so the first click already writes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        talrenixActivity resume = open();
        // Running the main looper lets the activity load its interstitial ad into the static
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = talrenixActivity.interstitialAd;
        assertNotNull(ad);
        resume.findViewById(R.id.share_pdf).performClick();
        assertEquals(1, pdfs().length);
        shadowOf(Looper.getMainLooper()).idle();
        // After the click and an idle, the static field holds a different ad instance than the one
        // loaded at start.
        assertNotSame(ad, talrenixActivity.interstitialAd);

        // A failure to show the ad goes through its callback, which saves again: one history row
        // from the click plus one from the callback gives 2.
        talrenixActivity.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(2, historyRows());
    }

    @Test
    public void pdfSaveDialogNeedsFiveCharacters() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        talrenixActivity resume = open();
        // Called directly, saveAsPdf shows the file-name dialog, which the next line takes from
        // ShadowDialog.
        resume.saveAsPdf();
        PdfSaveDialog dialog = (PdfSaveDialog) ShadowDialog.getLatestDialog();
        // An empty name is refused and marked on the input field.
        dialog.saveButton.performClick();
        assertEquals("enter file name", dialog.fileNameInput.getError().toString());
        // Four characters are still refused, with "file name is small " (including its trailing
        // space).
        dialog.fileNameInput.setText("abcd");
        dialog.saveButton.performClick();
        assertEquals("file name is small ", dialog.fileNameInput.getError().toString());
        // The named PDF is written under /sdcard, so the folder is created and any file left from
        // an earlier run is deleted; a non-empty file then proves this run wrote it.
        new File("/sdcard").mkdirs();
        File named = new File("/sdcard/myCV1.pdf");
        named.delete();
        // Five characters are accepted: the name goes into the static fileName and the file is
        // written as myCV1.pdf.
        dialog.fileNameInput.setText("myCV1");
        dialog.saveButton.performClick();
        assertEquals("myCV1", talrenixActivity.fileName);
        assertTrue(named.length() > 0);
        assertEquals((float) talrenixActivity.resumeLayout.getHeight() / talrenixActivity.resumeLayout.getWidth(),
                pageAspect(named), 0.01f);
        // /sdcard is a path on the host, outside Robolectric's temporary storage, so the file is
        // removed here.
        named.delete();
    }

    @Test
    public void imageNeedsThePermissionThenIsSaved() {
        talrenixActivity resume = open();
        File gallery = new File(Environment.getExternalStorageDirectory(), "mycvcollection");
        // Without the permission, the image click also requests it with code 44 and creates no
        // gallery folder.
        resume.findViewById(R.id.share_save).performClick();
        assertEquals(44, shadowOf(resume).getLastRequestedPermission().requestCode);
        assertFalse(gallery.exists());

        shadowOf(resume.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resume.findViewById(R.id.share_save).performClick();
        // Exactly one image file in the folder after the granted click.
        assertEquals(1, gallery.list().length);
        assertEquals("Saved to my cvs folder in Gallery!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, historyRows());
    }

    @Test
    public void failedSavesAndSharesAreToldAndAddNoHistory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        talrenixActivity resume = open();
        // Unmounted after open(), so setup succeeds and only the following save fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        resume.findViewById(R.id.share_save).performClick();
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
        // A plain file takes the place of the PDF folder, so the PDF cannot be written and a toast
        // starting "Something wrong" is shown.
        new File(Environment.getExternalStorageDirectory(), "my cvpdf folder").createNewFile();
        resume.saveAsPdf();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong"));
        // Neither failed save added a history row.
        assertEquals(0, historyRows());

        // The media provider now returns null from insert, so neither share button can put the
        // image in the gallery; nothing is started and the toast reports it.
        DeviceMediaProvider.install().refusesInserts = true;
        resume.findViewById(R.id.share_all).performClick();
        resume.findViewById(R.id.share_whats).performClick();
        assertNull(shadowOf(resume).getNextStartedActivity());
        assertEquals("Could not add the image to the gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheImageAndCloses() {
        // Installed before open() so the activity's image inserts reach this provider and are kept
        // in media.images.
        DeviceMediaProvider media = DeviceMediaProvider.install();
        talrenixActivity resume = open();
        resume.findViewById(R.id.share_all).performClick();
        Intent share = shadowOf(resume).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // Id 1 because this is the provider's first insert.
        assertEquals("content://media/external/images/media/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The activity wrote the image bytes through the provider's openFile.
        assertTrue(media.images.get(0).length() > 0);

        resume.findViewById(R.id.share_whats).performClick();
        Intent whatsapp = shadowOf(resume).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("image/jpeg", whatsapp.getType());
        // With activity checking on, an intent to a package that no installed activity handles
        // cannot start, so the WhatsApp share falls back to a toast.
        shadowOf(resume.getApplication()).checkActivities(true);
        resume.findViewById(R.id.share_whats).performClick();
        assertNull(shadowOf(resume).getNextStartedActivity());
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        // The changey button finishes the activity.
        resume.findViewById(R.id.changey).performClick();
        assertTrue(resume.isFinishing());
    }
}
