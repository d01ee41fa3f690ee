/*
 * Flips the stored MS status on each click: a value containing "1" becomes "0", and anything else
 * becomes "1".
 */
package app.resume.editor;

import android.view.View;

public class MsStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public MsStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        if (fragment.resumeStore.getMsStatus().contains("1")) {
            fragment.resumeStore.editor.putString("cvmsstatus", "0");
        } else {
            fragment.resumeStore.editor.putString("cvmsstatus", "1");
        }
        // Commits before updateMsSection so the refresh reads the new value.
        fragment.resumeStore.editor.commit();

        fragment.updateMsSection();
    }
}
