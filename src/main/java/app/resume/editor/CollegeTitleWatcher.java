/*
 * Android calls the three methods in order for each edit, and only the last two act. onTextChanged
 * writes the text, built by ApiUtils.concatSequence from s, and commits it at once.
 * afterTextChanged runs once the edit is finished, so s.length() is the final length.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

/**
 * Saves the text under "cvct" on every change and keeps the cursor at the end of collegeTitle.
 */
public class CollegeTitleWatcher implements TextWatcher {
    public final EducationFragment owner;
    public CollegeTitleWatcher(EducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.resumeStore.editor.putString("cvct", ApiUtils.concatSequence("",s));
        owner.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This moves the cursor of collegeTitle, so the watcher has to be attached to that field.
        owner.collegeTitle.setSelection(s.length());
    }
}
