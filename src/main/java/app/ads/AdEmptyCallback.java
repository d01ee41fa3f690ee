package app.ads;

import c.d.b.a.a.r;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class AdEmptyCallback extends r.a_2 {
    public AdEmptyCallback(MainActivity activity) {}

    /**
     * Empty body, so this call has no effect here.
     */
    @Override
    public void a() {
    }
}
