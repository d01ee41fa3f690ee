package app.ads;

import c.d.b.a.a.l;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class AdLoadErrorLogger extends c.d.b.a.a.c_2 {

    /**
     * The activity argument is accepted but not stored.
     */
    public AdLoadErrorLogger(MainActivity activity) {
    }

    @Override
    public void c(l adError) {
        String format = String.format("domain: %s, code: %d, message: %s", adError.c_4, adError.a, adError.b);
    }
}
