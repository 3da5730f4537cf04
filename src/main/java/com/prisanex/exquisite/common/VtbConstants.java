/*
 * String keys that name stored data sets for emoji packs and for three kinds of wallpaper, plus
 * two search-type labels, hot and ordinary.
 */
package com.prisanex.exquisite.common;

public class VtbConstants {
    /**
     * 表情包键
     */
    public static final String BIAOQING = "biaoqing_bao_data";
    /**
     * 静态壁纸
     */
    public static final String JINGTAI = "jingtai_wallpaper_data";
    /**
     * 新静态
     */
    public static final String JINGTAINEW = "new_wallpaper_data";
    /**
     * 头像壁纸
     */
    public static final String TOUXIANG = "touxiang_wallpaper_data";
    /**
     * 热门搜索
     */
    public static final String SEARCHTYPE_HOT = "hot";
    /**
     * 普通搜索
     */
    public static final String SEARCHTYPE_ORDINARY = "ordinary";

}
