/*
 * Plain record of one stored log entry: a numeric id, an aid, two type strings, the payload and
 * its creation time. One constructor fills everything except id, another only id and data.
 * toString prints every field.
 */
package local.log;

public final class LocalLog {

    public long id;

    public String aid;

    public String type;
    public String type2;

    public String data;
    public long createTime;

    public LocalLog() {
    }

    public LocalLog(String aid, String type, String type2,
                    String data, long createTime) {
        this.aid = aid;
        this.type = type;
        this.type2 = type2;
        this.data = data;
        this.createTime = createTime;
    }

    public LocalLog(long id, String data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String toString() {
        return "LocalLog{" +
                "id=" + id +
                ", aid=" + aid  +
                ", type='" + type  + '\'' +
                ", type2='" + type2  + '\'' +
                ", data='" + data + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
