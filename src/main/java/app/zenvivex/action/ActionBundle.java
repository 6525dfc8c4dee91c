/*
 * Holds parsed actions: a list for events bound to several actions and a single Action for one.
 * Each Action carries the scheme, name, params, host and resolved URL that ActionParser.parse
 * fills in.
 */
package app.zenvivex.action;

import java.util.ArrayList;
import java.util.Map;

/**
 * 用于存储解析后的Action
 */
public final class ActionBundle {
    public ArrayList<Action> actions;
    /**
     * 单个Action
     */
    public Action action;

    /**
     * The scheme stays "global" when the parsed URL has none, and host is built as scheme + "://"
     * + name.
     */
    public static final class Action {

        /**
         * 事件Scheme，默认为global
         */
        public String scheme = "global";
        /**
         * 事件名称
         */
        public String name;
        /**
         * 事件配置
         */
        public Map<String, String> params;

        /**
         * 标签scheme + name
         */
        public String host;

        /**
         * 事件原始值
         */
        public String url;


        @Override
        public String toString() {
            // Prints url under the label origin and always prints extra as null.
            return "Action{" +
                    "scheme='" + scheme + '\'' +
                    ", name='" + name + '\'' +
                    ", params=" + params +
                    ", host='" + host + '\'' +
                    ", origin='" + url + '\'' +
                    ", extra=" + null +
                    '}';
        }
    }


}
