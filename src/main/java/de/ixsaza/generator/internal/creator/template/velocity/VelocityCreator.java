/*
 * Turns an EMF model into generated files by merging Velocity templates. configure must run first:
 * it builds a shared context from the contributions, loads template definitions, exclusions and
 * dynamic extensions, and starts a fresh engine. create then asks TemplateQuery for jobs on the
 * model and its contents. Each job merges one template with one element, bound as "value". The
 * output is resolved against the target directory and charset and passed to the target's writer,
 * and listeners are told about each written file. GeneratorExceptions from single jobs are
 * collected and thrown together as one CompoundGeneratorException after the contributions'
 * afterCreate has run.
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

/**
 * VelocityCreator implementation for velocity templates. This class implements
 * the actual generation process.
 * 
 * 
 */
public class VelocityCreator implements ICreator<IVelocityConfiguration> {

	/**
	 * Encoding used to read templates in mergeTemplate; it is separate from the target charset,
	 * which output.resolve applies to the written file.
	 */
	private static final String TEMPLATE_ENCODING = "ISO-8859-1";

	/**
	 * Context key under which the current job's model element is exposed to templates; configure
	 * rejects any contribution that tries to use this key.
	 */
	private static final String KEY_VALUE = "value";

	/**
	 * Templates set this context variable to name the output file; if it is missing, not a String
	 * or empty, the single-template create returns no output.
	 */
	private static final String KEY_FILENAME = "VR_FILENAME";

	private static final Logger LOG = LogManager.getLogger(VelocityCreator.class);

	/**
	 * Replaced by a new engine in initEngine on every configure; null before the first configure,
	 * which makes templateExists return false.
	 */
	private VelocityEngine velocity;
	/**
	 * Null until configure has loaded them; getTemplateFor and getJobsFor treat null as having no
	 * templates at all.
	 */
	private List<TemplateDynamicDefinition> definitions = null;
	private List<TemplateExclusionConstraint> exclusions = null;
	private List<TemplateDynamicExtensionConstraint> dynamicExtensions = null;
	/**
	 * Parent context for every template run; create wraps it in a child VelocityContext, so
	 * per-run puts such as "value" and VR_FILENAME go into the child and never reach this shared
	 * context.
	 */
	private VelocityContext contribContext;

	private IVelocityConfiguration configuration;

	/**
	 * Created on the first add and set back to null when the last listener is removed; as a
	 * HashSet it ignores a second add of an equal listener.
	 */
	private Set<ICreatorListener> listeners = null;

	/*
	 * (non-Javadoc)
	 * @see de.ixsaza.generator.creator.ICreator#addGeneratorListener(de.
	 * ixsaza.generator.ICreatorListener)
	 */
	@Override
	public boolean addGeneratorListener(ICreatorListener listener) {
		// A null listener is never stored and is reported as not added.
		if (listener == null) {
			return false;
		}
		if (listeners == null) {
			listeners = new HashSet<ICreatorListener>();
		}
		return listeners.add(listener);
	}

	/*
	 * (non-Javadoc)
	 * @see de.ixsaza.generator.creator.ICreator#removeGeneratorListener(de
	 * .ixsaza.generator.ICreatorListener)
	 */
	@Override
	public boolean removeGeneratorListener(ICreatorListener listener) {
		// Removing null, or removing when no listeners exist, counts as success because the
		// listener is then absent either way.
		if (listener == null) {
			/* consider this as desired */
			return true;
		}
		if (listeners != null) {
			boolean removed = listeners.remove(listener);
			if (listeners.isEmpty()) {
				listeners = null;
			}
			return removed;
		} else {
			/* consider this as desired */
			return true;
		}
	}

	/**
	 * Called only after writer.write has returned; listeners run in HashSet order, which is not
	 * defined.
	 */
	private void fireEvent(IFileGenerationEvent e) {
		if (listeners != null) {
			for (ICreatorListener listener : listeners) {
				listener.notify(e);
			}
		}
	}

	private void processTemplateDefinitions(IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {

		definitions = TemplateDefinitionLoader.processTemplateDefinitions(configuration);
	}

	private void processTemplateExclusions(IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		exclusions = ExclusionLoader.processTemplateExclusions(configuration);
	}

	private void processTemplateDynamicExtensions(
			IVelocityConfiguration configuration) throws DynamicObjectLoader.DynamicObjectLoaderException {
		dynamicExtensions = DynamicExtensionLoader.processDynamicExtensions(configuration);
	}

	public boolean templateExists(String template) {
		if (velocity != null) {
			return velocity.resourceExists(template);
		} else {
			return false;
		}
	}

	/**
	 * True only for an EObject that some loaded definition matches, so it is always false before
	 * configure.
	 */
	@Override
	public boolean canCreate(Object o) {
		if (o != null) {
			return getTemplateFor(o) != null;
		} else {
			return false;
		}
	}

	/**
	 * Matching uses the exact runtime class name. For example, an element of class a.b.FooImpl
	 * matches only definitions whose getModelClass() is "a.b.FooImpl", and the first such
	 * definition that accepts it is returned.
	 */
	private ITemplateDefinition getTemplateFor(Object o) {
		if (o instanceof EObject) {
			final String fullClazzName = o.getClass().getName();
			if (definitions != null) {
				for (TemplateDynamicDefinition template : definitions) {
					final String modelClass = template.getModelClass();
					if (fullClazzName.equals(modelClass)) {
						if (template.accept((EObject) o)) {
							return template;
						}
					}
				}
			}
		}
		trace("No template found for " + o);
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see de.ixsaza.generator.creator.ICreator#create(org.eclipse
	 * .emf.ecore.EObject, de.ixsaza.generator.IGeneratorTargetInformation,
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void create(EObject model, IGeneratorTargetInformation target, IProgressMonitor monitor) throws CompoundGeneratorException {
		// Only the model is checked here; target is used without a check.
		if (model == null) {
			throw new NullPointerException("Model element may not be null!");
		}
		final Charset charset = target.getCharset();
		final URL basePath = target.getTargetDirectory();
		final IGeneratorOutputWriter writer = target.getGeneratorOutputWriter();

		StringBuilder sb = new StringBuilder();
		sb.append("Creating: ").append(model.toString()).append(" into dir: ");
		sb.append(basePath).append(" with charset: ").append(charset);
		sb.append(" using Writer: ").append(writer.toString());
		debug(sb.toString());

		// Jobs are gathered before any contribution's beforeCreate runs.
		final List<VelocityJob> jobs = getJobsFor(model);

		/* process : create output and write to stream */
		beforeCreate(configuration.getContributions(), model);
		// Message arguments for the compound exception, which reports the model, target directory,
		// charset and writer.
		final Object[] bindings = new Object[] { model, basePath, charset, writer };
		final List<Exception> exceptions = new ArrayList<Exception>();
		try {
			{
				// Total work equals the job count; each job reports worked(1) whether it wrote
				// output, produced none or failed with a GeneratorException.
				monitor.beginTask(Messages.getString(Messages.VelocityCreator_BeginTaskGeneratingCode), jobs.size());
				for (VelocityJob job : jobs) {
					// Cancellation is checked only between jobs. If errors were already collected,
					// the finally block throws CompoundGeneratorException, and that exception
					// replaces this cancellation.
					if (monitor.isCanceled()) {
						throw new OperationCanceledException();
					}

					// Declared outside the try so the catch can pass them to diagnoseError.
					String name = "";
					String templateName = "";
					final EObject modelElement = job.getModelElement();
					assert modelElement != null : "ModelElement from Job '" + job + "' was null";
					try {
						name = extractName(modelElement);
						templateName = job.getTemplate();
						monitor.subTask(Messages.getString(Messages.VelocityCreator_SubTaskProcessingModelElement, name));
						// Null means the template ran but did not set a usable VR_FILENAME; this
						// case only logs a warning and does not count as an error.
						IGeneratorOutput output = create(modelElement, templateName);
						if (output != null) {
							output.resolve(basePath, charset);
							StringBuilder attemptMsg = new StringBuilder();
							attemptMsg.append("Attempting to write: ").append(output);
							debug(attemptMsg.toString());
							writer.write(output);
							fireEvent(createFileCreationEvent(modelElement, output));
						} else {
							final StringBuilder msg = new StringBuilder();
							msg.append("No Output generated in Template ").append(templateName);
							msg.append(" for ModelElement ").append(modelElement);
							warn(msg.toString());
						}
					} catch (GeneratorException ex) {
						final String errorMsg = diagnoseError(modelElement, name, templateName);
						error(ex.getMessage(), ex);
						exceptions.add(new GeneratorException(errorMsg, ex));
					}
					monitor.worked(1);
				}
			}
		} finally {
			// Runs on every exit from the loop, including cancellation and unchecked exceptions;
			// the collected GeneratorExceptions are then thrown together as one.
			afterCreate(configuration.getContributions());
			monitor.done();

			if (!exceptions.isEmpty()) {
				final String compundMessage = Messages.getString(
						Messages.VelocityCreator_CompundGeneratorExceptionMessage, bindings);
				throw new CompoundGeneratorException(compundMessage, exceptions);
			}
		}
	}

	/**
	 * Builds the message for a failed job. For a proxy element, the name becomes the proxy URI's
	 * path; for example, segments ["model", "a.xmi"] become "/model/a.xmi". The arguments are the
	 * name, the template and the EClass instance class name, which is null when there is no
	 * EClass.
	 */
	private String diagnoseError(EObject modelElement, String name, String templateName) {
		if (modelElement != null) {
			String errMsg;
			String nameToUse;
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

			final String instanceClassName = eClass != null ? eClass.getInstanceClassName() : null;

			return Messages.getString(errMsg, new Object[] { nameToUse, templateName,
					instanceClassName });
		} else {
			return Messages.getString(Messages.VelocityCreator_ExceptionDuringCreate, new Object[] { name, templateName, null });
		}
	}

	/**
	 * Each contribution is told about the model before the first job runs; a null list is skipped.
	 */
	private static void beforeCreate(List<IGeneratorContribution> contributions, EObject model) {
		if (contributions == null) {
			return;
		}
		for (IGeneratorContribution generatorContribution : contributions) {
			generatorContribution.beforeCreate(model);
		}
	}

	private static void afterCreate(List<IGeneratorContribution> contributions) {
		if (contributions == null) {
			return;
		}
		for (IGeneratorContribution generatorContribution : contributions) {
			generatorContribution.afterCreate();
		}
	}

	/**
	 * Immutable event that pairs a model element with the resolved location of the file written
	 * for it.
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

	private IFileGenerationEvent createFileCreationEvent(EObject modelElement,
			IGeneratorOutput output) {
		// The location only exists after output.resolve, which create calls before writer.write
		// and before this event is built.
		assert output.isResolved() : "Output was not resolved! Seems like wrong event creation usage.";
		return new FileCreationEvent(modelElement, output.getLocation());
	}

	/**
	 * Uses the model's name attribute when present; other elements fall back to toString for
	 * progress and error messages.
	 */
	private String extractName(EObject modelElement) {
		if (modelElement instanceof NamedElement) {
			return ((NamedElement) modelElement).getName();
		} else {
			return modelElement.toString();
		}
	}

	/**
	 * TemplateQuery also walks the model's contents, applies the exclusions and adds any dynamic
	 * extension jobs.
	 */
	private List<VelocityJob> getJobsFor(EObject model) {
		if (definitions != null) {
			return TemplateQuery.queryTemplates(model, definitions, exclusions,
					dynamicExtensions);
		} else {
			trace("No template Definitions available!");
			return Collections.emptyList();
		}
	}

	/**
	 * Merges a single template. Any engine failure is wrapped in a GeneratorException, which the
	 * outer create records for that job. For example, a template that sets VR_FILENAME to
	 * "src/Foo.java" yields its whole merged text as output with that path, and the path is later
	 * resolved against the target directory.
	 */
	private IGeneratorOutput create(EObject o, String template)
			throws GeneratorException {
		trace("Processing Template " + template + " for Object " + o);
		VelocityContext ctx = new VelocityContext(contribContext);
		ctx.put(KEY_VALUE, o);

		StringWriter sw = new StringWriter();

		try {
			velocity.mergeTemplate(template, TEMPLATE_ENCODING, ctx, sw);
		} catch (Exception e) {
			throw new GeneratorException(e);
		}

		final Object filePathValue = ctx.get(KEY_FILENAME);
		if (filePathValue instanceof String) {
			final String filePath = (String) filePathValue;
			if (filePath.length() > 0) {
				return new GeneratorOutput(sw.getBuffer().toString(), filePath);
			}
		}
		warn("Cannot produce file for content! Filename is \"" + filePathValue
				+ "\" in Template " + template);
		return null;
	}

	/**
	 * Null properties fall back to Velocity's default init.
	 */
	private void initEngine(Properties props) {
		velocity = new VelocityEngine();
		if (props != null) {
			velocity.init(props);
		} else {
			debug("Initializing VelocityEngine without Properties. This may lead to problems.");
			velocity.init();
		}
	}

	protected VelocityEngine getVelocityEngine() {
		return velocity;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * de.ixsaza.generator.creator.template.ICreator#configure(de.ixsaza
	 * .generator.creator.template.IVelocityConfiguration)
	 */
	@Override
	public void configure(IVelocityConfiguration configuration)
			throws GeneratorConfigurationException {

		// Clears earlier state first, so if any later step throws, getConfiguration returns null;
		// velocity and contribContext are overwritten only by the later steps.
		this.configuration = null;
		this.definitions = null;
		exclusions = null;
		dynamicExtensions = null;
		List<IGeneratorContribution> contributions = configuration.getContributions();
		contribContext = new VelocityContext();
		if (contributions != null) {
			for (IGeneratorContribution contribution : contributions) {
				String key = contribution.getKey();
				// Rejects the reserved "value" key and duplicate keys. For example, two
				// contributions both keyed "util" make the second one fail the whole configure.
				if (KEY_VALUE.equals(key) || contribContext.containsKey(key)) {
					warn("Contribution key already in use: " + key);
					throw new GeneratorConfigurationException(Messages.getString(Messages.VelocityCreator_duplicateKeysInContributions));
				} else {
					contribContext.put(key, contribution.getValue());
				}
			}
		}

		final Properties engineProps = configuration.getEngineProperties();
		final List<ITemplateDefinition> templateDefinition = configuration.getTemplateDefinitions();
		// Only a null list is rejected; an empty list passes and simply yields no jobs.
		if (templateDefinition == null) {
			warn("No TemplateDefinitions in Configuration!");
			throw new GeneratorConfigurationException(Messages.getString(Messages.VelocityCreator_noTemplateDefinitions));
		}

		/* post process the templates contained in the definition of this config */
		try {
			// The loaders read from the configuration argument, because the configuration field is
			// still null at this point.
			processTemplateDefinitions(configuration);
			processTemplateExclusions(configuration);
			processTemplateDynamicExtensions(configuration);
		} catch (DynamicObjectLoader.DynamicObjectLoaderException loaderException) {
			throw new GeneratorConfigurationException(loaderException);
		}

		/* init the VelocityEngine: */
		try {
			// Engine start-up failures of any kind are logged and reported as configuration
			// errors.
			initEngine(engineProps);
		} catch (Exception e) {
			error(e.getMessage(), e);
			throw new GeneratorConfigurationException(e);
		}

		// Stored only after every step has succeeded, which marks the creator as configured.
		this.configuration = configuration;
	}

	/**
	 * Returns the configuration used to configure this Creator.
	 * 
	 * @return the configuration previously used to configure this Creator, or
	 *         <code>null</code> if currently not configured.
	 */
	public IVelocityConfiguration getConfiguration() {
		return configuration;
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

}
