/*
 * Fetches four wallpaper JSON lists at once with Observable.zip and converts each into a typed
 * list. It merges the static and newest lists into one, and hands the view a map with three keys.
 * The loading dialog is shown before the requests start, and the result reaches the view through
 * getWallpaperSuccess.
 */
package com.prisanex.exquisite.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.api.VTBUrl;
import com.vtb.commonlibrary.base.BaseCommonPresenter;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getWallpaperAll() {
        view.showLoadingDialog();
        String zip_jingtai = VTBUrl.getWallpaperUrl() + "jingtai_wallpaper_data.json";
        String zip_new = VTBUrl.getWallpaperUrl() + "new_wallpaper_data.json";
        String zip_touxiang = VTBUrl.getWallpaperUrl() + "touxiang_wallpaper_data.json";
        String zip_biaoqing = VTBUrl.getWallpaperUrl() + "biaoqing_bao_data.json";

        // Zip calls the combiner only after all four requests have each delivered an item; an
        // error from any one ends the stream without it.
        newMyConsumer(Observable.zip(
                mApiWrapper.getWallpaper(zip_jingtai),
                mApiWrapper.getWallpaper(zip_new),
                mApiWrapper.getWallpaper(zip_touxiang),
                mApiWrapper.getWallpaper(zip_biaoqing),
                new Function4<Object, Object, Object, Object, Object>() {
                    @Override
                    public Object apply(Object jingtai, Object fresh, Object touxiang, Object biaoqing) throws Exception {
                        // Serializing and then parsing again through Gson turns the loosely typed
                        // response into a List<WallpaperEntity>.
                        List<WallpaperEntity> jingtaiA = mGson.fromJson(mGson.toJson(jingtai),
                                new TypeToken<List<WallpaperEntity>>() {
                                }.getType());//静态壁纸
                        List<WallpaperEntity> freshA = mGson.fromJson(mGson.toJson(fresh),
                                new TypeToken<List<WallpaperEntity>>() {
                                }.getType());//最新推荐
                        List<WallpaperEntity> touxiangA = mGson.fromJson(mGson.toJson(touxiang),
                                new TypeToken<List<WallpaperEntity>>() {
                                }.getType());//头像
                        List<WallpaperEntity> biaoqingA = mGson.fromJson(mGson.toJson(biaoqing),
                                new TypeToken<List<WallpaperEntity>>() {
                                }.getType());//表情包
                        // When both lists exist, new is appended onto static, so 30 static and 20
                        // new give 50 rows under one key. With only new it is used alone;
                        // otherwise the static list, possibly null, is kept.
                        List<WallpaperEntity> newAll = jingtaiA;
                        if (jingtaiA != null && freshA != null) {
                            jingtaiA.addAll(freshA);
                            newAll = jingtaiA;
                        } else if (freshA != null) {
                            newAll = freshA;
                        }
                        Map<String, List<WallpaperEntity>> objMap = new HashMap<>();
                        // MainActivity and ExhibitionCollectionActivity both read this key back
                        // from the database.
                        objMap.put("new_wallpaper_data", newAll);//静态壁纸+最新推荐
                        objMap.put("touxiang_wallpaper_data", touxiangA);
                        objMap.put("biaoqing_bao_data", biaoqingA);
                        return objMap;
                    }
                }), new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {
            @Override
            public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                view.getWallpaperSuccess(objMap);
            }
        });
    }
}
