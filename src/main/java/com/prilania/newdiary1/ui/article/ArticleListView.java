/*
 * Callbacks that the article presenter uses to deliver results: onData for one article, onListData
 * for a list plus a tag.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.BaseView;
import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;

public interface ArticleListView extends BaseView {
    void onData(ArticleEntity articleEntity);

    void onListData(List<ArticleEntity> list, int tag);
}
