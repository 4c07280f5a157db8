/*
 * Lists the wallpapers whose text type equals the argument; seeded rows take their type from the
 * wallpaper asset.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.newdiary1.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {

    @Query("SELECT * FROM WallpaperEntity WHERE type = :type")
    List<WallpaperEntity> queryByType(String type);
}
