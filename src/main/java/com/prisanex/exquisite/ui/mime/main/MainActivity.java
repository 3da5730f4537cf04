/*
 * Main screen with two pages in a ViewPager, each paired with a radio button. initView counts
 * stored wallpapers: with none, the presenter downloads them, and getWallpaperSuccess inserts the
 * map asynchronously and builds the pages once the insert completes. With some, the pages are
 * built at once. showList creates both fragments, keeps pager and buttons in step in both
 * directions, and hands the stored "new_wallpaper_data" rows to the first fragment.
 */
package com.prisanex.exquisite.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.MainAdapter;
import com.prisanex.exquisite.ui.mime.main.fra.MineMainFragment;
import com.prisanex.exquisite.ui.mime.main.fra.OneMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.main_page)
    ViewPager pageView;

    private WallpaperDao dao;

    /**
     * The index of each button here equals its pager position, which onPageSelected relies on.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MineMainFragment mineFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);

        createPresenter(new MainPresenter(this));
        // Zero stored rows triggers the download; any stored row skips it, whether or not every
        // category is present.
        if (dao.getWallpaperOnCount() <= 0) {
            presenter.getWallpaperAll();
        } else {
            showList();
        }

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap) {
        showLoadingDialog();
        // The listener is set for the main thread, so hideLoading and showList touch views from
        // the UI thread once the insert finishes.
        dao.insertWallpaperAll(objMap).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                hideLoading();
                showList();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Appends to the fragment and button lists without clearing them, so it expects one call per
     * activity; the two callers sit on exclusive branches of initView.
     */
    private void showList() {
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_mine);

        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 3 is above the two pages, so both stay alive when swiping.
        pageView.setOffscreenPageLimit(3);//缓存3个
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while syncing the button to a swipe, so
                // onCheckedChangeListener does not drive the pager back in response.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);

        List<WallpaperEntity> dataAll = dao.getWallpaperInType("new_wallpaper_data", false);
        // Reads the rows straight after building the pages; on the download path the insert has
        // already completed by this point.
        oneFra.showList(dataAll);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking one button unchecks the other, which also fires this callback, so only the
            // checked one moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        }
    };
}
