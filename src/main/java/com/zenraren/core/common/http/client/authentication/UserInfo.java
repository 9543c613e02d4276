package com.zenraren.core.common.http.client.authentication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The authenticated user as the server's user-info endpoint reports it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {
  /**
   * Bound by property name, and any other properties in the response are ignored.
   */
  private String userId;
  private String name;
  private String email;
}
