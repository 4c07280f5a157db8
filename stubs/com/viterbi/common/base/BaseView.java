// Stand-in for the view interface of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
