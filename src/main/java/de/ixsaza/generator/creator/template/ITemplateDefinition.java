package de.ixsaza.generator.creator.template;

/**
 * Definition of a creator template which is associated with the a concrete model element. The
 * association is done via the model element's java class' fully qualified name. Depending on the
 * generator element more definition related attributes like queries may be handled by
 * implementations of this interface.
 * </p>
 * 
 * <p>
 * The factory to build template definitions is <code>TemplateDefinitionFactory</code>.
 * </p>
 * 
 * <p>
 * A typically template definition looks like:
 * </p>
 * 
 * <pre>
 * ITemplateDefinition definition = TemplateDefinitionFactory.createTemplateDefinition(&quot;de.ixsaza.MyClassElement&quot;, &quot;myClassElement.template&quot;);
 * </pre>
 * 
 * <p>
 * This definition instructs the generator to create for each element of type
 * <code>de.ixsaza.MyClassElement</code> the generator output defined in
 * <code>myClassElement.template</code>.
 * </p>
 * <p>
 * The method {@link #getEngine()} returns the identifier for the template engine, that is used to
 * process the template.
 * </p>
 */
public interface ITemplateDefinition {
  /**
   * Gets the name of the template engine, that is used to process the template
   * 
   * @return the name of the template engine.
   */
  String getEngine();

  /**
   * Gets the name of the associated model elements java class.
   * 
   * @return the fully qualified java class name of the associated model element.
   */
  String getModelClass();

  /**
   * Gets the name of the template that is used to generate output for the associated model
   * elements.
   * 
   * @return the file name of the output template.
   */
  String getRootTemplate();

  /**
   * Gets the name of an optional filter condition. If defined, only model elements that apply to
   * this filter will be processed.
   * 
   * @return the fully qualified java class name of an optional condition filter.
   */
  String getCondition();
}
