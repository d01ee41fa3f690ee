/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched): its assets are
 * read from the remote side, its images and video controller are held here.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    /** The remote side of a native ad; every read may fail with a RemoteException. */
    public interface Remote {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getAdvertiser() throws RemoteException;

        double getStarRating() throws RemoteException;

        String getStore() throws RemoteException;

        String getPrice() throws RemoteException;

        IObjectWrapper getMediaView() throws RemoteException;

        Object getVideoContent() throws RemoteException;
    }

    public final Remote remote;
    public final List<NativeAd.Image> images;
    public final NativeAd.Image icon;
    public final VideoController videoController = new VideoController();

    public UnifiedNativeAdImpl(Remote remote, List<NativeAd.Image> images, NativeAd.Image icon) {
        this.remote = remote;
        this.images = images;
        this.icon = icon;
    }
}
