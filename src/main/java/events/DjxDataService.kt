package events

/** Sticky event: the short-drama SDK has finished starting. */
class DjxDataService
