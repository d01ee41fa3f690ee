/*
 * Edits the single skills text of a resume, stored in ResumePrefs under "cvskills". onViewCreated
 * loads the saved text, then attaches a watcher that commits the whole text on every change and a
 * clear button that empties both the field and the key.
 */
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

import app.util.ApiUtils;
import app.resume.prefs.ResumePrefs;

public class SkillsFragment extends Fragment {

    public EditText skillsEdit;
    public Button clearButton;

    public ResumePrefs store;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skilss_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The store must exist before the listeners below are attached, since both of them write
        // through its editor.
        store = new ResumePrefs(getActivity());
        skillsEdit = view.findViewById(R.id.ed_skills);
        ApiUtils.appendPrefToText(store.preferences,"cvskills","",ApiUtils.newBuilderWith(""),skillsEdit);

        skillsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The full text is written on each change, so the key follows what is on screen
               // after every keystroke.
               store.editor.putString("cvskills", ApiUtils.concatSequence("",s));
               store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after every change, including edits made in the
                // middle.
                skillsEdit.setSelection(s.length());
            }
        });

        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher too, which stores "" before the explicit put below.
                skillsEdit.setText("");
                store.editor.putString("cvskills","");
                store.editor.commit();
            }
        });

    }
}
