/*
 * Picks a sample rate and a byte buffer size for audio, using minimum-size and validity checks
 * supplied by a subclass.
 */
package com.mitera.sabaatourandtravel;

public abstract class T_AudioBuffer {
    private static final int[] POSSIBLE_SAMPLE_RATES = { 8000, 11025, 16000, 22050, 44100, 48000 };
    final int size;
    final int sampleRate;
    final byte[] data;

    protected abstract int getMinBufferSize(int sampleRate);
    protected abstract boolean validSize(int size);

    protected T_AudioBuffer () {
        int minBufferSize = -1;
        int sampleRate = -1;
        // Tries the rates in ascending order and keeps the first valid one; if none is valid,
        // sampleRate stays 48000 and size falls back to 1024.
        for (int possible: POSSIBLE_SAMPLE_RATES) {
            minBufferSize = getMinBufferSize(possible);
            sampleRate = possible;
            if (validSize(minBufferSize)) {
                break;
            }
        }
        size = validSize(minBufferSize) ? minBufferSize : 1024;
        this.sampleRate = sampleRate;
        data = new byte[size];
    }
}
