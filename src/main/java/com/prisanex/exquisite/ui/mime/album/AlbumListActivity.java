/*
 * Lists one entry per wallpaper class for the type named by the "type" intent extra. Each entry is
 * the first wallpaper of its class as returned by the DAO. Tapping an entry opens
 * AlbumDetailsActivity with that wallpaper under "wallpaperDetails". The adapter is created on an
 * empty list, and showList then fills that same list and tells the adapter to redraw.
 */
package com.prisanex.exquisite.ui.mime.album;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.AlbumListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlbumListActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerOne;

    private WallpaperDao dao;
    private List<WallpaperEntity> list;
    private AlbumListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
    }
    @Override
    public void initView() {
        tvTitle.setText("\u4e3b\u9898");
        dao=new WallpaperDao(mContext);
        list=new ArrayList<>();

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerOne.addItemDecoration(new ItemDecorationPading(5));
        recyclerOne.setLayoutManager(manager);
        // The adapter receives the field list while it is still empty, and showList adds to that
        // same list object afterward.
        adapter=new AlbumListAdapter(mContext, list, R.layout.item_album_list);
        recyclerOne.setAdapter(adapter);
        // A missing extra gives null here, and that null is passed on unchanged to the DAO query.
        String type = getIntent().getStringExtra("type");

        showList(type);
    }

    @Override
    public void bindEvent() {
        ivBack.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("wallpaperDetails", list.get(position));
                skipAct(AlbumDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_title_back){
            finish();
        }
    }

    // Keeps only the first wallpaper of each class
    private void showList(String type){
        // The false argument is passed through to the DAO unchanged, and the query's own order
        // decides which wallpaper counts as first in each class.
        List<WallpaperEntity> listW = dao.getWallpaperInType(type, false);
        Set<String> stringSet = new HashSet<>();
        // Classes arriving as A, B, A, C keep the entries at indexes 0, 1 and 3, in their
        // first-seen order. The set gives a constant-time duplicate check on the class name.
        for(int i=0;i<listW.size();i++){
            if(!stringSet.contains(listW.get(i).getClasses())){
                stringSet.add(listW.get(i).getClasses());
                list.add(listW.get(i));
            }
        }
        // Needed because items were added straight to the list after it was handed to the adapter,
        // and without this call the rows would not be refreshed.
        adapter.notifyDataSetChanged();
    }
}
