/*
 * Writes under the "cvschoolname" key and commits on every change, then moves the cursor to the
 * end of the field.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

/**
 * TextWatcher that operates on EducationFragment
 * Stores the updated value in prefs as the user types
 */
public class SchoolNameWatcher implements TextWatcher {
    public final EducationFragment fragment;

    public SchoolNameWatcher(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        fragment.resumeStore.editor.putString("cvschoolname", ApiUtils.concatSequence("", s));
        fragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting the selection to s.length() puts the cursor after the last character, whichever
        // edit triggered the change.
        fragment.schoolName.setSelection(s.length());
    }
}
