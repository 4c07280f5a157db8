// Stand-in for the presenter base class of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.base;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected V view;

    public BasePresenterImpl(V view) {
        this.view = view;
    }
}
