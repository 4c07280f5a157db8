/*
 * Emits the list that the DAO's type query returns for a fixed type, once per subscription; the
 * activity's type extra reaches it through loadTypedArticles.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ArticleEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public final class ArticleTypeSource implements ObservableOnSubscribe<List<? extends ArticleEntity>> {
    final int type;

    ArticleTypeSource(int type) {
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<List<? extends ArticleEntity>> emitter) {
        // This runs on the subscribing thread; the presenter moves it to the io scheduler so the
        // database call stays off the main thread.
        emitter.onNext(DatabaseManager.getInstance(VTBApplication.getInstance()).getArticleEntityDao().queryByType(this.type));
    }
}
