/*
 * View contract for the launch screen; LauncherActivity implements `toMain` to start CoreManager
 * and open the main screen.
 */
package com.prilania.newdiary1.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
