/*
 * Flips the stored university status key "cvunistatus" between "1" and "0" on each click and
 * commits it.
 */
package app.resume.editor;

import android.view.View;

public class UniversityStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public UniversityStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        if (fragment.resumeStore.getUniversityStatus().contains("1")) {
            fragment.resumeStore.editor.putString("cvunistatus", "0");
        } else {
            fragment.resumeStore.editor.putString("cvunistatus", "1");
        }
        fragment.resumeStore.editor.commit();

        // The university section is redrawn only after the commit, so it shows the new status.
        fragment.updateUniSection();
    }
}
