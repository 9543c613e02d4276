package com.zenraren.core.common.binary;

import java.io.InputStream;
import java.util.Optional;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * A binary storage, which stores {@link IBinaryStored} instances.
 */
public interface IBinaryStorage {
    /**
     * Requests a binary by its id.
     *
     * @param binaryId the binary id to request
     *
     * @return the found instance
     */
    CompletionStage<Optional<IBinaryStored>> requestBinary(String binaryId);

    /**
     * Requests a binary by its SHA-512 checksum.
     *
     * @param checksum the checksum to request
     *
     * @return the found instance.
     */
    CompletionStage<Optional<IBinaryStored>> requestBinaryByChecksum(String checksum);

    /**
     * Stores a binary into the storage backend.
     *
     * @param request the save request
     *
     * @return the stored binary instance
     */
    CompletionStage<IBinaryStored> requestStorage(BinarySaveRequest request);

    /**
     * Requests deletion of the {@link IBinaryStored} instance, which the given checksum is referring to.
     *
     * @param checksum the checksum to be deleted.
     *
     * @return the deletion completion state.
     */
    CompletionStage<Boolean> requestDeletion(String checksum);

    /**
     * List checksums for all stored objects.
     *
     * @param consumer the callback receiving the stream of checksums
     */
    void listChecksums(Consumer<Stream<String>> consumer);

    /**
     * Deletes all binaries in the storage.
     */
    void deleteAll();

    /**
     * Requests a binary by its id. Blocks for a response.
     *
     * @param binaryId the binary id to request
     *
     * @return the found instance
     */
    default Optional<IBinaryStored> getBinary(String binaryId) {
        // Blocks the calling thread until the stage completes; a failed stage surfaces as a
        // CompletionException from join rather than as an empty Optional.
        return requestBinary(binaryId).toCompletableFuture().join();
    }

    /**
     * Requests a binary by its SHA-512 checksum. Blocks for a response.
     *
     * @param checksum the checksum to request
     *
     * @return the found instance.
     */
    default Optional<IBinaryStored> getBinaryByChecksum(String checksum) {
        return requestBinaryByChecksum(checksum).toCompletableFuture().join();
    }

    /**
     * Requests deletion of the {@link IBinaryStored} instance, which the given checksum is referring to. Blocks for a
     * result.
     *
     * @param checksum the checksum to be deleted.
     */
    default void deleteBinaryByChecksum(String checksum) {
        // The boolean result of the deletion is discarded; only a failure of the stage propagates,
        // as an exception from join.
        requestDeletion(checksum).toCompletableFuture().join();
    }

    /**
     * Instances are built only through the static factories, because the all-args constructor is
     * private; Lombok generates the getters, equals and hashCode.
     */
    @Value
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    final class BinarySaveRequest {
        /**
         * The binary, which should be stored.
         */
        private final Supplier<InputStream> binary;

        /**
         * The content type to store alongside the binary.
         */
        private final String contentType;

        /**
         * The file extension to store alongside the binary.
         */
        private final String fileExtension;

        /**
         * The supplier returns the same stream instance on every call, so a backend can read the
         * data only once; a second get yields an already consumed stream.
         */
        public static BinarySaveRequest of(InputStream stream, ContentTypeWithExtension repositoryMediaType) {
            return new BinarySaveRequest(
                () -> stream,
                repositoryMediaType.getContentType(),
                repositoryMediaType.getFileExtension());
        }


        /**
         * Content type and extension may be null in the request; callers see them as empty
         * Optionals instead of null values.
         */
        public Optional<String> getContentType() {
            return Optional.ofNullable(contentType);
        }

        public Optional<String> getFileExtension() {
            return Optional.ofNullable(fileExtension);
        }
    }
}
