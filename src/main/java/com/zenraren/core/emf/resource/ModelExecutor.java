package com.zenraren.core.emf.resource;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public final class ModelExecutor {

	/**
	 * The executor is stored in the resource set's load options under this class name, so each
	 * resource set can carry its own executor.
	 */
	private static final String READER = ModelExecutor.class.getName();

	/**
	 * Creates a new instance of {@link ModelExecutor}.
	 */
	private ModelExecutor() {
	}

	/**
	 * <p>
	 * Returns an executor for read operations.
	 * </p>
	 * <p>
	 * Return value may differ depending on the resource set associated with the
	 * given EObject. If no executor can be resolved, the default execution
	 * strategy is returned, defined by {@link Default}.
	 * </p>
	 * 
	 * @param object
	 * @return The read executor.
	 */
	public static IModelExecutor getReadExecutor(EObject object) {
		// If any link is missing (null object, no resource, no resource set, no option, or a value
		// that is not an executor), a new Default is used.
		return Optional.ofNullable(object).map(EObject::eResource).filter(Objects::nonNull).map(Resource::getResourceSet)
				.filter(Objects::nonNull).flatMap(ModelExecutor::fromResourceSet).orElseGet(ModelExecutor::getDefault);
	}

	/**
	 * <p>
	 * Returns an executor for read operations.
	 * </p>
	 * <p>
	 * Return value may differ depending on the given resource set. If no
	 * executor can be resolved, the default execution strategy is returned,
	 * defined by {@link Default}.
	 * </p>
	 * 
	 * @param set
	 * @return The read executor.
	 */
	public static IModelExecutor getReadExecutor(ResourceSet set) {
		return fromResourceSet(set).orElseGet(ModelExecutor::getDefault);
	}

	/**
	 * @return The default execution strategy.
	 */
	private static IModelExecutor getDefault() {
		return new Default();
	}

	private static Optional<IModelExecutor> fromResourceSet(ResourceSet set) {
		return Optional.ofNullable(set).map(ResourceSet::getLoadOptions).filter(Objects::nonNull).map(m -> m.get(READER))
				.filter(Objects::nonNull).filter(IModelExecutor.class::isInstance).map(IModelExecutor.class::cast);
	}

	/**
	 * Registers the given read executor.
	 * 
	 * @param set      The resource set.
	 * @param executor The read executor.
	 */
	public static void registerReader(ResourceSet set, IModelExecutor executor) {
		// A null set is ignored without error. A null executor is stored but filtered out on
		// lookup, so Default applies.
		Optional.ofNullable(set).map(ResourceSet::getLoadOptions).filter(Objects::nonNull)
				.ifPresent(m -> m.put(READER, executor));
	}

	/**
	 * <p>
	 * The default execution strategy defines that operations are simply wrapped
	 * into try/catch to handle exceptions gracefully.
	 * </p>
	 */
	public interface IModelExecutor {

		void read(FailableRunnable runnable, Consumer<Throwable> errorHandler);

		<T> Optional<T> readAndReturn(FailableSupplier<T> supplier, Consumer<Throwable> errorHandler);

		/**
		 * @param runnable The runnable that should be executed.
		 */
		default void read(Runnable runnable) {
			// Unchecked exceptions are rethrown as they are and checked ones are wrapped, so
			// failures reach the caller instead of being swallowed.
			read(runnable::run, e -> {
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				}
				throw new RuntimeException(e);
			});
		}

		/**
		 * @param <T>      The type of the provided value (if available).
		 * @param supplier
		 * @return The provided value. Note that the returned value may be empty, if
		 *         the given supplier throws any error, or its result is null.
		 */
		default <T> Optional<T> readAndReturn(Supplier<T> supplier) {
			// With these handlers an exception always propagates, so an empty result here only
			// means the supplier returned null.
			return readAndReturn(supplier::get, e -> {
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				}
				throw new RuntimeException(e);
			});
		}

	}

	/**
	 * Default execution strategy.
	 *
	 */
	private static class Default implements IModelExecutor {
		/**
		 * Catches Exception only. Errors propagate without reaching the handler.
		 */
		@Override
		public void read(FailableRunnable runnable, Consumer<Throwable> errorHandler) {
			try {
				runnable.run();
			} catch (Exception ex) {
				errorHandler.accept(ex);
			}
		}

		@Override
		public <T> Optional<T> readAndReturn(FailableSupplier<T> supplier, Consumer<Throwable> errorHandler) {
			try {
				return Optional.ofNullable(supplier.get());
			} catch (Exception ex) {
				errorHandler.accept(ex);
			}
			// Reached only when the error handler returns normally.
			return Optional.empty();
		}

	}

	@FunctionalInterface
	public static interface FailableRunnable {
		public void run() throws Exception;
	}

	@FunctionalInterface
	public static interface FailableSupplier<T> {
		public T get() throws Exception;
	}

}
