package com.zenraren.repository.core.client.model;

import com.zenraren.repository.core.api.ImportReport;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link ImportReport} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImportReportResource {
    private ImportReport data;
}
