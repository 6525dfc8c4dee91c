/*
 * Event data telling whether deleted items should be shown or hidden.
 */
package app.event2

data class ChangeDeleteEvent(val isShowDeleted: Boolean)
