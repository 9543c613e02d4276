/*
 * Converts between multi-line HTTP header text and a ParameterValue targeting httpHeader. That
 * value holds a list of NamedValue structured values, each with quoted name and value expressions.
 * Parsing splits text into lines, splits each line into name and value, and builds the list
 * elements. The reverse path unquotes each attribute and renders one "name: value" line per
 * element. A change check compares two such values element by element, and quoting is delegated to
 * ParameterValue.UTIL.
 */
package com.zenraren.core.model.rule.meta.core.util;

import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;

import org.eclipse.emf.common.util.EList;

public class HttpHeaderFieldsUtil
{
	private HttpHeaderFieldsUtil()
	{
	}

	public static final String PARAMETER_VALUE_TARGET_NAME_HTTP_HEADER = "httpHeader";

	public static final String ATTRIBUTE_VALUE_TARGET_NAME_NAME = "name";

	public static final String ATTRIBUTE_VALUE_TARGET_NAME_VALUE = "value";

	public static boolean hasValidHttpHeaderNameDefinition( String httpHeaderDefinition )
	{
		// Requires a name without whitespace or colons before the first colon, with optional
		// whitespace around it: " Accept : text/html" matches, while ": x" and "Accept" do not.
		return httpHeaderDefinition != null && httpHeaderDefinition.matches( "^\\s*[^\\s:]+\\s*:.*" );
	}

	public static boolean hasValidHttpHeaderValueDefinition( String httpHeaderDefinition )
	{
		// Allows exactly one colon in the whole string, so "Host: a:8080" fails here even though
		// it passes the name check.
		return httpHeaderDefinition != null && httpHeaderDefinition.matches( "^[^:]*:[^:]*$" );
	}

	public static boolean isValidHttpHeaderDefinition( String httpHeaderDefinition )
	{
		return hasValidHttpHeaderNameDefinition( httpHeaderDefinition )
				&& hasValidHttpHeaderValueDefinition( httpHeaderDefinition );
	}

	public static String[] parseHttpHeaderDefinition( String httpHeaderDefinition )
	{
		String[] httpHeader = new String[2];
		// Only the name check is used, so a line with extra colons is still split at its first
		// colon: "Host: a:8080" gives name "Host" and value "a:8080".
		if ( hasValidHttpHeaderNameDefinition( httpHeaderDefinition ) )
		{
			int i = httpHeaderDefinition.indexOf( ':' );
			if ( i > -1 )
			{
				httpHeader[0] = httpHeaderDefinition.substring( 0, i ).trim();
				httpHeader[1] = httpHeaderDefinition.substring( i + 1 ).trim();
			}
		}
		else
		{
			// Without a valid name the whole trimmed text becomes the value and the name stays
			// null; a null definition throws NullPointerException here.
			httpHeader[1] = httpHeaderDefinition.trim();
		}
		return httpHeader;
	}

	public static ParameterValue parseHttpHeaderDefinitions( String httpHeadersText )
	{
		// List with http header values to build
		ListValue hList = ContextFactory.eINSTANCE.createListValue( );
		// Index counter for ListElement
		int index = 1;
		if ( httpHeadersText != null )
		{
			// Splitting on runs of CR and LF accepts any mix of line endings; trimming and the
			// length check then drop blank lines so they use no index.
			String[] lines = httpHeadersText.split( "[\\r\\n]+" );
			for ( int i = 0; i < lines.length; i++ )
			{
				String line = lines[i].trim( );
				if ( line.length( ) > 0 ) // Ignore empty lines
				{
					String[] httpHeader = parseHttpHeaderDefinition( line );

					// Create element that represents one http header
					ListElement elem = ContextFactory.eINSTANCE.createListElement( );
					// Indices start at 1 and rise by one per non-empty line, so three headers
					// separated by blank lines get 1, 2 and 3.
					elem.setIndex( index++ );
					// Create value that represents one http header
					StructuredValue sValue = ContextFactory.eINSTANCE.createStructuredValue( );
					sValue.setVrClassName( "NamedValue" );
					// Set name
					AttributeValue aV = ContextFactory.eINSTANCE.createAttributeValue( );
					aV.setTargetName( ATTRIBUTE_VALUE_TARGET_NAME_NAME );
					ExpressionValue eV = ContextFactory.eINSTANCE.createExpressionValue( );
					Expression expr = ExpressionFactory.eINSTANCE.createExpression( );
					// A line without a name leaves the name expression's text unset, and the
					// reverse conversion skips an attribute whose text is null, so the name reads
					// back as null.
					if ( httpHeader[0] != null )
					{
						expr.setText( quote( httpHeader[0] ) );
					}
					eV.setExpression( expr );
					aV.setValue( eV );
					sValue.getAttributeValues( ).add( aV );
					// Set value
					aV = ContextFactory.eINSTANCE.createAttributeValue( );
					aV.setTargetName( ATTRIBUTE_VALUE_TARGET_NAME_VALUE );
					eV = ContextFactory.eINSTANCE.createExpressionValue( );
					expr = ExpressionFactory.eINSTANCE.createExpression( );
					expr.setText( quote( httpHeader[1] ) );
					eV.setExpression( expr );
					aV.setValue( eV );
					sValue.getAttributeValues( ).add( aV );
					// Link http header to element
					elem.setValue( sValue );
					// Add element to http header list
					hList.getElements( ).add( elem );
				}
			}
		}
		// Define list as http headers value
		ParameterValue pValue = ContextFactory.eINSTANCE.createParameterValue( );
		// A null text still yields a parameter value, holding an empty list.
		pValue.setValue( hList );
		pValue.setTargetName( PARAMETER_VALUE_TARGET_NAME_HTTP_HEADER );
		return pValue;
	}

	public static String httpHeadersParameterValueToString( ParameterValue httpHeadersParamValue )
	{
		StringBuilder txt = new StringBuilder( );
		if ( httpHeadersParamValue != null )
		{
			// Expects a ListValue of StructuredValue elements as built by
			// parseHttpHeaderDefinitions; every header, including the last, is followed by a
			// newline.
			ListValue hList = (ListValue)httpHeadersParamValue.getValue( );
			EList<ListElement> elements = hList.getElements( );
			for ( ListElement elem : elements )
			{
				StructuredValue strVal = (StructuredValue)elem.getValue( );
				txt.append( httpHeaderStructuredValueToString( strVal ) );
				txt.append( "\n" );
			}
		}
		return txt.toString( );
	}

	private static String[] httpHeaderStructuredValueToPlainValues( StructuredValue strVal )
	{
		String headerName = null;
		String headerValue = null;
		// get all attribute values
		EList<AttributeValue> attrVals = strVal.getAttributeValues( );
		for ( AttributeValue attrVal : attrVals )
		{
			// set name and value
			ExpressionValue ev = (ExpressionValue)attrVal.getValue( );
			String v = ev.getExpression( ).getText( );
			if ( v != null )
			{
				// Any target name other than "name" is treated as the value, and a later attribute
				// with the same role overwrites an earlier one.
				if ( attrVal.getTargetName( ).equals( ATTRIBUTE_VALUE_TARGET_NAME_NAME ) )
				{
					headerName = unquote( v );
				}
				else
				{
					headerValue = unquote( v );
				}
			}
		}
		return new String[] { headerName, headerValue };
	}

	public static String httpHeaderStructuredValueToString( StructuredValue strVal )
	{
		String[] headerParts = httpHeaderStructuredValueToPlainValues( strVal );
		StringBuilder txt = new StringBuilder( );
		// A header with no name is rendered as its value alone; a null value is appended as the
		// text "null".
		if ( headerParts[0] != null )
		{
			txt.append( headerParts[0] );
			txt.append( ": " );
		}
		txt.append( headerParts[1] );
		return txt.toString( );
	}

	private static boolean hasValueChanged( String previousValue, String newValue )
	{
		// Two nulls count as unchanged, and a null on only one side counts as changed.
		if ( previousValue == null )
		{
			if ( newValue != null )
			{
				return true;
			}
		}
		else
		{
			return !previousValue.equals( newValue );
		}
		return false;
	}

	private static boolean hasHttpHeaderStructuredValueChanged( StructuredValue previousValue, StructuredValue newValue )
	{
		String[] pp = httpHeaderStructuredValueToPlainValues( previousValue );
		String[] np = httpHeaderStructuredValueToPlainValues( newValue );
		boolean nameHasChanged = hasValueChanged( pp[0], np[0] );
		boolean valueHasChanged = hasValueChanged( pp[1], np[1] );
		return nameHasChanged || valueHasChanged;
	}

	public static boolean hasHttpHeadersParameterValueChanged( ParameterValue previousValue, ParameterValue newValue )
	{
		ListValue previousHList = (ListValue)previousValue.getValue( );
		EList<ListElement> previousElements = previousHList.getElements( );
		ListValue newHList = (ListValue)newValue.getValue( );
		EList<ListElement> newElements = newHList.getElements( );
		// Headers are compared by position, so the same headers in a different order count as a
		// change; both arguments must be non-null and hold ListValues.
		if ( previousElements.size( ) != newElements.size( ) )
		{
			return true;
		}
		for ( int i = 0; i < previousElements.size( ); i++ )
		{
			ListElement pe = previousElements.get( i );
			StructuredValue psv = (StructuredValue)pe.getValue( );
			ListElement ne = newElements.get( i );
			StructuredValue nsv = (StructuredValue)ne.getValue( );
			if ( hasHttpHeaderStructuredValueChanged( psv, nsv ) )
			{
				return true;
			}
		}
		return false;
	}

	public static String quote( String stringConstant )
	{
		return ParameterValue.UTIL.quote( stringConstant );
	}

	public static String unquote( String quotedStringConstant )
	{
		return ParameterValue.UTIL.unquote( quotedStringConstant );
	}
}
