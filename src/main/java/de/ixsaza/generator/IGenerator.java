package de.ixsaza.generator;

import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.exception.GeneratorException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Generator is responsible for transforming a {@link IGeneratorInput#getModelElement() model element} into a target
 * representation. Representation can be any textual or binary format.
 * 
 * @param <T>
 *            Model creator configuration type.
 */
public interface IGenerator<T extends ICreatorConfiguration> {

	/**
	 * Transforms {@code input} into text according to {@code creatorConfig} target location definition {@code target}.
	 * 
	 * @param input
	 *            Input model element (entry point in creation process).
	 * @param creator
	 *            Model element creator.
	 * @param target
	 *            Information about target location.
	 * @param monitor
	 *            Input based monitor.
	 * @throws GeneratorException
	 *             if model element can not be created.
	 */
	void generate(IGeneratorInput input, ICreator<T> creator, IGeneratorTargetInformation target,
			IProgressMonitor monitor) throws GeneratorException;

}
