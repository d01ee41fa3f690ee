/*
 * Video lifecycle callback whose constructor ignores the MainActivity it is given and whose
 * onVideoEnd does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class AdEmptyCallback extends VideoController.VideoLifecycleCallbacks {
    public AdEmptyCallback(MainActivity activity) {}

    @Override
    public void onVideoEnd() {
    }
}
