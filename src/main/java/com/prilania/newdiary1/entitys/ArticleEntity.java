/*
 * Room table row for an article, holding a numeric type, a title, title and cover image URLs, a
 * collect flag and a list of content pieces. The content list has no column type of its own, so
 * the class-level TypeConverters sends it through ArticleContentConvert as a JSON string.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

@Entity
@TypeConverters(ArticleContentConvert.class)
public class ArticleEntity {

    /**
     * Room generates the value on insert when it is 0, so new rows should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int type;
    //内容
    private List<ContentBean> content;
    private String titleUrl;

    private String coverUrl;

    private String title;
    //收藏
    private boolean isCollect;


    public List<ContentBean> getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One piece of article content: ct holds its value and type a string tag. ArticleAdapter uses
     * the first piece tagged "0" as the preview text.
     */
    public static class ContentBean {
        private String ct;
        private String type;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
