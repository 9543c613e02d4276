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
 * Abstract implementation of a Velocity code generator. Contains common and
 * basic code for Velocity generation.
 * 
 * 
 * @param <T> Type of the Velocity Configuration used.
 */
public abstract class AbstractVelocityGenerator<T extends IVelocityConfiguration> implements IGenerator<T> {

	/**
	 * System property for diagnostics.
	 */
	protected static final String PROPERTY_CODEGEN_DIAG = "ixsaza.codegen.diag";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.ixsaza.generator.IGenerator#generate(de.ixsaza.generator.
	 * IGeneratorInput, de.ixsaza.generator.creator.ICreator,
	 * de.ixsaza.generator.IGeneratorTargetInformation)
	 */
	public void generate(IGeneratorInput input, ICreator<T> creator,
			IGeneratorTargetInformation target) throws GeneratorException {
		// Delegates with a monitor that reports nothing, so callers without progress reporting get
		// the same checks and generation path.
		generate(input, creator, target, new NullProgressMonitor());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.ixsaza.generator.IGenerator#generate(de.ixsaza.generator.
	 * IGeneratorInput, de.ixsaza.generator.creator.ICreator,
	 * de.ixsaza.generator.IGeneratorTargetInformation,
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void generate(IGeneratorInput input, ICreator<T> creator, IGeneratorTargetInformation target,
			IProgressMonitor monitor) throws GeneratorException {
		// All four arguments are checked up front, so a null fails here with a
		// NullPointerException before any model processing or output.
		Objects.requireNonNull(monitor);
		Objects.requireNonNull(input);
		Objects.requireNonNull(creator);
		Objects.requireNonNull(target);

		/*
		 * Perform general checks: can create and validation of the model before
		 * the process actually "forked" and the creator.create method was
		 * invoked.
		 */

		/* Can create?: */
		EObject element = input.getModelElement();
		// The element is checked before preCreate, so an element no template accepts fails without
		// being bound or validated.
		if (!creator.canCreate(element)) {
			throw new GeneratorException(Messages.getString(
					Messages.AbstractVelocityGenerator_elementCanNotBeCreated,
					element.getClass().getName()));
		}

		/*
		 * Pre create: context binding and optionally validation (if diag
		 * property set)
		 */
		preCreate(element);

		/* real creation */
		creator.create(element, target, monitor);
	}

	/**
	 * Helper method that will do the necessary preprocessing on the model
	 * before the actual generation process is started. Currently performs
	 * context binding and optionally validation (properly configured).
	 * 
	 * @param element to process
	 * @throws GeneratorException if validation fails. Context binding can not
	 *           produce exception directly.
	 */
	protected void preCreate(EObject element) throws GeneratorException {
		// Binding always runs, while validation runs only when the diagnostics property is set; a
		// validation failure still leaves the element bound.
		getContextBindingManager().bindExpressions(element);
		if (isDiagnoseActivated()) {
			validateModel(element);
		}
	}

	/**
	 * Supplies the manager that binds expressions on the element before creation.
	 */
	protected abstract ContextBindingManager getContextBindingManager();

	/**
	 * Basic validation on the model.
	 * 
	 * @param element model element to validate (usually input).
	 * @return boolean pass or fail
	 * @throws GeneratorException detailed exception if an error occurs.
	 */
	protected boolean validateModel(EObject element) throws GeneratorException {
		// Never returns false: a failed validation throws, so callers only ever see true.
		boolean t = false;
		final AppendingLogger logger = new AppendingLogger();

		t = BasicModelValidator.validate(element, logger);

		if (!t) {
			StringBuilder sb = new StringBuilder();
			// Each collected message ends with a newline, so two messages give "a\nb\n" in the
			// exception text.
			for (String msg : logger.getMessages()) {
				sb.append(msg).append('\n');
			}
			throw new GeneratorException(Messages.getString(
					Messages.AbstractVelocityGenerator_invalidModel, sb.toString()));
		}
		return t;
	}

	/**
	 * Reads the system property on every call, so changing it at runtime takes effect on the next
	 * generation; any value other than "true" in any case counts as off.
	 */
	protected static boolean isDiagnoseActivated() {
		String diag = System.getProperty(PROPERTY_CODEGEN_DIAG, "false");
		return "true".equalsIgnoreCase(diag);
	}

	/**
	 * Collects validator messages in order so a failed validation can report all of them at once.
	 */
	private static final class AppendingLogger implements ISimpleLogger {

		private final List<String> list;

		public AppendingLogger() {
			list = new ArrayList<>();
		}

		@Override
		public void log(String msg) {
			list.add(msg);
		}

		@Override
		public void logAll(List<String> msgs) {
			list.addAll(msgs);
		}

		public List<String> getMessages() {
			// Returns the live internal list, not a copy.
			return list;
		}
	}
}
