/*
 * Reads the wallpaper from the intent, lists stored collections from CollectionDao, and hands
 * every choice to collect, which writes through WallpaperDao.setWallpaperInCollection. A
 * collection's key is String.valueOf its vtbTime, which matches the key that
 * getWallpaperInCollectionOnAll looks up.
 */
package com.prisanex.exquisite.ui.mime.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.CollectionDao;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.CollectionAdapter;
import com.prisanex.exquisite.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the wallpaper of the "wallpaperDetails" extra into a stored collection picked from the
 * list, or into a new one made from the name field, then finishes.
 */
public class CollectionActivity extends WrapperBaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private WallpaperEntity wallpaper;
    private CollectionDao dao;
    private WallpaperDao waDao;
    private List<CollectionEntity> list;
    private CollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        initToolBar("收藏");
        wallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        // The DAO result is copied into a new list that the adapter holds, so changes here leave
        // the returned list untouched.
        list = new ArrayList<>(dao.getCollectionAll());
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CollectionAdapter(mContext, list, R.layout.item_collection_two, null);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        tvCreate.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a stored collection files the wallpaper there without creating anything.
                collect(list.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_create) {
            // Names are trimmed, so "  a " and "a" count as the same name.
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入收藏夹名称");
            } else if (dao.getCollection(name) != null) {
                ToastUtils.showShort("该收藏夹已存在");
            } else {
                // The time made here is the collection's key, and the wallpaper is its cover.
                CollectionEntity entity = new CollectionEntity();
                entity.setName(name);
                entity.setVtbTime(VTBTimeUtils.currentDateParserLong());
                entity.setUrl(wallpaper.getUrl());
                // The collection is stored before the wallpaper refers to its key.
                dao.insert(entity);
                collect(entity);
            }
        }
    }

    /**
     * Stores the wallpaper in the collection under its time as a string and its name.
     */
    private void collect(CollectionEntity entity) {
        // setWallpaperInCollection loads the stored row by the wallpaper's _id, so the
        // deserialized extra only needs a valid _id. It also marks the extra itself as collected.
        waDao.setWallpaperInCollection(wallpaper, true, String.valueOf(entity.getVtbTime()), entity.getName());
        ToastUtils.showShort("已收藏到" + entity.getName());
        // Finishing right away means one tap collects once; the activity never shows an updated
        // list.
        finish();
    }
}
