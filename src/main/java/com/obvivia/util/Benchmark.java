/*
 * Times the encoding and then the decoding of one value with one coder. run() does the encode test
 * first, because the decode test reads the bytes that the encode test leaves in mEncoding. If
 * encoding reports an exception, decoding is skipped and given the same exception. The average
 * timings are NaN for any test that produced no Profiler result.
 */
package com.obvivia.util;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Measures the encoding and decoding performance of a value with a coder.
 */
public class Benchmark {

    protected AbstractData mValue = null;

    protected Coder mCoder = null;

    protected byte[] mEncoding = null;

    private Profiler.Result mEncodeTiming = null;

    private Profiler.Result mDecodeTiming = null;

    protected int mWarmup = 5000;

    protected int mSamples = 1;

    protected int mSamplingTime = 5000;

    protected Exception mEncodeExitStatus = null;

    protected Exception mDecodeExitStatus = null;

    public Benchmark(AbstractData value, Coder coder) {
        mValue = value;
        mCoder = coder;
    }

    public void run() {
        runEncodeTest();
        runDecodeTest();
    }

    private void runEncodeTest() {
        final ByteArrayOutputStream sink = new ByteArrayOutputStream();
        final Profiler profiler = new Profiler(mSamplingTime, mSamples, mWarmup, 1, true);
        mEncodeTiming = profiler.profile(new Profiler.Task() {
            @Override
            public void codeToProfile() throws Exception {
            	// The sink is reset on every repetition, so after profiling it holds the bytes of
            	// one encoding and not many copies joined together.
            	sink.reset();
                mCoder.encode(mValue, sink);
            }
        });
        // The bytes are kept only when profiling returned a result; otherwise mEncoding stays
        // null.
        if (mEncodeTiming != null) {
            mEncoding = sink.toByteArray();
        }
        mEncodeExitStatus = profiler.exitStatus();
    }

    private void runDecodeTest() {
        // Without a successful encode there are no bytes to decode, so mDecodeTiming stays null
        // and averageDecodeTiming() returns NaN.
        if (mEncodeExitStatus != null) {
            mDecodeExitStatus = mEncodeExitStatus;
            return;
        }
        final Profiler profiler = new Profiler(mSamplingTime, mSamples, mWarmup, 1, true);
        mDecodeTiming = profiler.profile(new Profiler.Task() {
            @Override
            public void codeToProfile() throws Exception {
                // A new stream is built on each repetition because the previous decode has read to
                // its end; the result is decoded back into mValue itself.
                mCoder.decode(new ByteArrayInputStream(mEncoding), mValue);
            }
        });
        mDecodeExitStatus = profiler.exitStatus();
    }

    public int samplingTime() {
        return mSamplingTime;
    }

    public void setSamplingTime(int samplingTime) {
        // A sampling time of zero is rejected, while a warmup of zero is accepted at the check
        // below.
        if (samplingTime <= 0) {
            throw new IllegalArgumentException("bad sampling time: " + samplingTime);
        }
        mSamplingTime = samplingTime;
    }

    public int warmupTime() {
        return mWarmup;
    }

    public void setWarmupTime(int warmupTime) {
        if (warmupTime < 0) {
            throw new IllegalArgumentException("bad warmup time: " + warmupTime);
        }
        mWarmup = warmupTime;
    }

    private int numberOfSamples() {
        return mSamples;
    }

    private void setNumberOfSamples(int noOfSamples) {
        if (noOfSamples <= 0) {
            throw new IllegalArgumentException("bad number of samples: " + noOfSamples);
        }
        mSamples = noOfSamples;
    }

    public Exception encodeExitStatus() {
        return mEncodeExitStatus;
    }

    public Exception decodeExitStatus() {
        return mDecodeExitStatus;
    }

    /**
     * NaN means no encode result exists, as before run() is called or when profile returned null.
     */
    public double averageEncodeTiming() {
        return (mEncodeTiming != null) ? mEncodeTiming.averageTiming() : Double.NaN;
    }

    public double averageDecodeTiming() {
        return (mDecodeTiming != null) ? mDecodeTiming.averageTiming() : Double.NaN;
    }
}
