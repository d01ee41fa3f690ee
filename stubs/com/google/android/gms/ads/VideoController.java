/*
 * Stand-in for the ads SDK's video controller (an ad service: plain, nothing fetched): holds the
 * video content of an ad.
 */
package com.google.android.gms.ads;

public class VideoController {
    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public Object videoContent;

    public void setVideoContent(Object videoContent) {
        this.videoContent = videoContent;
    }
}
