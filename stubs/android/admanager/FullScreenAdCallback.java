// Stand-in for the ad manager's full-screen ad callback (not served here). Written in Java so that
// Kotlin subclasses may declare its parameters nullable or not, as AppConfig and SplashActivity do.
package admanager;

public class FullScreenAdCallback {
    public void onAdLoaded(AdPlatform platform) {
    }

    public void onAdShown(AdPlatform platform) {
    }

    public void onAdClosed(AdPlatform platform) {
    }

    /** A failure of the manager itself (source MANAGER, no platform) or of a platform's ad. */
    public void onAdFailed(FullScreenAd source, String message, AdPlatform platform) {
    }

    public void onAdFailedToShow(FullScreenAd ad, String message, AdPlatform platform) {
    }
}
