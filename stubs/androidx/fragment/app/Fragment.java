/*
 * Stand-in for AndroidX's Fragment: a part of a screen that a transaction puts into a container
 * of its activity.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Activity activity;

    public final Activity getActivity() {
        return activity;
    }

    /** Starts for a result that the activity hands back to onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        // The code goes through unchanged; AndroidX routes the result only to this fragment.
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
