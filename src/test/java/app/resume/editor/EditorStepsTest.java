/*
 * Drives the resume editor's wizard under Robolectric and checks that each step's fields load
 * from, save to and clear from the editor's preferences file. Tests jump straight to a step with
 * step(), type by setting EditText text, and read the preferences back. Photo tests install a
 * DeviceMediaProvider and answer the pick activity by hand.
 */
package app.resume.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

import testing.DeviceMediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorStepsTest {
    InfoMain_panelActivity editor;
    SharedPreferences prefs;

    @Before
    public void openEditor() {
        editor = Robolectric.setupActivity(InfoMain_panelActivity.class);
        // Mode 0 is Context.MODE_PRIVATE; the tests assume the editor writes to this same file.
        prefs = editor.getSharedPreferences("cvmakerprefnbapps1", 0);
    }

    /** Moves the wizard to the step, as next does. */
    View step(int number) {
        // Set one below the target because funnext moves a step forward; afterwards the screenview
        // container holds the target step's page.
        editor.currentStep = number - 1;
        editor.funnext(null);
        return editor.findViewById(R.id.screenview);
    }

    /**
     * setText fires the field's TextWatcher at once, so a test can read the preference on the very
     * next line.
     */
    void type(View step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }

    String text(View step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    @Test
    public void personalInfoLoadsSavesAndClears() {
        // Stored before the step opens, so the page must fill ed_name from preferences when it is
        // built.
        prefs.edit().putString("cvname", "Ann Lee").commit();
        View page = step(1);
        assertEquals("Ann Lee", text(page, R.id.ed_name));
        // fields and keys are paired by index: ed_phone at 3 saves to "cvphone".
        int[] fields = {R.id.ed_name, R.id.ed_field, R.id.ed_address, R.id.ed_phone, R.id.ed_mail, R.id.ed_languages};
        String[] keys = {"cvname", "cvfield", "cvaddress", "cvphone", "cvmail", "cvlang"};
        for (int i = 0; i < fields.length; i++) {
            type(page, fields[i], "value " + i);
            assertEquals("value " + i, prefs.getString(keys[i], null));
        }
        page.findViewById(R.id.clearbtn).performClick();
        for (int i = 0; i < fields.length; i++) {
            assertEquals("", text(page, fields[i]));
            // Reading with a null default proves that clear writes an empty string rather than
            // removing the key.
            assertEquals("", prefs.getString(keys[i], null));
        }
        // Clearing also resets the photo button to the user drawable.
        assertEquals(R.drawable.user, shadowOf(((ImageView) page.findViewById(R.id.btnimg)).getDrawable()).getCreatedFromResId());
    }

    static File photo() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 PNG, so a later width of 4 shows that the displayed bitmap came from this
            // file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    @Test
    public void photoPickShowsStoresAndClearsThePhoto() throws Exception {
        View page = step(1);
        page.findViewById(R.id.btnimg).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        DeviceMediaProvider.install().pickedPath = photo().getPath();
        // A cancelled pick must leave "cvimg" reading "0", whether the key is absent or stored.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, new Intent());
        assertEquals("0", prefs.getString("cvimg", "0"));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertNotEquals("0", prefs.getString("cvimg", "0"));
        // -1 from the shadow means the drawable was not built from a resource, so the picked image
        // replaced the user drawable.
        assertEquals(-1, shadowOf(((ImageView) page.findViewById(R.id.btnimg)).getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.clearbtn).performClick();
        // Clear writes "0" back, the value these tests treat as no photo.
        assertEquals("0", prefs.getString("cvimg", null));
    }

    /** Newer platforms answer no file path for a picked image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoWithoutAPathIsReadThroughItsUri() throws Exception {
        // Runs with native graphics so the PNG is really decoded and getWidth can report 4.
        View page = step(1);
        page.findViewById(R.id.btnimg).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Only an image file is added here, with no pickedPath, so the width check below shows the
        // bitmap was read through the URI.
        DeviceMediaProvider.install().images.add(photo());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertNotEquals("0", prefs.getString("cvimg", "0"));
        assertEquals(4, ((BitmapDrawable) ((ImageView) page.findViewById(R.id.btnimg)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void objectiveSkillsAndHobbyLoadSaveAndClear() {
        // Steps 2, 3 and 4 each hold one field; the three arrays are paired by index.
        int[] steps = {2, 3, 4};
        int[] fields = {R.id.ed_aboutme, R.id.ed_skills, R.id.ed_hobby};
        String[] keys = {"cvaboutme", "cvskills", "cvhobby"};
        for (int i = 0; i < steps.length; i++) {
            prefs.edit().putString(keys[i], "saved").commit();
            View page = step(steps[i]);
            assertEquals("saved", text(page, fields[i]));
            type(page, fields[i], "typed");
            assertEquals("typed", prefs.getString(keys[i], null));
            page.findViewById(R.id.clearbtn).performClick();
            assertEquals("", text(page, fields[i]));
            assertEquals("", prefs.getString(keys[i], null));
        }
    }

    @Test
    public void educationSectionsToggleLoadSaveAndClear() {
        // Preset only to be overwritten: the reload later expects the typed value, not this one.
        prefs.edit().putString("cvclgname", "City College").commit();
        View page = step(5);
        int[] rows = {R.id.idaddschoollyt, R.id.idaddcollegelyt, R.id.idaddunilyt, R.id.idaddmslyt};
        int[] sections = {R.id.schoollyt, R.id.clglyt, R.id.unilyt, R.id.mslyt};
        int[] images = {R.id.imgs, R.id.imgc, R.id.imgu, R.id.imgm};
        String[] statuses = {"cvschoolstatus", "cvclgstatus", "cvunistatus", "cvmsstatus"};
        int[][] fields = {
                {R.id.edschooltitle, R.id.edschoolname, R.id.edschoolsy, R.id.edschooley, R.id.edschoolgrade},
                {R.id.edcollegetitle, R.id.edcollegename, R.id.edcollegesy, R.id.edcollegeey, R.id.edcollegegrade},
                {R.id.edunititle, R.id.eduniname, R.id.edunigesy, R.id.eduniey, R.id.edunigrade},
                {R.id.edmstitle, R.id.edmsname, R.id.edmssy, R.id.edmsey, R.id.edmsgrade}};
        String[][] keys = {
                {"cvst", "cvschoolname", "cvschoolstartyear", "cvschoolendyear", "cvschoolgrade"},
                {"cvct", "cvclgname", "cvclgstartyear", "cvclgendyear", "cvclggrade"},
                {"cvut", "cvuniname", "cvunistartyear", "cvuniendyear", "cvunigrade"},
                {"cvmt", "cvmsname", "cvmsstartyear", "cvmsendyear", "cvmsgrade"}};
        for (int s = 0; s < 4; s++) {
            // Every section starts hidden. One click on its row opens it, stores status "1" and
            // swaps in the minus icon.
            assertEquals(View.GONE, page.findViewById(sections[s]).getVisibility());
            page.findViewById(rows[s]).performClick();
            assertEquals("1", prefs.getString(statuses[s], null));
            assertEquals(View.VISIBLE, page.findViewById(sections[s]).getVisibility());
            assertEquals(R.drawable.minus, shadowOf(((ImageView) page.findViewById(images[s])).getDrawable()).getCreatedFromResId());
            for (int f = 0; f < 5; f++) {
                type(page, fields[s][f], keys[s][f] + " value");
                assertEquals(keys[s][f] + " value", prefs.getString(keys[s][f], null));
            }
        }
        // A second click on the school row closes it again: status "0", hidden, and the ppluss
        // icon back.
        page.findViewById(rows[0]).performClick();
        assertEquals("0", prefs.getString(statuses[0], null));
        assertEquals(View.GONE, page.findViewById(sections[0]).getVisibility());
        assertEquals(R.drawable.ppluss, shadowOf(((ImageView) page.findViewById(images[0])).getDrawable()).getCreatedFromResId());

        // Rebuilding step 5 must read the college name back from preferences.
        page = step(5);
        assertEquals("cvclgname value", text(page, R.id.edcollegename));
        // Clear closes all four sections and empties all twenty keys.
        page.findViewById(R.id.clearbtn).performClick();
        for (int s = 0; s < 4; s++) {
            assertEquals("0", prefs.getString(statuses[s], null));
            assertEquals(View.GONE, page.findViewById(sections[s]).getVisibility());
            for (int f = 0; f < 5; f++) {
                assertEquals("", prefs.getString(keys[s][f], null));
            }
        }
    }

    @Test
    public void workNeedsTitleAndDetail() {
        View page = step(6);
        page.findViewById(R.id.btnaddwork).performClick();
        // An empty title is refused first, with the error shown on ed_work.
        assertEquals("add work", ((EditText) page.findViewById(R.id.ed_work)).getError().toString());
        type(page, R.id.ed_work, "Dev");
        page.findViewById(R.id.btnaddwork).performClick();
        assertEquals("add detail", ((EditText) page.findViewById(R.id.ed_workdetail)).getError().toString());
        // With a title but no detail, nothing is saved.
        assertEquals("", prefs.getString("cvwork", ""));
        type(page, R.id.ed_workdetail, "App");
        page.findViewById(R.id.btnaddwork).performClick();
        // Each entry is a newline, the title, a newline, the detail and a newline. The same text
        // shows in txt_addwork, and the title box empties.
        assertEquals("\nDev\nApp\n", prefs.getString("cvwork", null));
        assertEquals("\nDev\nApp\n", text(page, R.id.txt_addwork));
        assertEquals("", text(page, R.id.ed_work));
        page.findViewById(R.id.clearbtn).performClick();
        assertEquals("", prefs.getString("cvwork", null));
        assertEquals("", text(page, R.id.txt_addwork));
    }
}
