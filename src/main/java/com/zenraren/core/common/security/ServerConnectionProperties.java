/*
 * Holds the address and credentials for connecting to a server, with the authentication mode
 * defaulting to OIDC when built. Credentials are kept as char arrays and left out of toString. The
 * String-taking builder and setter methods turn null into an empty array, and giving an api key
 * also switches the mode to API_KEY.
 */
package com.zenraren.core.common.security;

import com.zenraren.core.common.annotations.PublicApi;

import java.util.Optional;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@PublicApi
@Data
@Builder
public class ServerConnectionProperties {

    public enum ClientAuth {
        API_KEY,
        BASIC,
        OIDC
    }

    private String url;

    @Builder.Default
    private ClientAuth auth = ClientAuth.OIDC;

    private String user;

    @ToString.Exclude
    private char[] password;

    @ToString.Exclude
    private char[] apiKey;

    public static class ServerConnectionPropertiesBuilder {
        public ServerConnectionProperties.ServerConnectionPropertiesBuilder apiKey(String apiKey) {
            auth(ServerConnectionProperties.ClientAuth.API_KEY);
            this.apiKey = Optional.ofNullable(apiKey).map(String::toString).orElse("").toCharArray();
            return this;
        }

        public ServerConnectionProperties.ServerConnectionPropertiesBuilder password(String password) {
            this.password = Optional.ofNullable(password).map(String::toString).orElse("").toCharArray();
            return this;
        }
    }

    public void setApiKey(String apiKey) {
        auth = ClientAuth.API_KEY;
        this.apiKey = Optional.ofNullable(apiKey).map(String::toString).orElse("").toCharArray();
    }

    public void setPassword(String password) {
        this.password = Optional.ofNullable(password).map(String::toString).orElse("").toCharArray();
    }

    /**
     * Prefers the password whenever one was set, even if an api key was set as well, and returns
     * null if neither was set.
     */
    public char[] getPasswordOrApiKey() {
        return (password != null) ? password : apiKey;
    }
}
