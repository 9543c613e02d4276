/*
 * Generates text files from an EMF model by merging Velocity templates with model elements.
 * configure rebuilds the template definitions, exclusions, dynamic extensions, the shared
 * contribution context and the engine. create reads the configuration those steps store, so it
 * needs a configure that completed. For each job found for the model, create merges the job's
 * template with a context holding the element under "value" plus every contribution, then resolves
 * and writes the output and notifies the registered listeners. Failed jobs are collected and
 * reported together in one compound exception after the contributions' afterCreate has run.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ICreatorListener;
import de.ixsaza.generator.IFileGenerationEvent;
import de.ixsaza.generator.IGeneratorContribution;
import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.IGeneratorTargetInformation;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorConfigurationException;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.internal.GeneratorOutput;
import de.ixsaza.generator.internal.creator.template.velocity.util.DynamicObjectLoader;
import de.ixsaza.generator.internal.messages.Messages;
import de.ixsaza.model.NamedElement;

import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

public class VelocityCreator implements ICreator<IVelocityConfiguration> {

	/**
	 * Velocity template encoding is fixed to ISO-8859-1
	 */
	private static final String TEMPLATE_ENCODING = "ISO-8859-1";

	/** used as key in context to retrieve velocity value */
	private static final String KEY_VALUE = "value";

	/** used to retrieve filename from {@link VelocityContext} */
	private static final String KEY_FILENAME = "VR_FILENAME";

	private static final Logger LOG = LogManager.getLogger(VelocityCreator.class);

	/**
	 * Null until the first configure reaches initEngine; templateExists answers false while it is
	 * null.
	 */
	private VelocityEngine velocity;

	/**
	 * The three lists are filled by their loaders during configure; with definitions null,
	 * getJobsFor returns no jobs and getTemplateFor finds nothing.
	 */
	private List<TemplateDynamicDefinition> definitions = null;
	private List<TemplateExclusionConstraint> exclusions = null;
	private List<TemplateDynamicExtensionConstraint> dynamicExtensions = null;

	/** key of contribution -> Object */
	private VelocityContext contribContext;
	/**
	 * Assigned only as the last step of configure, so a configure that throws leaves it null.
	 */
	private IVelocityConfiguration configuration;

	/**
	 * Created on the first add and dropped again when the last listener is removed, so a null set
	 * means no listeners.
	 */
	private Set<ICreatorListener> listeners = null;

	@Override
	public boolean addGeneratorListener(ICreatorListener listener) {
		// A null listener is never stored, and false reports that nothing was added.
		if (listener == null)
			return false;
		if (listeners == null)
			listeners = new HashSet<ICreatorListener>();
		return listeners.add(listener);
	}

	@Override
	public boolean removeGeneratorListener(ICreatorListener listener) {
		// Removing null, or removing when no set exists, reports true even though nothing was
		// removed.
		if (listener == null)
			return true;
		if (listeners != null) {
			boolean removed = listeners.remove(listener);
			// Dropping the emptied set lets fireEvent skip iteration entirely.
			if (listeners.isEmpty())
				listeners = null;
			return removed;
		} else {
			return true;
		}
	}

	private void fireEvent(IFileGenerationEvent e) {
		if (listeners != null) {
			// The HashSet gives each listener exactly one call per event, in no defined order.
			for (ICreatorListener listener : listeners) {
				listener.notify(e);
			}
		}
	}

	/**
	 * Processes template definitions which are present in the contribution list.
	 * 
	 * @param configuration {@link IVelocityConfiguration}
	 * @throws DynamicObjectLoader.DynamicObjectLoaderException
	 */
	private void processTemplateDefinitions(IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		definitions = TemplateDefinitionLoader.processTemplateDefinitions(configuration);
	}

	/**
	 * Processes template exclusions lists which are present in the contribution
	 * list.
	 * 
	 * @param configuration {@link IVelocityConfiguration}
	 * @throws DynamicObjectLoader.DynamicObjectLoaderException
	 */
	private void processTemplateExclusions(IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		exclusions = ExclusionLoader.processTemplateExclusions(configuration);
	}

	/**
	 * Processes extension definitions which are present in the contribution list.
	 * 
	 * @param configuration {@link IVelocityConfiguration}
	 * @throws DynamicObjectLoader.DynamicObjectLoaderException
	 */
	private void processTemplateDynamicExtensions(IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		dynamicExtensions = DynamicExtensionLoader.processDynamicExtensions(configuration);
	}

	/**
	 * Checks if a template is available to the user, e.g. contained in a jar, used
	 * from configured path or inserted manually to the path
	 * 
	 * @param template string containing the template
	 * @return true if template can be found, false otherwise
	 */
	public boolean templateExists(String template) {
		// Before configure there is no engine to ask, so every template counts as missing.
		if (velocity != null)
			return velocity.resourceExists(template);
		else
			return false;
	}

	/**
	 * Checks if a template definition applies to the given object.
	 * 
	 * @param o the object to create
	 * @return true if a matching template was found
	 */
	@Override
	public boolean canCreate(Object o) {
		if (o != null) {
			return getTemplateFor(o) != null;
		} else {
			return false;
		}
	}

	private ITemplateDefinition getTemplateFor(Object o) {
		if (o instanceof EObject) {
			// Matching is exact string equality with the runtime class name, so a definition
			// naming a supertype or interface does not match.
			String fullClazzName = o.getClass().getName();
			if (definitions != null) {
				for (TemplateDynamicDefinition template : definitions) {
					String modelClass = template.getModelClass();
					// The first definition in list order whose class matches and whose accept
					// returns true wins; later definitions are not checked.
					if (fullClazzName.equals(modelClass)) {
						// correct model class found! check expression if it applies
						if (template.accept((EObject) o))
							return template;
					} else {
						continue;
					}
				}
			}
		}
		// Also reached for non-EObject arguments.
		trace("No template found for " + o);
		return null;
	}

	/**
	 * Generates all files for the given model into the target.
	 * 
	 * @param model the model to generate from
	 * @param target the target information (directory, charset, writer)
	 * @param monitor the progress monitor
	 * @throws CompoundGeneratorException if generating one or more files failed
	 */
	@Override
	public void create(final EObject model, final IGeneratorTargetInformation target, final IProgressMonitor monitor)
			throws CompoundGeneratorException {
		// target and monitor are used without checks as well, so all three arguments must be
		// non-null.
		if (model == null)
			throw new NullPointerException("Model element may not be null!");
		final Charset charset = target.getCharset();
		final URL basePath = target.getTargetDirectory();
		final IGeneratorOutputWriter writer = target.getGeneratorOutputWriter();
		StringBuilder sb = new StringBuilder();
		sb.append("Creating: ").append(model.toString()).append(" into dir: ").append(basePath).append(" with charset: ")
				.append(charset).append(" using Writer: ").append(writer.toString());
		debug(sb.toString());
		// The job list is fixed before any contribution's beforeCreate runs.
		List<VelocityJob> jobs = getJobsFor(model);
		beforeCreate(configuration.getContributions(), model);
		// Only used to fill the compound failure message built in the finally block.
		final Object[] bindings = new Object[] { model, basePath, charset, writer };
		List<Exception> exceptions = new ArrayList<Exception>();
		try {
			// Total work equals the job count, and each job reports one unit, whether it succeeds
			// or fails.
			monitor.beginTask(Messages.getString(Messages.VelocityCreator_BeginTaskGeneratingCode), jobs.size());
			for (VelocityJob job : jobs) {
				// The finally block still runs afterCreate and done; if failures were already
				// collected, the compound exception thrown there replaces the cancellation.
				if (monitor.isCanceled())
					throw new OperationCanceledException();

				// The empty defaults keep the arguments passed to diagnoseError non-null.
				String name = "";
				String templateName = "";
				final EObject modelElement = job.getModelElement();
				assert modelElement != null : "ModelElement from Job '" + job + "' was null";
				try {
					name = extractName(modelElement);
					templateName = job.getTemplate();

					monitor.subTask(Messages.getString(Messages.VelocityCreator_SubTaskProcessingModelElement, name));
					// Returns null when the template named no output file; that job is then only
					// warned about, with nothing written and no event fired.
					IGeneratorOutput output = create(modelElement, templateName);

					if (output != null) {
						// Resolution must come before the event, because createFileCreationEvent
						// asserts the output is resolved and reads its location.
						output.resolve(basePath, charset);
						StringBuilder outputSb = new StringBuilder();
						outputSb.append("Attempting to write: ").append(output);
						debug(outputSb.toString());

						writer.write(output);
						fireEvent(createFileCreationEvent(modelElement, output));
					} else {
						StringBuilder msg = new StringBuilder();
						msg.append("No Output generated in Template ").append(templateName).append(" for ModelElement ")
								.append(modelElement);
						warn(msg.toString());
					}
				} catch (GeneratorException ex) {
					// Only GeneratorException is caught here, so one failed job does not stop the
					// remaining jobs; other exceptions leave the loop.
					String errorMsg = diagnoseError(modelElement, name, templateName);
					error(ex.getMessage(), ex);
					exceptions.add(new GeneratorException(errorMsg, ex));
				}
				monitor.worked(1);
			}
		} finally {
			// Runs on every exit path, so contributions see afterCreate even after cancellation or
			// an unexpected exception.
			afterCreate(configuration.getContributions());
			monitor.done();
			// At least one job failed; the thrown exception carries every collected per-job
			// failure.
			if (!exceptions.isEmpty()) {
				String compundMessage = Messages.getString(Messages.VelocityCreator_CompundGeneratorExceptionMessage,
						bindings);
				throw new CompoundGeneratorException(compundMessage, exceptions);
			}
		}
	}

	private String diagnoseError(EObject modelElement, String name, String templateName) {
		if (modelElement != null) {
			String errMsg;
			final String nameToUse;
			// For an unresolved proxy the name comes from its URI path, e.g. segments ["model",
			// "a.ecore"] give "/model/a.ecore"; the URI fragment is not included.
			if (modelElement.eIsProxy()) {
				errMsg = Messages.VelocityCreator_ERROR_BECAUSE_PROXY;
				URI proxyURI = ((InternalEObject) modelElement).eProxyURI();
				if (proxyURI != null) {
					StringBuilder sb = new StringBuilder();
					final String[] segments = proxyURI.segments();
					for (int i = 0; i < segments.length; i++) {
						sb.append('/');
						sb.append(segments[i]);
					}
					nameToUse = sb.toString();
				} else {
					nameToUse = name;

				}
			} else {
				errMsg = Messages.VelocityCreator_ExceptionDuringCreate;
				nameToUse = name;

			}
			EClass eClass = modelElement.eClass();
			// Passed to the message as null when the element has no EClass.
			String instanceClassName = eClass != null ? eClass.getInstanceClassName() : null;
			return Messages.getString(errMsg, new Object[] { nameToUse, templateName, instanceClassName });
		} else {
			return Messages.getString(Messages.VelocityCreator_ExceptionDuringCreate, new Object[] { name, templateName, null });
		}
	}

	private static void beforeCreate(List<IGeneratorContribution> contributions, EObject model) {
		if (contributions == null)
			return;
		// Contributions are told in list order; afterCreate uses the same order.
		for (IGeneratorContribution generatorContribution : contributions) {
			generatorContribution.beforeCreate(model);
		}
	}

	private static void afterCreate(List<IGeneratorContribution> contributions) {
		if (contributions == null)
			return;
		for (IGeneratorContribution generatorContribution : contributions) {
			generatorContribution.afterCreate();
		}
	}

	private IFileGenerationEvent createFileCreationEvent(final EObject modelElement, final IGeneratorOutput output) {
		assert output.isResolved() : "Output was not resolved! Seems like wrong event creation usage.";
		return new FileCreationEvent(modelElement, output.getLocation());
	}

	/**
	 * Named elements report their name; any other element falls back to toString.
	 */
	private String extractName(EObject modelElement) {
		if (modelElement instanceof NamedElement) {
			return ((NamedElement) modelElement).getName();
		}
		return modelElement.toString();
	}

	private List<VelocityJob> getJobsFor(EObject model) {
		if (definitions != null) {
			return TemplateQuery.queryTemplates(model, definitions, exclusions, dynamicExtensions);
		} else {
			trace("No template Definitions available!");
			return Collections.emptyList();
		}
	}

	/**
	 * Generate the File-Content for this single template.
	 * 
	 * @param o the model element to merge into the template
	 * @param template the template path
	 * @return the generated output, or null if the template set no file name
	 * @throws GeneratorException if merging the template failed
	 */
	private IGeneratorOutput create(EObject o, String template) throws GeneratorException {
		trace("Processing Template " + template + " for Object " + o);
		// The fresh outer context wraps the shared contribution context, so values a template sets
		// stay in this context and cannot leak into the next template.
		VelocityContext ctx = new VelocityContext(contribContext);
		ctx.put(KEY_VALUE, o);
		StringWriter sw = new StringWriter();
		try {
			// Templates are always read as ISO-8859-1; the target charset only applies later, when
			// the output is resolved.
			velocity.mergeTemplate(template, TEMPLATE_ENCODING, ctx, sw);
		} catch (Exception e) {
			// Any engine failure is wrapped so the job loop in create can collect it as a per-job
			// failure.
			throw new GeneratorException(e);
		}
		// A template names its output file by setting VR_FILENAME in the context, e.g.
		// #set($VR_FILENAME = "src/Foo.java").
		final Object filePathValue = ctx.get(KEY_FILENAME);

		// A non-String value, such as a number, or an empty string yields no output.
		if (filePathValue instanceof String) {
			String filePath = (String) filePathValue;
			if (filePath.length() > 0) {
				return new GeneratorOutput(sw.getBuffer().toString(), filePath);
			}
		}
		warn("Cannot produce file for content! Filename is \"" + filePathValue + "\" in Template " + template);
		return null;
	}

	/**
	 * Initialize the velocity engine using the given engine properties, or the
	 * defaults if none are given.
	 */
	private void initEngine(Properties props) {
		// Each configure builds a new engine, replacing any earlier one.
		this.velocity = new VelocityEngine();
		if (props != null) {
			this.velocity.init(props);
		} else { // warn if init with default properties
			debug("Initializing VelocityEngine without Properties. This may lead to problems.");
			this.velocity.init();
		}
	}

	protected VelocityEngine getVelocityEngine() {
		return velocity;
	}

	/**
	 * Configures the creator with the given {@link IVelocityConfiguration}.
	 * Subclasses may override
	 */
	@Override
	public void configure(IVelocityConfiguration configuration) throws GeneratorConfigurationException {
		// Cleared first so a configure that fails part way leaves create unusable until a later
		// configure succeeds.
		this.configuration = null;
		definitions = null;
		exclusions = null;
		dynamicExtensions = null;

		// process contributions
		List<IGeneratorContribution> contributions = configuration.getContributions();
		this.contribContext = new VelocityContext();
		if (contributions != null) {
			for (IGeneratorContribution contribution : contributions) {
				String key = contribution.getKey();
				// "value" is reserved because create stores the element under it; the first
				// repeated key aborts configure, leaving the context partly filled.
				if (KEY_VALUE.equals(key) || contribContext.containsKey(key)) {
					warn("Contribution key already in use: " + key);
					throw new GeneratorConfigurationException(
							Messages.getString(Messages.VelocityCreator_duplicateKeysInContributions));
				}
				this.contribContext.put(key, contribution.getValue());
			}
		}

		// process engine properties
		Properties engineProps = configuration.getEngineProperties();

		// fail on no template definitions
		List<ITemplateDefinition> templateDefinition = configuration.getTemplateDefinitions();
		// Only a null list is rejected here; an empty list passes.
		if (templateDefinition == null) {
			warn("No TemplateDefinitions in Configuration!");
			throw new GeneratorConfigurationException(Messages.getString(Messages.VelocityCreator_noTemplateDefinitions));
		}
		try {
			// The loaders fill definitions, exclusions and dynamicExtensions in this order; a
			// loader failure leaves the previous engine in place.
			processTemplateDefinitions(configuration);
			processTemplateExclusions(configuration);
			processTemplateDynamicExtensions(configuration);
		} catch (DynamicObjectLoader.DynamicObjectLoaderException loaderException) {
			throw new GeneratorConfigurationException(loaderException);
		}

		// initialize Velocity Engine
		try {
			initEngine(engineProps);
		} catch (Exception e) {
			error(e.getMessage(), e);
			throw new GeneratorConfigurationException(e);
		}
		// Set last, so only a fully successful configure stores the configuration.
		this.configuration = configuration;
	}

	public IVelocityConfiguration getConfiguration() {
		return this.configuration;
	}

	private void trace(String message) {
		LOG.trace(message);
	}

	private void debug(String message) {
		LOG.debug(message);
	}

	private void warn(String message) {
		LOG.warn(message);
	}

	private void error(String message, Throwable ex) {
		LOG.error(message, ex);
	}

	/**
	 * Immutable record of the element and the resolved file location it produced, handed to each
	 * listener.
	 */
	private static final class FileCreationEvent implements IFileGenerationEvent {

		private final URL filePath;
		private final EObject modelElement;

		public FileCreationEvent(EObject modelElement, URL filePath) {
			this.filePath = filePath;
			this.modelElement = modelElement;
		}

		@Override
		public URL getFilePath() {
			return filePath;
		}

		@Override
		public EObject getModelElement() {
			return modelElement;
		}

	}

}
