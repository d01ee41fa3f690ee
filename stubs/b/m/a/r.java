/*
 * Stand-in for AndroidX's FragmentTransaction: replaces the fragment of a container and, on
 * commit, puts the new fragment's view into it.
 */
package b.m.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class r {
    public final k manager;
    public final Map<Integer, Fragment> replacements = new LinkedHashMap<>();

    public r(k manager) {
        this.manager = manager;
    }

    /** Replaces the fragment in the container. */
    public r d(int containerId, Fragment fragment) {
        replacements.put(containerId, fragment);
        return this;
    }

    /** Commits: each container shows its new fragment's view. */
    public int c() {
        for (Map.Entry<Integer, Fragment> entry : replacements.entrySet()) {
            ViewGroup container = manager.activity.findViewById(entry.getKey());
            Fragment fragment = entry.getValue();
            fragment.activity = manager.activity;
            container.removeAllViews();
            View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
            container.addView(view);
            manager.added.put(entry.getKey(), fragment);
            fragment.onViewCreated(view, null);
        }
        return 0;
    }
}
