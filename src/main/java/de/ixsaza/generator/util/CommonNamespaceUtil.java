/*
 * Builds a namespace URI for a context by walking up its containers to the root rule model. Each
 * level appends its URI-encoded name and a slash. The prefix comes from the caller, or else from
 * the first non-blank web-service namespace prefix, or else a fixed default. For example, model M
 * containing package P gives prefix + "vrpath/M/P/".
 */
package de.ixsaza.generator.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration;

import java.net.URI;
import java.net.URISyntaxException;

public final class CommonNamespaceUtil
{

	private CommonNamespaceUtil()
	{
	}

	public static String getNamespace(final Context context)
	{
		return getNamespace(context, null);
	}

	public static String getNamespace(final Context context, final String nsUriPrefix)
	{
		if ( context.eContainer() == null )
		{
			if ( !( context instanceof RuleModel ) )
			{
				throw new IllegalArgumentException("Context '" + context.getName() + "' is not contained in a rule model");
			}
			String nsUriPrefixRM = nsUriPrefix;
			if ( nsUriPrefixRM == null )
			{
				nsUriPrefixRM = resolveNsUriPrefix((RuleModel) context);
			}
			return nsUriPrefixRM + "vrpath" + '/' + toURI(context.getName()) + '/';
		}
		// Below the root, every container is expected to be a rule package.
		final RulePackage parent = (RulePackage) context.eContainer();
		return getNamespace(parent, nsUriPrefix) + toURI(context.getName()) + '/';
	}

	private static String toURI(final String path)
	{
		try
		{
			// With only a path component, the URI constructor quotes characters illegal in a path,
			// so "a b" becomes "a%20b".
			return new URI(null, null, path, null).toString();
		}
		catch ( final URISyntaxException e )
		{
			throw new RuntimeException(e);
		}
	}

	public static String resolveNsUriPrefix( final RuleModel model )
	{
		for ( final RuleModelEnvironmentConfiguration configuration : model.getRuleModelEnvironmentConfigurations() )
		{
			if ( configuration instanceof WebServiceRuleModelEnvironmentConfiguration )
			{
				final String namespacePrefix = ( (WebServiceRuleModelEnvironmentConfiguration) configuration )
						.getNamespacePrefix();
				// Blank prefixes are skipped and the next configuration is tried.
				if ( namespacePrefix != null && !namespacePrefix.trim().isEmpty() )
				{
					return namespacePrefix;
				}
			}
		}
		return "http://www.visual-rules.com/";
	}
}
