/*
 * Saves the college name field of EducationFragment to its resume store under "cvclgname" on every
 * change, and keeps the cursor at the end of the text.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

public class ClgNameWatcher implements TextWatcher {
    public final EducationFragment owner;
    public ClgNameWatcher(EducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.resumeStore.editor.putString("cvclgname", ApiUtils.concatSequence("",s));
        // Committed on each keystroke, so the stored value follows the field without a separate
        // save step.
        owner.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.collegeName.setSelection(s.length());
    }
}
