/*
 * Builds the work history of a resume, an append-only text kept under "cvwork". workBuffer starts
 * as the stored text; each accepted add appends one entry to it, commits the whole buffer and
 * redisplays what the store returns. The clear button resets the key, the buffer and the inputs
 * together, so later adds start from the reset value.
 */
package app.resume.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.resumemaker.free.R;

import app.util.ApiUtils;
import app.resume.prefs.ResumePrefs;

public class WorkFragment extends Fragment {
    public Button addWorkButton;
    public TextView workTextView;
    public EditText workEdit;
    public EditText detailEdit;
    public Button clearButton;
    /**
     * Mirrors the stored work text and must be rebuilt whenever the key is reset, or the next add
     * would write old entries back.
     */
    public StringBuffer workBuffer;

    public ResumePrefs store;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_projects_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        store = new ResumePrefs(getActivity());
        addWorkButton = view.findViewById(R.id.btnaddwork);
        workTextView = view.findViewById(R.id.txt_addwork);
        workEdit = view.findViewById(R.id.ed_work);
        detailEdit = view.findViewById(R.id.ed_workdetail);
        
        // The view and the buffer start from the same stored text, so new entries are appended
        // after saved ones.
        workTextView.setText(ApiUtils.newBuilderWith("").append(store.getWork()).toString());
        workBuffer = new StringBuffer(ApiUtils.newBuilderWith("").append(store.getWork()).toString());

        addWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one error shows per tap, because an empty work field returns before the
                // detail field is checked.
                if (workEdit.getText().toString().isEmpty()){
                    workEdit.setError("add work");
                    workEdit.setFocusable(true);
                    return;
                }
                else if (detailEdit.getText().toString().isEmpty()){
                    detailEdit.setError("add detail");
                    detailEdit.setFocusable(true);
                    return;
                }
                else {

                    // Each entry is a leading newline, the work, a newline, the detail and a
                    // trailing newline; with work "Dev" and detail "Apps" on an empty buffer, the
                    // buffer becomes "\nDev\nApps\n".
                    workBuffer.append(ApiUtils.newBuilderWith("\n").append(workEdit.getText().toString()).append("\n").toString());
                    workBuffer.append(
                            ApiUtils.newBuilderWith("").append(detailEdit.getText().toString()).append("\n").toString());
                    store.editor.putString("cvwork", ApiUtils.newBuilderWith("").append(workBuffer).toString());
                    store.editor.commit();
                    // The view is refreshed from the store rather than the buffer, so it shows
                    // what was saved.
                    workTextView.setText(ApiUtils.newBuilderWith("").append(store.getWork()).toString());
                    detailEdit.setText("");
                    workEdit.setText("");
                }
            }
        });
    clearButton = view.findViewById(R.id.clearbtn);
    clearButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            store.editor.putString("cvwork", "");
            store.editor.commit();
            // Rebuilt from the store after the reset, so the next add starts from the cleared
            // value.
            workBuffer = new StringBuffer(ApiUtils.newBuilderWith("").append(store.getWork()).toString());
            workTextView.setText("");
            detailEdit.setText("");
            workEdit.setText("");
        }
    });
    }
}
