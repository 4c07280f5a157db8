/*
 * Shows a three-column grid of wallpapers of one fixed type, read from the local database, and
 * opens a detail screen when one is tapped. initView creates the adapter and the grid, and
 * bindEvent attaches the item listener to that adapter. getData runs the DAO query on an RxJava IO
 * thread and hands the list to the adapter on the main thread. All three use the same adapter
 * field, so initView has to run before the other two.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FraMainThreeBinding;
import com.prilania.newdiary1.entitys.WallpaperEntity;
import com.prilania.newdiary1.ui.adapter.WallpaperListAdapter;
import com.prilania.newdiary1.ui.wallpaper.WallpaperDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter>  {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Assigned in initView. bindEvent and getData's onNext both dereference it.
     */
    WallpaperListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity item) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                intent.putExtra("url", item.getUrl());
                // The whole entity is sent as an extra along with its URL. For putExtra to accept
                // it, WallpaperEntity must be Serializable or Parcelable.
                intent.putExtra("data",item);
                startActivity(intent);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        // Three columns with 10dp gaps. The decoration's column count matches the layout manager's
        // span.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        adapter=new WallpaperListAdapter(mContext,null, R.layout.layout_wallpaper_list_item);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
    }

    public void getData(){
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                // This runs on the IO scheduler. If the fragment is no longer attached when the
                // query starts, requireContext throws IllegalStateException, and Observable.create
                // routes that exception to onError.
                emitter.onNext(DatabaseManager.getInstance(requireContext().getApplicationContext()).getWallpaperEntityDao().queryByType("风景"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<WallpaperEntity> l) {
                        // observeOn delivers the list on the main thread, so the adapter is
                        // updated on the UI thread.
                        adapter.addAllAndClear(l);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed query is only logged, and the grid keeps whatever it showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
