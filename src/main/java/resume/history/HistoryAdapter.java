/*
 * Adapts a cursor over the saved resume history to list rows. newView inflates one row layout, and
 * bindView reads that row's _id and photo blob, shows the photo and ties both click handlers to
 * the id captured at bind time. Because rows are recycled, each bind sets new listeners that
 * replace those of the row previously shown.
 */
package resume.history;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.ViewCV_Activity;

/**
 * Binds history rows to list items. Tapping the text opens ViewCV_Activity on the row's URI, and
 * the delete label removes the row.
 */
public class HistoryAdapter extends CursorAdapter {
    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        ImageView imageView = view.findViewById(R.id.cardd);
        TextView textView = view.findViewById(R.id.txtt);
        TextView deleteLabel = view.findViewById(R.id.button7);
        // Columns are looked up by name on every bind, so "name" and "photo" must match the
        // columns of the cursor's table.
        final int idIndex = cursor.getColumnIndex(HistoryContract.HistoryColumns._ID);
        final int nameIndex = cursor.getColumnIndex("name");
        final int photoIndex = cursor.getColumnIndex("photo");
        // Read as a string because it serves both as a URI path segment and as a selection
        // argument.
        final String id = cursor.getString(idIndex);
        cursor.getString(nameIndex);
        final byte[] blob = cursor.getBlob(photoIndex);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewCV_Activity.class);
                // The row's URI is sent, not the photo blob, which can pass the binder's size limit.
                intent.setData(Uri.withAppendedPath(HistoryContract.HistoryColumns.CONTENT_URI, id));
                context.startActivity(intent);
            }
        });
        deleteLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "deleted", Toast.LENGTH_SHORT).show();
                // The id is bound through "=?", so only the row with that _id is deleted.
                String[] selectionArgs = {id};
                context.getContentResolver().delete(HistoryContract.HistoryColumns.CONTENT_URI,
                        HistoryContract.HistoryColumns._ID+ "=?",selectionArgs);
            }
        });
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(blob, 0, blob.length));
    }

    public HistoryAdapter(Context context, Cursor c) {
        // Flags 0 mean the adapter registers no content observer and does no automatic requery.
        super(context, c, 0);}

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.history_item,  parent, false);
    }

}
