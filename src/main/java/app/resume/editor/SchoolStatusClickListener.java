/*
 * Toggles the stored school status on each click: a value containing "1" switches to "0" and any
 * other value to "1". It then refreshes the school section.
 */
package app.resume.editor;

import android.view.View;

public class SchoolStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public SchoolStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        if (fragment.resumeStore.getSchoolStatus().contains("1")) {
            fragment.resumeStore.editor.putString("cvschoolstatus", "0");
        } else {
            fragment.resumeStore.editor.putString("cvschoolstatus", "1");
        }
        fragment.resumeStore.editor.commit();

        fragment.updateSchoolSection();
    }
}
