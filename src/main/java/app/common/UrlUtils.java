package app.common;

import java.util.Date;

/**
 * URL 工具类
 */
public abstract class UrlUtils {

    /**
     * 生成带有时间戳参数的URL，避免缓存问题。
     *
     * @param baseUrl 原始URL
     * @return 带时间戳参数的新URL
     */
    public static String appendTimestamp(String baseUrl) {
        long now = new Date().getTime();
        // Epoch milliseconds make each URL differ. A null baseUrl yields "null?t=…", and a "?"
        // anywhere in it selects "&".
        if (baseUrl != null && baseUrl.contains("?")) {
            return baseUrl + "&t=" + now;
        } else {
            return baseUrl + "?t=" + now;
        }
    }
}
