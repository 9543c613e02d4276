/*
 * After an XML resource has loaded, rewrites the texts in that resource that start with "%" into
 * localized strings from a message bundle, using the rest of the text as the key. Only resources
 * whose URI string exactly equals one in the configured list are touched; the others pass through
 * unchanged. The bundle is loaded once per handler, for the default locale, and shared by all
 * translations done by that handler. The save and pre-load callbacks do nothing.
 */
package de.ixsaza.model.nl;

import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.LocalizedNamedElement;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Translates the labels, descriptions and examples of the IxsaZa base model into the
 * corresponding values of the appropriate message bundle for the current locale.
 */
public abstract class AbstractModelTranslation implements XMLResource.ResourceHandler {

  /**
   * Holds its own copy of the caller's URIs, so later changes to the caller's list have no effect.
   */
  private List<String> uris = new ArrayList<String>();

  private MessageBundle messageBundle;

  /**
   * @param uris A list of uris which shall be translated.
   * @param propFilePath The path of the message bundle.
   */
  public AbstractModelTranslation(final List<String> uris, final String propFilePath) {
    this.uris.addAll(uris);
    // getClass() gives the runtime subclass, so the bundle is looked up through the subclass's
    // class loader.
    this.messageBundle = MessageBundle.getBundle(propFilePath, this.getClass().getClassLoader());
  }

  /**
   * @param resource The current rule model which will be translated into the current locale.
   */
  private void translateModel(final XMLResource resource) {
    // getAllContents walks every contained object at any depth, not only the direct children of
    // the root.
    TreeIterator<EObject> it = resource.getAllContents();
    while (it.hasNext()) {
      EObject element = it.next();
      // The checks run in this order, so an element that is both an Example and a
      // LocalizedNamedElement only has its example texts replaced.
      if (element instanceof Example) {
        replaceExampleValues((Example) element);
      } else if (element instanceof Description) {
        replaceDescriptionValue((Description) element);
      } else if (element instanceof LocalizedNamedElement) {
        replaceLocalizedName((LocalizedNamedElement) element);
      }
    }
  }

  private void replaceLocalizedName(final LocalizedNamedElement localizedElement) {
    String key = localizedElement.getLocalizedName();
    if (shouldTranslate(key)) {
      // The "%" is cut off before the lookup; an unknown key comes back unchanged from the bundle,
      // so "%rule.name" with no entry becomes "rule.name".
      String value = this.messageBundle.getString(key.substring(1));
      localizedElement.setLocalizedName(value);
    }
  }

  private void replaceExampleValues(final Example example) {
    String textKey = example.getText();
    if (shouldTranslate(textKey)) {
      String textValue = this.messageBundle.getString(textKey.substring(1));
      example.setText(textValue);
    }
    String exampleKey = example.getExample();
    if (shouldTranslate(exampleKey)) {
      String exampleValue = this.messageBundle.getString(exampleKey.substring(1));
      example.setExample(exampleValue);
    }
  }

  private void replaceDescriptionValue(final Description description) {
    String textKey = description.getText();
    if (shouldTranslate(textKey)) {
      String textValue = this.messageBundle.getString(textKey.substring(1));
      description.setText(textValue);
    }
  }

  /**
   * Null texts and texts without a leading "%" are left as they are.
   */
  private boolean shouldTranslate(final String key) {
    return key != null && key.startsWith("%");
  }

  @Override
  public void postLoad(final XMLResource resource, final InputStream inputStream,
      @SuppressWarnings("rawtypes") final Map options) {
    // The whole URI string must match exactly, e.g. "ixsaza:/base/" matches only that URI and not
    // "ixsaza:/base/x".
    if (this.uris.contains(resource.getURI().toString())) {
      translateModel(resource);
    }
  }

  // --------- unused ------------

  @Override
  public void preSave(final XMLResource resource, final OutputStream outputStream,
      @SuppressWarnings("rawtypes") final Map options) {
  }

  @Override
  public void preLoad(final XMLResource resource, final InputStream inputStream,
      @SuppressWarnings("rawtypes") final Map options) {
  }

  @Override
  public void postSave(final XMLResource resource, final OutputStream outputStream,
      @SuppressWarnings("rawtypes") final Map options) {
  }

}
