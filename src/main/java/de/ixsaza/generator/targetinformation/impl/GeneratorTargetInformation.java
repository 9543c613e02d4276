/*
 * Holds what a generation run needs for its target: the output writer, a target directory URL and
 * a charset. The writer is required and fixed at construction, while the directory and charset may
 * be null and can be replaced later through setters. The shorter constructors pass nulls on to the
 * three-argument one, so the null check on the writer applies whichever constructor is used.
 */
package de.ixsaza.generator.targetinformation.impl;

import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.IGeneratorTargetInformation;

import java.net.URL;
import java.nio.charset.Charset;

/**
 * DefaultImplementation from GeneratorTargetInformation.
 * 
 * <br>
 * <br>
 * GeneratorOutputWriter may not be null and a IllegalArgumentException will be thrown if it is.
 * 
 */
public class GeneratorTargetInformation implements IGeneratorTargetInformation {

    /**
     * May be null until a caller sets it, because the shorter constructors leave it unset.
     */
    private URL targetDirectory;
    /**
     * Stays null unless it is given to the constructor or set later; the class supplies no
     * default.
     */
    private Charset charset;
    private IGeneratorOutputWriter generatorOutputWriter;

    /**
     * Chains through the two-argument constructor, leaving both the directory and the charset
     * null.
     */
    public GeneratorTargetInformation(IGeneratorOutputWriter generatorOutputWriter) {
        this(generatorOutputWriter, null);
    }

    public GeneratorTargetInformation(IGeneratorOutputWriter generatorOutputWriter, URL targetDirectory) {
        this(generatorOutputWriter, targetDirectory, null);
    }

    public GeneratorTargetInformation(IGeneratorOutputWriter generatorOutputWriter, URL targetDirectory, Charset charset) {
        // Rejecting a null writer here means getGeneratorOutputWriter never returns null, since
        // the field has no setter.
        if (generatorOutputWriter == null) {
            throw new IllegalArgumentException("GeneratorOutputWriter may not be null!");
        }
        this.generatorOutputWriter = generatorOutputWriter;
        this.targetDirectory = targetDirectory;
        this.charset = charset;
    }

    @Override
    public URL getTargetDirectory() {
        return targetDirectory;
    }

    @Override
    public void setTargetDirectory(URL targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    @Override
    public Charset getCharset() {
        return charset;
    }

    @Override
    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    @Override
    public IGeneratorOutputWriter getGeneratorOutputWriter() {
        return generatorOutputWriter;
    }
}
