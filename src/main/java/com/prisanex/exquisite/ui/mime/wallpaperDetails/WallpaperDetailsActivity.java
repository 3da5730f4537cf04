/*
 * Shows one wallpaper passed in the intent and lets the user share it, download it and add or
 * remove it from the collection. Glide loads the image for display. The presenter separately
 * fetches the same URL as a stream, which getBitmapSuccess decodes into the bitmap that share and
 * download use. The collected state comes from the entity's flag or a dao lookup, is read in
 * initView and again in onResume, and drives the icon in showCollection. saveImageToGallery
 * records the saved path in saveFileName. Share and download reuse that file instead of writing
 * again, and the second share target needs it.
 */
package com.prisanex.exquisite.ui.mime.wallpaperDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.vtb.commonlibrary.widget.dialog.ConfirmDialog;
import com.vtb.commonlibrary.widget.dialog.DialogUtil;
import com.vtb.commonlibrary.widget.pop.RewritePopwindow;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.mime.collection.CollectionActivity;
import com.prisanex.exquisite.utils.ShareFileUtil;
import com.prisanex.exquisite.widget.view.FullScreenImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    @BindView(R.id.iv_details_back)
    ImageView            ivBack;
    @BindView(R.id.iv_details)
    FullScreenImageView  ivDetails;
    @BindView(R.id.iv_details_share)
    ImageView            ivShare;
    @BindView(R.id.iv_details_collection)
    ImageView            ivCollection;
    @BindView(R.id.iv_details_download)
    ImageView            ivDownload;
    @BindView(R.id.ll_details_title)
    LinearLayout         llTitle;
    @BindView(R.id.con_details)
    ConstraintLayout     conDetails;
    @BindView(R.id.container)
    FrameLayout          container;
    private WallpaperEntity mWallpaper;  //壁纸
    private boolean         isCollected = false; //是否收藏
    private WallpaperDao    dao;
    /**
     * Path of the last successful JPEG save. It is empty until saveImageToGallery succeeds, and
     * once set it stops share and download from saving again.
     */
    private String          saveFileName;
    private RewritePopwindow pop;
    /**
     * Stays null until getBitmapSuccess decodes a stream, and also stays null if the download or
     * the decode fails.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // The presenter must exist before presenter.getBitmap is called below.
        createPresenter(new WallpaperDetailsPresenter(this));
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        String type = mWallpaper.getVtbType();
        // Of all the types, only "new_wallpaper_data" switches to CENTER_CROP. The others keep the
        // view's own scale type.
        if (!"biaoqing_bao_data".equals(type) &&
                !"touxiang_wallpaper_data".equals(type)) {
            if ("new_wallpaper_data".equals(type)) {
                ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        if (mWallpaper != null) {
            // The same URL is fetched twice: through the presenter for the Bitmap used by share
            // and download, and through Glide only for display.
            presenter.getBitmap(mWallpaper.getUrl());
            Glide.with(mContext).load(mWallpaper.getUrl()).into(ivDetails);
            dao.setWallpaperInBrowseRecords(mWallpaper);
        }
        //分享面板
        pop = new RewritePopwindow(mContext, this);

        //判断是否收藏
        if (mWallpaper.getIsCollection()) {
            isCollected = true;
        } else if (dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(),
                mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
            // If the entity's flag is not set, a dao query on type, name, classes and url decides
            // instead, and any match counts as collected.
            isCollected = true;
        }
        showCollection(type);

        VTBEventMgr.getInstance().statEventBanner(this, container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        // Only these four views are registered here. The ll_qq and ll_wechat cases in onClick
        // belong to the popup, which is built with this activity as its second argument.
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        ivDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_details_back: //返回
                finish();

                break;
            case R.id.iv_details_share: //分享
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                // The bitmap is null until the presenter's stream has been decoded, so sharing is
                // refused before then.
                if (bitmap == null) {
                    ToastUtils.showShort("图片下载失败,请重新打开");
                    return;
                }
                // Saves at most once, so the second share target has a file path. A failed save
                // only shows a toast, and the popup still opens.
                if (TextUtils.isEmpty(saveFileName)) {
                    if (!saveImageToGallery(this, bitmap)) {
                        ToastUtils.showShort("图片保存失败");
                    }
                }
                pop.show(v);

                break;
            case R.id.iv_details_collection: //收藏

                // Removal asks for confirmation and writes through dao here. Adding goes to
                // CollectionActivity with startType "add", and onResume rereads the state when the
                // user returns.
                if (isCollected) {

                    DialogUtil.showConfirmRreceiptDialog(mContext, "是否取消收藏？",
                            new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // Here isCollected is always true, so this sets it false
                                    // before writing the removal with empty strings for the last
                                    // two arguments.
                                    isCollected = !isCollected;
                                    dao.setWallpaperInCollection(mWallpaper, isCollected, "", "");
                                    showCollection(mWallpaper.getVtbType());
                                }

                                @Override
                                public void cancel() {

                                }
                            });

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("startType", "add");
                    bundle.putSerializable("wallpaperDetails", mWallpaper);
                    skipAct(CollectionActivity.class, bundle);
                }
                break;
            case R.id.iv_details_download: //下载
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                if (!PermissionUtil.requestStoragePermissions(mContext)) {
                    ToastUtils.showShort("请先打开存储权限.");
                    return;
                }
                String failMsg = "图片保存失败";
                // Nested ternary: with nothing saved yet, it saves now and shows success or
                // failMsg. If a share already saved the file, it reports success without writing
                // again. The download record is written whenever bitmap is non-null, even after a
                // failed save.
                if (bitmap != null) {
                    ToastUtils.showShort(TextUtils.isEmpty(saveFileName) ? saveImageToGallery(this,
                            bitmap) ? "图片保存成功" : failMsg : "图片保存成功");
                    dao.setWallpaperInDownLoad(mWallpaper);
                } else {
                    ToastUtils.showShort("图片下载失败,请重新打开");
                }

                break;
            case R.id.ll_qq: //分享到QQ
                pop.dismiss();
                // Passes the in-memory bitmap, so this target does not need a saved file.
                ShareFileUtil.getInstance(mContext).shareImageToQQ(bitmap);
                break;
            case R.id.ll_wechat: //分享到微信
                pop.dismiss();
                // saveFileName is set only by a successful saveImageToGallery during share or
                // download.
                if (TextUtils.isEmpty(saveFileName)) {
                    ToastUtils.showShort("图片保存失败");
                    break;
                }
                ShareFileUtil.getInstance(mContext).shareWechatFriend(new File(saveFileName));
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null){
            // decodeStream returns null for data it cannot decode, so bitmap can stay null even
            // when a stream arrives.
            bitmap = BitmapFactory.decodeStream(inputStream);
        }else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Collection state is reread on every resume. This path only ever sets isCollected; it is
        // cleared only by the confirm dialog.
        if (mWallpaper.getIsCollection()) {
            isCollected = true;
        } else if (dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(),
                mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
            isCollected = true;
        }
        showCollection(mWallpaper.getVtbType());
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into a file named from System.currentTimeMillis()
     * plus ".jpg". It returns true only when compress reports success; an IOException returns
     * false.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        //getAbsolutePath() 返回绝对路径
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleuser";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, and its result is not checked.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            // 最后通知图库更新
            Uri localUri = Uri.fromFile(file);
            // Asks the media scanner to index the file. This broadcast goes out even when compress
            // returned false.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            context.sendBroadcast(localIntent);

            if (isSuccess){
                // Only set on success, which is what share and download test with
                // TextUtils.isEmpty.
                saveFileName = storePath + "/" + fileName;
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * type is not used. The icon depends only on isCollected.
     */
    private void showCollection(String type) {
        if (isCollected) {
            ivCollection.setImageResource(R.mipmap.ic_collection_six);
        } else {
            ivCollection.setImageResource(R.mipmap.ic_collection_three);
        }
    }
}
