/*
 * Mirrors the ms title field into preferences. Every text change is stored under "cvmt" and
 * committed immediately, and the cursor is then moved to the end of the text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class MsTitleWatcher implements TextWatcher {
    public final EducationFragment educationFragment;

    public MsTitleWatcher(EducationFragment educationFragment) {
        this.educationFragment = educationFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        educationFragment.resumeStore.editor.putString("cvmt", ApiUtils.concatSequence("", charSequence));
        educationFragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Moving the caret to the text's length keeps typing at the end, even after a fill through
        // setText.
        educationFragment.msTitle.setSelection(editable.length());
    }
}
