package com.prisanex.exquisite.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.vtb.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Sends an image to the share screens of QQ and WeChat with an ACTION_SEND image intent; the image is handed over as
 * a media store uri.
 */
public class ShareFileUtil {
    private Context context;

    private ShareFileUtil(Context context) {
        this.context = context;
    }

    public static ShareFileUtil getInstance(Context context) {
        return new ShareFileUtil(context);
    }

    public void shareImageToQQ(Bitmap bitmap) {
        if (isInstalled("com.tencent.mobileqq", "QQ")) {
            share(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"),
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
        }
    }

    public void shareWechatFriend(File file) {
        if (isInstalled("com.tencent.mm", "微信")) {
            try {
                share(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null));
            } catch (FileNotFoundException e) {
                ToastUtils.showShort("图片不存在");
            }
        }
    }

    private boolean isInstalled(String packageName, String appName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShort("未安装" + appName);
            return false;
        }
    }

    private void share(ComponentName component, String imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(component);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        context.startActivity(intent);
    }
}
