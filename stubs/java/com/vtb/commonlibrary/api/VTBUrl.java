// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the content server's address.
package com.vtb.commonlibrary.api;

public class VTBUrl {

    /**
     * The base address of the data files, ending in "/", from the "wallpaper.url" system property
     * that whoever starts the content server sets.
     */
    public static String getWallpaperUrl() {
        return System.getProperty("wallpaper.url", "");
    }
}
