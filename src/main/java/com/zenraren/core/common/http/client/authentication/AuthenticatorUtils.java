/*
 * URL helpers shared by the authenticators. getApplicationInfo builds the application info URL
 * under a base URL and GETs it through a client chosen by the caller, so the caller decides
 * whether the request carries credentials.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.types.ApplicationInfo;

import java.util.Collections;

import lombok.extern.log4j.Log4j2;

@Log4j2
class AuthenticatorUtils {

	static final String APPLICATION_INFO_URL_PATH = "actuator/info";

	static final String USER_INFO_ENDPOINT_DEFAULT = "security/v1/user-info/self";

	private AuthenticatorUtils() {
		// only utils
	}

	public static Response<ApplicationInfo> getApplicationInfo(String baseUrl, IWebClient client) {
		String applicationInfoUrl = addSlashAtEnd(baseUrl) + APPLICATION_INFO_URL_PATH;
		log.debug("Requesting {} to fetch application Info.", applicationInfoUrl);
		Response<ApplicationInfo> resource = client.getResource(applicationInfoUrl, ApplicationInfo.class, Collections.emptyMap());
		log.debug("Got Application Info [{}]", resource);
		return resource;
	}

	static String addSlashAtEnd(String baseUrl) {
		return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
	}

	static String removeSlashAtBegin(String baseUrl) {
		// Only one leading slash is removed, so "//x" becomes "/x".
		return baseUrl.startsWith("/") ? baseUrl.substring(1) : baseUrl;
	}
}
