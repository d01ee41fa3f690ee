/*
 * Mirrors the college grade field into preferences. Every text change is written under
 * "cvclggrade" and committed at once, and after each change the cursor moves to the end of the
 * text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class CollegeGradeWatcher implements TextWatcher {
    public final EducationFragment educationFragment;

    public CollegeGradeWatcher(EducationFragment educationFragment) {
        this.educationFragment = educationFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The whole current text replaces the stored value, not just the edited span.
        educationFragment.resumeStore.editor.putString("cvclggrade", ApiUtils.concatSequence("", charSequence));
        educationFragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        educationFragment.collegeGrade.setSelection(editable.length());
    }
}
