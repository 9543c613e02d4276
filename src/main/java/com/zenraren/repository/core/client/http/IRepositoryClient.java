/*
 * Declares repository-wide client calls: importing an archive, with or without a label, and
 * reading the backend's info and health.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.types.ApplicationHealth;
import com.zenraren.core.common.types.ApplicationInfo;
import com.zenraren.repository.core.client.model.ImportReportResource;

import java.io.InputStream;

public interface IRepositoryClient {

    /**
     * Imports a repository archive.
     */
    Response<ImportReportResource> importArchive(final InputStream archive);

    /**
     * Same import as importArchive, with historyLabel passed along for the imported content.
     */
    Response<ImportReportResource> importArchiveWithReleaseLabel(final InputStream archive, String historyLabel);

    /**
     * Reads the application information of the backend application.
     */
    Response<ApplicationInfo> readApplicationInfo();

    Response<ApplicationHealth> readApplicationHealth();
}
