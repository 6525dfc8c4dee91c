package events

/** The works page's delete button was tapped: the current list asks to delete its checked works. */
class DeleteEvent
