package tracking

/**
 * Tag 3's second half; nothing calls it yet.
 */
class Tracker
