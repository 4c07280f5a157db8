/*
 * Reads, adds, changes and removes trip-list rows. Update and delete find the row by its primary
 * key. queryAll has no ORDER BY, so the order of the rows is not fixed.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.DetailedListEntity;

import java.util.List;

@Dao
public interface DetailedListDao {

    @Query("SELECT * FROM DetailedListEntity")
    List<DetailedListEntity> queryAll();

    @Insert
    void insert(DetailedListEntity entity);

    @Update
    void update(DetailedListEntity entity);

    @Delete
    void delete(DetailedListEntity entity);
}
