package com.prisanex.exquisite.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class SearchRecordsEntity {

    @Id(autoincrement = true)
    private Long _id;
    /**
     * 输入搜索框的文字
     */
    @Property
    private String vtbName;

    /**
     * 用于类型区分
     */
    @Property
    private String vtbType;

    @Property
    private long vtbTime;

    @Generated(hash = 2008044998)
    public SearchRecordsEntity(Long _id, String vtbName, String vtbType,
            long vtbTime) {
        this._id = _id;
        this.vtbName = vtbName;
        this.vtbType = vtbType;
        this.vtbTime = vtbTime;
    }

    @Generated(hash = 1090705807)
    public SearchRecordsEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getVtbName() {
        return this.vtbName;
    }

    public void setVtbName(String vtbName) {
        this.vtbName = vtbName;
    }

    public String getVtbType() {
        return this.vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public long getVtbTime() {
        return this.vtbTime;
    }

    public void setVtbTime(long vtbTime) {
        this.vtbTime = vtbTime;
    }

}
