/*
 * Saves the school grade field of EducationFragment to its resume store under "cvschoolgrade" on
 * every change, and keeps the cursor at the end of the text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class SchoolGradeWatcher implements TextWatcher {
    public final EducationFragment owner;
    public SchoolGradeWatcher(EducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.resumeStore.editor.putString("cvschoolgrade", ApiUtils.concatSequence("",s));
        // Committed on each keystroke, so the stored value follows the field without a separate
        // save step.
        owner.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.schoolGrade.setSelection(s.length());
    }
}
