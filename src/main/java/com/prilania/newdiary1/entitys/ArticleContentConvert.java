/*
 * Room type converter that stores an article's ContentBean list as one JSON string column and
 * rebuilds the list on read, using Gson through GsonUtils.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 把ListStr转Str再转ListStr
 */
public class ArticleContentConvert {

    @TypeConverter
    public String converter(List<ArticleEntity.ContentBean> data) {
        // 将 List<ContentBean> 转换为 String 类型
        return GsonUtils.toJson(data);
    }

    @TypeConverter
    public List<ArticleEntity.ContentBean> revert(String jsonStrings) {
        // 将 String 转为 List<ContentBean>
        try {
            // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
            // builds ContentBean objects rather than plain maps.
            return GsonUtils.fromJson(jsonStrings, new TypeToken<ArrayList<ArticleEntity.ContentBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws; the caller then gets null instead of a list.
        return null;
    }
}
