/*
 * Holds no state; each override returns a constant or a new view, and its only work of its own is
 * in onCreate, after the base class's setup.
 */
package com.melrodex.translatear.translate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telbelio.helper.library.splash.SplashActivityTelbeLio;
import com.helper.ads.library.core.item.AdKey;

import ads.admost.AdMostUuidKeyItem;

/**
 * Splash screen that supplies the ad key, next screens, layout and window colours to
 * SplashActivityTelbeLio through overrides.
 */
public final class SplashActivity extends SplashActivityTelbeLio {

    @Override
    public AdKey appOpenAdRemoteKey() {
        return new AdMostUuidKeyItem("admost_open_id");
    }

    @Override
    public Class<? extends Activity> nextActivity() {
        return TutorialMainActivity.class;
    }

    @Override
    public Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Override
    public View customView() {
        // Inflating with a null parent leaves the root element's layout_ attributes without a
        // parent to apply to, and a new view is made on each call.
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
    }

    @Override
    public int topImageResId() {
        // 0 is Android's null resource id, so no top image resource is named.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the flag is cleared and the app_blue status bar colour set
        // after the base setup has run.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int backgroundColor = ContextCompat.getColor(this, R.color.app_blue);
        getWindow().setStatusBarColor(backgroundColor);
    }

}
