package de.ixsaza.generator;

import com.zenraren.core.model.rule.codegen.util.BasicModelValidator;
import com.zenraren.core.model.rule.codegen.util.logger.ISimpleLogger;

import de.ixsaza.expressionparser.ContextBindingManager;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.internal.messages.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * Abstract implementation of model to text transformer.
 * 
 * @param <T>
 *            Generator configuration type.
 * 
 * @see ICreatorConfiguration
 */
public abstract class AbstractVelocityGenerator<T extends IVelocityConfiguration> implements IGenerator<T> {

	/** Property to enable model validation. */
	protected static final String PROPERTY_CODEGEN_DIAG = "ixsaza.codegen.diag"; //$NON-NLS-1$

	/**
	 * Transforms {@code input} into text according to {@code creatorConfig} target location definition {@code target}.
	 * 
	 * @param input
	 *            Model element to render.
	 * @param creator
	 *            Configured creator for {@code input} model element.
	 * @param target
	 *            Informs about target location and charset.
	 * @throws GeneratorException
	 *             if model element can not be created.
	 */
	public void generate(final IGeneratorInput input, final ICreator<T> creator, //
			final IGeneratorTargetInformation target) throws GeneratorException {
		// Delegates with a monitor that ignores progress and cancellation, so callers without a
		// monitor still pass the null check in the four-argument overload.
		generate(input, creator, target, new NullProgressMonitor());

	}

	/**
	 * Transforms {@code input} into text according to {@code creatorConfig} target location definition {@code target}.
	 * 
	 * @param input
	 *            Model element to render.
	 * @param creator
	 *            Configured creator for {@code input} model element.
	 * @param target
	 *            Informs about target location and charset.
	 * @param monitor
	 *            Progress monitor.
	 * @throws GeneratorException
	 *             if model element can not be created.
	 */
	@Override
	public void generate(final IGeneratorInput input, final ICreator<T> creator, //
			final IGeneratorTargetInformation target, final IProgressMonitor monitor) throws GeneratorException {
		// All four arguments are checked up front, so a null fails here with a
		// NullPointerException before any binding or creation work starts.
		Objects.requireNonNull(monitor);
		Objects.requireNonNull(input);
		Objects.requireNonNull(creator);
		Objects.requireNonNull(target);

		final EObject element = input.getModelElement();

		// Rejects elements the creator does not handle before preCreate runs, so no expressions
		// get bound for an element that is never created.
		if (!creator.canCreate(element)) {
			throw new GeneratorException(Messages.getString(Messages.AbstractVelocityGenerator_elementCanNotBeCreated,
					element.getClass().getName()));
		}

		// Must run before create: expressions are bound here, and validation failures abort
		// generation before any output is produced.
		preCreate(element);

		creator.create(element, target, monitor);
	}

	/**
	 * Prepares the model element before its creation begins.
	 * 
	 * @throws GeneratorException
	 *             on model validation error.
	 * @see #getContextBindingManager()
	 * @see #validateModel(EObject)
	 * @see #isDiagnoseActivated()
	 */
	protected void preCreate(final EObject element) throws GeneratorException {
		// Binding always runs; validation below only runs when the diagnostic system property is
		// set.
		getContextBindingManager().bindExpressions(element);

		if (isDiagnoseActivated()) {
			validateModel(element);
		}
	}

	/**
	 * Returns model binding manager.
	 * 
	 * @return model binding manager
	 */
	protected abstract ContextBindingManager getContextBindingManager();

	/**
	 * Validates model element.
	 * 
	 * @throws GeneratorException
	 *             if model is not valid.
	 */
	protected boolean validateModel(final EObject element) throws GeneratorException {
		// Collects every validator message so the thrown exception can report all of them at once,
		// not just the first.
		final AppendingLogger logger = new AppendingLogger();

		if (!BasicModelValidator.validate(element, logger)) {
			final StringBuilder sb = new StringBuilder();

			// Each message ends with a newline, so two messages give "a\nb\n" in the exception
			// text.
			for (final String msg : logger.getMessages()) {
				sb.append(msg).append("\n");//$NON-NLS-1$
			}
			throw new GeneratorException(Messages.getString(Messages.AbstractVelocityGenerator_invalidModel, sb //
					.toString()));
		}

		// Only reached when validation passed; a failed validation always throws instead of
		// returning false.
		return true;
	}

	/** Returns true if model validation is activated. */
	protected static boolean isDiagnoseActivated() {
		// Any value other than "true" in any letter case, including an unset property, leaves
		// validation off.
		final String diag = System.getProperty(PROPERTY_CODEGEN_DIAG, "false"); //$NON-NLS-1$
		return "true".equalsIgnoreCase(diag); //$NON-NLS-1$
	}

	/** Logger helper. */
	private static final class AppendingLogger implements ISimpleLogger {

		private final List<String> list;

		public AppendingLogger() {
			list = new ArrayList<String>();
		}

		/** {@inheritDoc} */
		@Override
		public void log(final String msg) {
			list.add(msg);
		}

		/** {@inheritDoc} */
		@Override
		public void logAll(final List<String> msgs) {
			list.addAll(msgs);
		}

		/**
		 * Returns the live list, so later log calls are visible to callers that already hold it.
		 */
		public List<String> getMessages() {
			return list;
		}
	}
}
