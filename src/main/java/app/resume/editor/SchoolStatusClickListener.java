package app.resume.editor;

import android.view.View;

import app.resume.prefs.AppPrefs;

public class SchoolStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public SchoolStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        AppPrefs store;
        // Toggles the flag between "1" and "0". Any value containing "1" counts as on, and an
        // unset value reads as "0".
        if (fragment.resumeStore.getSchoolStatus().contains("1")) {
            store = fragment.resumeStore;
            store.editor.putString("cvschoolstatus", "0");
        } else {
            store = fragment.resumeStore;
            store.editor.putString("cvschoolstatus", "1");
        }
        // Commits before the refresh so the section reads the new value.
        store.editor.commit();

        fragment.updateSchoolSection();
    }
}
