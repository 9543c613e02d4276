package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

/**
 * The parent of an AbstractXMLContext is always either a :-
 * <ul>
 * <li>AbstractFeatureContext (for members), or</li>
 * <li>AbstractContext - for collections/maps, or</li>
 * <li>CollectionElementContext and XMLCollectionEntry -
 * for elements in a doubly nested collection such as Map[String,List&lt;Item&gt;]</li>
 * </ul>
 * where the term collection means any type of list or map.
 *
 * <p>This class is added as the missing child node for collections above.
 * This may be useful to express the optional and arbitrary (not otherwise known) number of
 * enclosing elements in doubly nested collections such as Map[String,List&lt;Item&gt;].
 */
public class AbstractXMListElementContext extends AbstractXMLContext {
  /** The collection context as grand-parent */
  private final AbstractTypedXMLContext parentXMLContex;

  /**
   * Takes the collection element context and the typed XML context of the enclosing collection,
   * its grandparent.
   */
  public AbstractXMListElementContext(CollectionElementContext ctx, AbstractTypedXMLContext parentXMLContext) {
    super(ctx);
    parentXMLContex = parentXMLContext;
  }
  @Override
  public CollectionElementContext getContext() {
    return (CollectionElementContext) super.getContext();
  }
  public AbstractTypedXMLContext getParentXMLContex() {
    return parentXMLContex;
  }
  @Override
  public boolean isWritableElement() {
    return false;
  }
}
