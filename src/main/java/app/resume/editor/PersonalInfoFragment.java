/*
 * Edits the personal section of a resume, six text fields and a photo, all kept in ResumePrefs.
 * onViewCreated loads each field from its preference key and then attaches a watcher that writes
 * the field back on every change. Tapping the photo starts a gallery pick whose result returns
 * through onActivityResult, which decodes the image, shows it and stores it as Base64 under
 * "cvimg". The clear button empties the fields, their keys and the photo together, and both the
 * watchers and the clear button write through the same store editor.
 */
package app.resume.editor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.resumemaker.free.R;

import app.util.ApiUtils;
import app.resume.prefs.ResumePrefs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PersonalInfoFragment extends Fragment {
    public EditText nameEdit;
    public EditText fieldEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText mailEdit;
    public EditText languagesEdit;
    /**
     * Shows the photo and also takes the tap that starts the gallery pick.
     */
    public ImageView photoView;
    public Button clearButton;

    /**
     * Latest decoded bitmap, set from the stored Base64 in onViewCreated and replaced by
     * onActivityResult after a pick.
     */
    public Bitmap photo;
    /**
     * The gallery pick uses this value plus one, so request code 1 is the only code
     * onActivityResult accepts.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Created in onViewCreated before any listener is attached, since every listener writes
     * through its editor.
     */
    public ResumePrefs store;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_personalinfo_, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        store = new ResumePrefs(getActivity());
        nameEdit = view.findViewById(R.id.ed_name);
        photoView = view.findViewById(R.id.btnimg);
        fieldEdit = view.findViewById(R.id.ed_field);
        addressEdit = view.findViewById(R.id.ed_address);
        phoneEdit = view.findViewById(R.id.ed_phone);
        mailEdit = view.findViewById(R.id.ed_mail);
        languagesEdit = view.findViewById(R.id.ed_languages);

        // Each field is loaded from its own preference key through ApiUtils before its watcher is
        // attached below.
        ApiUtils.appendPrefToText(store.preferences,"cvname","",ApiUtils.newBuilderWith(""),nameEdit);
        ApiUtils.appendPrefToText(store.preferences,"cvfield","",ApiUtils.newBuilderWith(""),fieldEdit);
        ApiUtils.appendPrefToText(store.preferences,"cvaddress","",ApiUtils.newBuilderWith(""),addressEdit);
        ApiUtils.appendPrefToText(store.preferences,"cvphone","",ApiUtils.newBuilderWith(""),phoneEdit);
        ApiUtils.appendPrefToText(store.preferences,"cvmail","",ApiUtils.newBuilderWith(""),mailEdit);
        ApiUtils.appendPrefToText(store.preferences,"cvlang","",ApiUtils.newBuilderWith(""),languagesEdit);

        // A tap on the photo opens the system image picker over external media.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Pick an image from storage
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Calling startActivityForResult on the fragment routes the result back to
                    // this fragment's onActivityResult.
                    startActivityForResult(pickPhoto, DEFAULT_REQUEST_CODE + 1);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // All six watchers share one pattern: onTextChanged writes the whole current text to the
        // field's key and commits at once, and afterTextChanged moves the cursor to the end, even
        // after an edit in the middle.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // This key must match the one used to load the field above and the one the clear
               // button resets.
               store.editor.putString("cvname", ApiUtils.concatSequence("",s));
               store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                nameEdit.setSelection(s.length());
            }
        });
        fieldEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.editor.putString("cvfield", ApiUtils.concatSequence("",s));
                store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                fieldEdit.setSelection(s.length());
            }
        });
        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.editor.putString("cvaddress", ApiUtils.concatSequence("",s));
                store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                addressEdit.setSelection(s.length());
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.editor.putString("cvphone", ApiUtils.concatSequence("",s));
                store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneEdit.setSelection(s.length());
            }
        });
        mailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.editor.putString("cvmail", ApiUtils.concatSequence("",s));
                store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mailEdit.setSelection(s.length());
            }
        });
        languagesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.editor.putString("cvlang", ApiUtils.concatSequence("",s));
                store.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                languagesEdit.setSelection(s.length());
            }
        });

        // Any value other than "0" is treated as Base64 image data.
        if (!store.getImage().equals("0")) {
            // Base64.decode throws IllegalArgumentException on malformed input.
            byte[] decodedBytes = Base64.decode(store.getImage(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap with
            // null leaves the view without an image.
            photo = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            photoView.setImageBitmap(photo);
        }

        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not committed here; the next commit, which the name watcher runs when setText
                // fires below, writes it.
                store.editor.putString("cvimg", "0");
                // Every field is emptied on screen and its key set to "", and the photo to "0", so
                // reopening the page shows blank fields and the default photo.
                photoView.setImageResource(R.drawable.user);
                // setText also fires this field's watcher, which stores and commits the empty text
                // before the explicit put that follows.
                nameEdit.setText("");
                store.editor.putString("cvname","");
                store.editor.commit();
                fieldEdit.setText("");
                store.editor.putString("cvfield","");
                store.editor.commit();
                addressEdit.setText("");
                store.editor.putString("cvaddress","");
                store.editor.commit();
                phoneEdit.setText("");
                store.editor.putString("cvphone","");
                store.editor.commit();
                mailEdit.setText("");
                store.editor.putString("cvmail","");
                store.editor.commit();
                languagesEdit.setText("");
                store.editor.putString("cvlang","");
                store.editor.commit();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful pick with request code 1 is handled; cancelled picks and other codes
        // are ignored.
        if (requestCode == DEFAULT_REQUEST_CODE+1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // "_data" is the MediaStore file path column. The image is decoded from that path,
                // or from the URI stream when the path gives none.
                String[] filePathColumn = {"_data"};
                // Queries the picked URI for its file path; the first row belongs to the picked
                // image.
                Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imagePath = cursor.getString(columnIndex);
                cursor.close();
                // Looked up through the activity rather than the photoView field, so it resolves
                // to whichever view with this id the activity's hierarchy returns.
                ImageView profile =  getActivity().findViewById(R.id.btnimg);

                // decodeFile returns null when the file cannot be decoded, which sends the code to
                // the stream fallback.
                photo = BitmapFactory.decodeFile(imagePath);
                if (photo == null) {
                    // Newer platforms give no readable path, so the image is read through its URI.
                    try (InputStream in = getActivity().getContentResolver().openInputStream(selectedImage)) {
                        photo = BitmapFactory.decodeStream(in);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                profile.setImageBitmap(photo);
                // Store the picked photo as a Base64-encoded PNG
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output.
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // Base64.DEFAULT inserts line breaks, and the decode above uses the same flag.
                store.editor.putString("cvimg", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                // Committed at once, so the stored photo is kept after leaving the page.
                store.editor.commit();

            }
        }
    }
}
