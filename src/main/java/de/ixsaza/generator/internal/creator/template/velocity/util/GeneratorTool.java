package de.ixsaza.generator.internal.creator.template.velocity.util;

/**
 * Tool object the templates see as <code>$tool</code>.
 */
public class GeneratorTool {
}
