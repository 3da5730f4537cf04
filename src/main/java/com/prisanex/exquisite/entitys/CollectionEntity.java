package com.prisanex.exquisite.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * @description : 收藏夹
 */
@Entity
public class CollectionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long _id;
    //收藏夹名称
    private String name;
    //封面
    private String url;
    //创建时间，String.valueOf(vtbTime) 是收藏夹的 key
    @Property
    private long vtbTime;

    @Generated(hash = 89419138)
    public CollectionEntity(Long _id, String name, String url, long vtbTime) {
        this._id = _id;
        this.name = name;
        this.url = url;
        this.vtbTime = vtbTime;
    }

    @Generated(hash = 1951715304)
    public CollectionEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getVtbTime() {
        return this.vtbTime;
    }

    public void setVtbTime(long vtbTime) {
        this.vtbTime = vtbTime;
    }

}
