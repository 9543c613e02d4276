/*
 * Builds result file names from a test's module-relative resource path, either flattened with
 * underscores or kept as subdirectories. With segments "a", "b", "c.vrtest", prefix "P" and
 * extension "xml", the flat name is "Pa_b_c.xml". The hierarchical name is "a/b/Pc.xml", using the
 * platform separator.
 */
package de.ixsaza.rulerunner.util;

import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.testing.Test;

import java.io.File;

import org.eclipse.emf.common.util.URI;

public final class ResultFileNaming {

    private ResultFileNaming() {
        super();
    }

    public static String createResultFileName(String prefix, Test test, String extension, boolean hierachically) {
        StringBuilder strBuilder = new StringBuilder();
        makeNameForTest(prefix, strBuilder, test, hierachically);
        // A null extension leaves the name without any dot.
        if (extension != null) {
            strBuilder.append(".");
            strBuilder.append(extension);
        }
        return strBuilder.toString();
    }

    public static String createResultFileName(Test test, String extension, boolean hierachically) {
        return createResultFileName(null, test, extension, hierachically);
    }

    private static void makeNameForTest(String prefix, StringBuilder strBuilder, Test test, boolean hierachically) {
        URI result = URIUtils.convertToLogicalResourceUriRelativeToModule(test.eResource().getURI());

        String[] segments = result.segments();
        // The flat form puts the prefix in front of the whole name, while the hierarchical form
        // puts it before the last segment only.
        if (!hierachically && prefix != null) {
            strBuilder.append(prefix);
        }
        for (int i = 0; i < segments.length; i++) {
            String decoded = URI.decode(segments[i]);
            if (i == segments.length - 1) {
                // Only the last extension is cut, so "c.v1.vrtest" becomes "c.v1" and a name with
                // no dot is kept whole.
                int dotPos = decoded.lastIndexOf('.');
                if (hierachically && prefix != null) {
                    strBuilder.append(prefix);
                }
                if (dotPos != -1) {
                    strBuilder.append(decoded.subSequence(0, dotPos));
                } else {
                    strBuilder.append(decoded);
                }
            } else {
                strBuilder.append(decoded);
                strBuilder.append(hierachically ? File.separator : "_");
            }
        }
    }
}
