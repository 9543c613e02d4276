package de.ixsaza.generator.creator;

import de.ixsaza.generator.ICreatorConfiguration;
import de.ixsaza.generator.ICreatorListener;
import de.ixsaza.generator.IGeneratorTargetInformation;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorConfigurationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * <h1>ICreator</h1>
 * 
 * This is interface definition for creators. Basically this is the entry point for generating
 * output and therefore let the generator only be a kind of coordinator of creator instances.
 * </p>
 * 
 * <p>
 * If the creator requires configuration to be done, the actual concrete creator instance must
 * consume the associated {@link de.ixsaza.generator.ICreatorConfiguration} data object, to run
 * successfully.
 * </p>
 * 
 * <p>
 * On configuration the creator may also use data objects of type
 * {@link de.ixsaza.generator.creator.template.ITemplateDefinition} to set up, modify or
 * extend the creator-specific configuration.
 * </p>
 * 
 * <p>
 * The lifecycle of a creator is, to be configuration once after its instantiation, and to run the
 * {@link #create(EObject, IGeneratorTargetInformation, IProgressMonitor)} method afterwards.
 * Configuration is done using the {@link #configure(ICreatorConfiguration)} method.
 * </p>
 * 
 * @param <T> is the specific creator configuration data object that will be used by a creator in
 *          its {@link #configure(ICreatorConfiguration)} method.
 */
public interface ICreator<T extends ICreatorConfiguration> {
  /**
   * Gets a value indicating a creator whether it is responsible for generating output based on the
   * given model object.
   *
   * @param model a generation input object.
   * @return <code>true</code> if this creator is able to create output based on the given model.
   */
  boolean canCreate(Object model);

  /**
   * Creates output based on the given model object using the given progress monitor to report
   * about creation progress.
   *
   * @param model is the model element to generate from.
   * @param targetInformation describes the target of the generated output.
   * @param monitor used to get progress reports for this operation.
   * @throws CompoundGeneratorException is thrown if the creator encounters problems during the
   *           creation process. Usually the caught Exceptions will be appended to this exception.
   */
  void create(EObject model, IGeneratorTargetInformation targetInformation, IProgressMonitor monitor)
      throws CompoundGeneratorException;

  /**
   * Configuration method to add a specific require configuration to the creator.
   *
   * @param creatorConfiguration is the required configuration bean.
   * @throws GeneratorConfigurationException is thrown if this creator is not able to consume the
   *           supplied configuration bean.
   */
  void configure(T creatorConfiguration) throws GeneratorConfigurationException;

  /**
   * Adds a new {@link de.ixsaza.generator.ICreatorListener} instance to this creator.
   * </p>
   *
   * @param listener to be added to this instances listener list.
   * @return <code>true</code> if the provided listener was added.
   */
  boolean addGeneratorListener(ICreatorListener listener);

  /**
   * Removes the given {@link de.ixsaza.generator.ICreatorListener} from this creator.
   * </p>
   *
   * @param listener to be removed from this instances listener list.
   * @return <code>true</code> if the provided listener was removed.
   */
  boolean removeGeneratorListener(ICreatorListener listener);

}
