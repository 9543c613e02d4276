package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.model.domain.api.IModelProjectDescriptor;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IModelProjectDescriptorReader {

  /**
   * Reads an {@link IModelProjectDescriptor} from the given input stream.
   *
   * @param is Contains data representing an {@link IModelProjectDescriptor}
   * @return a {@link IModelProjectDescriptor}
   */
  IModelProjectDescriptor read(InputStream is);

  /**
   * Reads an {@link IModelProjectDescriptorDerived} from the given input stream and modelProjectId.
   *
   * @param is Contains data representing an {@link IModelProjectDescriptor}
   * @param modelProjectId Model project id
   * @return a {@link IModelProjectDescriptorDerived}
   */
  default IModelProjectDescriptorDerived read(InputStream is, String moduleId, String modelProjectId) {
    // The stream is read first, then paired with the identifier built from the two ids.
    IModelProjectDescriptor modelProject = read(is);
    return ModelProjectDescriptorDerivedValue.of(modelProject, ModelProjectIdentifier.of(moduleId, modelProjectId));
  }

  /**
   * Reads an {@link IModelProjectDescriptorDerived} from given file path.
   *
   * @param modelProjectSourcePath Source path of the model descriptor json
   * @return a {@link IModelProjectDescriptorDerived}
   */
  default IModelProjectDescriptorDerived read(Path modelProjectSourcePath) {
    try (InputStream is = Files.newInputStream(modelProjectSourcePath)) {
      Path rootFolder = modelProjectSourcePath.getParent();
      String modelProjectId = rootFolder.getFileName().toString();

      // A path ending in "dependencies" sits one level deeper, so the module id is taken from one
      // folder higher. For .../modA/x/projB/dependencies, moduleId is "modA". A path with too few
      // parent folders gets a null parent here and throws NullPointerException, which this method
      // does not wrap.
      if (!modelProjectSourcePath.toString().endsWith("dependencies")) {
        String moduleId = rootFolder.getParent().getFileName().toString();
        return read(is, moduleId, modelProjectId);
      } else {
        String moduleId = rootFolder.getParent().getParent().getFileName().toString();
        return read(is, moduleId, modelProjectId);
      }
    } catch (IOException e) {
      throw new DescriptorReaderException("IOException reading descriptor: " + modelProjectSourcePath, e);
    }
  }

  /**
   * Here the ids are passed in, so the file can sit anywhere.
   */
  default IModelProjectDescriptorDerived read(Path modelProjectSourcePath, String moduleId, String modelProjectId) {
    try (InputStream is = Files.newInputStream(modelProjectSourcePath)) {
      return read(is, moduleId, modelProjectId);
    } catch (IOException e) {
      throw new DescriptorReaderException("IOException reading descriptor: " + modelProjectSourcePath, e);
    }
  }

  /**
   * This nested type is distinct from the top-level DescriptorReaderException of the same name. A
   * catch clause must name the one that is actually thrown.
   */
  class DescriptorReaderException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DescriptorReaderException(String s, Throwable cause) {
      super(s, cause);
    }
  }

}
