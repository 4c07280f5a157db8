/*
 * Reads the image source from the launching Intent in initView and hands it to Glide for
 * binding.ivWallpaper. The only click it handles is the title bar's back icon, which finishes the
 * activity.
 */
package com.prilania.newdiary1.ui.wallpaper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newdiary1.databinding.ActivityWallpaperDetailBinding;
import com.prilania.newdiary1.entitys.WallpaperEntity;

/**
 * Shows one wallpaper: the "url" extra, or the picture of the "data" entity when the url is empty.
 */
public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("壁纸");
        String url = getIntent().getStringExtra("url");
        WallpaperEntity entity = (WallpaperEntity) getIntent().getSerializableExtra("data");
        // TextUtils.isEmpty covers both a missing extra, which is null, and an empty string.
        if (TextUtils.isEmpty(url) && entity != null) {
            url = entity.getPicture();
        }
        // If neither source is present, url stays null. Glide treats a null model as a failed load
        // and does not throw.
        Glide.with(this).load(url).into(binding.ivWallpaper);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
