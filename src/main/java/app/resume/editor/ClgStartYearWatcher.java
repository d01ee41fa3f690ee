/*
 * Saves the college start-year field of EducationFragment to its resume store under
 * "cvclgstartyear" on every change, and keeps the cursor at the end of the text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class ClgStartYearWatcher implements TextWatcher {
    public final EducationFragment owner;
    public ClgStartYearWatcher(EducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.resumeStore.editor.putString("cvclgstartyear", ApiUtils.concatSequence("",s));
        // Committed on each keystroke, so the stored value follows the field without a separate
        // save step.
        owner.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.collegeStartYear.setSelection(s.length());
    }
}
