/*
 * Keeps "cvmsname" matching the msName field of the owning EducationFragment. Android calls the
 * three methods in order for each edit, and only the last two act. onTextChanged saves the text,
 * built by ApiUtils.concatSequence from s, and afterTextChanged then sets the cursor from the
 * completed length.
 */
package app.resume.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiUtils;

/**
 * Mirrors the field into the "cvmsname" pref as the user types.
 */
public class MsNameWatcher implements TextWatcher {
    /**
     * Source of both the store editor and the msName field; the watcher holds no state itself.
     */
    public final EducationFragment fragment;

    public MsNameWatcher(EducationFragment fragment) { this.fragment = fragment; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Rewrites the whole value on every change, so the pref always holds the latest text;
        // commit() writes to disk synchronously.
        fragment.resumeStore.editor.putString("cvmsname", ApiUtils.concatSequence("", s));
        fragment.resumeStore.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the cursor at the end of the text after each change.
        fragment.msName.setSelection(s.length());
    }
}
