package common;

/** The handle whose no-op Runnable ProcessorCallOrNoOp kind 1 is; it carries nothing. */
public interface ExecutorHandle {
}
