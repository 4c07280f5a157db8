// Stand-in for the toast helper of the com.viterbi app framework (not served by any registry); hands on to utilcodex.
package com.viterbi.common.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void show(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
