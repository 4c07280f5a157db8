package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.List;

@Dao
public interface ScheduleDao {

    /**
     * The add dialog also saves an edited schedule through insert, so a row with the same id is
     * replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScheduleEntity entity);

    @Update
    void update(ScheduleEntity entity);

    @Delete
    void delete(ScheduleEntity entity);

    /**
     * 查年月的所有日程, month 1 to 12.
     */
    @Query("SELECT * FROM ScheduleEntity WHERE year = :year AND month = :month ORDER BY date")
    List<ScheduleEntity> queryByMonth(int year, int month);

    /**
     * 查某天的所有日程, month 1 to 12.
     */
    @Query("SELECT * FROM ScheduleEntity WHERE year = :year AND month = :month AND day = :day ORDER BY id")
    List<ScheduleEntity> queryByDate(int year, int month, int day);
}
