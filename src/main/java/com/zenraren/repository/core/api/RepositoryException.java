/*
 * Repository-level problem exception built from a ProblemDetailsValue; its constructors and
 * parameter-name constants are protected, so only subclasses and this package can use them, while
 * unknown() turns any throwable into a 500 problem.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;

/**
 * Exception indicating a technical error in the repository accesses.
 */
public class RepositoryException extends ProblemException {

  private static final long serialVersionUID = 1L;

  protected static final String PARAM_COORDINATE = "coordinate";

  protected static final String PARAM_GROUP = "group";

  protected static final String PARAM_VERSION = "version";

  protected static final String PARAM_TYPE = "type";

  protected RepositoryException( ProblemDetailsValue problem ) {
    super( problem );
  }

  protected RepositoryException( ProblemDetailsValue problem, Throwable cause ) {
    super( problem, cause );
  }

  public static RepositoryException unknown( Throwable ex ) {
    // The throwable's message becomes the problem detail, but the throwable itself is not kept as
    // the cause, because the one-argument constructor is used.
    ProblemDetailsValue problem = ProblemDetailsValue.builder().status( 500 )
        .title( "Internal Server Error" ).detail( ex.getMessage() ).build();
    return new RepositoryException( problem );
  }

}
