/*
 * Translates loaded model resources by replacing string values that begin with '%' with entries
 * from a message bundle. postLoad checks the resource URI against the configured list, and on a
 * match translateModel walks every contained object and dispatches by type. Example gets its text
 * and example replaced, Description its text, and LocalizedNamedElement its localized name. The
 * lookup key is the value without its leading '%'. The other resource hooks do nothing.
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
 * Special version of a {@link XMLResource.ResourceHandler} to translate IxsaZa containment resources
 * by replacing values starting with '%' with the entries of a message bundle.
 *
 */
public abstract class AbstractModelTranslation implements XMLResource.ResourceHandler {

  private List<String> uris = new ArrayList<>();
  private MessageBundle messageBundle;

  public AbstractModelTranslation(List<String> uris, String propFilePath) {
    super();
    // The URIs are copied, so later changes to the caller's list do not affect which resources are
    // translated.
    this.uris.addAll(uris);
    // getClass() returns the concrete subclass, so the bundle is resolved through the subclass's
    // class loader.
    messageBundle = MessageBundle.getBundle(propFilePath, getClass().getClassLoader());
  }


  /**
   * Translates the content of the given resource.
   */
  private void translateModel(XMLResource resource) {
    TreeIterator<EObject> it = resource.getAllContents();
    while (it.hasNext()){
      EObject o = it.next();
      // Only the first matching branch runs: an Example or Description that is also a
      // LocalizedNamedElement keeps its localized name untranslated.
      if(o instanceof Example){
        replaceExampleValues((Example) o);
      } else if(o instanceof Description){
        replaceDescriptionValue((Description) o);
      } else if(o instanceof LocalizedNamedElement){
        replaceLocalizedName((LocalizedNamedElement) o);
      }
    }
  }

  private void replaceLocalizedName(LocalizedNamedElement localizedElement) {
	  String Key = localizedElement.getLocalizedName();
	  if (shouldTranslate(Key)) {
	      // substring(1) drops the marker, so "%title" is looked up as "title".
	      String Value = messageBundle.getString(Key.substring(1));
	      localizedElement.setLocalizedName(Value);
	  }
  }

  private void replaceExampleValues(Example example){
    String textKey = example.getText();
    if (shouldTranslate(textKey)) {
      String textValue = messageBundle.getString(textKey.substring(1));
      example.setText(textValue);
    }
    
    String exampleKey = example.getExample();
    if (shouldTranslate(exampleKey)) {
      String exampleValue = messageBundle.getString(exampleKey.substring(1));
      example.setExample(exampleValue);
    }   
  }

  private void replaceDescriptionValue(Description description){
    String textKey = description.getText();
    if (shouldTranslate(textKey)) {
      String textValue = messageBundle.getString(textKey.substring(1));
      description.setText(textValue);
    }
  }

  
  private boolean shouldTranslate(String key){
    // Null values and values without the '%' prefix are left unchanged.
    return key != null && key.startsWith("%");
  }

  /**
   * Translates the loaded content if the resource URI is one of the configured URIs.
   */
  @Override
  public void postLoad(XMLResource resource, InputStream is, Map options) {
    // The match is on the exact URI string, so a differently written URI for the same file is not
    // translated.
    if (uris.contains(resource.getURI().toString())) {
      translateModel(resource);
    }
  }

  @Override
  public void postSave(XMLResource resource, OutputStream os, Map options) {
  }

  @Override
  public void preLoad(XMLResource resource, InputStream is, Map options) {
  }

  @Override
  public void preSave(XMLResource resource, OutputStream os, Map options) {
  }

}
