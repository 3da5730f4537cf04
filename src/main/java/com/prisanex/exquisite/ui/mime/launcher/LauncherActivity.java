/*
 * Splash screen that waits about two seconds, then settles privacy consent and storage permissions
 * before moving to MainActivity. When the countdown completes it calls permissionsCheck. Without
 * stored consent, a dialog asks: yes initializes the SDK, requests permissions and stores consent,
 * and no exits the app. With consent, granted permissions lead straight to
 * presenter.initWithPermissions, while missing ones are requested first. toMain, the contract's
 * view callback, shows the splash event and, when it finishes, start opens MainActivity after a
 * further second and closes this screen.
 */
package com.prisanex.exquisite.ui.mime.launcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;
import com.vtb.commonlibrary.widget.dialog.PermissionsDialog;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.common.App;
import com.prisanex.exquisite.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {

    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Holds the countdown subscription so onDestroy can dispose it.
     */
    private Disposable timer;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Ticks are emitted at 0 s, 1 s and 2 s, and take(3) completes right after the third, so
        // permissionsCheck runs about two seconds after onCreate.
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns ticks 0, 1, 2 into remaining seconds 2, 1, 0; onNext ignores these
                        // values.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timer = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the countdown ends goes no further.
        timer.dispose();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches call start, so for request code 1 the grant result does not change what
        // happens next.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)){
                start();
            }else {
                start();
            }
        }
    }

    /**
     * The delayed Runnable opens MainActivity after 1000 ms and then finishes, so back does not
     * return to the splash. An exception is printed and swallowed, which leaves the splash on
     * screen.
     */
    private void start(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent=new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    private void permissionsCheck() {
        boolean isArgeePrivacy = SharedPreferencesUtil.getArgeePrivacy(this);
        // The stored flag is set only in the dialog's onYes, so the dialog shows on every launch
        // until the user agrees.
        if (!isArgeePrivacy) {
            showPermissionsDialog();
        } else {
            // Below API 23 storage permissions are granted at install, so only newer versions
            // check them at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                    initThirdSdk();
                    presenter.initWithPermissions();
                } else {
                    checkPermissions();
                }
                // Returns so the pre-API 23 calls below do not run a second time.
                return;
            }
            initThirdSdk();
            presenter.initWithPermissions();
        }
    }

    private void checkPermissions() {
        // RxPermissions emits one Boolean that is true only when both permissions are granted. On
        // denial a toast is shown, but initWithPermissions runs either way.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            showToast("请手动开启权限");
                        }
                        presenter.initWithPermissions();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPermissionsDialog(){
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Runs the SDK init, then the permission request, and only then stores consent, so
                // later launches skip this dialog.
                initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                //隐私政策
                Intent privacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The "type" extra selects privacy text here and the agreement text in onXieyi;
                // the other two extras are the same in both.
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName", "示例科技");
                privacy.putExtra("replayAppName", "多态兔兔");
                startActivity(privacy);
            }

            @Override
            public void onXieyi() {
                //用户协议
                Intent privacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                privacy.putExtra("replayCompanyName", "示例科技");
                privacy.putExtra("replayAppName", "多态兔兔");
                startActivity(privacy);
            }
        }).show();
    }

    //初始化第三方SDK
    private void initThirdSdk(){
        App.getInstance().initThirdSdk();
    }

    @Override
    public void toMain() {
        // The splash event is drawn into container, and its finish callback is what leads to start
        // and MainActivity.
        VTBEventMgr.getInstance().statEventSplash(this, container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                start();
            }
        });
    }
}
