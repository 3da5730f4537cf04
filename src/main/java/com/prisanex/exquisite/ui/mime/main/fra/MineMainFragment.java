/*
 * Shows the user's collections in a horizontal strip with a count above it, plus rows that open
 * the about, feedback, privacy, terms, download and records screens. initView creates the DAOs,
 * the shared list and the adapter. bindEvent wires the rows and item taps. onResume reloads the
 * list and the count from the collection DAO each time the page comes back. listAda is the one
 * list the adapter reads, so each change to it is followed by a notify call. A delete goes through
 * WallpaperDao, then drops the item locally and reads the count again.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.vtb.commonlibrary.widget.dialog.ConfirmDialog;
import com.vtb.commonlibrary.widget.dialog.DialogUtil;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.greendao.daoUtils.CollectionDao;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.CollectionAdapter;
import com.prisanex.exquisite.ui.mime.exhibition.ExhibitionCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is also the adapter's button listener (baseOnClick) for the delete icon on each
 * item, while plain item taps go to a separate listener set in bindEvent.
 */
public class MineMainFragment extends BaseFragment implements BaseAdapterOnClick {
    @BindView(R.id.tv_c_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recycler;
    @BindView(R.id.ll_mine_download)
    LinearLayout llDown;
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_records)
    LinearLayout llRecords;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    private CollectionAdapter adapter;
    /**
     * This is the list handed to the adapter when it is created; it is cleared and refilled in
     * place and never replaced, so the adapter keeps seeing its contents.
     */
    private List<CollectionEntity> listAda;
    /**
     * Reads collections and their total count.
     */
    private CollectionDao dao;
    /**
     * Used here only to delete collection records.
     */
    private WallpaperDao waDao;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {
        // onResume reads from dao and listAda, so both must exist before the page resumes.
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.addItemDecoration(new ItemDecorationPading(5));
        recycler.setLayoutManager(manager);
        // The adapter starts with an empty list; entries arrive in onResume.
        adapter = new CollectionAdapter(mContext, listAda, R.layout.item_collection_two, this);
        recycler.setAdapter(adapter);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),container);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        llMessage.setOnClickListener(this);
        llDown.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
        llRecords.setOnClickListener(this);
        // A tap opens the exhibition screen in "collection" mode with the tapped entry; position
        // indexes listAda, which matches the strip because the adapter reads the same list.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("startType", "collection");
                bundle.putSerializable("collectionEntity", listAda.get(position));
                skipAct(ExhibitionCollectionActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes row taps: about and feedback open directly, privacy and terms open the same
        // agreement screen with a different type, and download and records go through start.
        switch (v.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name, passed as a string, tells the agreement screen which
                // text to show.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");//公司名称
                intent.putExtra("replayAppName", "多态兔兔");//app名称
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan://使用条款
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "示例科技");//公司名称
                intent1.putExtra("replayAppName", "多态兔兔");//app名称
                startActivity(intent1);
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_download:
                start("download");
                break;
            case R.id.ll_mine_records:
                start("records");
                break;
        }
    }

    /**
     * Opens the exhibition screen with only a startType and no entry, so the screen is driven by
     * the mode ("download" or "records").
     */
    private void start(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", type);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }

    @Override
    public void baseOnClick(View v, int position, Object object) {
        switch (v.getId()) {
            // The delete icon asks for confirmation first; cancel leaves both storage and list
            // untouched.
            case R.id.iv_delete:
                // On confirm, records matching the entry's vtbTime (as a string) and name are
                // removed through WallpaperDao, then the strip and count are updated.
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否确定删除？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        //删除收藏
                        waDao.deleteAllCollection(String.valueOf(listAda.get(position).getVtbTime()), listAda.get(position).getName());
                        ToastUtils.showShort("删除成功");
                        // Removing locally keeps the strip in step without a reload; later items
                        // shift down by one, so the whole set is redrawn.
                        listAda.remove(position);
                        adapter.notifyDataSetChanged();
                        // The count is queried again rather than decremented, so it shows what
                        // storage holds after the delete.
                        tvCount.setText(dao.getCollectionAllCount() + "条收藏");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page so changes made on other screens show up; clearing
        // first stops entries from the previous load being listed twice.
        tvCount.setText(dao.getCollectionAllCount() + "条收藏");
        listAda.clear();
        listAda.addAll(dao.getCollectionAll());
        adapter.notifyDataSetChanged();

    }
}
