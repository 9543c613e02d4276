package com.zenraren.core.common.homedir;

import com.zenraren.core.common.annotations.InternalApi;

/**
 * Provides access to a home directory.
 * 
 *
 */
@InternalApi
public interface IHomeDirectoryAccess {

    /**
     * @return the java environment's home directory (<code>.zenraren</code>)
     */
    PathDir getHome();

    /**
     * @param componentName
     *            the component this application wants to access
     * @return The application's home dir
     */
    PathDir getComponentHome(String componentName);
}
