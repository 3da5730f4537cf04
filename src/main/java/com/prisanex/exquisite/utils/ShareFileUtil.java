/*
 * Before sharing, each method checks with the package manager that the target app is installed,
 * and shows a toast and stops if it is not. Otherwise it starts that app's share activity
 * explicitly, passing a content URI for the file with read access granted. The QQ path first
 * writes its bitmap to a fixed cache file, so each call overwrites the last image, while the
 * WeChat path shares the file it is given.
 */
package com.prisanex.exquisite.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.vtb.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends an image file to the share screens of QQ and WeChat with an ACTION_SEND image intent, through the app's
 * FileProvider.
 */
public class ShareFileUtil {
    private Context context;

    private ShareFileUtil(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new instance; nothing is kept between calls.
     */
    public static ShareFileUtil getInstance(Context context) {
        return new ShareFileUtil(context);
    }

    /**
     * The bitmap is written to the external cache first, as the file that is shared.
     */
    public void shareImageToQQ(Bitmap bitmap) {
        if (isInstalled("com.tencent.mobileqq", "QQ")) {
            File file = new File(context.getExternalCacheDir(), "share.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The JPEG is written at quality 90, and try-with-resources closes the stream
                // before the file is shared.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ToastUtils.showShort("图片保存失败");
                // Returning here keeps a file whose write failed from being shared.
                return;
            }
            share(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), file);
        }
    }

    public void shareWechatFriend(File file) {
        if (isInstalled("com.tencent.mm", "微信")) {
            share(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), file);
        }
    }

    private boolean isInstalled(String packageName, String appName) {
        try {
            // Flags 0 request no extra package data, since only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShort("未安装" + appName);
            return false;
        }
    }

    private void share(ComponentName component, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(component);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
