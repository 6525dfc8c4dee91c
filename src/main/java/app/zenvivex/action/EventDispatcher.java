package app.zenvivex.action;

/**
 * 事件分发者。没有具体方法的标记接口。
 *
 */
public interface EventDispatcher {
}
