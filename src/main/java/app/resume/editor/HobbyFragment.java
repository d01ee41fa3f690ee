package app.resume.editor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.resumemaker.free.R;

import app.resume.prefs.ResumePrefs;
import app.util.ApiUtils;

public class HobbyFragment extends Fragment {
    public EditText hobbyField;
    public ResumePrefs prefsHelper;
    public Button clearButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        /**
         * When the view is created, the prefsHelper object is created.
         */
        prefsHelper = new ResumePrefs(getActivity());
        /**
         * Fill the hobbyField field from the prefs file and set an OnTextChanged listener on it
         * which updates the field value in the prefs file.
         */

        hobbyField = view.findViewById(R.id.ed_hobby);
        // The field is filled before the watcher is attached, so loading the saved value does not
        // trigger a write back to prefs.
        ApiUtils.appendPrefToText(prefsHelper.preferences,  "cvhobby",
                "", ApiUtils.newBuilderWith(""), hobbyField);

        hobbyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * The method is used to getText from the hobbyField and put the string to the prefs file.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change rewrites "cvhobby" with the full text; commit() writes
                // synchronously.
                prefsHelper.editor.putString("cvhobby", ApiUtils.concatSequence("", s));
                prefsHelper.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after each edit.
                hobbyField.setSelection(s.length());
            }
        });
        /**
         * method to clear the text in the hobbyField field and the prefs file.
         */
        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the watcher above; the pref is also cleared directly so "cvhobby"
                // ends up empty.
                hobbyField.setText("");
                prefsHelper.editor.putString("cvhobby", "");
                prefsHelper.editor.commit();
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hobby_, container, false);
    }

}
