package com.obvivia.util;

/**
 * Times a piece of code: the task first runs for a warm-up time (so the virtual machine has
 * compiled it), then it runs for a number of samples of a given sampling time each, and the
 * average time of one run is reported.
 */
public class Profiler {

    /**
     * The code to time.
     */
    public interface Task {
        void codeToProfile() throws Exception;
    }

    /**
     * The timing of a profiled task.
     */
    public static class Result {
        private final long mRuns;
        private final long mNanos;

        Result(long runs, long nanos) {
            mRuns = runs;
            mNanos = nanos;
        }

        /**
         * Returns the average time of one run, in milliseconds.
         */
        public double averageTiming() {
            return (mRuns == 0) ? Double.NaN : (mNanos / 1.0e6) / mRuns;
        }
    }

    private final int mSamplingTime;
    private final int mSamples;
    private final int mWarmup;
    private final int mBatch;
    private final boolean mStopOnError;
    private Exception mExitStatus = null;

    /**
     * @param samplingTime Time of one sample, in milliseconds.
     * @param samples Number of samples.
     * @param warmupTime Time of the untimed warm-up, in milliseconds.
     * @param batch Number of runs between two reads of the clock.
     * @param stopOnError true to stop at the first exception of the task; false to go on running
     *            it (the last exception is still reported by exitStatus).
     */
    public Profiler(int samplingTime, int samples, int warmupTime, int batch, boolean stopOnError) {
        mSamplingTime = samplingTime;
        mSamples = samples;
        mWarmup = warmupTime;
        mBatch = Math.max(batch, 1);
        mStopOnError = stopOnError;
    }

    /**
     * Warms up, then times the task.
     *
     * @return The timing, or null if the task stopped with an exception.
     */
    public Result profile(Task task) {
        mExitStatus = null;
        long runs = 0;
        long nanos = 0;
        if (mWarmup > 0 && !runFor(task, mWarmup * 1000000L, new long[1]))
            return null;
        for (int i = 0; i < mSamples; i++) {
            long start = System.nanoTime();
            long[] count = new long[1];
            boolean ok = runFor(task, mSamplingTime * 1000000L, count);
            nanos += System.nanoTime() - start;
            runs += count[0];
            if (!ok)
                return null;
        }
        return new Result(runs, nanos);
    }

    /**
     * Returns the exception that the task threw during the last profile, or null if it threw
     * none.
     */
    public Exception exitStatus() {
        return mExitStatus;
    }

    /**
     * Runs the task in batches until the time is over (at least one batch).
     *
     * @return false if the task threw and the profiler stops on errors.
     */
    private boolean runFor(Task task, long nanos, long[] count) {
        long end = System.nanoTime() + nanos;
        do {
            for (int i = 0; i < mBatch; i++) {
                try {
                    task.codeToProfile();
                } catch (Exception ex) {
                    mExitStatus = ex;
                    if (mStopOnError)
                        return false;
                }
                count[0]++;
            }
        } while (System.nanoTime() < end);
        return true;
    }
}
