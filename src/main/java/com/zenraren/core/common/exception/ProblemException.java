package com.zenraren.core.common.exception;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Problem exception that is communicated as {@link ProblemDetailsValue} to the outside.<br>
 * Exception can be thrown using {@link #throwIf(BooleanSupplier, Supplier)}.
 */
public class ProblemException extends RuntimeException {

	/**
	 * Transient, so the problem details are dropped when the exception is serialized.
	 */
	private final transient ProblemDetailsValue problem;	//@formatter:off
	public ProblemException(final ProblemDetailsValue problem){
		// The message format is "[status] title: detail"; a null problem throws a
		// NullPointerException here.
		super(String.format("[%s] %s: %s", problem.getStatus(), problem.getTitle(), problem.getDetail()));
		this.problem = problem;
	}
	public ProblemException(final ProblemDetailsValue problem, final Throwable t){
		super(String.format("[%s] %s: %s", problem.getStatus(), problem.getTitle(), problem.getDetail()), t);
		this.problem = problem;
	}										//@formatter:on

	/**
	 * The supplier is called only when the condition holds, so building the problem costs nothing
	 * otherwise.
	 */
	public static void throwIf(final BooleanSupplier condition, final Supplier<ProblemDetailsValue> problemSupplier){
		if(condition.getAsBoolean()){
			throw new ProblemException(problemSupplier.get());
		}
	}

	public ProblemDetailsValue getProblem(){
		return problem;
	}
}
