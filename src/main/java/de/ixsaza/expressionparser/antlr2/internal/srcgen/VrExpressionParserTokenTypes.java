/*
 * Integer codes for the token types of an expression grammar, given as constants of an interface,
 * the ANTLR 2 style, so implementing classes can use the names unqualified. Tokens are told apart
 * only by these numbers, so each code must stay unique and must match what the rest of the parser
 * uses.
 */
package de.ixsaza.expressionparser.antlr2.internal.srcgen;

public interface VrExpressionParserTokenTypes {
	/**
	 * Codes start at 1 here; the value 2 is not assigned in this interface.
	 */
	int EOF = 1;
	/**
	 * Standard ANTLR 2 type used by tree parsers when there is no tree node to look at; grammar
	 * tokens start at 4.
	 */
	int NULL_TREE_LOOKAHEAD = 3;
	int SEMICOLON = 4;
	int KEYWORD_OR = 5;
	int KEYWORD_AND = 6;
	int EQUAL = 7;
	int NOT_EQUAL = 8;
	int KEYWORD_ISA = 9;
	int IDENTIFIER = 10;
	int KEYWORD_BETWEEN = 11;
	int LBRACKET = 12;
	int RBRACKET = 13;
	int LT = 14;
	int GT = 15;
	int LE = 16;
	int GE = 17;
	int KEYWORD_IN = 18;
	int COMMA = 19;
	int AMPERSAND = 20;
	int PLUS = 21;
	int MINUS = 22;
	int KEYWORD_INTERSECT = 23;
	int ASTERISK = 24;
	int SLASH = 25;
	int KEYWORD_MOD = 26;
	int KEYWORD_DIV = 27;
	int KEYWORD_NAMEOF = 28;
	int KEYWORD_NOT = 29;
	int KEYWORD_EXISTS = 30;
	int QUESTION_MARK = 31;
	int KEYWORD_ASA = 32;
	int KEYWORD_THIS = 33;
	int DOT = 34;
	int KEYWORD_NULL = 35;
	int KEYWORD_BOOLEAN_TRUE = 36;
	int KEYWORD_BOOLEAN_FALSE = 37;
	int KEYWORD_NEW = 38;
	int KEYWORD_VALUESOF = 39;
	int LPAREN = 40;
	int RPAREN = 41;
	int COLON = 42;
	/**
	 * Three codes mark the start, middle and end of a message expression; a fourth, MSG_XPR_TAIL,
	 * comes at 92.
	 */
	int MSG_XPR_START = 43;
	int MSG_XPR_MIDDLE = 44;
	int MSG_XPR_END = 45;
	int PREFIX_PLACEHOLDER = 46;
	int LCURDLE = 47;
	int RCURDLE = 48;
	/**
	 * Literal kinds run from 49 to 56, covering strings, numbers, times, dates and timestamps.
	 */
	int STRING_LITERAL = 49;
	int FLOAT_PERCENT_LITERAL = 50;
	int INTEGER_LITERAL = 51;
	int FLOAT_LITERAL = 52;
	int HEX_LITERAL = 53;
	int TIME_LITERAL = 54;
	int DATE_LITERAL = 55;
	int TIMESTAMP_LITERAL = 56;
	/**
	 * Codes 57 to 73 share the TRT_ prefix and name whole structures such as arrays, maps,
	 * functions, index operations and ranges rather than single characters.
	 */
	int TRT_TOKENIZED = 57;
	int TRT_IDENTIFIER = 58;
	int TRT_ARRAY = 59;
	int TRT_MAP = 60;
	int TRT_MAP_ENTRY = 61;
	int TRT_FUNCTION = 62;
	int TRT_THIS_ARG = 63;
	int TRT_NEGATION = 64;
	int TRT_INDEX_OPERATION = 65;
	int TRT_INDEX_ELEMENT = 66;
	int TRT_RANGE_IE = 67;
	int TRT_RANGE_II = 68;
	int TRT_RANGE_EI = 69;
	int TRT_RANGE_EE = 70;
	int TRT_MESSAGE = 71;
	int TRT_VOID = 72;
	int TRT_FAKE_ID = 73;
	/**
	 * From 74 on the names describe characters and fragments that literals, identifiers, comments
	 * and whitespace are built from.
	 */
	int PERCENT = 74;
	int HASH = 75;
	int DOUBLE_QUOTE = 76;
	int QUOTE = 77;
	int DOLLAR = 78;
	int EXCLAMATION = 79;
	int EXPONENT = 80;
	int IDENTIFIER_START = 81;
	int IDENTIFIER_PART = 82;
	int DATE_OR_TIME_LITERAL = 83;
	int TIME_NANOS = 84;
	int TIME_MILLIS = 85;
	int DATE_FRAGMENT = 86;
	int TIME_FRAGMENT = 87;
	int TIMESTAMP_SEPARATOR = 88;
	int YEAR_FRAGMENT = 89;
	int MONTH_FRAGMENT = 90;
	int DAY_FRAGMENT = 91;
	int MSG_XPR_TAIL = 92;
	int STRING_FRAGMENT = 93;
	int ESCAPE_SEQUENCE = 94;
	int UNICODE_ESCAPE = 95;
	int DECIMAL = 96;
	int DIGIT = 97;
	int ZERO_DIGIT = 98;
	int NONZERO_DIGIT = 99;
	int HEX_DIGIT = 100;
	int SL_COMMENT = 101;
	int ML_COMMENT = 102;
	int WS = 103;
	int NEWLINE = 104;
	int UNICODE_LETTER = 105;
	int UNICODE_LETTER_1 = 106;
	int UNICODE_LETTER_2 = 107;
	int UNICODE_LETTER_3 = 108;
	int UNICODE_LETTER_4 = 109;
	int UNICODE_COMBINING_MARK = 110;
	int UNICODE_CONNECTOR_PUNCTUATION = 111;
	int UNICODE_DIGIT = 112;
}
