/*
 * Copies every write, flush and close to each wrapped stream in the order given. Each operation is
 * attempted on all delegates even when some fail; the IOExceptions are gathered and thrown
 * together afterwards as one CompositeException. With no delegates, every operation does nothing.
 */
package com.zenraren.modeling.core.pipeline;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultipleOutputStream extends OutputStream {

    private final List<OutputStream> delegates;

    MultipleOutputStream(OutputStream... delegates) {
        // Arrays.asList gives a fixed-size list over the varargs array, so the set of delegates
        // cannot grow or shrink after construction.
        this.delegates = Arrays.asList(delegates);

    }

    @Override
    public void write(int b) throws IOException {
        apply((stream)-> stream.write(b));
    }

    @Override
    public void flush() throws IOException {
        apply(OutputStream::flush);
    }

    @Override
    public void write(byte[] b) throws IOException {
        apply(stream -> stream.write(b));
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        apply(stream -> stream.write(b, off, len));
    }

    @Override
    public void close() throws IOException {
        // Closes every delegate even if an earlier one fails to close, so none is left open by
        // another's error.
        apply(OutputStream::close);
    }

    /**
     * Failures do not stop the loop: with three delegates where the first fails, the second and
     * third still receive the call before the exception is thrown.
     */
    private void apply(IOFunction fn) throws IOException {
        List<IOException> exceptions = new ArrayList<>();
        for (OutputStream stream : this.delegates) {
            try {
                fn.apply(stream);
            } catch (IOException e) {
                exceptions.add(e);
            }
        }
        if(!exceptions.isEmpty()) {
            throw new CompositeException(exceptions);
        }
    }

    /**
     * The first failure becomes the cause, and every failure, the first included, is added as
     * suppressed. Only built from a non-empty list, since get(0) would fail on an empty one.
     */
    static class CompositeException extends IOException {

        private static final long serialVersionUID = -6472534289630709937L;

        CompositeException(List<IOException> exceptions) {
            super(exceptions.get(0));
            exceptions.stream().forEach(this::addSuppressed);
        }
    }

    /**
     * Lets a stream operation throw IOException, which the java.util.function interfaces do not
     * allow.
     */
    interface IOFunction {
        void apply(OutputStream stream) throws IOException;
    }
}
