/*
 * Keeps "cvmsstartyear" matching the msStartYear field of the owning EducationFragment. For each
 * edit Android calls the three methods in order, and only the last two act. onTextChanged writes
 * the text that ApiUtils.concatSequence builds from s, and afterTextChanged then places the cursor
 * by the final length.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

/**
 * Mirrors the field into the "cvmsstartyear" pref as the user types.
 */
public class MsStartYearWatcher implements TextWatcher {
    /**
     * Provides the store editor and the msStartYear field; this watcher has no state of its own.
     */
    public final EducationFragment fragment;

    public MsStartYearWatcher(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The full current text is stored on each change, so the pref never lags the field;
        // commit() writes synchronously.
        fragment.resumeStore.editor.putString("cvmsstartyear", ApiUtils.concatSequence("", s));
        fragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the cursor at the end after each edit.
        fragment.msStartYear.setSelection(s.length());
    }
}
