/*
 * Jackson-mapped holder for an api client's optional oidc settings; unknown JSON properties are
 * ignored, and Lombok generates accessors, constructors, equality and with-copies.
 */
package com.zenraren.core.common.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.With;

@ToString
@EqualsAndHashCode
@Data
@AllArgsConstructor
@NoArgsConstructor
@With
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiClientInfo {
  ApiClientOidcInfo oidc;

  /**
   * Wraps the nullable field, so callers get an empty Optional instead of null when no oidc
   * settings were set or deserialized.
   */
  public Optional<ApiClientOidcInfo> oidc() {
    return Optional.ofNullable(oidc);
  }
}
