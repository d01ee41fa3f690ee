/*
 * Shows resume templates in a ListView inside a dialog. onCreate builds templates in a fixed order
 * from layouts temp_lyt1 to temp_lyt50, then wraps the list in a TemplateAdapter. The first 49
 * layouts go with their number to ApiUtils.addListItem, and the last is appended directly. List
 * position is the shared key: the adapter and PickerClickListener both index templates by it.
 */
package app.resume.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import app.util.ApiUtils;

import com.talrenix.resumebuilder.resumemaker.free.R;

import java.util.ArrayList;

public class TemplatePickerDialog extends Dialog {



    /**
     * Static, so each new dialog's onCreate replaces the one adapter seen by all instances and by
     * code outside this class.
     */
    public static  TemplateAdapter adapter;
    /**
     * Passed on to the adapter, which casts it to Activity to finish it; a context that is not an
     * Activity only skips that step.
     */
    public Context context;
    public ListView listView;
    /**
     * Null until onCreate runs; PickerClickListener reads it by row position.
     */
    public ArrayList<TemplateItem> templates;


    public TemplatePickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so findViewById can find the list view.
        setContentView( R.layout.temp_lytprac);
        listView = findViewById( R.id.listview);

        // A fresh list per onCreate, so a second creation does not keep the earlier entries.
        templates = new ArrayList<>();

        // Call order fixes the row order, and each label number matches its layout suffix; for
        // example, if every call adds one entry, label "3" with temp_lyt3 sits at position 2.
        ApiUtils.addListItem("1",R.layout.temp_lyt1,templates);
        ApiUtils.addListItem("2",R.layout.temp_lyt2,templates);
        ApiUtils.addListItem("3",R.layout.temp_lyt3,templates);
        ApiUtils.addListItem("4",R.layout.temp_lyt4,templates);
        ApiUtils.addListItem("5",R.layout.temp_lyt5,templates);
        ApiUtils.addListItem("6",R.layout.temp_lyt6,templates);
        ApiUtils.addListItem("7",R.layout.temp_lyt7,templates);
        ApiUtils.addListItem("8",R.layout.temp_lyt8,templates);
        ApiUtils.addListItem("9",R.layout.temp_lyt9,templates);
        ApiUtils.addListItem("10",R.layout.temp_lyt10,templates);
        ApiUtils.addListItem("11",R.layout.temp_lyt11,templates);
        ApiUtils.addListItem("12",R.layout.temp_lyt12,templates);
        ApiUtils.addListItem("13",R.layout.temp_lyt13,templates);
        ApiUtils.addListItem("14",R.layout.temp_lyt14,templates);
        ApiUtils.addListItem("15",R.layout.temp_lyt15,templates);
        ApiUtils.addListItem("16",R.layout.temp_lyt16,templates);
        ApiUtils.addListItem("17",R.layout.temp_lyt17,templates);
        ApiUtils.addListItem("18",R.layout.temp_lyt18,templates);
        ApiUtils.addListItem("19",R.layout.temp_lyt19,templates);
        ApiUtils.addListItem("20",R.layout.temp_lyt20,templates);
        ApiUtils.addListItem("21",R.layout.temp_lyt21,templates);
        ApiUtils.addListItem("22",R.layout.temp_lyt22,templates);
        ApiUtils.addListItem("23",R.layout.temp_lyt23,templates);
        ApiUtils.addListItem("24",R.layout.temp_lyt24,templates);
        ApiUtils.addListItem("25",R.layout.temp_lyt25,templates);
        ApiUtils.addListItem("26",R.layout.temp_lyt26,templates);
        ApiUtils.addListItem("27",R.layout.temp_lyt27,templates);
        ApiUtils.addListItem("28",R.layout.temp_lyt28,templates);
        ApiUtils.addListItem("29",R.layout.temp_lyt29,templates);
        ApiUtils.addListItem("30",R.layout.temp_lyt30,templates);

        ApiUtils.addListItem("31",R.layout.temp_lyt31,templates);
        ApiUtils.addListItem("32",R.layout.temp_lyt32,templates);
        ApiUtils.addListItem("33",R.layout.temp_lyt33,templates);
        ApiUtils.addListItem("34",R.layout.temp_lyt34,templates);
        ApiUtils.addListItem("35",R.layout.temp_lyt35,templates);
        ApiUtils.addListItem("36",R.layout.temp_lyt36,templates);
        ApiUtils.addListItem("37",R.layout.temp_lyt37,templates);
        ApiUtils.addListItem("38",R.layout.temp_lyt38,templates);
        ApiUtils.addListItem("39",R.layout.temp_lyt39,templates);
        ApiUtils.addListItem("40",R.layout.temp_lyt40,templates);

        ApiUtils.addListItem("41",R.layout.temp_lyt41,templates);
        ApiUtils.addListItem("42",R.layout.temp_lyt42,templates);
        ApiUtils.addListItem("43",R.layout.temp_lyt43,templates);
        ApiUtils.addListItem("44",R.layout.temp_lyt44,templates);
        ApiUtils.addListItem("45",R.layout.temp_lyt45,templates);
        ApiUtils.addListItem("46",R.layout.temp_lyt46,templates);
        ApiUtils.addListItem("47",R.layout.temp_lyt47,templates);
        ApiUtils.addListItem("48",R.layout.temp_lyt48,templates);
        ApiUtils.addListItem("49",R.layout.temp_lyt49,templates);
        // Built directly; the constructor keeps only the layout id from its two arguments.
        templates.add(new TemplateItem("50",R.layout.temp_lyt50));



        // The adapter gets the picker's host activity, which it finishes when a template is chosen.
        adapter = new TemplateAdapter(templates , context);
        // Set only after every entry is in place, so the list is complete when it is first shown.
        listView.setAdapter(adapter);

        // The listener gets this dialog rather than the list, so it reads whatever templates holds
        // at click time.
        listView.setOnItemClickListener(new PickerClickListener(this));

    }
}
