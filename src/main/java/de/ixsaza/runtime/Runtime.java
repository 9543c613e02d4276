/*
 * Reads the runtime version from a bundled properties resource when the class loads and checks
 * rule versions against it. The static block parses the major and minor numbers with
 * VERSION_PATTERN; checkRuntimeVersionCompatible parses another version string the same way and
 * rejects it when it is newer. Patch level and any suffix are ignored in both places.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.lang.RuntimeVersionException;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.io.IOException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Runtime {

	public static final Log LOG = LogFactory.getLog(Runtime.class);

	/**
	 * Three dot-separated integers, each optionally negative, then anything; for example
	 * "5.2.1-beta" gives groups 5, 2 and 1.
	 */
	public static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+|\\-\\d+)\\.(\\d+|\\-\\d+)\\.(\\d+|\\-\\d+).*");

	private static final int VER_MAJOR;
	private static final int VER_MINOR;
	
	public static final String VERSION;
	
	static {
		Properties prop = new Properties();
		try {
			// An IO failure or a version that does not match the pattern throws during class
			// initialisation.
			prop.load(Runtime.class.getResourceAsStream("version.properties"));
			VERSION = prop.getProperty("runtime.version");
			Matcher mtch = VERSION_PATTERN.matcher(VERSION);
			if (!mtch.matches())
				throw new RuntimeException("Invalid runtime version: " + VERSION);
			VER_MAJOR = Integer.parseInt(mtch.group(1));
			VER_MINOR = Integer.parseInt(mtch.group(2));
		}
		catch(IOException e) { throw new RuntimeException(e); }
	}
	
	public static void checkRuntimeVersionCompatible(String version, 
	    											 String subject)
	throws VRRuntimeException
	{
		Matcher genMatcher = Runtime.VERSION_PATTERN.matcher(version);
		if (!genMatcher.matches())
			throw new RuntimeException("Runtime version of '" + (subject == null ? "-" : subject) + "\' can't be parsed (" + version + ").");
		int ruleMajor = Integer.parseInt(genMatcher.group(1));
		int ruleMinor = Integer.parseInt(genMatcher.group(2));
		// Example with runtime 5.2: rule version 5.3 or 6.0 is rejected, while 5.2.9 or 4.9
		// passes.
		if (ruleMajor > VER_MAJOR || (ruleMajor == VER_MAJOR && ruleMinor > VER_MINOR)) {
			StringBuffer strBuf = new StringBuffer();
			strBuf.append("Visual Rules Runtime version check failed for \'");
			strBuf.append(subject);
			strBuf.append("\'. (Rule is created against version \'");
			strBuf.append((version == null ? "-" : version));
			strBuf.append("\' but runtime version is \'");
			strBuf.append(VERSION);
			strBuf.append("\'). Please execute your rules using a compatible version of the Visual Rules Runtime.");
			throw new RuntimeVersionException(strBuf.toString());
		}
	}
	
	private Runtime() {
		super();
	}
}
