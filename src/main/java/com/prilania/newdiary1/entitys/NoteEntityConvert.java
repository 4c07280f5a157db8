/*
 * Room type converter that stores a whole NoteEntity as one JSON string and parses it back with
 * Gson through GsonUtils, returning null when parsing throws.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

public class NoteEntityConvert {

    @TypeConverter
    public String converter(NoteEntity data) {
        // 将 NoteEntity 转换为 String 类型
        return GsonUtils.toJson(data);
    }

    @TypeConverter
    public NoteEntity revert(String jsonStrings) {
        // 将 String 转为 NoteEntity
        try {
            return GsonUtils.fromJson(jsonStrings, new TypeToken<NoteEntity>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
