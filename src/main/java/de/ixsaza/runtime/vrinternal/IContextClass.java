package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;

import java.io.Serializable;
import java.util.List;

/**
 * Common interface of all RequestData and all generated contextes.
 */
public interface IContextClass extends IRequestLifecyleInvolved, Serializable{

    /**
     * Searches name of parameters which are required to be set, but unset.
     * @return Returns list of unset required parameter names.
     */
    List findInvalidData();
}
