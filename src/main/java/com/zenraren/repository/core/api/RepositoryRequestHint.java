/*
 * Immutable hint carrying optional conditions for a repository request: a modified-since instant,
 * a checksum and two Boolean flags, any of which may be null. Lombok generates the four-argument
 * constructor, which names its parameters through ConstructorProperties, and the withX copy
 * methods; the factories and deprecated constructors set every field they do not take to null.
 */
package com.zenraren.repository.core.api;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.Wither;

/**
 * Client hint for particular repository requests
 */
@Value
@Wither
@AllArgsConstructor( onConstructor = @__( @ConstructorProperties( { "ifModifiedSince", "ifModifiedChecksum",
		"isUpdateExternalSnapshots",
		"remoteCheck" } ) ) )
public class RepositoryRequestHint {

	Instant ifModifiedSince;

	String ifModifiedChecksum;

	/**
	 * Specific hint for external snapshot updates
	 */
	Boolean isUpdateExternalSnapshots;

	Boolean remoteCheck;

	/**
	 * Constructs a new instance
	 *
	 * @param ifModifiedSince The optional if-modified-since timestamp.
	 */
	@Deprecated
	public RepositoryRequestHint( Instant ifModifiedSince, String ifModifiedChecksum ) {
		// The two flags stay null, which is the same state that create() produces for them.
		this( ifModifiedSince, ifModifiedChecksum, null, null );
	}

	@Deprecated
	public RepositoryRequestHint( Instant since, String ifModifiedChecksum,
			Boolean isUpdateExternalSnapshots ) {
		this( since, ifModifiedChecksum, isUpdateExternalSnapshots, null );
	}

	public static RepositoryRequestHint ifModifiedSince( Instant since ) {
		return new RepositoryRequestHint( since, null, null, null );
	}

	public static RepositoryRequestHint create() {
		return new RepositoryRequestHint( null, null, null, null );
	}

	public RepositoryRequestHint withIfModifiedSinceIfNull( Instant ifModifiedSince ) {
		// Fills the instant only when none is set, so an existing value wins and this same
		// instance is returned unchanged; a hint created by create() gets the argument.
		return ( this.ifModifiedSince == null ) ? withIfModifiedSince( ifModifiedSince ) : this;
	}

	public RepositoryRequestHint withIfModifiedChecksumIfNull( String ifModifiedChecksum ) {
		return ( this.ifModifiedChecksum == null ) ? withIfModifiedChecksum( ifModifiedChecksum ) : this;
	}
}
