/*
 * Stand-in for AndroidX's FragmentManager: the fragment shown in each container of an activity.
 */
package b.m.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class k {
    public final Activity activity;
    public final Map<Integer, Fragment> added = new LinkedHashMap<>();

    public k(Activity activity) {
        this.activity = activity;
    }
}
