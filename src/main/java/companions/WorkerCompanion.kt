package companions

/**
 * The companion object of a Java worker (its input keys are constants on the worker itself).
 */
class WorkerCompanion
