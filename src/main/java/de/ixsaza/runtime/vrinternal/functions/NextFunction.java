package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.vrinternal.nextfunction.INextFunctionContext;
import de.ixsaza.runtime.vrinternal.nextfunction.NextFunctionContextUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

public final class NextFunction {
    private NextFunction() {
        // do not instantiate
    }

    /**
     * Delegates to the next-function context stored in the session for the given data source.
     * 
     * @param dataSourceId
     *            id of the data source
     * @param requestData
     * @return the result of the context's next call
     */
    public static boolean next(String dataSourceId,
            IContextAwareRequestData requestData) {
        // The session key is derived from both the data source id and the request data.
        String key = NextFunctionContextUtil.getNextFunctionContextKey(dataSourceId, requestData);
        ISession session = requestData.getRequest().getSession();
        // A missing context ends in a RuntimeException naming the key, not a false return, so
        // callers cannot read "no context" as "no more rows".
        if (session.getUserObject(key) != null) {
            // The stored user object must implement INextFunctionContext, or this cast throws
            // ClassCastException.
            INextFunctionContext dataSource = (INextFunctionContext) session.getUserObject(key);
            return dataSource.next(dataSourceId, requestData);
        } else {
            throw new RuntimeException(RuntimeMessages.getString("no.such.datasource", key));
        }
    }
}
