package com.zenraren.core.common.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Information a server application publishes at its actuator info endpoint: the application, the links of its api
 * (e.g. rel {@code issuer-uri}, {@code user-info}) and the OIDC settings for api clients.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationInfo {

  /**
   * Null when the response has no app section; app() wraps it in an Optional.
   */
  private AppInfo app;

  /** never null, so links can be looked up without a check */
  private Api api = new Api();

  private ApiClientInfo apiClientInfo;

  public Optional<AppInfo> app() {
    return Optional.ofNullable(app);
  }

  public Optional<Api> api() {
    return Optional.ofNullable(api);
  }

  /**
   * A null api, from the setter or an explicit JSON null, yields a new empty Api on each call, so
   * changes to it are lost; api() is empty then.
   */
  public Api getApi() {
    return api != null ? api : new Api();
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AppInfo {
    private String identifier;
    private String clientId;
    private String clientSecret;

    public Optional<String> identifier() {
      return Optional.ofNullable(identifier);
    }

    public Optional<String> clientId() {
      return Optional.ofNullable(clientId);
    }

    public Optional<String> clientSecret() {
      return Optional.ofNullable(clientSecret);
    }
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Api {
    /**
     * Can still become null through the setter or a JSON null; linkWithRel then finds nothing.
     */
    private List<DiscoveryLink> links = new ArrayList<>();

    public Optional<DiscoveryLink> linkWithRel(String rel) {
      // rel must not be null. With duplicate rels, the first link in list order wins.
      return links == null ? Optional.empty() : links.stream().filter(l -> rel.equals(l.getRel())).findFirst();
    }
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class DiscoveryLink {
    private String rel;
    private String href;

    public Optional<String> href() {
      return Optional.ofNullable(href);
    }
  }
}
