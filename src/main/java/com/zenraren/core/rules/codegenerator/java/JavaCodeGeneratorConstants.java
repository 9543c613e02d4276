package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.CharsetUtil;
import de.ixsaza.java.language.JAVA_VERSION;

/**
 * A set of constants needed for the java code generator .
 *
 */
public final class JavaCodeGeneratorConstants {

	private JavaCodeGeneratorConstants() {
		// NO-OP;
	}

	/** Name of package for java classes used internal only */
	public static final String INTERNAL_PACKAGE = "internal";

	/** Charset for the generated java code */
	public static final String CHARSET = CharsetUtil.defaultCharset().name();

	/** Use true for TnTStatistics generation */
	public static final boolean GENERATE_STATISTICS = true;

	/** Use true if the various rules should use references during evaluation. */
	public static final boolean USE_REFERENCES = false;

	/** The JAVA VERSION to use for compilation of generated rule code. */
	public static final JAVA_VERSION DEFAULT_JAVA_VERSION = JAVA_VERSION.VERSION14;

	/**
	 * By default, long method names are used to make code debuggable and
	 * readable in case of problems.
	 */
	public static final boolean FORCE_LONG_METHOD_NAMES = false;
}
