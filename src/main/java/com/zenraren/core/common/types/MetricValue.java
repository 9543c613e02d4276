package com.zenraren.core.common.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

/**
 * Generic wrapper to encapsulate multiple values with different measurement semantics into one or more measurements.
 * <p>
 * This class can represent a single value of a specific measurement type, and/or multiples measurements of arbitrary types
 * or <i>tags</i>.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public @Data class MetricValue {
  /**
   * Insertion order of measurement types is kept, so serialized output lists them in the order
   * they were added.
   */
  Map<String, Double> measurements = new LinkedHashMap<>(10);
  private String baseUnit;
  private String defaultMeasurement;

  public MetricValue(){}

  public Map<String, Double> getMeasurements() {
    return measurements;
  }

  /**
   * Counts distinct measurement types, not the number of addMeasurement calls.
   */
  public int getMeasurementsCount() {
    return measurements.size();
  }


  /**
   * @param measurementType the measurement type
   * @param value           the measured value
   */
  public void addMeasurement(String measurementType, Double value){
    // Adding a type that already exists replaces its previous value; a null value is stored as is.
    measurements.put(measurementType, value);
  }
}
