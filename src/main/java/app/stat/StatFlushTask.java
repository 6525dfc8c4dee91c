/*
 * Runs on a background thread to send statistics: first the key it was created with, then records
 * still held in the store. Each send goes through StatUtils.StatSubmitter.consumeRecord, which
 * deletes the stored record on success, so the next peekNext sees a different record. The task
 * stops at the first failed send or when the store is empty.
 */
package app.stat;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import logging.ErrorLogger;

/**
 * 统计数据刷新
 */
public final class StatFlushTask implements Runnable {
    public final String subKey;
    public final Context context;

    public StatFlushTask(String key, Context ctx) {
        subKey = key;
        context = ctx;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(subKey)) {
            if (!StatUtils.StatSubmitter.consumeRecord(context, subKey)) {
                // 未提交此数据则结束当前线程
                return;
            }
        }

        // 尝试提交之前存储的记录
        String nextRaw;
        boolean consumed;
        // At most four stored records are sent per run; a record that keeps failing stays stored
        // for the next flush.
        for (int i = 0; i < 4; i++) {
            nextRaw = peekNext(context);
            if (TextUtils.isEmpty(nextRaw)) {
                return;
            }
            consumed = StatUtils.StatSubmitter.consumeRecord(context, nextRaw);
            if (!consumed) {
                return;
            }
        }
    }

    /**
     * 获取下一条内容
     *
     * @param ctx 上下文
     * @return 数据内容
     */
    private static String peekNext(Context ctx) {
        String nextRaw = null;
        // Locks the same class object as StatRecordStore's static synchronized methods, so this
        // read cannot interleave with an append or remove.
        synchronized (StatUtils.StatRecordStore.class) {
            ErrorLogger.debug("RecordPref", "stat peek");
            if (ctx != null) {
                StatUtils.StatRecordStore.RecordList recordList = StatUtils.StatRecordStore.loadRecords(ctx);
                if (!recordList.records.isEmpty()) {
                    try {
                        // Takes only the first entry in insertion order; its value is the stored
                        // key, which is what consumeRecord sends.
                        for (Map.Entry<String, String> entry : recordList.records.entrySet()) {
                            nextRaw = entry.getValue();
                            break;
                        }
                    } catch (Throwable t) {
                        ErrorLogger.error(t);
                    }
                }
            }
        }
        return nextRaw;
    }
}
