package events

/** The works lists reload (the works tab changed). */
class ChangeWorksTabEvent
