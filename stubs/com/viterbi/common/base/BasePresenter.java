// Stand-in for the presenter interface of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.base;

public interface BasePresenter {
}
