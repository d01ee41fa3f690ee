/*
 * Maps a row click in the template list back to its TemplateItem through the owning dialog.
 */
package app.resume.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener for the template list.
 */
public class PickerClickListener implements AdapterView.OnItemClickListener {

    public final TemplatePickerDialog picker;

    public PickerClickListener(TemplatePickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the picker's templates directly, so onCreate must have filled it
        // before any click.
        TemplateItem item = picker.templates.get(i);
    }
}
