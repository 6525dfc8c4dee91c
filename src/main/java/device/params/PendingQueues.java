/*
 * Process-wide queues of pending events and pending strings, shared through static fields.
 */
package device.params;

import event.EventBase;

import java.util.LinkedList;

public final class PendingQueues {
   public static final LinkedList<EventBase> eventQueue = new LinkedList<>();
   public static final LinkedList<String> pageQueue = new LinkedList<>();
}
