/*
 * Shows one album: its cover wallpaper in a header image and every wallpaper of the same type and
 * class in a two-column grid. The album entity comes in through the "wallpaperDetails" intent
 * extra. Tapping the header or any grid cell sends that entity to WallpaperDetailsActivity under
 * the same extra key. initView builds the list and adapter that bindEvent later attaches the item
 * click listener to.
 */
package com.prisanex.exquisite.ui.mime.album;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.MainWallpaperAdapter;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.List;

public class AlbumDetailsActivity extends WrapperBaseActivity {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private WallpaperEntity wallpaper;
    private WallpaperDao dao;
    private List<WallpaperEntity> list;
    private MainWallpaperAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_album);
    }

    @Override
    public void initView() {
        dao =new WallpaperDao(mContext);
        // Uses the same extra key that startDetails and the album list screen write, so the sender
        // and this screen must agree on "wallpaperDetails".
        wallpaper= (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        if(wallpaper!=null){
            initToolBar(wallpaper.getClasses());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_error)
                    .error(R.drawable.icon_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(wallpaper.getUrl()).apply(options).into(ivTitle);
            // The grid data is loaded once, keyed by the album's type and class name, and the
            // fetched list stays the adapter's data for this screen.
            list = dao.getWallpaperInClass(wallpaper.getVtbType(),wallpaper.getClasses(),false);
            // Two vertical columns with 10 units of item padding from ItemDecorationPading.
            GridLayoutManager manager=new GridLayoutManager(mContext,2, RecyclerView.VERTICAL,false);
            recycler.setLayoutManager(manager);
            recycler.addItemDecoration(new ItemDecorationPading(10));
            // The two named data types use the item_main_wallpaper_two cell layout and every other
            // type uses item_main_wallpaper. Each adapter is built with showCollection false, so
            // no grid cell shows the collection icon.
            if("biaoqing_bao_data".equals(wallpaper.getVtbType())){
                adapter=new MainWallpaperAdapter(mContext,list,R.layout.item_main_wallpaper_two,false);
            }else if("touxiang_wallpaper_data".equals(wallpaper.getVtbType())){
                adapter=new MainWallpaperAdapter(mContext,list,R.layout.item_main_wallpaper_two,false);
            }else {
                adapter=new MainWallpaperAdapter(mContext,list,R.layout.item_main_wallpaper,false);
            }
            recycler.setAdapter(adapter);
        }

    }

    @Override
    public void bindEvent() {
        // The header image routes its clicks to this activity's onClick, which opens the album's
        // own wallpaper.
        ivTitle.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The grid position indexes the same list the adapter was given, so the entity
                // opened is the one shown in that cell.
                startDetails(list.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_title){
            startDetails(wallpaper);
        }
    }

    /**
     * Wraps the entity in a Bundle under "wallpaperDetails" and starts WallpaperDetailsActivity
     * through skipAct with it.
     */
    private void startDetails(WallpaperEntity entity) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("wallpaperDetails",entity);
        skipAct(WallpaperDetailsActivity.class,bundle);
    }
}
