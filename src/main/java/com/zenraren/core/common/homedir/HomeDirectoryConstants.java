package com.zenraren.core.common.homedir;

/**
 * Constants for locating the home directory.
 * 
 */
public class HomeDirectoryConstants {

    private HomeDirectoryConstants() {
        // Utility Class
    }

    public static final String HOME_DIRECTORY_ENV_VAR = "zenraren.home";
    /**
     * The name of the folder created under user.home when no override is set.
     */
    public static final String ZENRAREN_HOME_DIR = ".zenraren";

}
