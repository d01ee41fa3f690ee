/*
 * Turns each TemplateItem into a list row whose card shows a preview of the template. The item's
 * layout is inflated off-screen, filled with placeholder text, measured, laid out and drawn into a
 * bitmap that becomes the card's background. The card and the "select this" label both route to
 * onClick, which reads the position stored as their tag to find the item. It then finishes the
 * host activity and starts talrenixActivity with the layout id as the string extra "idd".
 */
package app.resume.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

import java.util.ArrayList;

/**
 * One adapter instance is the click listener for both clickable views of every row.
 */
public class TemplateAdapter extends ArrayAdapter<TemplateItem> implements View.OnClickListener {

    /**
     * Used for the inflater service, resources, finishing the host and starting activities.
     */
    public Context context;
    public TemplateAdapter(ArrayList<TemplateItem> data, Context context) {
        super(context, R.layout.listview_layout, data);
        this.context =context;

    }

    /**
     * Stored as the row view's tag so a recycled row reuses its looked-up children.
     */
    public static class ViewHolder {
        public TextView selectLabel;
        public ImageView cardView;

        public ViewHolder() {}
    }

    @Override
    public  View getView(int position, View v, ViewGroup parent) {

        ViewHolder row;
        TemplateItem item = getItem(position);

        // A null view means no recycled row is available, so one is inflated and its holder
        // created.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.listview_layout, parent, false);
            row = new ViewHolder();
            row.selectLabel = v.findViewById(R.id.txtt);
            row.cardView = v.findViewById(R.id.cardd);
            v.setTag(row);
        } else {
            row = (ViewHolder) v.getTag();
        }
        row.selectLabel.setText("select this");

        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new preview is inflated on every call, recycled row or not; with a null root the root
        // element's layout params are ignored.
        View preview = inflater.inflate(item.layoutId, null);

        // Every template layout needs all ten ids; a missing one yields null and the setText below
        // throws.
        TextView cvaddress = preview.findViewById(R.id.txtaddress);
        TextView cvname = preview.findViewById(R.id.txt_name);
        TextView cvphone = preview.findViewById(R.id.txt_phone);
        TextView cvmail = preview.findViewById(R.id.txt_mail);
        TextView cvfield = preview.findViewById(R.id.txt_field);
        TextView cvskills = preview.findViewById(R.id.txt_skills);
        TextView cvhobby = preview.findViewById(R.id.txt_hobbyy);
        TextView cvlang = preview.findViewById(R.id.txt_lang);
        TextView cvaboutme = preview.findViewById(R.id.txt_ame);
        TextView cvwork = preview.findViewById(R.id.txt_cvwork);

        cvname.setText("your name");
        cvaddress.setText("your address");
        cvphone.setText("phone eg");
        cvmail.setText("main eg");
        cvfield.setText("your field");
        cvskills.setText("skills eg");
        cvhobby.setText("hobbies eg");
        cvlang.setText("languages eg");
        cvaboutme.setText(" about you eg");
        cvwork.setText(" work eg");

        Resources res = context.getResources();

        // Render the template layout off-screen into a bitmap preview
        preview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measured sizes stay zero until measure runs, and createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(preview.getMeasuredWidth(), preview.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Layout must follow measure and come before draw so the children are positioned within
        // the measured bounds.
        preview.layout(0, 0, preview.getMeasuredWidth(), preview.getMeasuredHeight());
        preview.draw(canvas);


        BitmapDrawable background = new BitmapDrawable(res, bitmap);
        // The bitmap is stretched to the card's bounds as its background.
        row.cardView.setBackground(background);


        row.cardView.setOnClickListener(this);
        row.selectLabel.setOnClickListener(this);

        // Tags are rewritten on each bind, so a recycled view reports its current position and not
        // its old one.
        row.selectLabel.setTag(position);
        row.cardView.setTag(position);


        return v;
    }


    @Override
    public void onClick(View v) {
        // get position from selected View data
        TemplateItem item = getItem((int) v.getTag());
        // The tag is the Integer set in getView; both cases do the same work, and the switch only
        // tells which view was tapped.
        switch (v.getId()) {

            case R.id.txtt:


                // The host activity is finished. The cast throws when context is not an Activity;
                // the exception is swallowed and the launch still goes ahead.
                try {
                    ((Activity) context).finish();

                } catch (Exception e) {
                }
                Intent intent2 = new Intent(context, talrenixActivity.class);
                // Needed when the context is not an Activity, which can only start an activity in
                // a new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id is concatenated into text, so the receiver gets a String extra under
                // "idd" and not an int.
                intent2.putExtra("idd", item.layoutId + "");
                context.startActivity(intent2);
                break;

            case R.id.cardd:


                try {
                    ((Activity) context).finish();

                } catch (Exception e) {
                }
                Intent intent = new Intent(context, talrenixActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idd", item.layoutId + "");
                context.startActivity(intent);
                break;


        }


    }
}
