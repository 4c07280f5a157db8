/*
 * Emits every stored article as one list each time it is subscribed;
 * ArticleRankPresenter.loadAllArticles runs it on the io scheduler.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ArticleEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public final class AllArticlesSource implements ObservableOnSubscribe<List<? extends ArticleEntity>> {
    AllArticlesSource() {
    }

    @Override
    public void subscribe(ObservableEmitter<List<? extends ArticleEntity>> emitter) {
        // An exception thrown by the query is routed by Observable.create to the observer's
        // onError instead of onNext.
        emitter.onNext(DatabaseManager.getInstance(VTBApplication.getInstance()).getArticleEntityDao().queryAll());
    }
}
