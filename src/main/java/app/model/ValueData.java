/*
 * Value record with a status code and an expiry time, printable for logs.
 */
package app.model;

import app.media.track.TrackStringUtils;

public final class ValueData {
    public int code;
    public String value;
    /**
     * 超时时间
     */
    public long expiredAt;

    public ValueData() {
        value = null;
        code = 0;
        // 86400000 ms is 24 hours, so a new instance expires one day after it is created.
        expiredAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValueData{");
        sb.append("value='").append(value).append('\'');
        sb.append(", code=").append(code);
        sb.append(", expired=");
        return TrackStringUtils.appendLongChar(sb, expiredAt, '}');
    }
}
