package app.ads;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class MainActivityCallback implements c.d.b.a.a.c0.b_2.c_2 {

    /**
     * Holds the activity only; declares no methods of its own.
     */
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
