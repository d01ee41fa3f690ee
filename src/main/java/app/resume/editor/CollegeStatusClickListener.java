package app.resume.editor;

import android.view.View;

import app.resume.prefs.AppPrefs;

public class CollegeStatusClickListener implements View.OnClickListener {
    public final EducationFragment fragment;

    public CollegeStatusClickListener(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        AppPrefs store;
        // Toggles the flag between "1" and "0". Any value containing "1" counts as on, and an
        // unset value reads as "0".
        if (fragment.resumeStore.getCollegeStatus().contains("1")) {
            store = fragment.resumeStore;
            store.editor.putString("cvclgstatus", "0");
        } else {
            store = fragment.resumeStore;
            store.editor.putString("cvclgstatus", "1");
        }
        // Commits before the refresh so the section reads the new value.
        store.editor.commit();

        fragment.updateCollegeSection();
    }
}
