/*
 * Holds one process-wide DaoManager that opens the database file and keeps the DaoSession that all
 * DAOs share. getDaoSession returns null until init has run, so init must be called first.
 */
package com.prisanex.exquisite.greendao.daoUtils;

import android.content.Context;

import com.prisanex.exquisite.greendao.gen.DaoMaster;
import com.prisanex.exquisite.greendao.gen.DaoSession;

/**
 * @description : 数据库管理，全应用共用一个 DaoSession
 */
public class DaoManager {

    private static final String DB_NAME = "exquisite.db";

    private static DaoManager instance;

    /**
     * The application context the database was opened with.
     */
    private Context mContext;
    private DaoSession mDaoSession;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * 打开数据库。同一个 Application 再调用时什么也不做；换了 Application（如每个测试一个）才重新打开。
     *
     * @param context 任意 Context
     */
    public synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        if (application != mContext) {
            mContext = application;
            // The new session replaces the old one. DAOs that fetch the session on each call, as
            // WallpaperDao does, pick it up without being rebuilt.
            mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(application, DB_NAME).getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
