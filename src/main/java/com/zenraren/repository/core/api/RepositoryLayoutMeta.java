package com.zenraren.repository.core.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import lombok.Data;

/**
 * Meta information about the underlying repository layout.
 */
@Data
public class RepositoryLayoutMeta {

  /**
   * The default name of the meta file.
   */
  public static final String DEFAULT_NAME = ".repository-layout";

  private static final String LAYOUT_VERSION = "layout-version";

  private String layoutVersion;

  /**
   * Reads the {@link RepositoryLayoutMeta meta information} from the path pointing to the file.
   *
   * @param path A valid path to the meta information file
   * @return the meta information or null if the file does not exist
   */
  public static RepositoryLayoutMeta read( Path path ) {
    RepositoryLayoutMeta repositoryLayoutMeta = new RepositoryLayoutMeta();
    Properties properties = new Properties();
    if ( PathUtils.exists( path ) ) {
      try {
        properties.load( Suppliers.ioOperation( () -> Files.newInputStream( path ) ).get() );
      } catch ( IOException e ) {
        throw new UncheckedIOException( e );
      }
      repositoryLayoutMeta.setLayoutVersion( properties.getProperty( LAYOUT_VERSION ) );
      return repositoryLayoutMeta;
    }
    return null;
  }

  public static RepositoryLayoutMeta getOrCreateLayoutMeta( boolean readonly, Path repoPath,
      String currentLayout ) {
    if ( !readonly ) {
      PathUtils.createDirectories( repoPath ).get();
    }

    // read layout info file or generate new one
    Path metaPath = repoPath.resolve( DEFAULT_NAME );
    RepositoryLayoutMeta layoutMeta = read( metaPath );

    if ( layoutMeta == null ) {
      layoutMeta = new RepositoryLayoutMeta();
      layoutMeta.setLayoutVersion( currentLayout );
      if ( !readonly ) {
        write( metaPath, layoutMeta );
      }
    }
    return layoutMeta;
  }

  /**
   * Writes the meta information to a properties file.
   */
  public static Path write( Path path, RepositoryLayoutMeta layout ) {
    Properties properties = new Properties();
    properties.put( LAYOUT_VERSION, layout.getLayoutVersion() );
    try ( StringWriter stringWriter = new StringWriter() ) {
      properties.store( stringWriter, "Generated file. Do not edit." );
      Files.write( path, stringWriter.toString().getBytes( StandardCharsets.ISO_8859_1 ),
          StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING );
    } catch ( IOException e ) {
      throw new UncheckedIOException( e );
    }
    return path;
  }

}
