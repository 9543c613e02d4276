package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.ChecksumCalculator;
import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier;
import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier.ChecksumAndSize;
import com.zenraren.core.common.binary.InputStreamUtil;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class FileChecksumCalculator {
    private static final Logger LOG = LogManager.getLogger(FileChecksumCalculator.class);

    private FileChecksumCalculator() {

    }

    /**
     * Combines all regular files into one checksum and a total byte count. Directories and
     * non-files are skipped. An unreadable file contributes a random checksum and size -1, so the
     * total checksum differs on every call and the size shrinks by one per failure.
     */
    public static ChecksumAndSize calculateChecksum(final Stream<Path> files) {
        final long start = System.currentTimeMillis();

        final Stream<IChecksumCalculatingInputStreamSupplier> checksumCalculatingInputStreams = files
                .filter(PathUtils::isFile)
                .map(modelFile -> InputStreamUtil.toChecksumCalculatingStream(Suppliers
                        .ioOperation(() -> Files.newInputStream(modelFile, StandardOpenOption.READ)).get()));

        // Checksums are computed in parallel; the reduce combiner hashes the concatenation of the two
        // checksums, which is order dependent, so the reduce runs sequentially in encounter order.
        // The identity has an empty checksum and size 0; an empty input returns it unchanged.
        final ChecksumAndSize totalChecksumAndSize = checksumCalculatingInputStreams
                .parallel()
                .map(stream -> {
                    try {
                        return consumeStreamAndGetChecksum(stream);
                    } catch (final Exception e) {
                        LOG.warn("Error trying to calculate checksum: {}", e.getMessage());
                        LOG.debug("Stack", e);

                        return new ChecksumAndSize(UUID.randomUUID().toString(), -1);
                    }
                })
                .collect(Collectors.toList())
                .stream()
                .reduce(
                        new ChecksumAndSize("", 0),
                        (total, next) -> {
                            final String metaChecksum = ChecksumCalculator.DEFAULT.calculateChecksum(
                                    (total.getChecksum() + next.getChecksum()).getBytes(StandardCharsets.ISO_8859_1)
                            );
                            return new ChecksumAndSize(metaChecksum, total.getSize() + next.getSize());
                        }
                );

        if (LOG.isTraceEnabled()) {
            LOG.trace("Calculating checksum of files took {}ms", System.currentTimeMillis() - start);
        }

        return totalChecksumAndSize;
    }

    /**
     * Consumes the supplied {@link InputStream} fully to get the {@link ChecksumAndSize} of it.
     * Each supplier comes freshly opened on one file, so an empty file gives the checksum of no
     * bytes and size 0.
     */
    static ChecksumAndSize consumeStreamAndGetChecksum(final IChecksumCalculatingInputStreamSupplier supplier) throws IOException {
        try (final InputStream stream = supplier.get()) {
            final long readBytes = InputStreamUtil.readFullyToNull(stream);

            return new ChecksumAndSize(supplier.getChecksum(), readBytes);
        }
    }

}
