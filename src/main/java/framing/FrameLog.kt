package framing

/**
 * Names the logger of the HTTP/2 frame log.
 */
class FrameLog
