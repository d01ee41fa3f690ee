/*
 * Stand-in for AndroidX's FragmentManager: the fragment shown in each container of an activity.
 */
package androidx.fragment.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    public final Activity activity;
    public final Map<Integer, Fragment> added = new LinkedHashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
