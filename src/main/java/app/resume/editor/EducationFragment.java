/*
 * Lets the user edit four education sections (school, college, university and ms), each with
 * title, name, start year, end year and grade fields kept in app preferences. After the layout is
 * inflated, onViewCreated creates the AppPrefs store, binds every view, gives each section's add
 * row a status click listener, then shows or hides each section from its stored status. A shown
 * section loads its fields from preferences and attaches one watcher per field, and each watcher
 * writes edits straight back. The clear button empties every field and key, sets all four statuses
 * to "0" and reruns the four update methods so every section collapses.
 */
package app.resume.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.resumemaker.free.R;

import app.resume.prefs.AppPrefs;
import app.util.ApiUtils;

/**
 * Fields are public so the separate watcher and click listener classes, which receive this
 * fragment, can reach the views and resumeStore directly.
 */
public class EducationFragment extends Fragment {
    /**
     * School inputs; each maps to one preference key, for example schoolGrade to "cvschoolgrade"
     * and schoolTitle to "cvst".
     */
    public EditText schoolTitle;
    public EditText schoolName;
    public EditText schoolStartYear;
    public EditText schoolEndYear;
    public EditText schoolGrade;

    /**
     * College inputs; keys use the "cvclg" stem, except the title, which uses "cvct".
     */
    public EditText collegeTitle;
    public EditText collegeName;
    public EditText collegeStartYear;
    public EditText collegeEndYear;
    public EditText collegeGrade;

    /**
     * University inputs; keys use the "cvuni" stem, except the title, which uses "cvut".
     */
    public EditText uniTitle;
    public EditText uniName;
    public EditText uniStartYear;
    public EditText uniEndYear;
    public EditText uniGrade;

    /**
     * Ms inputs; keys use the "cvms" stem, except the title, which uses "cvmt".
     */
    public EditText msTitle;
    public EditText msName;
    public EditText msStartYear;
    public EditText msEndYear;
    public EditText msGrade;

    /**
     * Tappable header rows; each receives its own section's status click listener in
     * onViewCreated.
     */
    public LinearLayout addSchoolLayout;
    public LinearLayout addCollegeLayout;
    public LinearLayout addUniLayout;
    public LinearLayout addMsLayout;
    /**
     * Header icons: the update methods set minus while a section is shown and ppluss while it is
     * hidden.
     */
    public ImageView schoolImage;
    public ImageView collegeImage;
    public ImageView uniImage;
    public ImageView msImage;

    /**
     * Containers holding each section's fields; the update methods switch them between VISIBLE and
     * GONE.
     */
    public LinearLayout schoolLayout;
    public LinearLayout collegeLayout;
    public LinearLayout uniLayout;
    public LinearLayout msLayout;
    public Button clearButton;

    /**
     * Preference wrapper read by every watcher. It is null until onViewCreated runs, so nothing
     * that reads it may run before that.
     */
    public AppPrefs resumeStore;

    public EducationFragment() {
        // Required empty public constructor
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so rootView holds every id looked
     * up below.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Must be created before the update calls further down, because they and the watchers they
        // attach read resumeStore.
        resumeStore = new AppPrefs(getActivity());
        schoolTitle = rootView.findViewById(R.id.edschooltitle);
        schoolName = rootView.findViewById(R.id.edschoolname);
        schoolStartYear = rootView.findViewById(R.id.edschoolsy);
        schoolEndYear = rootView.findViewById(R.id.edschooley);
        schoolGrade = rootView.findViewById(R.id.edschoolgrade);

        collegeTitle = rootView.findViewById(R.id.edcollegetitle);
        collegeName = rootView.findViewById(R.id.edcollegename);
        collegeStartYear = rootView.findViewById(R.id.edcollegesy);
        collegeEndYear = rootView.findViewById(R.id.edcollegeey);
        collegeGrade = rootView.findViewById(R.id.edcollegegrade);

        uniTitle = rootView.findViewById(R.id.edunititle);
        uniName = rootView.findViewById(R.id.eduniname);
        uniStartYear = rootView.findViewById(R.id.edunigesy);
        uniEndYear = rootView.findViewById(R.id.eduniey);
        uniGrade = rootView.findViewById(R.id.edunigrade);

        msTitle = rootView.findViewById(R.id.edmstitle);
        msName = rootView.findViewById(R.id.edmsname);
        msStartYear = rootView.findViewById(R.id.edmssy);
        msEndYear = rootView.findViewById(R.id.edmsey);
        msGrade = rootView.findViewById(R.id.edmsgrade);

        addSchoolLayout = rootView.findViewById(R.id.idaddschoollyt);
        addCollegeLayout = rootView.findViewById(R.id.idaddcollegelyt);
        addUniLayout = rootView.findViewById(R.id.idaddunilyt);
        addMsLayout = rootView.findViewById(R.id.idaddmslyt);
        schoolImage = rootView.findViewById(R.id.imgs);
        collegeImage = rootView.findViewById(R.id.imgc);
        uniImage = rootView.findViewById(R.id.imgu);
        msImage = rootView.findViewById(R.id.imgm);

        schoolLayout = rootView.findViewById(R.id.schoollyt);
        collegeLayout = rootView.findViewById(R.id.clglyt);
        uniLayout = rootView.findViewById(R.id.unilyt);
        msLayout = rootView.findViewById(R.id.mslyt);

        // Each listener gets this fragment, so on a tap it can reach the fragment's fields and
        // update methods.
        addSchoolLayout.setOnClickListener(new SchoolStatusClickListener(this));
        addCollegeLayout.setOnClickListener(new CollegeStatusClickListener(this));
        addUniLayout.setOnClickListener(new UniversityStatusClickListener(this));
        addMsLayout.setOnClickListener(new MsStatusClickListener(this));

        // Sets each section's initial state from its stored status. This comes after all views are
        // bound, because the update methods touch layouts, icons and fields.
        updateSchoolSection();
        updateCollegeSection();
        updateUniSection();
        updateMsSection();
        clearButton = rootView.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear every field and its stored value
                schoolTitle.setText("");
                // setText("") already fires any attached watcher, which stores the new text. The
                // explicit put still clears the key for sections never shown, which have no
                // watchers.
                resumeStore.editor.putString("cvst", "");
                resumeStore.editor.commit();
                schoolName.setText("");
                resumeStore.editor.putString("cvschoolname", "");
                resumeStore.editor.commit();
                schoolStartYear.setText("");
                resumeStore.editor.putString("cvschoolstartyear", "");
                resumeStore.editor.commit();
                schoolEndYear.setText("");
                resumeStore.editor.putString("cvschoolendyear", "");
                resumeStore.editor.commit();
                schoolGrade.setText("");
                resumeStore.editor.putString("cvschoolgrade", "");
                resumeStore.editor.commit();

                collegeTitle.setText("");
                resumeStore.editor.putString("cvct", "");
                resumeStore.editor.commit();
                collegeName.setText("");
                resumeStore.editor.putString("cvclgname", "");
                resumeStore.editor.commit();
                collegeStartYear.setText("");
                resumeStore.editor.putString("cvclgstartyear", "");
                resumeStore.editor.commit();
                collegeEndYear.setText("");
                resumeStore.editor.putString("cvclgendyear", "");
                resumeStore.editor.commit();
                collegeGrade.setText("");
                resumeStore.editor.putString("cvclggrade", "");
                resumeStore.editor.commit();

                uniTitle.setText("");
                resumeStore.editor.putString("cvut", "");
                resumeStore.editor.commit();
                uniName.setText("");
                resumeStore.editor.putString("cvuniname", "");
                resumeStore.editor.commit();
                uniStartYear.setText("");
                resumeStore.editor.putString("cvunistartyear", "");
                resumeStore.editor.commit();
                uniEndYear.setText("");
                resumeStore.editor.putString("cvuniendyear", "");
                resumeStore.editor.commit();
                uniGrade.setText("");
                resumeStore.editor.putString("cvunigrade", "");
                resumeStore.editor.commit();

                msTitle.setText("");
                resumeStore.editor.putString("cvmt", "");
                resumeStore.editor.commit();
                msName.setText("");
                resumeStore.editor.putString("cvmsname", "");
                resumeStore.editor.commit();
                msStartYear.setText("");
                resumeStore.editor.putString("cvmsstartyear", "");
                resumeStore.editor.commit();
                msEndYear.setText("");
                resumeStore.editor.putString("cvmsendyear", "");
                resumeStore.editor.commit();
                msGrade.setText("");
                resumeStore.editor.putString("cvmsgrade", "");
                resumeStore.editor.commit();
                //make section's status inactive
                resumeStore.editor.putString("cvschoolstatus", "0");
                resumeStore.editor.commit();
                resumeStore.editor.putString("cvclgstatus", "0");
                resumeStore.editor.commit();
                resumeStore.editor.putString("cvunistatus", "0");
                resumeStore.editor.commit();
                resumeStore.editor.putString("cvmsstatus", "0");
                resumeStore.editor.commit();
                // With every status now "0", each update call takes its else branch, hiding all
                // four layouts and showing the ppluss icon.
                updateSchoolSection();
                updateCollegeSection();
                updateUniSection();
                updateMsSection();
            }
        });
    }


    /**
     * Only inflates the layout; the views are looked up in onViewCreated. Passing false leaves
     * attaching the view to the fragment system.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_education_, container, false);
    }

    /**
     * Expands or collapses the school section. The contains check is a substring test: "1" shows
     * the section, "0" hides it, and a value such as "10" would also show it.
     */
    public final void updateSchoolSection() {
        // A section is shown only while its stored status contains "1"
        if (resumeStore.getSchoolStatus().contains("1")) {
            schoolLayout.setVisibility(View.VISIBLE);
            schoolImage.setImageResource(R.drawable.minus);
            // Fields are filled from preferences before the watchers below are added, so the
            // watchers created in this call do not write this fill back.
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvst", "", ApiUtils.newBuilderWith(""), schoolTitle);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvschoolname", "", ApiUtils.newBuilderWith(""), schoolName);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvschoolstartyear", "", ApiUtils.newBuilderWith(""), schoolStartYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvschoolendyear", "", ApiUtils.newBuilderWith(""), schoolEndYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvschoolgrade", "", ApiUtils.newBuilderWith(""), schoolGrade);
            // Watchers are attached only when a section is shown, so a hidden section's fields get
            // none until a later call shows it; each pass through this branch adds a fresh set.
            schoolTitle.addTextChangedListener(new SchoolTitleWatcher(this));
            schoolName.addTextChangedListener(new SchoolNameWatcher(this));
            schoolStartYear.addTextChangedListener(new SchoolStartYearWatcher(this));
            schoolEndYear.addTextChangedListener(new SchoolEndYearWatcher(this));
            schoolGrade.addTextChangedListener(new SchoolGradeWatcher(this));
        } else {
            // GONE rather than INVISIBLE, so the hidden section takes no space in the layout.
            schoolLayout.setVisibility(View.GONE);
            schoolImage.setImageResource(R.drawable.ppluss);
        }
    }

    /**
     * Same pattern as the school section, over the college fields and keys.
     */
    public final void updateCollegeSection() {
        if (resumeStore.getCollegeStatus().contains("1")) {
            collegeLayout.setVisibility(View.VISIBLE);
            collegeImage.setImageResource(R.drawable.minus);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvct", "", ApiUtils.newBuilderWith(""), collegeTitle);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvclgname", "", ApiUtils.newBuilderWith(""), collegeName);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvclgstartyear", "", ApiUtils.newBuilderWith(""), collegeStartYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvclgendyear", "", ApiUtils.newBuilderWith(""), collegeEndYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvclggrade", "", ApiUtils.newBuilderWith(""), collegeGrade);
            collegeTitle.addTextChangedListener(new CollegeTitleWatcher(this));
            collegeName.addTextChangedListener(new ClgNameWatcher(this));
            collegeStartYear.addTextChangedListener(new ClgStartYearWatcher(this));
            collegeEndYear.addTextChangedListener(new ClgEndYearWatcher(this));
            // CollegeGradeWatcher writes "cvclggrade", the same key the clear button resets.
            collegeGrade.addTextChangedListener(new CollegeGradeWatcher(this));
        } else {
            collegeLayout.setVisibility(View.GONE);
            collegeImage.setImageResource(R.drawable.ppluss);
        }

    }

    /**
     * Same pattern for the university fields; each Uni watcher attached here is bound to one
     * "cvut" or "cvuni" key.
     */
    public final void updateUniSection() {
        if (resumeStore.getUniversityStatus().contains("1")) {
            uniLayout.setVisibility(View.VISIBLE);
            uniImage.setImageResource(R.drawable.minus);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvut", "", ApiUtils.newBuilderWith(""), uniTitle);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvuniname", "", ApiUtils.newBuilderWith(""), uniName);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvunistartyear", "", ApiUtils.newBuilderWith(""), uniStartYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvuniendyear", "", ApiUtils.newBuilderWith(""), uniEndYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvunigrade", "", ApiUtils.newBuilderWith(""), uniGrade);
            uniTitle.addTextChangedListener(new UniTitleWatcher(this));
            uniName.addTextChangedListener(new UniNameWatcher(this));
            uniStartYear.addTextChangedListener(new UniStartYearWatcher(this));
            uniEndYear.addTextChangedListener(new UniEndYearWatcher(this));
            uniGrade.addTextChangedListener(new UniGradeWatcher(this));
        } else {
            uniLayout.setVisibility(View.GONE);
            uniImage.setImageResource(R.drawable.ppluss);
        }

    }

    /**
     * Same pattern for the ms fields, whose title key is "cvmt".
     */
    public final void updateMsSection() {
        if (resumeStore.getMsStatus().contains("1")) {
            msLayout.setVisibility(View.VISIBLE);
            msImage.setImageResource(R.drawable.minus);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvmt", "", ApiUtils.newBuilderWith(""), msTitle);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvmsname", "", ApiUtils.newBuilderWith(""), msName);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvmsstartyear", "", ApiUtils.newBuilderWith(""), msStartYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvmsendyear", "", ApiUtils.newBuilderWith(""), msEndYear);
            ApiUtils.appendPrefToText(resumeStore.preferences, "cvmsgrade", "", ApiUtils.newBuilderWith(""), msGrade);
            // MsTitleWatcher stores the title under "cvmt".
            msTitle.addTextChangedListener(new MsTitleWatcher(this));
            msName.addTextChangedListener(new MsNameWatcher(this));
            msStartYear.addTextChangedListener(new MsStartYearWatcher(this));
            msEndYear.addTextChangedListener(new MsEndYearWatcher(this));
            msGrade.addTextChangedListener(new MsGradeWatcher(this));
        } else {
            msLayout.setVisibility(View.GONE);
            msImage.setImageResource(R.drawable.ppluss);
        }
    }

}
