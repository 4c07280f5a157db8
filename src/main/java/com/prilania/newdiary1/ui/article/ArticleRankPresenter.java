/*
 * Loads articles for an ArticleListView off the main thread. Each load method wraps one of the
 * package's ObservableOnSubscribe sources in Observable.create, runs the database query on the io
 * scheduler, then switches to the main thread and forwards the emitted value to the view. List
 * results carry a tag: -1 for filtered loads, 0 for all articles, and the requested type for typed
 * loads.
 */
package com.prilania.newdiary1.ui.article;

import com.viterbi.common.base.BasePresenterImpl;
import com.prilania.newdiary1.entitys.ArticleEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class ArticleRankPresenter extends BasePresenterImpl<ArticleListView> implements ArticlePresenter {
    public ArticleRankPresenter(ArticleListView articleListView) {
        super(articleListView);
        // Sets the inherited view field directly; the observers below read it when they deliver
        // results.
        this.view = articleListView;
    }

    @Override
    public void loadFilteredArticles(int filter) {
        Observable.create(new ArticleFilterSource(filter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<? extends ArticleEntity>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed and the view gets no callback, so a failed query leaves
                // the screen unchanged.
                e.printStackTrace();
            }

            @Override
            public void onNext(List<? extends ArticleEntity> t) {
                // The raw cast turns the wildcard list into the List<ArticleEntity> that the view
                // expects; a cast does not copy the list.
                ArticleRankPresenter.this.view.onListData((List) t, -1);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void loadAllArticles() {
        Observable.create(new AllArticlesSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<? extends ArticleEntity>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<? extends ArticleEntity> t) {
                // Tag 0 marks an unfiltered load.
                ArticleRankPresenter.this.view.onListData((List) t, 0);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void loadArticleById(long id) {
        Observable.create(new ArticleByIdSource(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleEntity>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ArticleEntity t) {
                // This is delivered on the main thread, so the view may update its widgets here.
                ArticleRankPresenter.this.view.onData(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void loadTypedArticles(int type) {
        Observable.create(new ArticleTypeSource(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<? extends ArticleEntity>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<? extends ArticleEntity> t) {
                // The type captured from the method argument doubles as the tag, so
                // ArticleRankListActivity gets back the type it asked for.
                ArticleRankPresenter.this.view.onListData((List) t, type);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
