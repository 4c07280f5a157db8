/*
 * Room type converter for DetailedListEntity's ItemBean lists. It writes a list as a JSON string
 * and parses it back with Gson through GsonUtils, and both the items and budgets columns go
 * through it.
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
public class DetailedContentConvert {
    @TypeConverter
    public String converter(List<DetailedListEntity.ItemBean> data) {
        // 将 List<ItemBean> 转换为 String 类型
        return GsonUtils.toJson(data);
    }

    @TypeConverter
    public List<DetailedListEntity.ItemBean> revert(String jsonStrings) {
        // 将 String 转为 List<ItemBean>
        try {
            return GsonUtils.fromJson(jsonStrings, new TypeToken<ArrayList<DetailedListEntity.ItemBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned only when parsing throws, after the stack trace is printed.
        return null;
    }
}
