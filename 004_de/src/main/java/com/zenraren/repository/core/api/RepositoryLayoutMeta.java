package com.zenraren.repository.core.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import lombok.Data;

@Data
public class RepositoryLayoutMeta {
    public static final String DEFAULT_NAME = ".repository-layout";
    private static final String LAYOUT_VERSION = "layout-version";
    private String layoutVersion;

    public static RepositoryLayoutMeta read(Path path) {
        RepositoryLayoutMeta repositoryLayoutMeta = new RepositoryLayoutMeta();

        Properties properties = new Properties();
        if (PathUtils.exists(path)) {
            try (InputStream in = Suppliers.ioOperation(() -> Files.newInputStream(path)).get()) {
                properties.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            repositoryLayoutMeta.setLayoutVersion(properties.getProperty(LAYOUT_VERSION));

            return repositoryLayoutMeta;
        }

        return null;
    }

    public static RepositoryLayoutMeta getOrCreateLayoutMeta(boolean readonly, Path repoPath, String currentLayout) {
        if (!readonly) {
            PathUtils.createDirectories(repoPath).get();
        }

        Path metaPath = repoPath.resolve(RepositoryLayoutMeta.DEFAULT_NAME);

        RepositoryLayoutMeta layoutMeta = RepositoryLayoutMeta.read(metaPath);
        if (layoutMeta == null) {
            // new repository
            layoutMeta = new RepositoryLayoutMeta();
            layoutMeta.setLayoutVersion(currentLayout);
            if (!readonly) {
                RepositoryLayoutMeta.write(metaPath, layoutMeta);
            }
        }

        return layoutMeta;
    }

    public static Path write(Path path, RepositoryLayoutMeta layout) {
        Properties properties = new Properties();
        properties.put(LAYOUT_VERSION, layout.getLayoutVersion());

        try (StringWriter writer = new StringWriter()) {
            properties.store(writer, "Generated file. Do not edit.");

            Files.write(
                    path,
                    writer.toString().getBytes(StandardCharsets.ISO_8859_1),
                    StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return path;
    }
}
