package com.prisanex.exquisite.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * @description : 壁纸类
 */
@Entity
public class WallpaperEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long _id;
    /*数据栏目*/
    private String kind;
    private String url;
    private String name;
    private String classes;
    /*数据类型*/
    private String vtbType;
    // 判断是否喜欢
    @Property
    private boolean isCollection;
    //收藏key
    @Property
    private String collectionKey;
    @Property
    private String collectionName;
    @Property
    private long collectionTime;

    //是否为浏览记录
    @Property
    private boolean isBrowseRecords;

    //浏览时间
    @Property
    private long recordsTime;

    //是否为下载
    @Property
    private boolean isDownLoad;

    //下载时间
    @Property
    private long downLoadTime;

    //是否本地
    @Property
    private boolean isLocal;

    @Generated(hash = 1157882815)
    public WallpaperEntity(Long _id, String kind, String url, String name,
                           String classes, String vtbType, boolean isCollection,
                           String collectionKey, String collectionName,
                           long collectionTime, boolean isBrowseRecords,
                           long recordsTime, boolean isDownLoad, long downLoadTime,
                           boolean isLocal) {
        this._id = _id;
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.vtbType = vtbType;
        this.isCollection = isCollection;
        this.collectionKey = collectionKey;
        this.collectionName = collectionName;
        this.collectionTime = collectionTime;
        this.isBrowseRecords = isBrowseRecords;
        this.recordsTime = recordsTime;
        this.isDownLoad = isDownLoad;
        this.downLoadTime = downLoadTime;
        this.isLocal = isLocal;
    }

    @Generated(hash = 1080450731)
    public WallpaperEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getKind() {
        return this.kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return this.classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getVtbType() {
        return this.vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public boolean getIsCollection() {
        return this.isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getCollectionKey() {
        return this.collectionKey;
    }

    public void setCollectionKey(String collectionKey) {
        this.collectionKey = collectionKey;
    }

    public String getCollectionName() {
        return this.collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public long getCollectionTime() {
        return this.collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public boolean getIsBrowseRecords() {
        return this.isBrowseRecords;
    }

    public void setIsBrowseRecords(boolean isBrowseRecords) {
        this.isBrowseRecords = isBrowseRecords;
    }

    public long getRecordsTime() {
        return this.recordsTime;
    }

    public void setRecordsTime(long recordsTime) {
        this.recordsTime = recordsTime;
    }

    public boolean getIsDownLoad() {
        return this.isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public long getDownLoadTime() {
        return this.downLoadTime;
    }

    public void setDownLoadTime(long downLoadTime) {
        this.downLoadTime = downLoadTime;
    }

    public boolean getIsLocal() {
        return this.isLocal;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

}
