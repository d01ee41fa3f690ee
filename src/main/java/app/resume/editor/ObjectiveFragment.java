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

/**
 * Edits the about-me text. Every change is written at once under "cvaboutme" in the store.
 */
public class ObjectiveFragment extends Fragment {
    public ResumePrefs objectiveStore;
    public EditText aboutMeField;

    public Button clearButton;


    public ObjectiveFragment() {
        // Required empty public constructor
    }


    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        objectiveStore = new ResumePrefs(getActivity());
        // Find the EditText view and initialize it
        aboutMeField = rootView.findViewById(R.id.ed_aboutme);
        // Runs before the watcher is attached, so text loaded here is not written straight back.
        ApiUtils.appendPrefToText(objectiveStore.preferences, "cvaboutme", "", ApiUtils.newBuilderWith(""), aboutMeField);
        aboutMeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed before the text changes
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Store the modified text as the user types
                // Each keystroke puts and commits, so every character typed causes its own write.
                objectiveStore.editor.putString("cvaboutme", ApiUtils.concatSequence("", s));
                objectiveStore.editor.commit();
            }

            // Fires after every change, including edits in the middle, so the cursor always moves
            // to the end.
            @Override
            public void afterTextChanged(Editable s) {
                // Ensure the cursor stays at the end of the text
                aboutMeField.setSelection(s.length());
            }
        });
        clearButton = rootView.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear the about-me text and its stored value
                aboutMeField.setText("");
                // setText("") above already fires the watcher, which stores ""; this repeats that
                // write.
                objectiveStore.editor.putString("cvaboutme", "");
                objectiveStore.editor.commit();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_objective_fragment, container, false);
    }
}
