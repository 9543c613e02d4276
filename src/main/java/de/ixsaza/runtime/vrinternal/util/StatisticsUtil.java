package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Reportable statistics
 * 
 */
public final class StatisticsUtil {
    /**
     * The context divider is used for separating context and rule processor.
     */
    private static final char CONTEXT_DIVIDER = '/';
    /**
     * Session key under which a Set of rule paths is kept for one session.
     */
    private static final String RULES_WITHOUT_LISTNER_SUPPORT = "VR_RULES_WITHOUT_LISTENER_SUPPORT";
    
    /**
     * Private constructor
     */
    private StatisticsUtil() {
    }

    /**
     * Retrieve the model name of a given path
     * 
     * @param modelPath
     *            the path of the model
     * @return the model name
     */
    public static String getModelName(final String modelPath) {
        String result = "";
        // Paths of two characters or fewer yield "". A longer path with no '/' after index 0 makes
        // indexOf return -1 and substring throw.
        if (modelPath.length() > 2) {
            int startIdx = 0;
            if (modelPath.startsWith(String.valueOf(CONTEXT_DIVIDER))) {
                startIdx = 1;
            }
            // The search starts at index 1 so a leading divider is not found; "/model/rule" gives
            // "model".
            result = modelPath.substring(startIdx, modelPath.indexOf('/', 1));
        }
        return result;
    }

    /**
     * Retrieve the rule name of a given path
     * 
     * @param modelPath
     *            the path of the model
     * @return the rule name
     */
    public static Object removeModelName(final String modelPath) {
        String result = "";
        if (modelPath.length() > 3) {
            // Returns everything after the second segment's divider, e.g. "/model/rule" gives
            // "rule". With no divider after index 0, indexOf gives -1 and the whole path is
            // returned.
            result = modelPath.substring(modelPath.indexOf('/', 1) + 1, modelPath
                    .length());
        }
        return result;
    }

    /**
     * Reads out the names of rules without schedulerListenerSupport.
     * 
     * @param session
     *            the session to read out
     * @return the names of rules without schedulerListenerSupport
     */
    public static String[] extractRulesWithoutListenerSupport(ISession session) {
        // The stored set is only ever created in reportRuleWithoutListenerSupport; if nothing was
        // reported, null means an empty result.
        Set rules = (Set) session.getUserObject(RULES_WITHOUT_LISTNER_SUPPORT);
        if (rules == null) {
            return ArrayUtils.EMPTY_STRING_ARRAY;
        }
        // The iteration order of the HashSet is unspecified, so the order of the names is not
        // stable.
        String[] result = new String[rules.size()];
        Iterator setIt = rules.iterator();
        int ct = 0;
        while (setIt.hasNext()) {
            result[ct] = (String) setIt.next();
            ct++;
        }
        return result;
    }

    /**
     * Reports a rule without schedulerListenerSupport.
     * 
     * @param requestData
     *            the request data holding the session and the path of the rule
     */
    public static void reportRuleWithoutListenerSupport(IRequestData requestData) {
        ISession session = requestData.getRequest().getSession();
        Set rules = (Set) session.getUserObject(RULES_WITHOUT_LISTNER_SUPPORT);
        if (rules == null) {
            // The set is created lazily and registered before the add, so later calls on the same
            // session share it; duplicate paths collapse.
            rules = new HashSet();
            session.putUserObject(RULES_WITHOUT_LISTNER_SUPPORT, rules);
        }
        rules.add(requestData.getPath());

    }

    public static void resetRulesWithoutListenerSupport(ISession session) {
        // Storing null makes extract return an empty array until the next report.
        session.putUserObject(RULES_WITHOUT_LISTNER_SUPPORT, null);
    }

}
