/*
 * Toggles the stored college status between "1" and "0" on each click, saves it, then asks the
 * education fragment to refresh its college section.
 */
package app.resume.editor;

import android.view.View;

public class CollegeStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public CollegeStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        // Any stored value containing "1" counts as on.
        if (fragment.resumeStore.getCollegeStatus().contains("1")) {
            fragment.resumeStore.editor.putString("cvclgstatus", "0");
        } else {
            fragment.resumeStore.editor.putString("cvclgstatus", "1");
        }
        fragment.resumeStore.editor.commit();

        fragment.updateCollegeSection();
    }
}
