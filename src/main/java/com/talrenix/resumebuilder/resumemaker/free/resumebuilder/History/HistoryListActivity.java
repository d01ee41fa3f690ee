/*
 * Shows saved resume history entries in a list fed by a loader. onCreate attaches an adapter with
 * no cursor and starts loader 0. onCreateLoader queries the history content URI for the id, name
 * and photo columns, and each cursor the loader delivers is swapped into the adapter until the
 * loader is reset, when the adapter lets go of it. A banner ad is requested once when the screen
 * is created.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import resume.history.HistoryAdapter;
import resume.history.HistoryContract;

public class HistoryListActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    public HistoryAdapter adapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ListView resumeList = findViewById(R.id.list);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The adapter starts with no cursor, so the list stays empty until onLoadFinished passes
        // one in.
        adapter = new HistoryAdapter(this, null);
        resumeList.setAdapter(adapter);
        // Loader id 0 is the only loader this activity starts. The activity implements the raw
        // LoaderCallbacks type, which is why onLoadFinished takes an Object and casts it.
        getLoaderManager().initLoader(0, null, this);
        resumeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.getItemId(i);
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String[] projection = {
                "_id",
                "name",
                "photo"
        };
        // Null selection, arguments and sort order ask for every history row, in whatever order
        // the provider returns them.
        return new CursorLoader(this,
                HistoryContract.HistoryColumns.CONTENT_URI,
                projection,
                null, null, null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        setCursor((Cursor) o);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Dropping the cursor on reset stops the adapter from reading a cursor that the loader is
        // about to close.
        adapter.swapCursor(null);
    }

    /**
     * This is the single point where a loaded cursor reaches the adapter.
     */
    public void setCursor(Cursor cursor) {
        adapter.swapCursor(cursor);
    }
}
