package com.zenraren.core.common.exception;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The type return problem exception.
 *
 * <p>Simplified exception that does not include the stack trace.
 */
public class ProblemReturnException extends ProblemException {

	/** The constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new {@link ProblemReturnException}.
	 *
	 * @param problem {@linkplain ProblemDetailsValue}
	 */
	public ProblemReturnException(final ProblemDetailsValue problem){
		super(problem);
	}

	/**
	 * Same as the parent check but throws the stack-trace-free variant.
	 */
	public static void throwIf(final BooleanSupplier condition, final Supplier<ProblemDetailsValue> problemSupplier){
		if(condition.getAsBoolean()){
			throw new ProblemReturnException(problemSupplier.get());
		}
	}

	/**
	 * Will not actually fill in any stack trace.
	 *
	 * @return The current instance.
	 * @see Throwable#fillInStackTrace()
	 */
	@Override
	public synchronized Throwable fillInStackTrace(){
		return this;
	}
}
