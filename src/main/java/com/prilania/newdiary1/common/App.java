package com.prilania.newdiary1.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/**
 * The application: holds the channel and the policy addresses that the launcher and the mine page
 * pass on, and sets up the utility library.
 */
public class App extends VTBApplication {
    public static String channel = "default";
    public static String privacyUrl = "https://example.com/privacy";
    public static String termsUrl = "https://example.com/terms";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
