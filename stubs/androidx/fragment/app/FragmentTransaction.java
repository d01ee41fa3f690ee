/*
 * Stand-in for AndroidX's FragmentTransaction: replaces the fragment of a container and, on
 * commit, puts the new fragment's view into it.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final Map<Integer, Fragment> replacements = new LinkedHashMap<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Replaces the fragment in the container. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        replacements.put(containerId, fragment);
        return this;
    }

    /** Commits: each container shows its new fragment's view. */
    public int commit() {
        // Runs at once; AndroidX's commit only schedules the transaction on the main thread.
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
        // Always 0; AndroidX returns a negative number unless the transaction was added to the
        // back stack.
        return 0;
    }
}
