/*
 * Seeds the article and wallpaper tables from two JSON assets inside Room's create callback. Each
 * asset is read whole as UTF-8 text, parsed by Gson into an entity list, and then written row by
 * row with raw ContentValues, so the column names used here must match the entity fields. Article
 * content goes through the entity's own converter first, so the DAO reads seeded rows like any
 * other rows.
 */
package com.prilania.newdiary1.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.prilania.newdiary1.entitys.ArticleContentConvert;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.entitys.WallpaperEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Fills the starting articles and wallpapers from assets/data when the database file is first
 * created. Later opens keep whatever the user changed.
 */
public class InitialDataCallback extends RoomDatabase.Callback {

    private static final String ARTICLES = "data/articles.json";
    private static final String WALLPAPERS = "data/wallpapers.json";

    private final Context context;

    public InitialDataCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);
        // A missing or unreadable asset makes readAsset throw IllegalStateException; the exception
        // leaves onCreate and stops the database from being created.
        List<ArticleEntity> articles = GsonUtils.fromJson(readAsset(ARTICLES), new TypeToken<List<ArticleEntity>>() {
        }.getType());
        // The content column holds the same JSON that the entity's converter writes.
        ArticleContentConvert convert = new ArticleContentConvert();
        for (ArticleEntity article : articles) {
            ContentValues values = new ContentValues();
            // No id is put, so the database assigns each row's key.
            values.put("type", article.getType());
            values.put("title", article.getTitle());
            values.put("titleUrl", article.getTitleUrl());
            values.put("coverUrl", article.getCoverUrl());
            values.put("content", convert.converter(article.getContent()));
            // Stored as 1 or 0 because the DAO's collect queries compare isCollect with those
            // integers.
            values.put("isCollect", article.isCollect() ? 1 : 0);
            db.insert("ArticleEntity", SQLiteDatabase.CONFLICT_NONE, values);
        }
        List<WallpaperEntity> wallpapers = GsonUtils.fromJson(readAsset(WALLPAPERS), new TypeToken<List<WallpaperEntity>>() {
        }.getType());
        for (WallpaperEntity wallpaper : wallpapers) {
            ContentValues values = new ContentValues();
            values.put("type", wallpaper.getType());
            values.put("url", wallpaper.getUrl());
            values.put("picture", wallpaper.getPicture());
            db.insert("WallpaperEntity", SQLiteDatabase.CONFLICT_NONE, values);
        }
    }

    private String readAsset(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every chunk is gathered keeps a multi-byte character intact when
            // it straddles two 4096-byte reads.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // The checked IOException is wrapped in an unchecked one so it can leave onCreate,
            // which declares no checked exceptions.
            throw new IllegalStateException("Cannot read asset " + path, e);
        }
    }
}
