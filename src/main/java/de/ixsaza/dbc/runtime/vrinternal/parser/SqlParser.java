package de.ixsaza.dbc.runtime.vrinternal.parser;

import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.dbc.runtime.vrinternal.util.MappingUtils;
import de.ixsaza.dbc.runtime.vrinternal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Der SqlParser ist in Abhängigkeit von der Instanz für das Mapping in den
 * Laufzeitsysteme oder den Wizards verantwortlich.
 *
 */
public class SqlParser {

	/**
	 * One-based position of the next "?" placeholder, matching the JDBC parameter numbering; reset
	 * at the start of each parseSQL call.
	 */
	private int tableindex;
	/**
	 * False while inside a block comment, so ":" markers there are copied literally instead of
	 * being mapped.
	 */
	private boolean content;

	/**
	 * @param aSQLStatement
	 *            das zu parsende SQL
	 * @param strategy
	 *            Stategie für die Art des Mappings (Entwicklungssystem /
	 *            Laufzeitsystem)
	 * @return das Ergebnis des Mappings in Form eines {@link ParsedResultTO}-Objektes
	 */
	public ParsedResultTO parseSQL(String aSQLStatement, ISqlParserStrategy strategy) {
		ParsedResultTO result = new ParsedResultTO();
		DBConnectivityContext ctx = new DBConnectivityContext(aSQLStatement);

		StringBuffer mappedsql = new StringBuffer();
		// Instance state is reset per call, so a single SqlParser must not be shared between
		// concurrent parses.
		tableindex = 1;
		content = true;

		List<String> allTokens = tokenizeSql(aSQLStatement);
		String token;
		for (int i = 0; i < allTokens.size(); i++) {
			token = allTokens.get(i);
			// doOnToken may return a larger index to skip the array brackets after a marker; the
			// loop's own increment then moves past them.
			i = doOnToken(strategy, ctx, result, mappedsql, allTokens, token, i);
		}
		result.setParsedSQL(mappedsql.toString());
		return result;
	}

	/**
	 * Tokenizes a native Sql-Statement.
	 *
	 * Example:
	 * input: select * from employee where first_name  = 'Bender'
	 * into:
	 * select
	 * *
	 * from
	 * employee
	 * where
	 * first_name
	 * =
	 * 'Bender'
	 * @param sql string to tokenize
	 * @return list of tokens
	 */
	public static List<String> tokenizeSql(String sql) {
		String sqlStatement = prepareSQL(sql).trim();
		List<String> tokens = new ArrayList<String>();
		char[] charArray = sqlStatement.toCharArray();
		StringBuilder aToken = new StringBuilder();

		for (int i = 0; i < charArray.length; i++) {
			char c = charArray[i];
			if (c == '\'') {
				addToTokens(tokens, aToken);
				aToken = new StringBuilder();
				// Searching starts after the opening quote; an unterminated literal keeps only the
				// lone quote as a token and tokenizing goes on after it.
				int indexOf = findSingleQuoteEndIndex(sqlStatement, i + 1);
				if (indexOf == -1) {
					indexOf = i;
				}
				aToken.append(sqlStatement.substring(i, indexOf + 1));
				i = indexOf;
				addToTokens(tokens, aToken);
				aToken = new StringBuilder();
			} else if (Character.isWhitespace(c)) {
				addToTokens(tokens, aToken);
				aToken = new StringBuilder();
			} else {
				aToken.append(c);
			}
			// Flushes the last token, since no trailing whitespace follows it after trim.
			if (i == sqlStatement.length() - 1) {
				addToTokens(tokens, aToken);
			}
		}
		return tokens;
	}

	/**
	 * Sucht das schließende Hochkomma eines Literals; doppelte Hochkommas gelten als maskiert.
	 * @return Index des schließenden Hochkommas oder -1
	 */
	protected static int findSingleQuoteEndIndex(String sqlStatement, int fromIndex) {
		for (int i = fromIndex; i < sqlStatement.length(); i++) {
			if (sqlStatement.charAt(i) == '\'') {
				// Two quotes in a row are an escaped quote, so both are skipped; e.g. in 'it''s'
				// the end is the final quote.
				if (i + 1 >= sqlStatement.length() || sqlStatement.charAt(i + 1) != '\'') {
					return i;
				}
				i++;
			}
		}
		return -1;
	}

	private static void addToTokens(List<String> tokens, StringBuilder aToken) {
		if (aToken.length() > 0) {
			tokens.add(aToken.toString());
		}
	}

	/**
	 * Bereitet den SQL-Ausdruck auf das Tokenizing vor.
	 * - Entfernt Zeilenkommentare.
	 * - Fügt bestimmten Zeichen einen Abstand hinzu, damit diese korrekt getokenized werden.
	 * - Entfernt Kontrollzeichen.
	 * @param in zu parsendes SQL
	 * @return sql -Ausdruck ergänzt um die Leerzeichen
	 */
	private static String prepareSQL(String in) {
		String out = in;
		out = StringUtils.removeLineComment(out);
		// Separates these characters from their neighbours so that "a=:b" yields the tokens a, =,
		// :b.
		out = StringUtils.insertGapForCharacterPosition(out, new char[]{'<', '>', '=', ',', '(', ')', '[', ']'});
		out = StringUtils.removeControlCharacters(out);
		return out;
	}

	/**
	 * hier findet das eigentliche Mapping statt, je nach Token wird die Marke direkt übernommen oder gemappt
	 * @param strategy
	 * @param ctx
	 * @param result
	 * @param mappedsql
	 * @param allTokens
	 * @param token
	 * @param i
	 * @return der Index (i) durch den iteriert wird
	 */
	private int doOnToken(ISqlParserStrategy strategy, DBConnectivityContext ctx, ParsedResultTO result, StringBuffer mappedsql, List<String> allTokens, String token, int i) {
		int next = i;
		// Tokens are never empty, so charAt(0) is safe here.
		if (content && token.charAt(0) == ':') {
			next = doMappingObject(strategy, ctx, result, mappedsql, allTokens, token, i);
		} else if (content && token.startsWith("/*")) {
			content = token.length() >= 4 && token.endsWith("*/");
			mappedsql.append(" ");
			mappedsql.append(token);
		} else if (token.endsWith("*/")) {
			content = true;
			mappedsql.append(" ");
			mappedsql.append(token);
		} else {
			// No leading space before the first token; mapped markers always add " ?" with their
			// own space.
			if (i != 0) {
				mappedsql.append(" ");
			}
			mappedsql.append(token);
		}
		return next;
	}

	/**
	 * hier wird die Markierung für das Mapping ausgewertet und die entsprechende TO erzeugt und mit dem 
	 * evaluierten Wert des gekennzeichneten Objektes gefüllt.
	 * @param strategy
	 * @param ctx
	 * @param result
	 * @param mappedsql
	 * @param allTokens
	 * @param token
	 * @param i
	 * @return der Index (i) durch den iteriert wird um das zusätzliche Token beim Array mitzunehmen
	 */
	private int doMappingObject(ISqlParserStrategy strategy, DBConnectivityContext ctx, ParsedResultTO result, StringBuffer mappedsql, List<String> allTokens, String token, int i) {
		int next = i;
		MappingTO aTo = new MappingTO();
		// A marker that is the last token gets no empty-name check and no array handling.
		if (allTokens.size() > i + 1) {
			String nextToken = allTokens.get(i + 1);
			// A bare ":" with no name is a syntax error; the message quotes up to two tokens
			// before and one after the marker.
			if (token.substring(1, token.length()) == null || token.substring(1, token.length()).equals("")) {
				StringBuffer message = new StringBuffer();
				if (i - 2 >= 0) {
					message.append(allTokens.get(i - 2)).append(" ");
				}
				if (i - 1 >= 0) {
					message.append(allTokens.get(i - 1)).append(" ");
				}
				message.append(allTokens.get(i)).append(" ");
				if ((i + 1) < allTokens.size()) {
					message.append(allTokens.get(i + 1));
				}
				throw new IllegalArgumentException(Messages.getMessage("PreparedStatementParser.syntaxError", message.toString()));
			}

			// Array syntax needs the tokens "[", index, "]" after the marker; the closing bracket
			// is assumed, not checked.
			if (nextToken.charAt(0) == '[' && allTokens.size() > i + 2) {
				int arrayindex = 0;
				String arrayToken = allTokens.get(i + 2);
				MappingTO arrayTo = new MappingTO();
				if (arrayToken.charAt(0) == ':') {
					// index of array in variable
					String arrayName = arrayToken.substring(1);
					arrayTo.setFullOriginalName(token);
					arrayTo.setFullMappedName(arrayName);
					strategy.doMapping(arrayTo, arrayName, ctx);
					// The index comes from another variable's mapped value; a non-numeric value
					// throws NumberFormatException.
					arrayindex = Integer.parseInt(String.valueOf(MappingUtils.getValueFromObject(arrayTo, ctx)));
				} else {
					arrayindex = Integer.parseInt(arrayToken);
				}
				aTo.setIsArray(true);
				// The SQL index is one-based, stored zero-based: [1] becomes 0.
				arrayindex--;
				aTo.setArrayIndex(arrayindex);
				// Skips "[", the index and "]" so they do not reach the mapped SQL.
				next = next + 3;
			}
		}
		String objectName = token.substring(1);
		aTo.setFullOriginalName(token);
		aTo.setFullMappedName(objectName);
		strategy.doMapping(aTo, objectName, ctx);
		aTo.setColumnIndex(tableindex);
		mappedsql.append(" ?");
		result.addMappingTO(aTo);
		tableindex++;
		return next;
	}
}
