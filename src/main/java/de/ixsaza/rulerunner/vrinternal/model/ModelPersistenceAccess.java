/*
 * Wraps an EMF resource set that is used to load and save model objects. One constructor adopts an
 * existing set. The other creates a ResourceSetImplEx and initializes an EMFStandaloneEnvironment
 * over it with the given model directories. load and save delegate to ModelLoader and ModelSaver
 * against that set, and dispose clears it.
 */
package de.ixsaza.rulerunner.vrinternal.model;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.IllegalMetaModelVersionException;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.access.ModelSaver;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class ModelPersistenceAccess {

  private ResourceSet resourceSet;

  /**
   * creates accessor for an existing resource set
   */
  public ModelPersistenceAccess(ResourceSet rs) {
    resourceSet = rs;
  }

  /**
   * creates new resource set which can be used for model access
   */
  public ModelPersistenceAccess(String[] modelDirectoryPaths) {
    resourceSet = new ResourceSetImplEx();
    // A null directory array is treated as an empty directory list instead of failing.
    List<String> directoryPaths = (modelDirectoryPaths != null) ? Arrays
        .asList(modelDirectoryPaths) :
        Collections.emptyList();
    EMFStandaloneEnvironment emfEnvironment = new EMFStandaloneEnvironment(resourceSet,
        directoryPaths);
    emfEnvironment.initialize();
  }

  public EObject load(String filePath) throws IOException, IllegalMetaModelVersionException {
    final boolean demandLoad = true;
    // Demand loading is always requested, together with the resource set's own load options.
    return ModelLoader.load(filePath, resourceSet, resourceSet.getLoadOptions(), demandLoad);
  }

  public void save(EObject objectToSave, String inboundReleaseFilePath, Map options)
      throws IOException {
    ModelSaver.save(objectToSave, inboundReleaseFilePath, resourceSet, options);
  }

  public void dispose() {
    ResourceSetImplEx.clear(resourceSet);
  }

}
