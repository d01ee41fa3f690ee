/*
 * Mirrors the university end-year field into preferences under "cvuniendyear", committing on each
 * change. Afterwards it moves the cursor to the end of the field's text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class UniEndYearWatcher implements TextWatcher {
    public final EducationFragment educationFragment;

    public UniEndYearWatcher(EducationFragment educationFragment) {
        // Holds the fragment rather than the field, so each callback reads resumeStore and
        // uniEndYear from it at call time.
        this.educationFragment = educationFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        educationFragment.resumeStore.editor.putString("cvuniendyear", ApiUtils.concatSequence("", charSequence));
        educationFragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        educationFragment.uniEndYear.setSelection(editable.length());
    }
}
