package app.listener2;

/**
 * 联合监听器
 */
public interface CombinedListener extends OnRefreshListener, OnScheduleListener {
}
