/*
 * Stand-in for AndroidX's AppCompatActivity, the base of every screen: a plain Activity with a
 * fragment manager, a toolbar title and results routed to its fragments.
 */
package b.b.c;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import b.m.a.k;

public class j extends Activity {
    public final k fragments = new k(this);
    public Toolbar toolbar;

    /** The fragment manager. */
    public k o() {
        return fragments;
    }

    /** Sets the toolbar that carries the title. */
    public void x(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The action bar, for its title. */
    public a t() {
        return new a(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments.added.values()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
