// Stand-in for the com.viterbi ad/launch SDK (not served by any registry): no ads, its callbacks are called so the flows go on.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final String PREFS = "vtb_core";
    private static final String KEY_PERSONALIZED = "personalized";
    private static CoreManager instance;

    private CoreManager() {
    }

    public static synchronized CoreManager getInstance() {
        if (instance == null) {
            instance = new CoreManager();
        }
        return instance;
    }

    /**
     * There is no SDK to start, so initialisation is complete at once.
     */
    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onInitComplete();
    }

    /**
     * No launch ad is shown, so the launch flow finishes at once.
     */
    public void startLaunch(Activity activity, ViewGroup container, LaunchCallback callback) {
        callback.onFinish();
    }

    public boolean isBlockingTouch() {
        return false;
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /**
     * No ads: nothing to show when a page resumes.
     */
    public void onPageResume(Activity activity, PageType pageType) {
    }

    /**
     * No ads: nothing to attach to the activity.
     */
    public void attach(Activity activity) {
    }

    /**
     * No ads: the container stays as the layout has it.
     */
    public void attachContainer(Activity activity, ViewGroup container) {
    }

    /**
     * No interstitial is shown; the follow-up runs at once.
     */
    public void showInterstitial(Activity activity, Runnable next) {
        next.run();
    }

    public interface InitCallback {
        void onInitComplete();
    }

    public interface LaunchCallback {
        void onFinish();
    }
}
