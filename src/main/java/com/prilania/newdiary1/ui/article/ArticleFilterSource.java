/*
 * Emits the list that the DAO's filtered query returns for a fixed filter code, once per
 * subscription; ArticleRankPresenter.loadFilteredArticles uses it.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ArticleEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public final class ArticleFilterSource implements ObservableOnSubscribe<List<? extends ArticleEntity>> {
    /**
     * Filter code captured at construction and passed unchanged to queryFiltered on every
     * subscribe.
     */
    final int filter;

    ArticleFilterSource(int filter) {
        this.filter = filter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<? extends ArticleEntity>> emitter) {
        emitter.onNext(DatabaseManager.getInstance(VTBApplication.getInstance()).getArticleEntityDao().queryFiltered(this.filter));
    }
}
