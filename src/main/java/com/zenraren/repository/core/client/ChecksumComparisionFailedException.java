/*
 * Builds repository exceptions for a checksum mismatch. Two static factories wrap a
 * problem-details value titled "Invalid Checksum", with a detail naming the artifact and both
 * checksums; the constructor is private, so callers must go through the factories.
 */
package com.zenraren.repository.core.client;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryException;

import java.nio.file.Path;

public class ChecksumComparisionFailedException extends RepositoryException {

    private static final long serialVersionUID = 1L;

    /**
     * Private so that every instance carries the fixed title and a formatted detail from one of
     * the factories.
     */
    private ChecksumComparisionFailedException(final ProblemDetailsValue problem) {
        super(problem);
    }

    /**
     * The coordinate appears unbracketed, e.g. "Invalid checksum for g:a:1 Expected abc but got
     * def"; the path overload wraps its path in square brackets instead.
     */
    public static ChecksumComparisionFailedException comparisonFailed(final Coordinate coordinate, final String expectedChecksum, final String actualChecksum) {
        final ProblemDetailsValue problem = ProblemDetailsValue.builder()
            .title("Invalid Checksum")
            .detail(String.format("Invalid checksum for %s Expected %s but got %s", coordinate, expectedChecksum, actualChecksum))
            .build();
        return new ChecksumComparisionFailedException(problem);
    }

    public static ChecksumComparisionFailedException comparisonFailed(final Path path, final String expectedChecksum, final String actualChecksum) {
        final ProblemDetailsValue problem = ProblemDetailsValue.builder()
            .title("Invalid Checksum")
            .detail(String.format("Invalid checksum for [%s] Expected %s but got %s", path, expectedChecksum, actualChecksum))
            .build();
        return new ChecksumComparisionFailedException(problem);
    }

}
