package com.zenraren.core.common.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.With;

/**
 * holds the oidc settings of an api client.
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@With
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiClientOidcInfo {

  /**
   * the path appended to the issuer uri to build the discovery url.
   */
  public static final String OPEN_ID_CONFIGURATION_URL_PATH = "/.well-known/openid-configuration";

  /** the issuer base uri */
  @JsonProperty("issuer-uri")
  private String issuerUri;

  /** the oidc client-id for the api client, as configured to the zenraren instance internally */
  @JsonProperty("client-id")
  private String clientId;

  /** the oidc client secret for the api client, as configured to the zenraren instance internally */
  @JsonProperty("client-secret")
  private String clientSecret;

  /** the api client configured oidc scopes */
  @JsonProperty("scopes")
  private String scopes;

  /** should the oidc client credentials be send in post data ? */
  @JsonProperty("add-client-credentials-to-form")
  private boolean addClientCredentialsToForm;

  /** for internal use, not part of the json representation */
  @JsonIgnore
  private Optional<String> customUserInfoEndpoint = Optional.empty();

  public String openIdDiscoveryUrl() {
    return issuerUri + OPEN_ID_CONFIGURATION_URL_PATH;
  }
}
