/*
 * Collects payment statistics: the log helpers forward events to the config's observer, while
 * recordStat and submitStat persist keyed records that background flush tasks send out. Records
 * live in a LinkedHashMap from content to key, serialized as a JSON array of pairs under one
 * preference entry, and each store operation loads, edits and rewrites the whole list. submitStat
 * appends a record and starts a thread running StatFlushTask, which calls consumeRecord to send
 * keys over a fast or slow channel and delete them on a non-null response. Store methods lock
 * StatRecordStore.class and sending locks StatSubmitter.class, so sends run one at a time.
 */
package app.stat;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import logging.ErrorLogger;

import app.letter.LetterChannel;
import app.pay.PrefStore;
import app.util.text.BundleUtils;

import channel.FastChannel;
import channel.SlowChannel;
import config.PayConfig;
import flags.AppFlags;

import org.json.JSONArray;

public final class StatUtils {

    // region 业务事件

    public static void logBiz(PayConfig config, String name) {
        if (config == null) {
            return;
        }
        // Records under the fixed "biz" name; a null config makes every log helper here return
        // without recording.
        config.observer.record("biz", name);
    }

    public static void logEvent(PayConfig config, String name, String value, String extra) {
        if (config == null) {
            return;
        }
        config.observer.recordEvent(name, value, extra);
    }

    /**
     * 直接记录参数
     *
     * @param config 参数
     * @param name   记录名称
     * @param value  记录值
     * @param extra  记录值
     */
    public static void logKeyValue(PayConfig config, String name, String value, String extra) {
        if (config == null) {
            return;
        }
        // Joins value and extra with a pipe, e.g. "a" and "b" give "a|b"; a null part appears as
        // the text null.
        config.observer.record(name, value + "|" + extra);
    }


    public static void logError(PayConfig config, String name, String errorName, Throwable throwable) {
        if (config == null) {
            return;
        }
        config.observer.recordEvent(name, errorName, LiveDataObserver.describe(throwable));
    }

    public static void logExceptionType(PayConfig config, String name, Throwable throwable) {
        if (config == null) {
            return;
        }
        // The throwable must be non-null; its simple class name becomes the event's second field.
        config.observer.recordEvent(name, throwable.getClass().getSimpleName(), LiveDataObserver.describe(throwable));
    }

    public static void logErrorWithMessage(PayConfig config, String name, Throwable throwable, String msg) {
        if (config == null) {
            return;
        }
        LiveDataObserver observer = config.observer;
        // Recorded under the fixed "biz" name, with the third field built from msg, a ": "
        // separator and the throwable description.
        observer.recordEvent("biz", name,
                BundleUtils.concatThree(msg, ": ", LiveDataObserver.describe(throwable)));

    }

    // endregion

    public synchronized static void recordStat(Context context, PayConfig config, String key, String content) {
        if (context == null || config == null) {
            return;
        }
        try {
            // Maps the caller's key through the observer, then only stores it; nothing is sent
            // until a later flush runs.
            String realKey = config.observer.toKey(key);
            StatRecordStore.appendRecord(context, realKey, content);
        } catch (Throwable e) {
            ErrorLogger.error(e);
        }
    }

    public synchronized static void submitStat(Context context, PayConfig config, String key, String content) {
        if (context == null || config == null) {
            return;
        }
        // Unlike recordStat, this also starts a background flush thread.
        StatUtils.StatSubmitter.saveAndFlush(context, config.observer, key, content);
    }

    public static final class StatCounter {
        /**
         * 计数器自增
         *
         * @param context 上下文
         * @param key     自增key
         */
        public synchronized static long incrementCounter(Context context, String key) {
            // A missing or unparsable stored value counts as 0, so the first call returns 1, and a
            // stored "5" becomes 6; the class lock keeps two increments from reading the same old
            // value.
            long num = 0;
            try {
                String numStr = PrefStore.get(context, null, key, null);
                if (!TextUtils.isEmpty(numStr)) {
                    num = Long.parseLong(numStr);
                }
            } catch (Throwable ignore) {
            }
            num++;
            try {
                // A failed write is ignored and the incremented number is still returned, so a
                // later call may return the same number again.
                PrefStore.put(context, null, key, Long.toString(num));
            } catch (Throwable ignore) {
            }
            return num;
        }

    }

    /**
     * Every operation loads the whole list, edits it and writes it all back, so the class lock
     * keeps concurrent edits from losing each other's changes.
     */
    public static final class StatRecordStore {

        public static synchronized RecordList loadRecords(Context context) {
            // 从本地存储获取出记录列表
            try {
                // All records share one preference entry; an empty value or any read failure
                // yields an empty list, never null.
                String json = PrefStore.get(context, null, "alipay_cashier_statistic_record", null);
                if (TextUtils.isEmpty(json)) {
                    return new RecordList();
                }
                return new RecordList(json);
            } catch (Throwable e) {
                ErrorLogger.error(e);
            }
            return new RecordList();
        }

        public static synchronized void removeRecord(Context context, String content) {
            // 从列表中移除记录
            ErrorLogger.debug("RecordPref", "stat remove " + content);
            if (context == null || TextUtils.isEmpty(content)) {
                return;
            }

            RecordList storedList = loadRecords(context);
            if (storedList.records.isEmpty()) {
                return;
            }

            // 待移除集合
            try {
                // Keys are gathered first and removed after the loop, since removing from the map
                // while iterating its entry set would throw ConcurrentModificationException.
                ArrayList<String> rms = new ArrayList<String>();
                for (Map.Entry<String, String> entry : storedList.records.entrySet()) {
                    // Matches on the value, which is the stored key, so every record sharing that
                    // key is removed at once.
                    if (content.equals(entry.getValue())) {
                        rms.add(entry.getKey());
                    }
                }
                // 移除此内容
                for (String rm : rms) {
                    storedList.records.remove(rm);
                }

                // 保存此记录
                saveRecords(context, storedList);
                rms.size();
            } catch (Throwable t) {
                // If anything fails, the stored list is replaced by an empty one instead of being
                // left partly edited.
                ErrorLogger.error(t);
                storedList.records.size();
                // 整体移除
                saveRecords(context, new RecordList());
            }
        }

        public synchronized static void appendRecord(Context context, String rawKey, String content) {
            ErrorLogger.debug("RecordPref", "stat append " + content + " , " + rawKey);
            if (context == null || TextUtils.isEmpty(rawKey)) {
                return;
            }

            if (TextUtils.isEmpty(content)) {
                // A blank content gets a random UUID so it becomes a distinct map key instead of
                // overwriting another blank entry.
                content = UUID.randomUUID().toString();
            }

            // 从本地存储获取出记录列表
            RecordList storedList = loadRecords(context);
            // Caps growth by clearing everything once more than 20 entries exist: 20 entries grow
            // to 21, and the next append clears them and leaves 1.
            if (storedList.records.size() > 20) {
                storedList.records.clear();
            }

            // 放入记录并存储该列表
            storedList.records.put(content, rawKey);
            // The put above makes content the map key and rawKey the value, so repeating a content
            // replaces its key but keeps its original position.
            saveRecords(context, storedList);
        }

        public static synchronized void saveRecords(Context context, RecordList list) {
            try {
                // Write failures are only logged and never reach the caller.
                PrefStore.put(context, null,
                        "alipay_cashier_statistic_record", list.toJson());
            } catch (Throwable ex) {
                ErrorLogger.error(ex);
            }
        }

        /**
         * In-memory form of the stored list: content mapped to key, kept in insertion order so the
         * oldest record is read first.
         */
        public static final class RecordList {
            /**
             * 本地存储的记录数据
             */
            public final LinkedHashMap<String, String> records;

            /**
             * 构造一个记录集
             */
            public RecordList() {
                records = new LinkedHashMap<String, String>();
            }

            /**
             * @param json 上一次存储的记录
             */
            public RecordList(String json) {
                records = new LinkedHashMap<String, String>();
                // Expects a JSON array of two-element arrays such as [["c1","k1"],["c2","k2"]]; a
                // bad element stops parsing there, keeping the entries read before it.
                try {
                    // 转换为json数组
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray kv = array.getJSONArray(i);
                        // 强制转换为二维数组
                        records.put(kv.getString(0), kv.getString(1));
                    }
                } catch (Throwable e) {
                    ErrorLogger.error(e);
                }
            }

            /**
             * 转换为json数组字符串
             *
             * @return 字符串
             */
            public final String toJson() {
                // Writes the same pair format the parsing constructor reads; on any error it
                // returns the empty array text "[]".
                try {
                    JSONArray rlist = new JSONArray();
                    JSONArray record;
                    for (Map.Entry<String, String> entry : records.entrySet()) {
                        record = new JSONArray();
                        record.put(entry.getKey()).put(entry.getValue());
                        // 放入列表记录中
                        rlist.put(record);
                    }
                    return rlist.toString();
                } catch (Throwable e) {
                    ErrorLogger.error(e);
                }
                return new JSONArray().toString();
            }

        }
    }

    /**
     * 提交统计数据
     */
    public static final class StatSubmitter {

        /**
         * 记录并提交统计行为
         *
         * @param context  上下文
         * @param observer 生成记录key的对象
         * @param type     记录类型
         * @param content  记录内容
         */
        public synchronized static void saveAndFlush(Context context, LiveDataObserver observer, String type, String content) {
            // A null type returns before anything is stored or any thread starts.
            if (context == null || observer == null || type == null) {
                return;
            }
            String subKey = observer.toKey(type);

            // This is the same monitor the synchronized method already holds, so it re-enters
            // without blocking.
            synchronized (StatUtils.StatSubmitter.class) {
                // An empty subKey skips storing, yet the flush thread still starts and then only
                // drains previously stored records.
                if (!TextUtils.isEmpty(subKey)) {
                    // 保存到本地列表
                    StatRecordStore.appendRecord(context, subKey, content);
                }
                // 刷新并提交发送
                new Thread(new StatFlushTask(subKey, context)).start();
            }
        }

        /**
         * 消耗内容发送
         *
         * @param context 上下文
         * @param rawKey  原始的数据
         */
        public static boolean consumeRecord(Context context, String rawKey) {
            // Holding this lock during the send makes sends from concurrent flush threads run one
            // at a time and makes saveAndFlush wait for them.
            synchronized (StatUtils.StatSubmitter.class) {
                ErrorLogger.debug("mspl", "stat sub " + rawKey);
                // The channel is chosen on each call from the fastMode flag.
                LetterChannel provider = AppFlags.get().fastMode ?
                        new FastChannel() : new SlowChannel();
                try {
                    Object response = provider.send(context, null, rawKey);
                    // Any non-null response counts as delivered and deletes all stored records
                    // with this key; a null response or exception returns false and keeps them for
                    // a later flush.
                    if (response != null) {
                        StatRecordStore.removeRecord(context, rawKey);
                        return true;
                    }
                } catch (Throwable e) {
                    ErrorLogger.error(e);
                }
            }

            return false;
        }
    }


    public static final class StatEmptyMarker {

    }

    public static final class StatIdleMarker {

    }
}
