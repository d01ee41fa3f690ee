/*
 * Copies a unified native ad's assets into plain fields in one pass, during construction. Each
 * text asset and the star rating are read from the ad's remote object separately. A
 * RemoteException on any one read is logged and leaves only that field null, so one failed read
 * does not stop the rest. Images and the icon come from fields the ad already holds, and the media
 * view is unwrapped from its IObjectWrapper when one is returned.
 */
package ads.mediation.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import java.util.List;
import java.util.Objects;

public final class NativeAdAssetMapper {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public NativeAd.Image icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaView;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public VideoController videoController;
    /**
     * Starts as an empty Bundle, and nothing in the constructor adds to it.
     */
    public Bundle extras = new Bundle();

    public NativeAdAssetMapper(UnifiedNativeAd unifiedNativeAd) {
        // The argument must be a UnifiedNativeAdImpl; any other UnifiedNativeAd fails this cast
        // with a ClassCastException.
        UnifiedNativeAdImpl nativeAd = (UnifiedNativeAdImpl) unifiedNativeAd;
        Objects.requireNonNull(nativeAd);
        // Stays null unless the remote returns a non-null media wrapper, which covers both a
        // missing view and a failed read.
        Object mediaContent = null;

        String headlineText;
        try {
            headlineText = nativeAd.remote.getHeadline();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            headlineText = null;
        }

        this.headline = headlineText;
        this.images = nativeAd.images;

        String bodyText;
        try {
            bodyText = nativeAd.remote.getBody();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            bodyText = null;
        }

        this.body = bodyText;
        this.icon = nativeAd.icon;

        String callToActionText;
        try {
            callToActionText = nativeAd.remote.getCallToAction();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            callToActionText = null;
        }

        this.callToAction = callToActionText;

        String advertiserText;
        try {
            advertiserText = nativeAd.remote.getAdvertiser();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            advertiserText = null;
        }

        this.advertiser = advertiserText;

        Double rating;
        try {
            double value = nativeAd.remote.getStarRating();
            // -1.0 means the ad has no star rating
            if (value != -1.0) {
                // Example: a remote value of 4.5 is boxed to 4.5, while exactly -1.0 becomes null.
                rating = value;
            } else {
                rating = null;
            }
        } catch (RemoteException e) {
            AdsLog.error("", e);
            rating = null;
        }

        this.starRating = rating;

        String storeText;
        try {
            storeText = nativeAd.remote.getStore();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            storeText = null;
        }

        this.store = storeText;

        String priceText;
        try {
            priceText = nativeAd.remote.getPrice();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            priceText = null;
        }

        this.price = priceText;

        try {
            IObjectWrapper wrapper = nativeAd.remote.getMediaView();
            if (wrapper != null) {
                mediaContent = ObjectWrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }

        this.mediaView = mediaContent;
        // Both flags are set true here, so click handling and impression recording are overridden
        // for every mapped ad.
        this.overrideClickHandling = true;
        this.overrideImpressionRecording = true;

        try {
            // Video content is attached to the ad's own VideoController only when present, but the
            // controller itself is still exposed below, even when the read fails.
            if (nativeAd.remote.getVideoContent() != null) {
                nativeAd.videoController.setVideoContent(nativeAd.remote.getVideoContent());
            }
        } catch (RemoteException e) {
            AdsLog.error("Exception occurred while getting video controller", e);
        }

        this.videoController = nativeAd.videoController;
    }

}
