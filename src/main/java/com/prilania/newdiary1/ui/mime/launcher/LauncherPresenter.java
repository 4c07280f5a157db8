/*
 * Presenter contract for the launch screen; LauncherActivity calls `onPermissionsGranted` once
 * agreement is confirmed.
 */
package com.prilania.newdiary1.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPermissionsGranted();
}
