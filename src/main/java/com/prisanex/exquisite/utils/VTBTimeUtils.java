package com.prisanex.exquisite.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @description : 时间工具
 */
public class VTBTimeUtils {

    /**
     * @return 当前时间（毫秒）
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * 按格式输出时间，如 "yyyy-MM-dd"
     *
     * @param time    时间（毫秒）
     * @param pattern 格式
     * @return 格式化后的时间
     */
    public static String formatDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
