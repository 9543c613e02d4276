/*
 * Builds EMF save options so that result files are written in the same XML encoding as the model
 * they relate to. For execution results the encoding comes from the configuration's resource, and
 * for reports it comes from the tested element's resource. If the input is null, or the resource
 * is missing or not XML, no encoding is found and the returned map is empty, which leaves the save
 * default in place.
 */
package de.ixsaza.rulerunner.util;

import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestReport;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

final public class EncodingUtil {

    private EncodingUtil() {
        super();
    }

    // we do not have support for multiple encodings: encoding is taken from model!
    public static Map getEncodingMap(ExecutionResult execResult) {
        // Raw map; it holds only OPTION_ENCODING, and only when an encoding was found.
        Map optionsMap = new HashMap();

        String sourceEncoding = extractSourceEncoding(execResult);
        if (sourceEncoding != null) {
            optionsMap.put(XMLResource.OPTION_ENCODING, sourceEncoding);
        }

        return optionsMap;
    }

    // see previous comment
    public static Map getEncodingMap(TestReport testReport) {
        Map optionsMap = new HashMap();
        String sourceEncoding = extractSourceEncoding(testReport);
        if (sourceEncoding != null) {
            optionsMap.put(XMLResource.OPTION_ENCODING, sourceEncoding);
        }
        return optionsMap;
    }

    public static String extractSourceEncoding(ExecutionResult execResult) {
        String result = null;
        if (execResult != null) {
            ExecutionConfiguration execConf = execResult.getExecutionConfiguration();
            // A null result yields null, but a non-null result needs its configuration to be set.
            result = extractSourceEncoding(execConf.eResource());
        }
        return result;
    }

    public static String extractSourceEncoding(TestReport testReport) {
        String result = null;
        if (testReport != null) {
            Test test = testReport.getTest();
            // Same rule: a null report yields null, and a non-null report needs its test to be
            // set.
            result = extractSourceEncoding(test.eResource());
        }
        return result;
    }

    public static String extractSourceEncoding(Resource resource) {
        String result = null;
        // instanceof is false for null, so a detached object with no resource gives null.
        if (resource instanceof XMLResource) {
            result = ((XMLResource) resource).getEncoding();
        }
        return result;
    }
}
