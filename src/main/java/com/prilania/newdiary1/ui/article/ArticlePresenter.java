/*
 * Load requests an article screen can make; each method delivers its result through the
 * ArticleListView callbacks.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter {
    void loadFilteredArticles(int filter);

    void loadAllArticles();

    void loadArticleById(long id);

    void loadTypedArticles(int type);
}
