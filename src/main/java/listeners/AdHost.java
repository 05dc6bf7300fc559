package listeners;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.helper.ads.library.core.item.AdKey;
import com.helper.ads.library.core.item.AdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nativead.NativeAdConfig;

/**
 * The screen that serves the ad router's banner, native and interstitial requests
 * (registered with AdRouter.AdLoader.registerObserver).
 */
public interface AdHost {
    AdKey getInterstitialAdKey();

    default void loadTopAd(Activity activity, LinearLayout layout, String tag, Function1<AdLoader.Result, Unit> onResult) {
    }

    void loadBottomAd(Activity activity, LinearLayout layout, String tag, Function1<AdLoader.Result, Unit> onResult);

    void loadNativeAd(Activity activity, LinearLayout layout, NativeAdConfig.Type type, String tag, Function1<AdLoader.Result, Unit> onResult);

    /** True when the host showed the interstitial itself; false lets the router use the default. */
    default boolean handleInterstitial(Activity activity, LifecycleOwner lifecycleOwner, String key, String tag, Runnable onComplete) {
        return false;
    }
}
