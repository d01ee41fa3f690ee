/*
 * Stand-in for AndroidX's AppCompatActivity, the base of every screen: a plain Activity with a
 * fragment manager, a toolbar title and results routed to its fragments.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);
    public Toolbar toolbar;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Sets the toolbar that carries the title. */
    public void setSupportActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The action bar, for its title. */
    public ActionBar getSupportActionBar() {
        // A new object on every call and never null; AndroidX returns the activity's single action
        // bar, or null when it has none.
        return new ActionBar(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments.added.values()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
