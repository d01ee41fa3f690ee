/*
 * Drives the resume editor past its last step so that it opens the template picker dialog, then
 * checks that each of the fifty rows shows a label and a bitmap preview. It then taps row 9's
 * label and card. Both taps start the resume activity and carry the chosen layout id as a string
 * extra named "idd", and the label tap also finishes the editor. The intent the label tap started
 * is then replayed into the resume activity to check that it inflates that layout.
 */
package app.resume.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TemplatePickerDialogTest {
    @Test
    public void pickerListsFiftyPreviewsAndOpensTheChosenTemplate() {
        InfoMain_panelActivity editor = Robolectric.setupActivity(InfoMain_panelActivity.class);
        // Setting the step by hand skips the wizard. The funnext call from step 6 is what opens
        // the picker, so the latest dialog is the picker.
        editor.currentStep = 6;
        editor.funnext(null);
        TemplatePickerDialog picker = (TemplatePickerDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.listview);
        assertEquals(50, list.getAdapter().getCount());
        for (int i = 0; i < 50; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("select this", ((TextView) row.findViewById(R.id.txtt)).getText().toString());
            assertTrue(row.findViewById(R.id.cardd).getBackground() instanceof BitmapDrawable);
        }
        // Row 9, the tenth row, is expected to pick temp_lyt10. A fresh row view is built so that
        // it carries the adapter's click listeners.
        View row = list.getAdapter().getView(9, null, list);
        TextView label = row.findViewById(R.id.txtt);

        label.performClick();
        Intent chosen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(talrenixActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals(String.valueOf(R.layout.temp_lyt10), chosen.getStringExtra("idd"));
        assertTrue(editor.isFinishing());
        // The card is a second way to make the same choice. It starts another intent, which is
        // read from the queue after the first.
        row.findViewById(R.id.cardd).performClick();
        assertEquals(String.valueOf(R.layout.temp_lyt10),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("idd"));

        // Replaying the label's intent shows that the string extra alone is enough for the resume
        // screen to choose its layout.
        talrenixActivity resume = Robolectric.buildActivity(talrenixActivity.class, chosen).setup().get();
        assertEquals(R.layout.temp_lyt10, resume.layoutId);
        assertTrue(resume.resumeView.findViewById(R.id.parentlyt) != null);
    }
}
