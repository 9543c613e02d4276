package com.zenraren.core.common.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Health of a server application as its actuator health endpoint reports it, e.g. {@code {"status":"UP"}}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationHealth {
  /**
   * Status as the endpoint sends it, e.g. "UP"; null when absent.
   */
  private String status;
}
