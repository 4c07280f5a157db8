/*
 * Looks up a single article by its id when subscribed and emits it;
 * ArticleRankPresenter.loadArticleById creates one per request.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ArticleEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ArticleByIdSource implements ObservableOnSubscribe<ArticleEntity> {
    final long id;

    ArticleByIdSource(long id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<ArticleEntity> emitter) {
        ArticleEntity article = DatabaseManager.getInstance(VTBApplication.getInstance()).getArticleEntityDao().queryById(this.id);
        // RxJava rejects a null onNext, so a query that returns null reaches the observer as an
        // error, not as data.
        emitter.onNext(article);
    }
}
